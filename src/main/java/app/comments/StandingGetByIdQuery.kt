/*
 * Builds a GraphQL request for one season's team standings in a named group, split into total,
 * home and away tables, and turns the JSON reply into nested Kotlin objects. The query object
 * holds only its two string arguments. variables() exposes them to the request writer, and
 * composeRequestBody combines them with the minified QUERY_DOCUMENT, the operation name and
 * operationId into the HTTP body. On the way back, parse passes the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper. That mapper walks Data,
 * StatSeason, TeamStanding, then Total, Home or Away, then Fragments, with each level reading its
 * fields in the order of its FIELDS array. Every model also has a marshaller that writes the same
 * fields back out through a ResponseWriter in that same order.
 */
package app.comments

import app.fragments.StatTeamStandingLine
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Both arguments are required non-null strings and are the query's only state, so they alone
 * decide the variables, equality and hash.
 */
class StandingGetByIdQuery(
        val id: String,
        val groupName: String
) : Query<StandingGetByIdQuery.Data, StandingGetByIdQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes both variables as strings, id first and then groupName. The keys must match $id
        // and $groupName in QUERY_DOCUMENT because the server binds variables by name.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("id", id)
                writer.writeString("groupName", groupName)
            }
        }

        // A fresh map is built on every call, so a caller that edits the returned map does not
        // change this query or later calls.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().let {
            it["id"] = id
            it["groupName"] = groupName
            it
        }
    }

    /**
     * Returns the same Variables instance each time. It reads id and groupName live from the
     * enclosing query.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Entry point used by the response parser for the top-level data object. It delegates to
     * Data's companion invoke, which recurses down the whole tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * The minified text is what goes into the request body whenever the query document is
     * included.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Every other parse overload funnels into this one, which hands the source, this query (for
     * its mapper) and the scalar adapters to the library parser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the ByteString in an okio Buffer, so byte arrays and streams share a single parsing
     * path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters. Callers that register custom scalar mappings must use the
     * two-argument overloads instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so this body always carries
     * the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose whether to use persisted-query mode and whether to send the text.
     * When the text is left out, operationId is the identifier available to stand in for it.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Fixed identifier tied to this exact query text. If QUERY_DOCUMENT is edited, this value no
     * longer corresponds to it.
     */
    override fun operationId(): String = "3adc9d3afe742e49dc5abfe2b6c4c5bd0c7642c5673e065818ef5d5e8c060b6e"

    /**
     * Equality ignores the transient variables object and compares only id and groupName.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandingGetByIdQuery) return false
        if (id != other.id) return false
        if (groupName != other.groupName) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: if id hashes to 1 and groupName to 2, the result is 1 * 31 + 2 = 33. Swapping
        // the values gives 2 * 31 + 1 = 63, so the order of arguments matters. Overflow simply
        // wraps around.
        return id.hashCode() * 31 + groupName.hashCode()
    }


    /**
     * Data and the wrapped type are the same class here, so the parsed data is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun toString(): String = "StandingGetByIdQuery(id=${id}, groupName=${groupName})"


    /**
     * Both the list and its items may be null. FIELDS marks stat_season as optional, so a missing
     * or null value parses to null instead of failing.
     */
    data class Data(
            val stat_season: List<StatSeason?>?
    ) : Operation.Data {
        /**
         * Null entries in the list are written as null objects via it?.marshaller(), which keeps
         * positions aligned with the parsed list.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeList(FIELDS[0], stat_season) { list, listItemWriter ->
                list?.forEach {
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
        }

        companion object DataMapper {
            /**
             * The argument map binds stat_season's id argument to the $id variable inside a
             * one-element list, matching stat_season(id: [$id]) in the query text.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                     ResponseField.forList(
                    "stat_season",
                    "stat_season",
                    mapOf<String, Any?>(
                        "id" to listOf(mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        ))
                    ),
                    true,
                    null
                )
            )

            /**
             * Each list item is read as an object through StatSeason's mapper. A null element in
             * the JSON stays null in the resulting list.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val stat_season = readList(FIELDS[0]) { listItemReader -> listItemReader.readObject { StatSeason(it) } }
                Data(
                    stat_season = stat_season
                )
            }
        }
    }

    /**
     * Both fields are declared non-optional, and invoke force-unwraps them, so a null __typename
     * or teamStanding from the server throws a NullPointerException during parsing.
     */
    data class StatSeason(
            val __typename: String,
            val teamStanding: TeamStanding
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], teamStanding.marshaller())
        }

        override fun toString(): String = "Stat_season(__typename=${__typename}, teamStanding=${teamStanding})"

        companion object StatSeasonMapper {
            /**
             * teamStanding's groupName argument is bound directly to $groupName, without a list
             * wrapper, matching teamStanding(groupName: $groupName).
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                     ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                     ResponseField.forObject(
                    "teamStanding",
                    "teamStanding",
                    mapOf<String, Any?>(
                        "groupName" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "groupName"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Reads FIELDS[0] and FIELDS[1] in order. The indexes must stay in step with the array
             * if fields are added or reordered.
             */
            operator fun invoke(reader: ResponseReader): StatSeason = reader.run {
                val __typename = readString(FIELDS[0])!!
                val teamStanding = readObject<TeamStanding>(FIELDS[1]) { reader: ResponseReader -> TeamStanding(reader) }!!
                StatSeason(
                    __typename = __typename,
                    teamStanding = teamStanding
                )
            }
        }
    }

    /**
     * The three standings lists are required, but their elements are nullable. An empty list is
     * valid and parses to an empty list.
     */
    data class TeamStanding(
            val __typename: String,
            /** Айди сезона */
            val idSeason: String,
            val total: List<Total?>,
            val home: List<Home?>,
            val away: List<Away?>
    ) {
        /**
         * Writes the five fields in FIELDS order. The list?. guard only satisfies the writer
         * callback's nullable parameter, since these lists are never null here.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], idSeason)
            writer.writeList(FIELDS[2], total) { list, listItemWriter ->
                list?.forEach {
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
            writer.writeList(FIELDS[3], home) { list, listItemWriter ->
                list?.forEach {
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
            writer.writeList(FIELDS[4], away) { list, listItemWriter ->
                list?.forEach {
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
        }

        companion object TeamStandingMapper {
            val FIELDS: Array<ResponseField> = arrayOf(
                     ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                     ResponseField.forString(
                    "idSeason",
                    "idSeason",
                    null,
                    false,
                    null
                ),
                     ResponseField.forList(
                    "total",
                    "total",
                    null,
                    false,
                    null
                ),
                     ResponseField.forList(
                    "home",
                    "home",
                    null,
                    false,
                    null
                ),
                     ResponseField.forList(
                    "away",
                    "away",
                    null,
                    false,
                    null
                )
            )

            /**
             * Each !! turns a null __typename, idSeason or list from the server into a parse-time
             * exception, which upholds the non-null constructor types.
             */
            operator fun invoke(reader: ResponseReader): TeamStanding = reader.run {
                val __typename = readString(FIELDS[0])!!
                val idSeason = readString(FIELDS[1])!!
                val total = readList(FIELDS[2]) { listItemReader -> listItemReader.readObject { Total(it) } }!!
                val home = readList(FIELDS[3]) { listItemReader -> listItemReader.readObject { Home(it) } }!!
                val away = readList(FIELDS[4]) { listItemReader -> listItemReader.readObject { Away(it) } }!!
                TeamStanding(
                    __typename = __typename,
                    idSeason = idSeason,
                    total = total,
                    home = home,
                    away = away
                )
            }
        }
    }

    /**
     * One row of the total table: its __typename plus the fragment fields, which sit in the same
     * JSON object.
     */
    data class Total(
            val __typename: String,
            val fragments: Fragments
    ) {
        /**
         * The fragment writes into the same writer rather than a nested object, so its fields land
         * beside __typename at one level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object TotalMapper {
            val FIELDS: Array<ResponseField> = arrayOf(
                     ResponseField.forString("__typename", "__typename", null, false, null),
                     ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments is built from this same reader because the spread ...StatTeamStandingLine
             * adds fields to this object, not a child object.
             */
            operator fun invoke(reader: ResponseReader): Total = reader.run {
                val __typename = readString(FIELDS[0])!!
                val fragments = Fragments(reader)
                Total(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        /**
         * Holds the parsed StatTeamStandingLine. Per QUERY_DOCUMENT, it covers rank, played, win,
         * draw, loss, goals, points, current_outcome and the team.
         */
        data class Fragments(
                val statTeamStandingLine: StatTeamStandingLine
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer: ResponseWriter ->
                writer.writeFragment(statTeamStandingLine.marshaller)
            }

            companion object FragmentsMapper {
                val FIELDS: Array<ResponseField> = arrayOf(
                         ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is read through the __typename field entry. If readFragment yields
                 * null, the !! makes parsing fail rather than produce a Total without its line.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val statTeamStandingLine = readFragment<StatTeamStandingLine>(FIELDS[0]) { reader: ResponseReader ->
                        StatTeamStandingLine.map(reader)
                    }!!
                    Fragments(
                        statTeamStandingLine = statTeamStandingLine
                    )
                }
            }
        }
    }

    /**
     * Same shape as Total but for the home table. It is kept as its own type so the three tables
     * stay distinct in Kotlin.
     */
    data class Home(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object HomeMapper {
            val FIELDS: Array<ResponseField> = arrayOf(
                     ResponseField.forString("__typename", "__typename", null, false, null),
                     ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then builds Fragments from the same reader, because the fragment's
             * fields share this JSON object.
             */
            operator fun invoke(reader: ResponseReader): Home = reader.run {
                val __typename = readString(FIELDS[0])!!
                val fragments = Fragments(reader)
                Home(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
                val statTeamStandingLine: StatTeamStandingLine
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer: ResponseWriter ->
                writer.writeFragment(statTeamStandingLine.marshaller)
            }

            companion object FragmentsMapper {
                val FIELDS: Array<ResponseField> = arrayOf(
                         ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // As in Total, a null fragment result is not accepted and throws during
                    // parsing.
                    val statTeamStandingLine = readFragment<StatTeamStandingLine>(FIELDS[0]) { reader: ResponseReader ->
                        StatTeamStandingLine.map(reader)
                    }!!
                    Fragments(
                        statTeamStandingLine = statTeamStandingLine
                    )
                }
            }
        }
    }

    /**
     * Same shape as Total and Home, used for rows of the away table.
     */
    data class Away(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer: ResponseWriter ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object AwayMapper {
            val FIELDS: Array<ResponseField> = arrayOf(
                     ResponseField.forString("__typename", "__typename", null, false, null),
                     ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then builds Fragments from the same reader, because the fragment's
             * fields share this JSON object.
             */
            operator fun invoke(reader: ResponseReader): Away = reader.run {
                val __typename = readString(FIELDS[0])!!
                val fragments = Fragments(reader)
                Away(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
                val statTeamStandingLine: StatTeamStandingLine
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer: ResponseWriter ->
                writer.writeFragment(statTeamStandingLine.marshaller)
            }

            companion object FragmentsMapper {
                val FIELDS: Array<ResponseField> = arrayOf(
                         ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A null fragment result throws here, exactly as it does for Total and Home.
                    val statTeamStandingLine = readFragment<StatTeamStandingLine>(FIELDS[0]) { reader: ResponseReader ->
                        StatTeamStandingLine.map(reader)
                    }!!
                    Fragments(
                        statTeamStandingLine = statTeamStandingLine
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Inside the raw string, ${'$'} emits a literal dollar sign, because a bare $ would start
         * a Kotlin template. trimMargin strips everything up to each '|', and minify then compacts
         * the whitespace. Both fragment definitions must stay in this document because the spreads
         * refer to them by name. The team's picture field is requested twice under the aliases
         * logo and kit, with different format arguments.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query StandingGetById(${'$'}id: String!, ${'$'}groupName: String!) {
          |  stat_season(id: [${'$'}id]) {
          |    __typename
          |    teamStanding(groupName: ${'$'}groupName) {
          |      __typename
          |      idSeason
          |      total {
          |        __typename
          |        ...StatTeamStandingLine
          |      }
          |      home {
          |        __typename
          |        ...StatTeamStandingLine
          |      }
          |      away {
          |        __typename
          |        ...StatTeamStandingLine
          |      }
          |    }
          |  }
          |}
          |fragment StatTeamStandingLine on statTeamStandingLine {
          |  __typename
          |  rank
          |  played
          |  win
          |  draw
          |  loss
          |  goalsFor
          |  goalsAgainst
          |  points
          |  current_outcome
          |  team {
          |    __typename
          |    ...StatTeamStandingFragment
          |  }
          |}
          |fragment StatTeamStandingFragment on statTeam {
          |  __typename
          |  id
          |  name
          |  logo: picture(format: LOGO, productType: TRIBUNA) {
          |    __typename
          |    main
          |  }
          |  kit: picture(format: KIT, productType: TRIBUNA) {
          |    __typename
          |    main
          |  }
          |  lastFive {
          |    __typename
          |    pointsDiff
          |  }
          |}
        """.trimMargin()
        )

        /**
         * Returns "StandingGetById", which must match the name after the query keyword in
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "StandingGetById"
        }
    }
}
