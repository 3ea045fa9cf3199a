/*
 * Converts a statTournament fragment, an id plus a nested logo, between Apollo response readers
 * and writers and immutable Kotlin values. Mapper.map reads three fields by index and delegates
 * logo to Logo.map. The marshaller writes the same fields back in the same order, using Logo's
 * marshaller for the nested object. The fields array, map, the marshaller and the queryDocument
 * selection must list the same fields in the same positions.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.community.CustomScalarType

class StatTournamentShortInfoFragment(
    val typename: String,
    val id: String,
    val logo: Logo
) {
    /**
     * Writes typename, the custom-scalar id and the nested logo against fields[0], fields[1] and
     * fields[2], matching the order in which map reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], typename)
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(fields[2], logo.marshaller())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatTournamentShortInfoFragment) {
            return false
        }
        val that = other
        if (typename != that.typename) {
            return false
        }
        if (id != that.id) {
            return false
        }
        if (logo != that.logo) {
            return false
        }
        return true
    }

    /**
     * Uses the same 31-multiplier fold as equals, in property order; for example, hashes 1, 2 and
     * 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = 0
        result = (result * 31 + typename.hashCode())
        result = (result * 31 + id.hashCode())
        result = (result * 31 + logo.hashCode())
        return result
    }

    override fun toString(): String {
        return "StatTournamentShortInfoFragment(" +
                "__typename=" + typename +
                ", id=" + id +
                ", logo=" + logo +
                ")"
    }

    /**
     * This class is separate from PlayerTeamFragment.Logo; equals checks against this nested type
     * only, so instances of the two Logo classes never compare equal.
     */
    class Logo(
        val typename: String,
        val main: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], typename)
                writer.writeString(fields[1], main)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Logo) {
                return false
            }
            val that = other
            if (typename != that.typename) {
                return false
            }
            if (main != that.main) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = (result * 31 + typename.hashCode())
            result = (result * 31 + main.hashCode())
            return result
        }

        override fun toString(): String {
            return "Logo(" +
                    "__typename=" + typename +
                    ", main=" + main +
                    ")"
        }

        companion object Mapper {
            /**
             * These are two non-optional string descriptors. Inside Logo they shadow the outer
             * fields, so Logo's marshaller and map index this array.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null ),
                ResponseField.forString("main", "main", null, false, null )
            )

            fun map(reader: ResponseReader): Logo {
                return Logo(
                    typename = reader.readString(fields[0])!!,
                    main = reader.readString(fields[1])!!
                )
            }
        }
    }

    companion object Mapper {
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null ),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null ),
            ResponseField.forObject("logo", "logo", null, false, null )
        )
        /**
         * Selection text matching the outer fields array; logo's inner selection matches Logo's
         * two descriptors.
         */
        val queryDocument = "fragment StatTournamentShortInfoFragment on statTournament {\n" +
                "  __typename\n" +
                "  id\n" +
                "  logo {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "}"

        /**
         * Each !! makes a missing or null field, including logo or its main, fail with
         * NullPointerException instead of producing an object.
         */
        fun map(reader: ResponseReader): StatTournamentShortInfoFragment {
            return StatTournamentShortInfoFragment(
                typename = reader.readString(fields[0])!!,
                id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                logo = reader.readObject(fields[2]) { logoObj ->
                    Logo.map(logoObj)
                }!!
            )
        }
    }
}
