/*
 * Converts one GraphQL match record, shaped by FRAGMENT_DEFINITION, between Apollo's
 * ResponseReader/ResponseFieldMarshaller and a tree of immutable data classes. Reading starts in
 * the companion map(), which pulls each top-level field by its RESPONSE_FIELDS index and passes
 * the nested home, away and events objects to Home.map, Away.map and Event.map, which descend
 * further into Team, Team1, Value and AsStatScoreChange. Writing runs the other way: each
 * marshaller() writes its own fields at the same indexes and delegates nested objects to their own
 * marshallers. Every class has its own private RESPONSE_FIELDS array, so the entries in that array
 * must match both the reads in map() and the writes in marshaller(). Team and score-change data
 * come from StatTeamChildFragment and StatScoreChangeFragment through the small Fragments
 * wrappers.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.MatchStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The non-null properties match fields declared with optional=false, and map() enforces them with
 * !!. A missing value throws NullPointerException rather than producing a partial object. The
 * properties home, away, events and each events item may be null.
 */
data class OtherMatchTourMatchesFragment(
        val __typename: String,
        val id: String,
        val matchStatus: MatchStatus,
        val scheduledAtStamp: Int,
        val currentMinute: String,
        val home: Home?,
        val away: Away?,
        val events: List<Event?>?
) {
    /**
     * Writes the fields in the same index order that map() reads them. A null home or away gives a
     * null marshaller through ?., so writeObject receives null for that field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Same cast as in map(); the id goes out through the CustomScalarType.ID adapter rather than as
        // a plain string.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        // The enum is written as its rawValue, the form that MatchStatus.fromRawValue receives in
        // map().
        writer.writeString(RESPONSE_FIELDS[2], matchStatus.rawValue)
        writer.writeInt(RESPONSE_FIELDS[3], scheduledAtStamp)
        writer.writeString(RESPONSE_FIELDS[4], currentMinute)
        writer.writeObject(RESPONSE_FIELDS[5], home?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], away?.marshaller())
        // The list lambda has to cope with two kinds of null. list?.forEach writes nothing for a
        // null events list. A null item passes a null marshaller to writeObject.
        writer.writeList(RESPONSE_FIELDS[7], events, { list, listItemWriter ->
            list?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
        })
    }
    /**
     * Score block for the home side. The team field is its only nullable part.
     */
    data class Home(
            val __typename: String,
            val score: Int,
            val penaltyScore: Int,
            val team: Team?
    ) {
        /**
         * Writes the same four fields in the same index order that Home.map reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], score)
            writer.writeInt(RESPONSE_FIELDS[2], penaltyScore)
            writer.writeObject(RESPONSE_FIELDS[3], team?.marshaller())
        }
        companion object {
            /**
             * Entries 0 to 3 line up with the four constructor parameters. Only team has
             * optional=true, so score and penaltyScore must be present in every response.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forInt("score", "score", null, false, null),
                    ResponseField.forInt("penaltyScore", "penaltyScore", null, false, null),
                    ResponseField.forObject("team", "team", null, true, null))
            /**
             * A null score or penaltyScore throws at !!. The nullable team is returned as read,
             * without !!.
             */
            fun map(responseReader: ResponseReader): Home {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val score = responseReader.readInt(RESPONSE_FIELDS[1])!!
                val penaltyScore = responseReader.readInt(RESPONSE_FIELDS[2])!!
                val team = responseReader.readObject<Team>(RESPONSE_FIELDS[3]) { reader ->
                    Team.map(reader)
                }
                return Home(__typename, score, penaltyScore, team)
            }
        }
    }
    /**
     * Team data reaches this class only through the StatTeamChildFragment spread, wrapped in
     * Fragments next to the type name.
     */
    data class Team(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller writes into the same writer, not under a nested key, because
            // the fragment's fields sit at the same level as __typename.
            fragments.marshaller().marshal(writer)
        }
        /**
         * Holds the one fragment spread on the home team.
         */
        data class Fragments(
                val statTeamChildFragment: StatTeamChildFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(statTeamChildFragment.marshaller())
            }
            companion object {
                /**
                 * forFragment is given no type condition, so the spread is expected to apply to
                 * every team. The map below enforces this with !!.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
                        "__typename", null))
                fun map(responseReader: ResponseReader): Fragments {
                    // StatTeamChildFragment is built through its constructor, which takes the
                    // reader directly, not through a companion map().
                    val statTeamChildFragment = responseReader.readFragment<StatTeamChildFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StatTeamChildFragment(reader)
                    }!!
                    return Fragments(statTeamChildFragment)
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false,
                    null))
            /**
             * Fragments.map is handed the same reader, not a nested one, because the spread's
             * fields are read from the current team object. Example: {__typename, ...team fields}
             * yields the name here and then the fragment from those same fields.
             */
            fun map(responseReader: ResponseReader): Team {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.map(responseReader)
                return Team(__typename, fragments)
            }
        }
    }
    /**
     * Same shape as Home, but its team is Team1. This keeps the away side's types separate even
     * though the content is identical.
     */
    data class Away(
            val __typename: String,
            val score: Int,
            val penaltyScore: Int,
            val team: Team1?
    ) {
        /**
         * Mirrors Away.map index for index.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], score)
            writer.writeInt(RESPONSE_FIELDS[2], penaltyScore)
            writer.writeObject(RESPONSE_FIELDS[3], team?.marshaller())
        }
        companion object {
            /**
             * Same layout as Home's array. Only team (index 3) is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forInt("score", "score", null, false, null),
                    ResponseField.forInt("penaltyScore", "penaltyScore", null, false, null),
                    ResponseField.forObject("team", "team", null, true, null))
            /**
             * Same null rules as Home.map: the two scores are required, and team may be null.
             */
            fun map(responseReader: ResponseReader): Away {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val score = responseReader.readInt(RESPONSE_FIELDS[1])!!
                val penaltyScore = responseReader.readInt(RESPONSE_FIELDS[2])!!
                val team = responseReader.readObject<Team1>(RESPONSE_FIELDS[3]) { reader ->
                    Team1.map(reader)
                }
                return Away(__typename, score, penaltyScore, team)
            }
        }
    }
    /**
     * Away-side copy of Team. It reads and writes the same StatTeamChildFragment spread in the
     * same way.
     */
    data class Team1(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // As in Team, the fragment's fields are written into the current object's writer.
            fragments.marshaller().marshal(writer)
        }
        data class Fragments(
                val statTeamChildFragment: StatTeamChildFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(statTeamChildFragment.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
                        "__typename", null))
                /**
                 * As in Team's Fragments, a missing StatTeamChildFragment throws at !!.
                 */
                fun map(responseReader: ResponseReader): Fragments {
                    val statTeamChildFragment = responseReader.readFragment<StatTeamChildFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StatTeamChildFragment(reader)
                    }!!
                    return Fragments(statTeamChildFragment)
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false,
                    null))
            /**
             * Passes the current reader to Fragments.map, the same as Team.map.
             */
            fun map(responseReader: ResponseReader): Team1 {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.map(responseReader)
                return Team1(__typename, fragments)
            }
        }
    }
    /**
     * The statScoreChange branch of an event value. Its data comes only from the
     * StatScoreChangeFragment spread.
     */
    data class AsStatScoreChange(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
        data class Fragments(
                val statScoreChangeFragment: StatScoreChangeFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(statScoreChangeFragment.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
                        "__typename", null))
                fun map(responseReader: ResponseReader): Fragments {
                    // StatScoreChangeFragment is built with its own companion map(). This differs
                    // from the constructor call that StatTeamChildFragment uses.
                    val statScoreChangeFragment = responseReader.readFragment<StatScoreChangeFragment>(RESPONSE_FIELDS[0]) { reader ->
                        StatScoreChangeFragment.map(reader)
                    }!!
                    return Fragments(statScoreChangeFragment)
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false,
                    null))
            /**
             * Reads the type name and then the fragment from the same reader, following the same
             * order as the team wrappers.
             */
            fun map(responseReader: ResponseReader): AsStatScoreChange {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.map(responseReader)
                return AsStatScoreChange(__typename, fragments)
            }
        }
    }
    /**
     * An event's value. asStatScoreChange is filled only when the value's type is statScoreChange.
     */
    data class Value(
            val __typename: String,
            val asStatScoreChange: AsStatScoreChange?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When asStatScoreChange is null, writeFragment receives null, so only __typename is
            // written for other value types.
            writer.writeFragment(asStatScoreChange?.marshaller())
        }
        companion object {
            /**
             * The typeCondition on index 1 limits the inline fragment to statScoreChange. Example:
             * a value with __typename "statScoreChange" yields an AsStatScoreChange, while any
             * other type name leaves it null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("statScoreChange")))))
            fun map(responseReader: ResponseReader): Value {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                // There is no !! here, unlike the unconditional team and score fragments, because
                // a value of another type legitimately has no match.
                val asStatScoreChange = responseReader.readFragment<AsStatScoreChange>(RESPONSE_FIELDS[1]) { reader ->
                    AsStatScoreChange.map(reader)
                }
                return Value(__typename, asStatScoreChange)
            }
        }
    }
    /**
     * One item of the events list, which is requested only for the score_change radar type.
     */
    data class Event(
            val __typename: String,
            val id: String,
            val periodType: String?,
            val unix_time: Int,
            val value: Value?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
            // periodType may be null. It is written as it stands, matching its optional field
            // entry.
            writer.writeString(RESPONSE_FIELDS[2], periodType)
            writer.writeInt(RESPONSE_FIELDS[3], unix_time)
            writer.writeObject(RESPONSE_FIELDS[4], value?.marshaller())
        }
        companion object {
            /**
             * Entries follow constructor order. periodType (index 2) and value (index 4) are the
             * only optional ones, so id and unix_time must always be present.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forString("id", "id", null, false, null),
                    ResponseField.forString("periodType", "periodType", null, true, null), ResponseField.forInt("unix_time",
                    "unix_time", null, false, null), ResponseField.forObject("value", "value", null, true, null))
            fun map(responseReader: ResponseReader): Event {
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val id = responseReader.readString(RESPONSE_FIELDS[1])!!
                // Read without !!, because periodType is declared optional.
                val periodType = responseReader.readString(RESPONSE_FIELDS[2])
                val unix_time = responseReader.readInt(RESPONSE_FIELDS[3])!!
                val value = responseReader.readObject<Value>(RESPONSE_FIELDS[4]) { reader ->
                    Value.map(reader)
                }
                return Event(__typename, id, periodType, unix_time, value)
            }
        }
    }
    companion object {
        /**
         * Index order is the contract for both map() and marshaller(): 0 typename, 1 id, 2
         * matchStatus, 3 scheduledAtStamp, 4 currentMinute, 5 home, 6 away, 7 events. The events
         * argument radarType=["score_change"] must stay in step with events(radarType:
         * ["score_change"]) in FRAGMENT_DEFINITION.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
                CustomScalarType.ID, null), ResponseField.forEnum("matchStatus", "matchStatus", null, false, null),
                ResponseField.forInt("scheduledAtStamp", "scheduledAtStamp", null, false, null),
                ResponseField.forString("currentMinute", "currentMinute", null, false, null),
                ResponseField.forObject("home", "home", null, true, null), ResponseField.forObject("away", "away", null,
                true, null), ResponseField.forList("events", "events", mapOf("radarType" to listOf("score_change")),
                true, null))

        /**
         * GraphQL text of the selection that RESPONSE_FIELDS and the nested classes read. It
         * spreads StatTeamChildFragment and StatScoreChangeFragment by name, so under GraphQL
         * rules a document using it must also define those fragments.
         */
        private const val FRAGMENT_DEFINITION: String = "fragment OtherMatchTourMatchesFragment on statMatch {\n" +
                "  __typename\n" +
                "  id\n" +
                "  matchStatus\n" +
                "  scheduledAtStamp\n" +
                "  currentMinute\n" +
                "  home {\n" +
                "    __typename\n" +
                "    score\n" +
                "    penaltyScore\n" +
                "    team {\n" +
                "      __typename\n" +
                "      ...StatTeamChildFragment\n" +
                "    }\n" +
                "  }\n" +
                "  away {\n" +
                "    __typename\n" +
                "    score\n" +
                "    penaltyScore\n" +
                "    team {\n" +
                "      __typename\n" +
                "      ...StatTeamChildFragment\n" +
                "    }\n" +
                "  }\n" +
                "  events(radarType: [\"score_change\"]) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    periodType\n" +
                "    unix_time\n" +
                "    value {\n" +
                "      __typename\n" +
                "      ... on statScoreChange {\n" +
                "        ...StatScoreChangeFragment\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"

        fun map(responseReader: ResponseReader): OtherMatchTourMatchesFragment {
            val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
            // The cast holds because index 1 is built with forCustomType. The ID comes back
            // through the CustomScalarType.ID adapter as a String.
            val id = responseReader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            // The raw enum string is read first; a null status fails at !! before fromRawValue is
            // reached.
            val matchStatus = MatchStatus.fromRawValue(responseReader.readString(RESPONSE_FIELDS[2])!!)
            val scheduledAtStamp = responseReader.readInt(RESPONSE_FIELDS[3])!!
            val currentMinute = responseReader.readString(RESPONSE_FIELDS[4])!!
            // home and away stay nullable, because their field entries are optional and no !! is
            // applied.
            val home = responseReader.readObject<OtherMatchTourMatchesFragment.Home>(RESPONSE_FIELDS[5]) { reader ->
                Home.map(reader)
            }
            val away = responseReader.readObject<OtherMatchTourMatchesFragment.Away>(RESPONSE_FIELDS[6]) { reader ->
                Away.map(reader)
            }
            // readList yields null for a null events list. Each element is read as an object
            // through Event.map, and the element's reader is named reader1 to avoid shadowing the
            // list reader.
            val events = responseReader.readList<OtherMatchTourMatchesFragment.Event>(RESPONSE_FIELDS[7]) { reader ->
                reader.readObject<OtherMatchTourMatchesFragment.Event> { reader1 -> Event.map(reader1) }
            }
            // Arguments follow the constructor's parameter order, which is also the
            // RESPONSE_FIELDS index order.
            return OtherMatchTourMatchesFragment(__typename, id, matchStatus, scheduledAtStamp, currentMinute, home, away, events)
        }
    }
}
