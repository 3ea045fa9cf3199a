/*
 * Converts a short team record between Apollo response data and an immutable value with a
 * custom-scalar id and two nested objects, logo and kit, and can write it back out. The top-level
 * map reads the four fields and hands each nested object to its own map. The marshallers repeat
 * that walk with the same FIELDS indices. Logo and Kit have the same two-field shape but each
 * keeps its own descriptor array.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatTeamShortInfoFragment (
    val __typename: String,
    val id: String,
    val logo: Logo,
    val kit: Kit
) {
    val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The id is declared as the ID custom scalar, so it goes through writeCustom. The cast
            // to CustomTypeField holds because FIELDS[1] is built with forCustomType.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(FIELDS[2], this.logo.marshaller)
            writer.writeObject(FIELDS[3], this.kit.marshaller)
        }

    data class Logo (
        val __typename: String,
        val main: String
    ) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], main)
            }

        companion object {
            private val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null)
            )

            fun map(reader: ResponseReader): Logo {
                // Both strings are required; a null from the reader throws at the !!.
                return Logo(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
            }
        }
    }

    data class Kit (
        val __typename: String,
        val main: String
    ) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], main)
            }

        companion object {
            private val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null)
            )

            fun map(reader: ResponseReader): Kit {
                return Kit(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
            }
        }
    }

    companion object {
        /**
         * Its selection matches FIELDS here and the two-field arrays of Logo and Kit, on the
         * statTeam type.
         */
        val FRAGMENT_TEXT = "fragment StatTeamShortInfoFragment on statTeam {\n  __typename\n  id\n  logo {\n    __typename\n    main\n  }\n  kit {\n    __typename\n    main\n  }\n}"

        private val FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forObject("logo", "logo", null, false, null),
            ResponseField.forObject("kit", "kit", null, false, null)
        )

        /**
         * The id is read back as a String through the ID custom scalar. Any missing field,
         * including either nested object, throws at its !! rather than producing a partial team.
         */
        fun map(reader: ResponseReader): StatTeamShortInfoFragment {
            return StatTeamShortInfoFragment(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readObject(FIELDS[2]) { Logo.map(it) }!!,
                reader.readObject(FIELDS[3]) { Kit.map(it) }!!
            )
        }
    }
}
