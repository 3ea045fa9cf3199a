/*
 * Reads a season object with its id, name and nested tournament from a GraphQL response reader,
 * and writes it back through a marshaller. Parser.parse reads fields in array order and hands the
 * tournament object to TournamentReader, which calls Tournament.parse. Tournament.parse reads the
 * type name, then runs Fragments.parse on the same reader to pull TournamentSeasonMatchFragment
 * through TournamentFragmentReader. Marshalling runs the same chain downward.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatSeasonChildFragment(
    val __typename: String, 
    val id: String, 
    val name: String, 
    val tournament: Tournament
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeString(fields[0], __typename)
            // The cast is needed because the array is typed as ResponseField; it holds only while
            // index 1 stays a forCustomType entry.
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            writer.writeString(fields[2], name)
            writer.writeObject(fields[3], tournament.marshaller())
        }
    }

    data class Tournament(
        val __typename: String, 
        val fragments: Fragments
    ) 
    {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(fields[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }
        /**
         * Holds the fragment spread into the tournament; its marshaller passes that fragment's
         * marshaller to writeFragment on the tournament's writer.
         */
        data class Fragments(val tournamentSeasonMatchFramgnet: TournamentSeasonMatchFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(tournamentSeasonMatchFramgnet.marshaller)
                }
            }
            companion object Parser {
                private val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun parse(reader: ResponseReader): Fragments {
                    // Reads from the tournament's own reader, so the fragment is built from that
                    // same object; the non-null assertion throws if no fragment is produced.
                    val tournamentSeasonMatchFramgnet: TournamentSeasonMatchFragment = reader.readFragment(fields[0], TournamentFragmentReader)!!
                    return Fragments(tournamentSeasonMatchFramgnet = tournamentSeasonMatchFramgnet)
                }
            }

            object TournamentFragmentReader : Function1<ResponseReader, TournamentSeasonMatchFragment> {
                override fun invoke(reader: ResponseReader) = TournamentSeasonMatchFragment.map(reader)
            }
        }

        companion object Parser {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun parse(reader: ResponseReader): Tournament {
                val typename: String = reader.readString(fields[0])!!
                // Fragments.parse gets this same reader, so the spread fragment is read from the
                // tournament object itself.
                val fragments = Fragments.parse(reader)
                return Tournament(__typename = typename, fragments = fragments)
            }
        }
    }

    companion object Parser {
        /**
         * GraphQL text of this fragment; it spreads TournamentSeasonMatchFramgnet, so a document
         * sending it must also carry that fragment's definition.
         */
        val FRAGMENT_DEFINITION: String = "fragment StatSeasonChildFragment on statSeason {\n  __typename\n  id\n  name\n  tournament {\n    __typename\n    ...TournamentSeasonMatchFramgnet\n  }\n}"

        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forObject("tournament", "tournament", null, false, null)
        )

        object TournamentReader : Function1<ResponseReader, Tournament> {
            override fun invoke(reader: ResponseReader) = Tournament.parse(reader)
        }

        fun parse(reader: ResponseReader): StatSeasonChildFragment {
            val typename: String = reader.readString(fields[0])!!
            val id: String = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
            val name: String = reader.readString(fields[2])!!
            // These non-null assertions throw NullPointerException when the response lacks a field
            // marked non-optional in the array.
            val tournament: app.fragments.StatSeasonChildFragment.Tournament = reader.readObject(fields[3], TournamentReader)!!
            return StatSeasonChildFragment(__typename = typename, id = id, name = name, tournament = tournament)
        }
    }
}
