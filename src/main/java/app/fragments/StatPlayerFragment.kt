/*
 * Converts a player-stats GraphQL fragment between an Apollo response and nested Kotlin data
 * classes, in both directions. Reading goes through the companion invoke, which reads each field
 * and hands nested objects to Avatar.map, Career.map and Team.map. Writing goes through
 * marshaller, which emits the same fields with the same ResponseField descriptors. Each class owns
 * a FIELDS array, and the indexes used in reading, writing and that array must stay aligned.
 * Required values are forced with !!, so a missing one throws NullPointerException while reading.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class StatPlayerFragment(
    val __typename: String,
    val id: String,
    val firstName: String,
    val lastName: String,
    val avatar: Avatar,
    val careers: List<Career?>?
) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], __typename)
            // The cast works only because FIELDS[1] is built with forCustomType; if the array were
            // reordered, this line would throw ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], firstName)
            writer.writeString(FIELDS[3], lastName)
            writer.writeObject(FIELDS[4], avatar.marshaller())
            // Both the list and its elements may be null. A null element is still written as a
            // null object entry, so list positions are kept.
            writer.writeList(FIELDS[5], careers) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
        }
    }

    companion object {
        /**
         * The position in this array is what invoke and marshaller rely on. Only careers is marked
         * optional (true), matching its nullable List type.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("firstName", "firstName", null, false, null),
            ResponseField.forString("lastName", "lastName", null, false, null),
            ResponseField.forObject("avatar", "avatar", null, false, null),
            ResponseField.forList("careers", "careers", null, true, null)
        )
        /**
         * The selection set mirrors the nested classes: avatar maps to Avatar, careers to Career,
         * and careers.team to Team. Adding a field here requires a matching property, descriptor,
         * read and write.
         */
        private const val FRAGMENT_DEFINITION: String =
            "fragment StatPlayerFragment on statPlayer {\n" + "  __typename\n" + "  id\n" + "  firstName\n" + "  lastName\n" + "  avatar {\n" + "    __typename\n" + "    main\n" + "  }\n" + "  careers {\n" + "    __typename\n" + "    team {\n" + "      __typename\n" + "      id\n" + "      type\n" + "    }\n" + "    active\n" + "  }\n" + "}"

        // Builds the fragment from a response reader
        operator fun invoke(reader: ResponseReader): StatPlayerFragment = StatPlayerFragment(reader.readString(FIELDS[0])!!, reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readString(FIELDS[2])!!, reader.readString(FIELDS[3])!!, reader.readObject(FIELDS[4]) { Avatar.map(it) }!!, reader.readList(FIELDS[5]) { it.readObject { Career.map(it) } })
    }

    data class Avatar(
        val __typename: String,
        val main: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], main)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null)
            )

            /**
             * Both strings are required, so a response without main fails here instead of yielding
             * an empty Avatar.
             */
            fun map(reader: ResponseReader): Avatar = Avatar(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
        }
    }

    data class Career(
        val __typename: String,
        val team: Team?,
        val active: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                // A null team produces a null object write instead of skipping the field, which
                // matches its nullable descriptor.
                writer.writeObject(FIELDS[1], team?.marshaller())
                writer.writeInt(FIELDS[2], active)
            }
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("team", "team", null, true, null),
                ResponseField.forInt("active", "active", null, false, null)
            )

            /**
             * team is the only field read without !!, so a missing team gives a Career with team
             * null, while a missing active still throws.
             */
            fun map(reader: ResponseReader): Career = Career(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { Team.map(it) }, reader.readInt(FIELDS[2])!!)
        }
    }

    data class Team(
        val __typename: String,
        val id: String,
        val type: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], type)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("type", "type", null, false, null)
            )

            /**
             * id goes through readCustomType as String via the ID scalar mapping, the same way as
             * the outer player id.
             */
            fun map(reader: ResponseReader): Team = Team(reader.readString(FIELDS[0])!!, reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readString(FIELDS[2])!!)
        }
    }
}
