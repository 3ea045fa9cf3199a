/*
 * Reads a match-team result (typename, score, penalty score, and optional team and stat objects)
 * from an Apollo ResponseReader through companion invoke operators, and writes it back through
 * marshaller properties. Each class pairs a private FIELDS array with its reader and its
 * marshaller, and both use the same indexes into that array. Team hands its body to Fragments,
 * which reads a StatTeamChildFragment from the same reader that Team uses. QUERY_DOCUMENT holds
 * the GraphQL fragment text whose selection set these FIELDS mirror.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatTeamMatchSummaryFragment(val __typename: String, val score: Int, val penaltyScore: Int, val team: Team?, val stat: Stat?) {
    /**
     * The getter builds a new marshaller on each access. The marshaller writes the fields in
     * FIELDS index order, and each nested object is written through its own marshaller.
     */
    val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller { __writer ->
            __writer.writeString(FIELDS[0], this@StatTeamMatchSummaryFragment.__typename)
            __writer.writeInt(
                    FIELDS[1],
                    this@StatTeamMatchSummaryFragment.score
            )
            __writer.writeInt(
                    FIELDS[2],
                    this@StatTeamMatchSummaryFragment.penaltyScore
            )
            // When team is null, a null marshaller is passed, so the field is written as null.
            // This fits FIELDS[3], which is declared nullable.
            __writer.writeObject(
                    FIELDS[3],
                    if (this@StatTeamMatchSummaryFragment.team != null) this@StatTeamMatchSummaryFragment.team.marshaller else null
            )
            __writer.writeObject(
                    FIELDS[4],
                    if (this@StatTeamMatchSummaryFragment.stat != null) this@StatTeamMatchSummaryFragment.stat.marshaller else null
            )
        }

    data class Team(val __typename: String, val fragments: Fragments) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { __writer ->
                __writer.writeString(FIELDS[0], this@Team.__typename)
                // The fragments write into the same writer rather than into a nested object, so
                // the child fragment's fields sit beside this object's __typename.
                this@Team.fragments.marshaller.marshal(__writer)
            }

        data class Fragments(val statTeamChildFragment: StatTeamChildFragment) {
            val marshaller: ResponseFieldMarshaller
                get() = ResponseFieldMarshaller { writer ->
                    writer.writeFragment(
                            this@Fragments.statTeamChildFragment.marshaller()
                    )
                }

            companion object {
                /**
                 * This single forFragment entry is only the key handed to readFragment.
                 */
                private val FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws a NullPointerException if the reader returns null for the
                    // child fragment.
                    val statTeamChildFragment = reader.readFragment<StatTeamChildFragment>(FIELDS[0]) { reader ->
                        StatTeamChildFragment.invoke(reader)
                    }!!
                    return Fragments(statTeamChildFragment)
                }
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Team {
                // __typename is required, so the !! throws if the response lacks it.
                val typename = reader.readString(FIELDS[0])!!
                // Fragments reads from this same reader after the typename, so the child
                // fragment's fields come from the team object itself.
                val fragments = Fragments.invoke(reader)
                return Team(typename, fragments)
            }
        }
    }

    data class Stat(val __typename: String, val shotsOnTarget: Int?, val shotsOffTarget: Int?, val ballPossession: Int?) {
        val marshaller: ResponseFieldMarshaller
            get() = ResponseFieldMarshaller { __writer ->
                __writer.writeString(FIELDS[0], this@Stat.__typename)
                // The three counts are nullable Ints and are passed straight to writeInt, so an
                // absent value is written as null.
                __writer.writeInt(FIELDS[1], this@Stat.shotsOnTarget)
                __writer.writeInt(FIELDS[2], this@Stat.shotsOffTarget)
                __writer.writeInt(FIELDS[3], this@Stat.ballPossession)
            }

        companion object {
            /**
             * The true flags on the three counts mark them nullable, which matches the Int?
             * properties they fill.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("shotsOnTarget", "shotsOnTarget", null, true, null),
                    ResponseField.forInt("shotsOffTarget", "shotsOffTarget", null, true, null),
                    ResponseField.forInt("ballPossession", "ballPossession", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Stat {
                val typename = reader.readString(FIELDS[0])!!
                // There is no !! here, so a missing count becomes null instead of failing.
                val shotsOnTarget = reader.readInt(FIELDS[1])
                val shotsOffTarget = reader.readInt(FIELDS[2])
                val ballPossession = reader.readInt(FIELDS[3])
                return Stat(typename, shotsOnTarget, shotsOffTarget, ballPossession)
            }
        }
    }

    companion object {
        /**
         * The array order must match the indexes used by invoke and the marshaller. The boolean
         * marks nullability: false for typename, score and penaltyScore, and true for team and
         * stat.
         */
        private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("score", "score", null, false, null),
                ResponseField.forInt("penaltyScore", "penaltyScore", null, false, null),
                ResponseField.forObject("team", "team", null, true, null),
                ResponseField.forObject("stat", "stat", null, true, null)
        )
        /**
         * The selection set lists team and stat with the same subfields that the nested FIELDS
         * arrays declare.
         */
        private const val QUERY_DOCUMENT = "fragment StatTeamMatchSummaryFragment on statTeamMatch {\n" +
                "  __typename\n" +
                "  score\n" +
                "  penaltyScore\n" +
                "  team {\n" +
                "    __typename\n" +
                "    ...StatTeamChildFragment\n" +
                "  }\n" +
                "  stat {\n" +
                "    __typename\n" +
                "    shotsOnTarget\n" +
                "    shotsOffTarget\n" +
                "    ballPossession\n" +
                "  }\n" +
                "}"

        /**
         * Fields are read in FIELDS order. The !! on typename, score and penaltyScore throws a
         * NullPointerException when any of them is missing. team and stat stay null when their
         * objects are absent, because readObject then skips the lambda.
         */
        operator fun invoke(reader: ResponseReader): StatTeamMatchSummaryFragment {
            val typename = reader.readString(FIELDS[0])!!
            val score = reader.readInt(FIELDS[1])!!
            val penaltyScore = reader.readInt(FIELDS[2])!!
            val team = reader.readObject<Team>(FIELDS[3]) { reader -> Team.invoke(reader) }
            val stat = reader.readObject<Stat>(FIELDS[4]) { reader -> Stat.invoke(reader) }
            return StatTeamMatchSummaryFragment(typename, score, penaltyScore, team, stat)
        }
    }
}
