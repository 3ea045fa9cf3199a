package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import x.n_2
import x.o_2

data class StatTeamFragment(
        val __typename: String,
        val id: String,
        val homeTournament: HomeTournament?,
        val homeTournamentTeamSeason: HomeTournamentTeamSeason?,
        val teamSeasons: List<TeamSeason?>?
) {
    fun marshaller(): n_2 {
        return n_2 { writer ->
            writer.d(fields[0], this@StatTeamFragment.__typename)
            // The cast requires fields[1] to stay the ID custom-type entry; any other kind fails
            // at runtime with ClassCastException.
            writer.f(fields[1] as ResponseField.CustomTypeField, id)
            // A null homeTournament passes null rather than a nested marshaller.
            writer.h(fields[2], homeTournament?.marshaller())
            writer.h(fields[3], homeTournamentTeamSeason?.marshaller())
            // A null list gives the callback nothing to write, and each null element is passed on
            // as null instead of being skipped, so element positions are kept.
            writer.c(fields[4], teamSeasons) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.a(value?.marshaller()) }
            }
        }
    }

    data class HomeTournament(
            val __typename: String,
            val id: String
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.d(fields[0], this@HomeTournament.__typename)
                writer.f(fields[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.b("id", "id", null, false, CustomScalarType.ID, null)
            )

            fun map(reader: o_2): HomeTournament {
                val typename = reader.a(fields[0])!!
                val id = reader.b<String>(fields[1] as ResponseField.CustomTypeField)!!

                return HomeTournament(typename, id)
            }
        }
    }

    data class HomeTournamentTeamSeason(
            val __typename: String,
            val name: String,
            val seasons: List<Season?>?
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.d(fields[0], this@HomeTournamentTeamSeason.__typename)
                writer.d(fields[1], this@HomeTournamentTeamSeason.name)
                writer.c(fields[2], seasons) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.a(value?.marshaller()) }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("name", "name", null, false, null),
                    ResponseField.g.g("seasons", "seasons", null, true, null)
            )

            fun map(reader: o_2): HomeTournamentTeamSeason {
                val typename = reader.a(fields[0])!!
                val name = reader.a(fields[1])!!
                val seasons = reader.d(fields[2]) { listItemReader ->
                    listItemReader.a { reader ->
                        Season.map(reader)
                    }
                }

                return HomeTournamentTeamSeason(typename, name, seasons)
            }
        }
    }

    data class Season(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.d(fields[0], this@Season.__typename)
                // The fragment's fields are written through the same writer as __typename,
                // matching how map reads them from the same reader.
                fragments.marshaller().a(writer)
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): Season {
                val typename = reader.a(fields[0])!!
                // The fragment is read from the same reader as the season's own __typename,
                // because the spread's fields sit on the same object, not under a nested key.
                val fragments = Fragments.map(reader)

                return Season(typename, fragments)
            }
        }

        data class Fragments(
                val statSeasonFragment: StatSeasonFragment
        ) {
            fun marshaller(): n_2 {
                return n_2 { writer ->
                    writer.b(statSeasonFragment.toMarshaller())
                }
            }

            companion object {
                private val fields = arrayOf(
                        ResponseField.g.e("__typename", "__typename", null)
                )

                fun map(reader: o_2): Fragments {
                    // The `!!` turns a null fragment result into a NullPointerException, so a
                    // season that cannot be read as StatSeasonFragment aborts the whole map.
                    val statSeasonFragment = reader.e(fields[0]) { statSeasonFragmentReader ->
                        StatSeasonFragment.map(statSeasonFragmentReader)
                    }!!

                    return Fragments(statSeasonFragment)
                }
            }
        }
    }

    data class TeamSeason(
            val __typename: String,
            val name: String,
            val seasons: List<Season1?>?
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.d(fields[0], this@TeamSeason.__typename)
                writer.d(fields[1], this@TeamSeason.name)
                writer.c(fields[2], seasons) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.a(value?.marshaller()) }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("name", "name", null, false, null),
                    ResponseField.g.g("seasons", "seasons", null, true, null)
            )

            fun map(reader: o_2): TeamSeason {
                val typename = reader.a(fields[0])!!
                val name = reader.a(fields[1])!!
                val seasons = reader.d(fields[2]) { listItemReader ->
                    listItemReader.a { reader -> Season1.map(reader) }
                }

                return TeamSeason(typename, name, seasons)
            }
        }
    }

    /**
     * Same shape as Season, but kept as its own type because it belongs to the teamSeasons
     * selection rather than homeTournamentTeamSeason.
     */
    data class Season1(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): n_2 {
            return n_2 { writer ->
                writer.d(fields[0], this@Season1.__typename)
                fragments.marshaller().a(writer)
            }
        }

        companion object {
            private val fields = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("__typename", "__typename", null, false, null)
            )

            fun map(reader: o_2): Season1 {
                val typename = reader.a(fields[0])!!
                val fragments = Fragments.map(reader)

                return Season1(typename, fragments)
            }
        }

        data class Fragments(
                val statSeasonFragment: StatSeasonFragment
        ) {
            fun marshaller(): n_2 {
                return n_2 { writer ->
                    writer.b(statSeasonFragment.toMarshaller())
                }
            }

            companion object {
                private val fields = arrayOf(
                        ResponseField.g.e("__typename", "__typename", null)
                )

                fun map(reader: o_2): Fragments {
                    val statSeasonFragment = reader.e(fields[0]) { statSeasonFragmentReader ->
                        StatSeasonFragment.map(statSeasonFragmentReader)
                    }!!

                    return Fragments(statSeasonFragment)
                }
            }

        }
    }

    companion object {
        /**
         * The order here is the contract: map and marshaller address entries by index, so 0 is
         * __typename, 1 is id, 2 and 3 are the nullable objects and 4 is the nullable list.
         */
        private val fields = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.b("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.g.h("homeTournament", "homeTournament", null, true, null),
                ResponseField.g.h("homeTournamentTeamSeason", "homeTournamentTeamSeason", null, true, null),
                ResponseField.g.g("teamSeasons", "teamSeasons", null, true, null)
        )

        fun map(reader: o_2): StatTeamFragment {
            // __typename and id are required: a null from the reader throws here and no
            // StatTeamFragment is built.
            val typename = reader.a(fields[0])!!
            val id = reader.b<String>(fields[1] as ResponseField.CustomTypeField)!!
            // homeTournament, homeTournamentTeamSeason and teamSeasons are nullable, so a missing
            // value stays null instead of failing.
            val homeTournament = reader.f(fields[2]) { reader -> HomeTournament.map(reader) }
            val homeTournamentTeamSeason = reader.f(fields[3]) { reader -> HomeTournamentTeamSeason.map(reader) }
            val teamSeasons = reader.d(fields[4]) { listItemReader ->
                listItemReader.a { reader -> TeamSeason.map(reader) }
            }

            return StatTeamFragment(typename, id, homeTournament, homeTournamentTeamSeason, teamSeasons)
        }

        /**
         * This text is the selection these classes parse. Every field added, removed or renamed
         * here needs the matching entry in a fields array and the same index in map and
         * marshaller.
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
