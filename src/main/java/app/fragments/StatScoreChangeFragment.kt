/*
 * Models the statScoreChange fragment: four scalar fields plus optional goalScorer and assist
 * objects, each carrying its own __typename and a spread StatPlayerFragment. Mapper.map reads the
 * top level from a ResponseReader and passes each nested object's reader to GoalScorer.map or
 * Assist.map, which call their Fragments.map to read the spread fragment. marshaller walks the
 * same tree to write it back out. At each level, the private fields array is the contract between
 * reading and writing, so an index used in map and in marshaller must name the same field.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatScoreChangeFragment (
        val __typename: String,
        val period: Int?,
        val matchTime: Int?,
        val team: String?,
        val goalScorer: GoalScorer?,
        val assist: Assist?
) {
    /**
     * Writes fields in array order; when goalScorer or assist is null, the safe call yields null
     * and writeObject is handed null for that object.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this.__typename)
            writer.writeInt(fields[1], this.period)
            writer.writeInt(fields[2], this.matchTime)
            writer.writeString(fields[3], this.team)
            writer.writeObject(fields[4], this.goalScorer?.marshaller())
            writer.writeObject(fields[5], this.assist?.marshaller())
        }
    }

    /**
     * Nested goalScorer object; its marshaller writes __typename and then lets Fragments write the
     * StatPlayerFragment data into the same writer, adding no extra nesting level.
     */
    data class GoalScorer(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this.__typename)
                this.fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the spread StatPlayerFragment; StatPlayerFragment is built by passing the fragment
         * reader to its constructor.
         */
        data class Fragments(
                val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this.statPlayerFragment.marshaller())
                }
            }

            companion object Mapper {
                private val fields = arrayOf(
                        ResponseField.forFragment("__typename", "__typename",
                                null)
                )

                /**
                 * Reads the fragment through a forFragment field keyed on __typename; the !!
                 * throws NullPointerException if readFragment returns null.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(fields[0]) { reader1 ->
                                StatPlayerFragment(reader1)
                            }!!
                    )
                }
            }
        }

        companion object Mapper {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename",
                            null, false, null),
                    ResponseField.forString("__typename", "__typename",
                            null, false, null)
            )

            /**
             * Reads __typename, then passes the same reader, not a child one, to Fragments.map,
             * because the spread fragment's fields sit beside __typename inside the goalScorer
             * object.
             */
            fun map(reader: ResponseReader): GoalScorer {
                return GoalScorer(
                        // read a value for '__typename'
                        reader.readString(fields[0])!!,
                        // read a value for 'fragments'
                        Fragments.map(reader)
                )
            }
        }
    }

    /**
     * Same shape and read order as GoalScorer, for the assist object; the two classes keep
     * separate Fragments types and separate fields arrays.
     */
    data class Assist(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(fields[0], this.__typename)
                this.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this.statPlayerFragment.marshaller())
                }
            }

            companion object Mapper {
                private val fields = arrayOf(
                        ResponseField.forFragment("__typename", "__typename",
                                null)
                )

                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(fields[0]) { reader1 ->
                                StatPlayerFragment(reader1)
                            }!!
                    )
                }
            }
        }

        companion object Mapper {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename",
                            null, false, null),
                    ResponseField.forString("__typename", "__typename",
                            null, false, null)
            )

            /**
             * Mirrors GoalScorer.map: __typename is forced non-null, then the fragment is read
             * from this same reader.
             */
            fun map(reader: ResponseReader): Assist {
                return Assist(
                        // read a value for '__typename'
                        reader.readString(fields[0])!!,
                        // read a value for 'fragments'
                        Fragments.map(reader)
                )
            }
        }
    }

    companion object Mapper {
        /**
         * Index order is the contract: 0 __typename, 1 period, 2 matchTime, 3 team, 4 goalScorer,
         * 5 assist. Only __typename passes false for the optional flag; the other five pass true.
         */
        private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename",
                        null, false, null),
                ResponseField.forInt("period", "period",
                        null, true, null),
                ResponseField.forInt("matchTime", "matchTime",
                        null, true, null),
                ResponseField.forString("team", "team",
                        null, true, null),
                ResponseField.forObject("goalScorer", "goalScorer",
                        null, true, null),
                ResponseField.forObject("assist", "assist",
                        null, true, null)
        )

        /**
         * Query text for the fragment; goalScorer and assist each select __typename and spread
         * StatPlayerFragment, which is why GoalScorer and Assist read a string and then a
         * fragment.
         */
        val fragmentDefinition = "fragment StatScoreChangeFragment on statScoreChange {\n" + "  __typename\n" + "  period\n" + "  matchTime\n" + "  team\n" + "  goalScorer {\n" + "    __typename\n" + "    ... StatPlayerFragment\n" + "  }\n" + "  assist {\n" + "    __typename\n" + "    ... StatPlayerFragment\n" + "  }\n" + "}"

        /**
         * Only __typename is forced non-null with !!; period, matchTime and team keep whatever
         * nullable value the reader returns. For goalScorer and assist, readObject supplies a
         * reader scoped to that nested object, and GoalScorer.map or Assist.map consumes it.
         */
        fun map(reader: ResponseReader): StatScoreChangeFragment {
            return StatScoreChangeFragment(
                    // read a value for '__typename'
                    reader.readString(fields[0])!!,
                    // read a value for 'period'
                    reader.readInt(fields[1]),
                    // read a value for 'matchTime'
                    reader.readInt(fields[2]),
                    // read a value for 'team'
                    reader.readString(fields[3]),
                    // read a value for 'goalScorer'
                    reader.readObject(fields[4]) { reader1 ->
                        GoalScorer.map(reader1)
                    },
                    // read a value for 'assist'
                    reader.readObject(fields[5]) { reader1 ->
                        Assist.map(reader1)
                    })
        }
    }
}
