/*
 * Holds the data of a GraphQL statSeason fragment, its names plus a nested tournament, and
 * converts it between an Apollo ResponseReader and a ResponseFieldMarshaller. map reads the four
 * fields in FIELDS order and passes the tournament object to Tournament.map on a nested reader,
 * while marshaller writes the fields back by the same indices and nests the tournament through
 * writeObject. Every field is declared non-optional and each read is forced with !!, so a missing
 * value throws instead of producing a partial object.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PlayerSeasonFragment(
    val __typename: String,
    val name: String,
    val shortName: String,
    val tournament: Tournament
) {
    /**
     * The nested tournament object, which keeps its own __typename and name in a separate JSON
     * object.
     */
    data class Tournament(
        val __typename: String,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes by the indices that map reads from, FIELDS[0] for __typename and FIELDS[1]
            // for name.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(Tournament.FIELDS[0], __typename)
                writer.writeString(Tournament.FIELDS[1], name)
            }
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun map(reader: ResponseReader): Tournament {
                val __typename = reader.readString(FIELDS[0])!!
                val name = reader.readString(FIELDS[1])!!
                return Tournament(
                    __typename = __typename,
                    name = name
                )
            }

            private val FIELDS = arrayOf(
                ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null),
                ResponseField.forString("name", "name", null, false, null)
            )
        }
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], name)
            writer.writeString(FIELDS[2], shortName)
            // Writes the tournament as a nested object under FIELDS[3], which is the shape that
            // map expects when it calls readObject.
            writer.writeObject(FIELDS[3], tournament.marshaller())
        }
    }

    companion object {
        /**
         * GraphQL source sent with queries that use this fragment; its selections mirror the four
         * FIELDS entries and the two Tournament FIELDS entries.
         */
        val QUERY_DOCUMENT: String =
                "fragment PlayerSeasonFragment on statSeason {\n" +
                        "  __typename\n" +
                        "  name\n" +
                        "  shortName\n" +
                        "  tournament {\n" +
                        "    __typename\n" +
                        "    name\n" +
                        "  }\n" +
                        "}"

        @Suppress("UNCHECKED_CAST")
        fun map(reader: ResponseReader): PlayerSeasonFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val name = reader.readString(FIELDS[1])!!
            val shortName = reader.readString(FIELDS[2])!!
            // readObject gives the lambda a reader scoped to the tournament object, so a response
            // whose tournament holds only a __typename and a name produces Tournament with just
            // those two values, and a null tournament throws at !!.
            val tournament = reader.readObject<Tournament>(FIELDS[3]) { reader ->
                Tournament.map(reader)
            }!!
            return PlayerSeasonFragment(
                __typename = __typename,
                name = name,
                shortName = shortName,
                tournament = tournament
            )
        }

        /**
         * The index order here must match the reads in map and the writes in marshaller, where 3
         * is the tournament object.
         */
        private val FIELDS = arrayOf(
            ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("shortName", "shortName", null, false, null),
            ResponseField.forObject("tournament", "tournament", null, false, null)
        )
    }
}
