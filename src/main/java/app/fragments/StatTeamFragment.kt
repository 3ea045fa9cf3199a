/*
 * Maps one GraphQL fragment on a team type between an Apollo response and Kotlin data classes, and
 * writes it back out. Reading starts at the outer companion's map, which reads the top-level
 * fields in order and hands nested objects and list items to the map function of each nested
 * class. Both season lists end in a Fragments wrapper that builds a StatSeasonFragment from the
 * same object. Each marshaller walks the same tree in reverse, and each class's private fields
 * array is shared by its map and marshaller, so indexes must stay in step with that array.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Top-level result of the fragment; __typename and id are always present, while the tournament,
 * its team season and the list of team seasons may each be null.
 */
data class StatTeamFragment(
        val __typename: String,
        val id: String,
        val homeTournament: HomeTournament?,
        val homeTournamentTeamSeason: HomeTournamentTeamSeason?,
        val teamSeasons: List<TeamSeason?>?
) {
    /**
     * Writes fields in the same order as the fields array, delegating each nested object to its
     * own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@StatTeamFragment.__typename)
            // The id is declared as the custom ID scalar, so it is written through writeCustom
            // with a cast to CustomTypeField rather than as a plain string.
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(fields[2], homeTournament?.marshaller())
            writer.writeObject(fields[3], homeTournamentTeamSeason?.marshaller())
            // A null list reaches the lambda as null and writes no items; a null element inside
            // the list is written as a null object because value?.marshaller() yields null.
            writer.writeList(fields[4], teamSeasons) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
            }
        }
    }

    /**
     * Holds only the typename and ID of the related tournament.
     */
    data class HomeTournament(
            val __typename: String,
            val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@HomeTournament.__typename)
                writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            )

            /**
             * Both fields are non-null in the fields array, so the !! assertions throw if the
             * response omits either of them.
             */
            fun map(reader: ResponseReader): HomeTournament {
                val typename = reader.readString(fields[0])!!
                val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!

                return HomeTournament(typename, id)
            }
        }
    }

    /**
     * Named team season of the tournament; name is required, seasons is an optional list whose
     * elements may also be null.
     */
    data class HomeTournamentTeamSeason(
            val __typename: String,
            val name: String,
            val seasons: List<Season?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@HomeTournamentTeamSeason.__typename)
                writer.writeString(fields[1], this@HomeTournamentTeamSeason.name)
                // Each non-null Season is written through its own marshaller, which also emits the
                // StatSeasonFragment fields.
                writer.writeList(fields[2], seasons) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forList("seasons", "seasons", null, true, null)
            )

            fun map(reader: ResponseReader): HomeTournamentTeamSeason {
                val typename = reader.readString(fields[0])!!
                val name = reader.readString(fields[1])!!
                // Each list element is read as an object and turned into a Season; a null element
                // stays null in the resulting list.
                val seasons = reader.readList(fields[2]) { listItemReader ->
                    listItemReader.readObject { reader ->
                        Season.map(reader)
                    }
                }

                return HomeTournamentTeamSeason(typename, name, seasons)
            }
        }
    }

    /**
     * Item of HomeTournamentTeamSeason.seasons; apart from __typename, its data lives in the
     * StatSeasonFragment held by fragments.
     */
    data class Season(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@Season.__typename)
                // The fragment's fields are written to the same writer as __typename, because the
                // fragment spread shares the season object rather than nesting under its own key.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Season {
                val typename = reader.readString(fields[0])!!
                // Fragments.map reads from the same reader that just read __typename, so the
                // fragment sees the same season object.
                val fragments = Fragments.map(reader)

                return Season(typename, fragments)
            }
        }

        /**
         * Wrapper for the fragment spread inside a season; it holds exactly one
         * StatSeasonFragment.
         */
        data class Fragments(
                val statSeasonFragment: StatSeasonFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(statSeasonFragment.marshaller())
                }
            }

            companion object {
                private val fields = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The reader passed to the lambda is given to StatSeasonFragment for building;
                    // the !! makes a null fragment result fail here instead of leaving the field
                    // empty.
                    val statSeasonFragment = reader.readFragment(fields[0]) { statSeasonFragmentReader ->
                        StatSeasonFragment(statSeasonFragmentReader)
                    }!!

                    return Fragments(statSeasonFragment)
                }
            }
        }
    }

    /**
     * Same shape as HomeTournamentTeamSeason, but it is the element type of the top-level
     * teamSeasons list and holds Season1 items.
     */
    data class TeamSeason(
            val __typename: String,
            val name: String,
            val seasons: List<Season1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@TeamSeason.__typename)
                writer.writeString(fields[1], this@TeamSeason.name)
                writer.writeList(fields[2], seasons) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forList("seasons", "seasons", null, true, null)
            )

            fun map(reader: ResponseReader): TeamSeason {
                val typename = reader.readString(fields[0])!!
                val name = reader.readString(fields[1])!!
                val seasons = reader.readList(fields[2]) { listItemReader ->
                    listItemReader.readObject { reader -> Season1.map(reader) }
                }

                return TeamSeason(typename, name, seasons)
            }
        }
    }

    /**
     * Same structure and read/write steps as Season, used as the item type of TeamSeason.seasons.
     */
    data class Season1(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this@Season1.__typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Season1 {
                val typename = reader.readString(fields[0])!!
                // As in Season, the fragment is read from the reader that holds this season's
                // __typename.
                val fragments = Fragments.map(reader)

                return Season1(typename, fragments)
            }
        }

        data class Fragments(
                val statSeasonFragment: StatSeasonFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(statSeasonFragment.marshaller())
                }
            }

            companion object {
                private val fields = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    val statSeasonFragment = reader.readFragment(fields[0]) { statSeasonFragmentReader ->
                        StatSeasonFragment(statSeasonFragmentReader)
                    }!!

                    return Fragments(statSeasonFragment)
                }
            }

        }
    }

    companion object {
        /**
         * Index order here is relied on by map and marshaller: 0 typename, 1 id, 2 homeTournament,
         * 3 homeTournamentTeamSeason, 4 teamSeasons. The last three are marked optional, matching
         * the nullable properties.
         */
        private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forObject("homeTournament", "homeTournament", null, true, null),
                ResponseField.forObject("homeTournamentTeamSeason", "homeTournamentTeamSeason", null, true, null),
                ResponseField.forList("teamSeasons", "teamSeasons", null, true, null)
        )

        /**
         * Reads every field in array order; only typename and id are asserted non-null, so a
         * response missing either one throws a NullPointerException.
         */
        fun map(reader: ResponseReader): StatTeamFragment {
            val typename = reader.readString(fields[0])!!
            // readCustomType is typed as String here, so the ID scalar is expected to arrive as a
            // String value.
            val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
            // readObject invokes the lambda only for a present object, so an absent homeTournament
            // leaves the property null.
            val homeTournament = reader.readObject(fields[2]) { reader -> HomeTournament.map(reader) }
            val homeTournamentTeamSeason = reader.readObject(fields[3]) { reader -> HomeTournamentTeamSeason.map(reader) }
            // Each element goes through TeamSeason.map, which in turn reads Season1 items and
            // their StatSeasonFragment, making this the deepest path of the read.
            val teamSeasons = reader.readList(fields[4]) { listItemReader ->
                listItemReader.readObject { reader -> TeamSeason.map(reader) }
            }

            return StatTeamFragment(typename, id, homeTournament, homeTournamentTeamSeason, teamSeasons)
        }

        /**
         * GraphQL text of the fragment; its selections line up with the fields arrays above,
         * including the StatSeasonFragment spread inside both season lists.
         */
        private const val FRAGMENT_DEFINITION = """fragment StatTeamFragment on statTeam {
  __typename
  id
  homeTournament {
    __typename
    id
  }
  homeTournamentTeamSeason {
    __typename
    name
    seasons {
      __typename
      ... StatSeasonFragment
    }
  }
  teamSeasons {
    __typename
    name
    seasons {
      __typename
      ... StatSeasonFragment
    }
  }
}"""
    }
}
