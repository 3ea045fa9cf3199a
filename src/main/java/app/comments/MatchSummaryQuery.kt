/*
 * Builds one GraphQL query for the Apollo runtime that fetches, in a single request, a chat's
 * messages, a season's team standing table and one match's details. The constructor arguments
 * become the request variables: each Input parameter is sent only when it is defined, while chatId
 * and seasonId are sent every time. Requests are composed from the minified QUERY_DOCUMENT,
 * operationId and the variables object. Responses go through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data, which then builds ChatMessages, Stat_season and
 * Stat_match down to the shared fragment classes. Each nested class also has a marshaller that
 * writes its fields back in the same order they are read.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.MatchSummaryMainMatch
import app.fragments.ParentChatMessageFragment
import app.fragments.StatTeamStandingLine
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * chatId and seasonId are plain non-null Strings because the query document declares them required
 * (ID! and String!). The other four default to Input.absent(), so MatchSummaryQuery(chatId = "c1",
 * seasonId = "s1") sends no matchId, limit, events or idTeams at all.
 */
data class MatchSummaryQuery(
	val matchId: Input<String> = Input.absent(),
	val limit: Input<Int> = Input.absent(),
	val chatId: String,
	val events: Input<kotlin.collections.List<String>> = Input.absent(),
	val idTeams: Input<kotlin.collections.List<String>> = Input.absent(),
	val seasonId: String
) : Query<MatchSummaryQuery.Data, MatchSummaryQuery.Data, Operation.Variables> {
    /**
     * Marks the JVM field transient so Java serialization skips it. The object keeps no state of
     * its own and reads the query's constructor properties each time one of its methods is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps insertion order, so keys appear in the order the query
            // declares them. For example, chatId = "c1", seasonId = "s1" and limit =
            // Input.fromNullable(20) give {limit=20, chatId=c1, seasonId=s1}.
            val linkedHashMap = LinkedHashMap<String, Any?>()
            // defined tells absent apart from an explicit null. Input.fromNullable(null) is
            // defined, so it puts matchId=null in the map, while Input.absent() leaves the key out
            // entirely.
            if (matchId.defined) {
                linkedHashMap.put("matchId", matchId.value)
            }
            if (limit.defined) {
                linkedHashMap.put("limit", limit.value)
            }
            // Required variable, so there is no defined check.
            linkedHashMap.put("chatId", chatId)
            if (events.defined) {
                linkedHashMap.put("events", events.value)
            }
            if (idTeams.defined) {
                linkedHashMap.put("idTeams", idTeams.value)
            }
            // Also required and written unconditionally, after the optional idTeams to keep the
            // declared order.
            linkedHashMap.put("seasonId", seasonId)

            return linkedHashMap
        }

        // Writes the same six variables into the JSON body in the same order and under the same
        // conditions as valueMap. Any variable added or removed must be changed in both methods.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                if (matchId.defined) {
                    // Written as a custom scalar through the CustomScalarType.ID mapping, so the
                    // ScalarTypeAdapters passed to composeRequestBody decide how the value is
                    // encoded.
                    writer.writeCustom("matchId", CustomScalarType.ID, matchId.value)
                }
                if (limit.defined) {
                    // The query declares limit as Int, so it goes through writeInt, not the
                    // custom-scalar path.
                    writer.writeInt("limit", limit.value)
                }
                writer.writeCustom("chatId", CustomScalarType.ID, chatId)
                if (events.defined) {
                    // When events is defined but holds null, let returns null and writeList gets
                    // null rather than an empty list. Otherwise each element is written as a plain
                    // string, so ["goal", "card"] becomes a two-item JSON array.
                    writer.writeList("events", events.value?.let { value ->
                        InputFieldWriter.ListWriter.invoke { listItemWriter ->
                            value.forEach { item ->
                                listItemWriter.writeString(item)
                            }
                        }
                    })
                }
                if (idTeams.defined) {
                    // Unlike events, these items go through writeCustom with the ID type. This
                    // matches the query's [ID!] for idTeams against [String!] for events.
                    writer.writeList("idTeams", idTeams.value?.let { value ->
                        InputFieldWriter.ListWriter.invoke { listItemWriter ->
                            for (item in value) {
                                listItemWriter.writeCustom(CustomScalarType.ID, item)
                            }
                        }
                    })
                }
                // seasonId is declared String! in the query, not ID, so it is written as a plain
                // string even though it ends up as the id argument of stat_season.
                writer.writeString("seasonId", seasonId)
            }
        }
    }

    /**
     * A fixed identifier that the request composer can send for persisted-query requests. It
     * belongs to this exact query text, so it and QUERY_DOCUMENT have to change together.
     */
    override fun operationId(): String {
        return "6d9cd8a0d3706d7d4d8d53c7a118fca41057abfaab6accdec712960eedaf27e9"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the same variables object every time; its values come from the constructor
     * properties.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The operation is declared Query<Data, Data, Variables>, so the parsed data and the wrapped
     * result are the same type and no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The parser calls this with a reader positioned on the response's data object. Everything
     * below Data is built from that one reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data(responseReader)
        }
    }

    /**
     * SimpleOperationResponseParser reads the JSON response and uses this operation's
     * responseFieldMapper to turn its data part into Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource, then reuses
     * the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as ID are handled only by the
     * default adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * compose(this, false, true, …) turns automatic persisted queries off and includes the full
     * document text in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller pick the persisted-query mode. For example, autoPersistQueries = true with
     * withQueryDocument = false sends the operation id without the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * One chat message item. Naming this class List hides Kotlin's List inside MatchSummaryQuery,
     * which is why the rest of the file spells out kotlin.collections.List.
     */
    data class List(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the fragment's fields into the same writer. The fragment
         * fields sit flat in the message object, mirroring how invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@List.__typename)
                this@List.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, and !! throws a NullPointerException if the server omits it. It
             * then passes the same reader to Fragments, so the fragment's fields are read from
             * this same JSON object rather than a nested one.
             */
            operator fun invoke(reader: ResponseReader): List {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return List(__typename, fragments)
            }
        }

        data class Fragments(
            val parentChatMessageFragment: ParentChatMessageFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.parentChatMessageFragment.marshaller)
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment descriptor has no type conditions, so the fragment is read for
                 * every item. The !! makes a null result fail the whole parse.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val parentChatMessageFragment = reader.readFragment<ParentChatMessageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        ParentChatMessageFragment(fragmentReader)
                    }!!
                    return Fragments(parentChatMessageFragment)
                }
            }
        }
    }

    /**
     * Both the list and its elements may be null, matching the optional list field in
     * RESPONSE_FIELDS and the nullable items.
     */
    data class ChatMessages(
        val __typename: String,
        val list: kotlin.collections.List<List?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ChatMessages.__typename)
                // A null list skips forEach, and a null element is written as a null object
                // through item?.marshaller().
                writer.writeList(RESPONSE_FIELDS[1], this@ChatMessages.list) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("list", "list", null, true, null)
            )

            /**
             * __typename is required, but list has no !!. A missing or null list therefore gives
             * ChatMessages(typename, null) instead of an error.
             */
            operator fun invoke(reader: ResponseReader): ChatMessages {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val list = reader.readList<List>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<List> { itemReader ->
                        List(itemReader)
                    }
                }
                return ChatMessages(__typename, list)
            }
        }
    }

    /**
     * One standing row. It has the same shape as List but carries the StatTeamStandingLine
     * fragment.
     */
    data class Total(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Total.__typename)
                this@Total.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Same flat pattern as List: __typename is required, and the fragment is read from the
             * same reader.
             */
            operator fun invoke(reader: ResponseReader): Total {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return Total(__typename, fragments)
            }
        }

        data class Fragments(
            val statTeamStandingLine: StatTeamStandingLine
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.statTeamStandingLine.marshaller)
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The fragment is built through StatTeamStandingLine.map rather than an invoke
                    // operator. The !! makes a null fragment fail the parse.
                    val statTeamStandingLine = reader.readFragment<StatTeamStandingLine>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        StatTeamStandingLine.map(fragmentReader)
                    }!!
                    return Fragments(statTeamStandingLine)
                }
            }
        }
    }

    /**
     * total must be present, but each row in it may be null.
     */
    data class TeamStanding(
        val __typename: String,
        val total: kotlin.collections.List<Total?>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@TeamStanding.__typename)
                writer.writeList(RESPONSE_FIELDS[1], this@TeamStanding.total) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("total", "total", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): TeamStanding {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The descriptor marks total as non-optional, and the !! turns a null or missing
                // total into an exception for the whole response.
                val total = reader.readList<Total>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Total> { itemReader ->
                        Total(itemReader)
                    }
                }!!
                return TeamStanding(__typename, total)
            }
        }
    }

    /**
     * One element of the stat_season list, holding that season's standing table.
     */
    data class Stat_season(
        val __typename: String,
        val teamStanding: TeamStanding
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Stat_season.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@Stat_season.teamStanding.marshaller())
            }
        }

        companion object {
            /**
             * The teamStanding descriptor records its idTeams argument as a reference to the
             * idTeams variable, not a literal value. It is resolved against this query's variables
             * when needed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("teamStanding", "teamStanding", mapOf(
                    "idTeams" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "idTeams")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Stat_season {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // teamStanding is required, so a season without it fails the parse through !!.
                val teamStanding = reader.readObject<TeamStanding>(RESPONSE_FIELDS[1]) { objectReader ->
                    TeamStanding(objectReader)
                }!!
                return Stat_season(__typename, teamStanding)
            }
        }
    }

    /**
     * The requested match. All of its detail fields come flat from the MatchSummaryMainMatch
     * fragment.
     */
    data class Stat_match(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Stat_match.__typename)
                this@Stat_match.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Same pattern as the other fragment holders: a required __typename, then the fragment
             * read from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Stat_match {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return Stat_match(__typename, fragments)
            }
        }

        data class Fragments(
            val matchSummaryMainMatch: MatchSummaryMainMatch
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.matchSummaryMainMatch.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null fragment throws through !!, even though stat_match itself is optional
                    // in Data.
                    val matchSummaryMainMatch = reader.readFragment<MatchSummaryMainMatch>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        MatchSummaryMainMatch(fragmentReader)
                    }!!
                    return Fragments(matchSummaryMainMatch)
                }
            }
        }
    }

    /**
     * The root of the response. All three top-level fields are nullable, so a response missing any
     * of them still parses; only missing required fields deeper down throw.
     */
    data class Data(
        val chatMessages: ChatMessages?,
        val stat_season: kotlin.collections.List<Stat_season?>?,
        val stat_match: Stat_match?
    ) : Operation.Data {
        /**
         * Writes the fields in the same index order as RESPONSE_FIELDS. Null objects and lists are
         * passed on as null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.chatMessages?.marshaller())
                writer.writeList(RESPONSE_FIELDS[1], this@Data.stat_season) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[2], this@Data.stat_match?.marshaller())
            }
        }

        companion object {
            /**
             * The argument maps mirror the query text. chatMessages takes limit and chatId.
             * stat_season wraps the single seasonId in a one-element list, so seasonId "s1" is
             * sent as id ["s1"]. stat_match takes matchId, which may be absent.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("chatMessages", "chatMessages", mapOf(
                    "limit" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "limit"),
                    "chatId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "chatId")), true, null),
                ResponseField.forList("stat_season", "stat_season", mapOf(
                    "id" to listOf(mapOf(
                        "kind" to "Variable",
                        "variableName" to "seasonId"))), true, null),
                ResponseField.forObject("stat_match", "stat_match", mapOf(
                    "id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "matchId")), true, null)
            )

            /**
             * Reads the three fields in descriptor order with no !!, so a null top-level field
             * just stays null in Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val chatMessages = reader.readObject<ChatMessages>(RESPONSE_FIELDS[0]) { objectReader ->
                    ChatMessages(objectReader)
                }
                // Each season entry is read as its own object. A null entry stays null in the
                // list.
                val stat_season = reader.readList<Stat_season>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Stat_season> { itemReader ->
                        Stat_season(itemReader)
                    }
                }
                val stat_match = reader.readObject<Stat_match>(RESPONSE_FIELDS[2]) { objectReader ->
                    Stat_match(objectReader)
                }
                return Data(chatMessages, stat_season, stat_match)
            }
        }
    }

    companion object {
        /**
         * Every fragment the query uses, including nested ones such as StatPlayerFragment and
         * UserFragment, is defined in the same string because the server needs them in the
         * request. The \$ escapes stop Kotlin string templates from expanding the GraphQL variable
         * names. minify shortens the text before it is sent.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MatchSummary(\$matchId: ID, \$limit: Int, \$chatId: ID!, \$events: [String!], \$idTeams: [ID!], \$seasonId: String!) {\n  chatMessages(limit: \$limit, chatId: \$chatId) {\n    __typename\n    list {\n      __typename\n      ...ParentChatMessageFragment\n    }\n  }\n  stat_season(id: [\$seasonId]) {\n    __typename\n    teamStanding(idTeams:\$idTeams) {\n      __typename\n      total {\n        __typename\n        ...StatTeamStandingLine\n      }\n    }\n  }\n  stat_match(id: \$matchId) {\n    __typename\n    ...MatchSummaryMainMatch\n  }\n}\nfragment MatchSummaryMainMatch on statMatch {\n  __typename\n  id\n  matchStatus\n  currentMinute\n  venue {\n    __typename\n    name\n  }\n  referees {\n    __typename\n    name\n    type\n  }\n  season {\n    __typename\n    tournament {\n      __typename\n      id\n      name\n    }\n  }\n  totalStat:versus(last: 10000) {\n    __typename\n    stat {\n      __typename\n      matches\n      win\n      draw\n      loss\n    }\n  }\n  lastMatches:versus {\n    __typename\n    matches {\n      __typename\n      home {\n        __typename\n        ...StatTeamMatchSummaryFragment\n      }\n      away {\n        __typename\n        ...StatTeamMatchSummaryFragment\n      }\n      season {\n        __typename\n        tournament {\n          __typename\n          name\n        }\n      }\n    }\n  }\n  scheduledAtStamp\n  events(radarType: \$events) {\n    __typename\n    id\n    type\n    unix_time\n    value {\n      __typename\n      ... on statPenaltyShootout {\n        team\n        status\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statScoreChange {\n        period\n        matchTime\n        team\n        goalScorer {\n          __typename\n          ...StatPlayerFragment\n        }\n        assist {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statYellowCard {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statRedCard {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statYellowRedCard {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statSubstitution {\n        matchTime\n        team\n        playerIn {\n          __typename\n          ...StatPlayerFragment\n        }\n        playerOut {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statBreakStart {\n        time\n        period\n        periodType\n        homeScore\n        awayScore\n      }\n      ... on statCornerKick {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statInjury {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statInjuryReturn {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statMatchEnded {\n        time\n      }\n      ... on statOffside {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statPeriodStart {\n        period\n        periodType\n      }\n      ... on statShotOnTarget {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statShotOffTarget {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statVideoAssistantReferee {\n        matchTime\n      }\n    }\n  }\n  home {\n    __typename\n    ...StatTeamMatchSummaryFragment\n  }\n  away {\n    __typename\n    ...StatTeamMatchSummaryFragment\n  }\n  tournamentRound {\n    __typename\n    number\n  }\n  tourMatches {\n    __typename\n    id\n    matchStatus\n    scheduledAtStamp\n    home {\n      __typename\n      ...StatTeamMatchSummaryFragment\n    }\n    away {\n      __typename\n      ...StatTeamMatchSummaryFragment\n    }\n  }\n  bettingOdds {\n    __typename\n    ...BettingMatchOddsEntryFragment\n  }\n}\nfragment StatTeamMatchSummaryFragment on statTeamMatch {\n  __typename\n  score\n  penaltyScore\n  team {\n    __typename\n    ...StatTeamChildFragment\n  }\n  stat {\n    __typename\n    shotsOnTarget\n    shotsOffTarget\n    ballPossession\n  }\n}\nfragment StatTeamChildFragment on statTeam {\n  __typename\n  id\n  name\n  logo {\n    __typename\n    main\n  }\n  kit {\n    __typename\n    main\n  }\n  lastFive {\n    __typename\n    pointsDiff\n  }\n}\nfragment BettingMatchOddsEntryFragment on BettingMatchOddsEntry {\n  __typename\n  hxa {\n    __typename\n    ...BettingMatchOdsHXAFramgent\n  }\n}\nfragment BettingMatchOdsHXAFramgent on BettingMatchOddsHXA {\n  __typename\n  h\n  x\n  a\n}\nfragment StatPlayerFragment on statPlayer {\n  __typename\n  id\n  firstName\n  lastName\n  avatar {\n    __typename\n    main\n  }\n  careers {\n    __typename\n    team {\n      __typename\n      id\n      type\n    }\n    active\n  }\n}\nfragment ParentChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  user {\n    __typename\n    ...UserFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment StatTeamStandingLine on statTeamStandingLine {\n  __typename\n  rank\n  played\n  win\n  draw\n  loss\n  goalsFor\n  goalsAgainst\n  points\n  current_outcome\n  team {\n    __typename\n    ...StatTeamStandingFragment\n  }\n}\nfragment StatTeamStandingFragment on statTeam {\n  __typename\n  id\n  name\n  logo: picture(format: LOGO, productType: TRIBUNA) {\n    __typename\n    main\n  }\n  kit: picture(format: KIT, productType: TRIBUNA) {\n    __typename\n    main\n  }\n  lastFive {\n    __typename\n    pointsDiff\n  }\n}")

        /**
         * The name returned here must match the operation name in QUERY_DOCUMENT, which is
         * declared as query MatchSummary.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MatchSummary"
            }
        }
    }
}
