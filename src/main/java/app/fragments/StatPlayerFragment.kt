package app.fragments

import app.community.CustomScalarType
import v.ResponseField
import x.n_2
import x.o_2
import x.p_2

data class StatPlayerFragment(
    val __typename: String,
    val id: String,
    val firstName: String,
    val lastName: String,
    val avatar: Avatar,
    val careers: List<Career?>?
) {
    fun marshaller(): n_2 = object : n_2 {
        override fun a(writer: p_2) {
            writer.d(FIELDS[0], __typename)
            // id is built as a custom ID scalar, so the cast requires FIELDS[1] to stay a
            // CustomTypeField.
            writer.f(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.d(FIELDS[2], firstName)
            writer.d(FIELDS[3], lastName)
            writer.h(FIELDS[4], avatar.marshaller())
            // Null entries are passed on to the item writer rather than skipped.
            writer.c(FIELDS[5], careers) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.a(value?.marshaller()) }
            }
        }
    }

    /**
     * map applies !! to every non-null property, so a response missing any of them throws
     * NullPointerException. Only careers, and each entry in it, may be null.
     */
    companion object {
        /**
         * Entries are addressed by index from marshaller and map, so reordering or inserting here
         * shifts every field they read and write.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.g.i("__typename", "__typename", null, false, null),
            ResponseField.g.b("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.g.i("firstName", "firstName", null, false, null),
            ResponseField.g.i("lastName", "lastName", null, false, null),
            ResponseField.g.h("avatar", "avatar", null, false, null),
            ResponseField.g.g("careers", "careers", null, true, null)
        )
        /**
         * This selection text must list the same fields as the FIELDS arrays here and in the
         * nested classes. A field kept in only one of them is either never requested or never
         * read.
         */
        private const val FRAGMENT_DEFINITION: String =
            "fragment StatPlayerFragment on statPlayer {\n" + "  __typename\n" + "  id\n" + "  firstName\n" + "  lastName\n" + "  avatar {\n" + "    __typename\n" + "    main\n" + "  }\n" + "  careers {\n" + "    __typename\n" + "    team {\n" + "      __typename\n" + "      id\n" + "      type\n" + "    }\n" + "    active\n" + "  }\n" + "}"

        // Builds the fragment from a response reader
        fun map(reader: o_2): StatPlayerFragment = StatPlayerFragment(reader.a(FIELDS[0])!!, reader.b<String>(FIELDS[1] as ResponseField.CustomTypeField)!!, reader.a(FIELDS[2])!!, reader.a(FIELDS[3])!!, reader.f(FIELDS[4]) { Avatar.map(it) }!!, reader.d(FIELDS[5]) { it?.a { Career.map(it) } })
    }

    data class Avatar(
        val __typename: String,
        val main: String
    ) {
        fun marshaller(): n_2 = object : n_2 {
            override fun a(writer: p_2) {
                writer.d(FIELDS[0], __typename)
                writer.d(FIELDS[1], main)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("main", "main", null, false, null)
            )

            /**
             * Both fields are required, so a null from the reader throws rather than yielding a
             * partial Avatar.
             */
            fun map(reader: o_2): Avatar = Avatar(reader.a(FIELDS[0])!!, reader.a(FIELDS[1])!!)
        }
    }

    data class Career(
        val __typename: String,
        val team: Team?,
        val active: Int
    ) {
        fun marshaller(): n_2 = object : n_2 {
            override fun a(writer: p_2) {
                writer.d(FIELDS[0], __typename)
                writer.h(FIELDS[1], team?.marshaller())
                writer.a(FIELDS[2], active)
            }
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("team", "team", null, true, null),
                ResponseField.g.f("active", "active", null, false, null)
            )

            /**
             * team is flagged nullable and carries no !!. A null active throws instead of
             * defaulting.
             */
            fun map(reader: o_2): Career = Career(reader.a(FIELDS[0])!!, reader.f(FIELDS[1]) { Team.map(it) }, reader.j(FIELDS[2])!!)
        }
    }

    data class Team(
        val __typename: String,
        val id: String,
        val type: String
    ) {
        fun marshaller(): n_2 = object : n_2 {
            override fun a(writer: p_2) {
                writer.d(FIELDS[0], __typename)
                writer.f(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.d(FIELDS[2], type)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.b("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.g.i("type", "type", null, false, null)
            )

            fun map(reader: o_2): Team = Team(reader.a(FIELDS[0])!!, reader.b<String>(FIELDS[1] as ResponseField.CustomTypeField)!!, reader.a(FIELDS[2])!!)
        }
    }
}
