/*
 * Maps a GraphQL fragment on statTeam, with nested logo and kit objects, between Apollo's response
 * reader and writer and immutable Kotlin values. Mapper.map reads six fields by index from the
 * companion's fields array and hands the nested objects to Logo.map and Kit.map. The marshaller
 * writes the fields back in the same index order, using the nested marshallers for logo and kit.
 * The fields array, the reads in map, the writes in the marshaller and the queryDocument selection
 * must stay aligned, so that index i means the same response field in all of them.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.community.CustomScalarType

class PlayerTeamFragment(
    val typename: String,
    val id: String,
    val name: String,
    val logo: Logo,
    val kit: Kit,
    val type: String
) {
    /**
     * Returns a marshaller whose lambda runs only when Apollo calls it with a writer; each write
     * pairs a property with the field descriptor at the same index that map reads.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], typename)
            // The cast holds because fields[1] was built with forCustomType and ID, so the id is
            // written through the custom-scalar path rather than writeString.
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            writer.writeString(fields[2], name)
            writer.writeObject(fields[3], logo.marshaller())
            writer.writeObject(fields[4], kit.marshaller())
            writer.writeString(fields[5], type)
        }
    }

    /**
     * Structural equality over all six properties, in declaration order; logo and kit compare
     * through their own equals, so distinct nested instances with equal strings still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayerTeamFragment) {
            return false
        }
        val that = other
        if (typename != that.typename) {
            return false
        }
        if (id != that.id) {
            return false
        }
        if (name != that.name) {
            return false
        }
        if (logo != that.logo) {
            return false
        }
        if (kit != that.kit) {
            return false
        }
        if (type != that.type) {
            return false
        }
        return true
    }

    /**
     * Folds each property hash into the running value as result*31+hash, with Int overflow
     * wrapping, in the same order as equals; for example, hashes 1 and 2 alone would give
     * (0*31+1)*31+2 = 33.
     */
    override fun hashCode(): Int {
        var result = 0
        result = (result * 31 + typename.hashCode()).toInt()
        result = (result * 31 + id.hashCode()).toInt()
        result = (result * 31 + name.hashCode()).toInt()
        result = (result * 31 + logo.hashCode()).toInt()
        result = (result * 31 + kit.hashCode()).toInt()
        result = (result * 31 + type.hashCode()).toInt()
        return result
    }

    override fun toString(): String {
        return "PlayerTeamFragment(" +
                "__typename=" + typename +
                ", id=" + id +
                ", name=" + name +
                ", logo=" + logo +
                ", kit=" + kit +
                ", type=" + type +
                ")"
    }

    companion object Mapper {
        /**
         * Every descriptor is non-optional (the false argument) and has no arguments or
         * conditions; both map and marshaller address these entries only by position.
         */
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forObject("logo", "logo", null, false, null),
            ResponseField.forObject("kit", "kit", null, false, null),
            ResponseField.forString("type", "type", null, false, null)
        )
        /**
         * GraphQL text selecting the same keys as fields, plus __typename and main inside logo and
         * kit, matching the nested descriptors.
         */
        val queryDocument = "fragment PlayerTeamFragment on statTeam {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  logo {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  kit {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  type\n" +
                "}"

        /**
         * Reads each field by its descriptor and asserts non-null with !!. A null or absent value
         * anywhere, including inside logo or kit, throws NullPointerException instead of building
         * a partial object.
         */
        fun map(reader: ResponseReader): PlayerTeamFragment {
            return PlayerTeamFragment(
                typename = reader.readString(fields[0])!!,
                id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                name = reader.readString(fields[2])!!,
                logo = reader.readObject(fields[3]) { logoObj ->
                    Logo.map(logoObj)
                }!!,
                kit = reader.readObject(fields[4]) { kitObj ->
                    Kit.map(kitObj)
                }!!,
                type = reader.readString(fields[5])!!
            )
        }
    }

    /**
     * Inside this class, its own companion's two-entry fields array shadows the outer one, so its
     * marshaller and map use indexes 0 and 1 of that array.
     */
    class Logo(val typename: String, val main: String) {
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
            result = (result * 31 + typename.hashCode()).toInt()
            result = (result * 31 + main.hashCode()).toInt()
            return result
        }

        override fun toString(): String {
            return "Logo(" +
                    "__typename=" + typename +
                    ", main=" + main +
                    ")"
        }

        companion object Mapper {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null)
            )

            fun map(reader: ResponseReader): Logo {
                return Logo(
                    typename = reader.readString(fields[0])!!,
                    main = reader.readString(fields[1])!!
                )
            }
        }
    }

    /**
     * Same shape as Logo but a distinct type; a Kit never equals a Logo with identical strings,
     * because equals rejects anything that is not a Kit.
     */
    class Kit(val typename: String, val main: String) {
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
            if (other !is Kit) {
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
            result = (result * 31 + typename.hashCode()).toInt()
            result = (result * 31 + main.hashCode()).toInt()
            return result
        }

        override fun toString(): String {
            return "Kit(" +
                    "__typename=" + typename +
                    ", main=" + main +
                    ")"
        }

        companion object Mapper {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null)
            )

            fun map(reader: ResponseReader): Kit {
                return Kit(
                    typename = reader.readString(fields[0])!!,
                    main = reader.readString(fields[1])!!
                )
            }
        }
    }
}
