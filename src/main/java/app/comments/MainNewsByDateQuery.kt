/*
 * Describes one GraphQL query that asks a feed for a page of top news, filtered by an optional
 * date and page size, and turns the server's JSON reply into typed Kotlin objects. The outer class
 * feeds its constructor values into the request through the variables object and the query text,
 * and parsing enters through DataMapper, which starts a chain of companion invoke calls: Data
 * reads Feed, Feed reads NewList, and NewList reads ListItem entries and PageInfo. PageInfo then
 * reads ByCursor, and the innermost levels hand their fields to NewsBodyFragment and
 * PaginationByCursorFragment. Each nested class keeps a private RESPONSE_FIELDS array that both
 * its invoke reader and its marshaller index by position, so reading and writing stay in the same
 * field order. Non-null properties are enforced with !!, so a missing required field makes parsing
 * throw instead of returning a partial object.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.NewsBodyFragment
import app.fragments.PaginationByCursorFragment
import java.io.IOException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the three query variables: date and count are wrapped in Input so the caller can leave
 * them out of the request entirely, while teamId is a plain non-null String that is always sent.
 * Two instances with the same three values are equal and hash alike, so they can serve as map keys
 * for the same request.
 */
class MainNewsByDateQuery(
    val date: com.apollographql.apollo.api.Input<String>,
    val count: com.apollographql.apollo.api.Input<Int>,
    val teamId: String
) : com.apollographql.apollo.api.Query<MainNewsByDateQuery.Data, MainNewsByDateQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Marked transient so Java serialization of the query skips this anonymous object; it copies
     * nothing and reads the outer properties each time it is asked, so it always reflects the
     * current constructor values.
     */
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Writes the variables into the request JSON through the library's InputFieldWriter, each
        // under the same name the query text declares ($date, $count, $teamId).
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                    // An Input that was never defined adds no "date" key at all, whereas one
                    // defined with a null value still reaches writeString, so "not sent" and "sent
                    // as null" stay distinct.
                    if (this@MainNewsByDateQuery.date.defined) {
                        writer.writeString("date", this@MainNewsByDateQuery.date.value)
                    }
                    // Follows the same rule as date: the "count" key appears only when the Input
                    // is defined, and it is written as an Int to match the $count: Int
                    // declaration.
                    if (this@MainNewsByDateQuery.count.defined) {
                        writer.writeInt("count", this@MainNewsByDateQuery.count.value)
                    }
                    // teamId has no defined check because the document declares it as ID!, and it
                    // is written through writeCustom with CustomScalarType.ID so that any adapter
                    // registered for that scalar can convert it.
                    writer.writeCustom("teamId", CustomScalarType.ID, this@MainNewsByDateQuery.teamId)
                }
            }
        }

        // Builds the same variables as marshal, as a plain map and with the same skip rules; for
        // example, with date absent, count defined as 20 and teamId "t1", the result is
        // {"count"=20, "teamId"="t1"}. The keys must match the variableName entries in
        // Feed.RESPONSE_FIELDS, because those arguments refer to the variables by these names.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            if (this@MainNewsByDateQuery.date.defined) {
                map["date"] = this@MainNewsByDateQuery.date.value
            }
            if (this@MainNewsByDateQuery.count.defined) {
                map["count"] = this@MainNewsByDateQuery.count.value
            }
            map["teamId"] = this@MainNewsByDateQuery.teamId
            return map
        }
    }

    /**
     * Returns the single variables object built at construction, so repeated calls share it rather
     * than allocating a new one.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    /**
     * Returns the shared companion constant, whose name matches the one after the "query" keyword
     * in QUERY_DOCUMENT.
     */
    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * Returns the minified text once it has been built in the companion, so the same string is
     * sent on every request.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Passes the raw JSON and this operation to SimpleOperationResponseParser, which builds the
     * Response<Data>; the other three parse overloads all end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so that the overload
     * above does the actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar adapters the caller has configured are
     * not applied on this path.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Combines the two default paths: it applies the default adapters and then goes through the
     * ByteString-to-Buffer overload.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes the two flags of the three-argument overload below: autoPersistQueries is false and
     * withQueryDocument is true, so the body always carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as above, but with default scalar adapters, which matters for how the ID-typed
     * teamId is serialized.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller pick both flags, for example to send only the operation identifier without
     * the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
    ): okio.ByteString =
        com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns its input unchanged because this query uses Data both as its raw data type and as
     * its wrapped result type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Creates a new DataMapper on each call; the mapper keeps no state, so it makes no difference
     * whether callers cache it.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = DataMapper()

    override fun operationId(): String = OPERATION_ID

    /**
     * Compares the two Input wrappers as whole objects, so an undefined date and a date defined as
     * null count as different only if Input's own equals tells them apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainNewsByDateQuery) return false

        if (this.date != other.date) return false
        if (this.count != other.count) return false
        if (this.teamId != other.teamId) return false

        return true
    }

    /**
     * Folds the three fields with the usual multiplier of 31, in the same order equals checks
     * them: ((hash(date) * 31) + hash(count)) * 31 + hash(teamId). This keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = this.date.hashCode()
        result = 31 * result + this.count.hashCode()
        result = 31 * result + this.teamId.hashCode()
        return result
    }

    override fun toString(): String =
        "GetMainNewsByDateQuery(date=$date, count=$count, teamId=$teamId)"


    /**
     * Holds constants that every instance shares, so the long query string is minified only once
     * per class load.
     */
    companion object {
        /**
         * Fixed identifier string that operationId() returns; it stays the same no matter which
         * variable values the instance holds.
         */
        const val OPERATION_ID: String =
            "d1c4065614b1720c5482516f2a2675e2af759dbca1c8bf54b6fefe7aae74bd84"

        /**
         * Bundles the operation with the definitions of every fragment it reaches, either directly
         * or through other fragments (for example NewsBodyFragment pulls in
         * StructuredBodyFragment, which pulls in PollFragment), because a document sent by itself
         * must define each fragment it spreads. The alias "newList: topNews" is why Feed reads the
         * response name "newList" for the field "topNews". The literal arguments limit: 5 and
         * limit: 1 fix how many top-level comments and child replies the query asks for per news
         * item, and no variable can change them.
         */
        private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "query GetMainNewsByDate(\$date: String, \$count: Int, \$teamId: ID!) {\n" +
                    "  feed {\n" +
                    "    __typename\n" +
                    "    newList: topNews(input: {pageSize: \$count, ctime: \$date}) {\n" +
                    "      __typename\n" +
                    "      list {\n" +
                    "        __typename\n" +
                    "        ...NewsBodyFragment\n" +
                    "      }\n" +
                    "      pageInfo {\n" +
                    "        __typename\n" +
                    "        byCursor {\n" +
                    "          __typename\n" +
                    "          ...PaginationByCursorFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment NewsBodyFragment on News {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  title\n" +
                    "  published\n" +
                    "  source\n" +
                    "  author\n" +
                    "  commentsCount\n" +
                    "  likesCount\n" +
                    "  isLikedByUser\n" +
                    "  link\n" +
                    "  advertisement\n" +
                    "  url\n" +
                    "  isEditorial\n" +
                    "  isUGC\n" +
                    "  UGCType\n" +
                    "  userReaction\n" +
                    "  structuredDescription {\n" +
                    "    __typename\n" +
                    "    ...StructuredDescriptionFragment\n" +
                    "  }\n" +
                    "  authorProfile {\n" +
                    "    __typename\n" +
                    "    ...UserShortInfoFragment\n" +
                    "  }\n" +
                    "  tags {\n" +
                    "    __typename\n" +
                    "    ...TagShortInfoFragment\n" +
                    "  }\n" +
                    "  structuredBody {\n" +
                    "    __typename\n" +
                    "    ...StructuredBodyFragment\n" +
                    "  }\n" +
                    "  photo {\n" +
                    "    __typename\n" +
                    "    ... on Photo {\n" +
                    "      url\n" +
                    "      width\n" +
                    "      height\n" +
                    "    }\n" +
                    "  }\n" +
                    "  topLevelComments(limit: 5, sort: BEST) {\n" +
                    "    __typename\n" +
                    "    ...TopLevelCommentsFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment StructuredDescriptionFragment on BodyTopElement {\n" +
                    "  __typename\n" +
                    "  type\n" +
                    "  raw\n" +
                    "  value {\n" +
                    "    __typename\n" +
                    "    ... on Poll {\n" +
                    "      ...PollFragment\n" +
                    "    }\n" +
                    "    ... on BodyList {\n" +
                    "      ...BodyListFragment\n" +
                    "    }\n" +
                    "    ... on BodyParagraph {\n" +
                    "      ...BodyParagraphFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment PollFragment on Poll {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  ctime\n" +
                    "  title\n" +
                    "  options {\n" +
                    "    __typename\n" +
                    "    ...PollOptionFragment\n" +
                    "  }\n" +
                    "  voteInfo {\n" +
                    "    __typename\n" +
                    "    votedOption {\n" +
                    "      __typename\n" +
                    "      ...PollOptionFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment PollOptionFragment on Option {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  text\n" +
                    "  votesCount\n" +
                    "  order\n" +
                    "  percents\n" +
                    "}\n" +
                    "fragment BodyListFragment on BodyList {\n" +
                    "  __typename\n" +
                    "  type\n" +
                    "  style\n" +
                    "  items {\n" +
                    "    __typename\n" +
                    "    elements {\n" +
                    "      __typename\n" +
                    "      ...BodyParagraphElementFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment BodyParagraphElementFragment on BodyParagraphElement {\n" +
                    "  __typename\n" +
                    "  type\n" +
                    "  raw\n" +
                    "  value {\n" +
                    "    __typename\n" +
                    "    ...BodyTextFragment\n" +
                    "    ...BodyLinkFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment BodyTextFragment on BodyText {\n" +
                    "  __typename\n" +
                    "  text\n" +
                    "  format {\n" +
                    "    __typename\n" +
                    "    bold\n" +
                    "    italic\n" +
                    "    color\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment BodyLinkFragment on BodyLink {\n" +
                    "  __typename\n" +
                    "  text\n" +
                    "  href\n" +
                    "  format {\n" +
                    "    __typename\n" +
                    "    bold\n" +
                    "    italic\n" +
                    "    color\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment BodyParagraphFragment on BodyParagraph {\n" +
                    "  __typename\n" +
                    "  elements {\n" +
                    "    __typename\n" +
                    "    ...BodyParagraphElementFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment UserShortInfoFragment on User {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  daysRegistered\n" +
                    "  avatar {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "  roles {\n" +
                    "    __typename\n" +
                    "    ID\n" +
                    "  }\n" +
                    "  banned {\n" +
                    "    __typename\n" +
                    "    type\n" +
                    "    value {\n" +
                    "      __typename\n" +
                    "      ... on TemporaryUserBan {\n" +
                    "        until\n" +
                    "      }\n" +
                    "      ... on PermanentUserBan {\n" +
                    "        type\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment TagShortInfoFragment on Tag {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  title\n" +
                    "  object {\n" +
                    "    __typename\n" +
                    "    type\n" +
                    "    value {\n" +
                    "      __typename\n" +
                    "      ...StatPlayerShortInfoFragment\n" +
                    "      ...StatTeamShortInfoFragment\n" +
                    "      ...StatTournamentShortInfoFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment StatPlayerShortInfoFragment on statPlayer {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  lastName\n" +
                    "  avatar {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "  careers {\n" +
                    "    __typename\n" +
                    "    active\n" +
                    "    team {\n" +
                    "      __typename\n" +
                    "      type\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment StatTeamShortInfoFragment on statTeam {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "  kit {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment StatTournamentShortInfoFragment on statTournament {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment StructuredBodyFragment on BodyTopElement {\n" +
                    "  __typename\n" +
                    "  type\n" +
                    "  raw\n" +
                    "  value {\n" +
                    "    __typename\n" +
                    "    ... on Poll {\n" +
                    "      ...PollFragment\n" +
                    "    }\n" +
                    "    ... on BodyList {\n" +
                    "      ...BodyListFragment\n" +
                    "    }\n" +
                    "    ... on BodyParagraph {\n" +
                    "      ...BodyParagraphFragment\n" +
                    "    }\n" +
                    "    ... on BodyImage {\n" +
                    "      source\n" +
                    "      width\n" +
                    "      height\n" +
                    "      text\n" +
                    "    }\n" +
                    "    ... on BodyIframe {\n" +
                    "      source\n" +
                    "      width\n" +
                    "      height\n" +
                    "    }\n" +
                    "    ... on BodyAd {\n" +
                    "      size\n" +
                    "    }\n" +
                    "    ... on BodySubtitle {\n" +
                    "      text\n" +
                    "      level\n" +
                    "    }\n" +
                    "    ... on BodyTwitter {\n" +
                    "      id\n" +
                    "    }\n" +
                    "    ... on BodyInstagram {\n" +
                    "      url\n" +
                    "    }\n" +
                    "    ... on BodyYoutube {\n" +
                    "      source\n" +
                    "      width\n" +
                    "      height\n" +
                    "    }\n" +
                    "    ... on BodyLinkedImage {\n" +
                    "      href\n" +
                    "      image {\n" +
                    "        __typename\n" +
                    "        source\n" +
                    "        width\n" +
                    "        height\n" +
                    "        text\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment TopLevelCommentsFragment on CommentList {\n" +
                    "  __typename\n" +
                    "  list {\n" +
                    "    __typename\n" +
                    "    ...CommentShortInfoFragment\n" +
                    "    threadCommentsCount\n" +
                    "    childThread(limit: 1, sort: BEST) {\n" +
                    "      __typename\n" +
                    "      list {\n" +
                    "        __typename\n" +
                    "        ...CommentShortInfoFragment\n" +
                    "        threadId\n" +
                    "        ... on Comment {\n" +
                    "          parentComment {\n" +
                    "            __typename\n" +
                    "            id\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment CommentShortInfoFragment on Comment {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  objectId\n" +
                    "  objectClass\n" +
                    "  ctime\n" +
                    "  text\n" +
                    "  likesCount\n" +
                    "  parentObject {\n" +
                    "    __typename\n" +
                    "    ... on NewsMin {\n" +
                    "      id\n" +
                    "      title\n" +
                    "    }\n" +
                    "    ... on BlogPost {\n" +
                    "      id\n" +
                    "      title\n" +
                    "      description: generatedDescription\n" +
                    "    }\n" +
                    "    ... on ChatroomMin {\n" +
                    "      title\n" +
                    "    }\n" +
                    "  }\n" +
                    "  user {\n" +
                    "    __typename\n" +
                    "    ...UserShortInfoFragment\n" +
                    "  }\n" +
                    "  userReaction\n" +
                    "  isEdited\n" +
                    "  isDeleted\n" +
                    "  threadCommentsCount\n" +
                    "  threadId\n" +
                    "  parentComment {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment PaginationByCursorFragment on PaginationByCursor {\n" +
                    "  __typename\n" +
                    "  endCursor\n" +
                    "  hasNextPage\n" +
                    "}"
        )

        /**
         * Object that name() returns; its string must stay the same as the operation name written
         * in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "GetMainNewsByDate"
        }
    }

    /**
     * Entry point from the response parser into the typed model; each call hands the top-level
     * reader to Data.invoke, which then reads downward.
     */
    class DataMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * Root of the typed response; it holds only the non-null "feed" object, matching the single
     * top-level selection in the query.
     */
    data class Data(
        val feed: Feed
    ) : com.apollographql.apollo.api.Operation.Data {
        /**
         * Writes the object back out in the same shape it was read in, starting from the feed
         * field and recursing through feed's own marshaller.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], feed.marshaller())
            }
        }

        companion object {
            /**
             * Its only entry marks "feed" as a non-optional object with no arguments or
             * conditions, and both invoke and the marshaller use it at index 0.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject("feed", "feed", null, false, null)
            )

            /**
             * readObject returns null when "feed" is missing or null, and the !! then throws, so
             * such a response cannot produce a Data instance.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                    feed = reader.readObject(RESPONSE_FIELDS[0]) { reader -> Feed.invoke(reader) }!!)
            }
        }
    }

    /**
     * Level that holds the aliased top-news page; its __typename is kept so the object can be
     * written back exactly as it was read.
     */
    data class Feed(
        val typename: String,
        val newList: NewList
    ) {
        /**
         * Writes __typename first and then newList, using indexes 0 and 1, which is the same order
         * invoke reads them in.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], typename)
                writer.writeObject(RESPONSE_FIELDS[1], newList.marshaller())
            }
        }

        override fun toString(): String = "Feed(__typename=$typename, newList=$newList)"

        companion object {
            /**
             * The "newList"/"topNews" entry records the input argument as a nested map in which
             * pageSize and ctime are variable references to "count" and "date". This mirrors
             * "topNews(input: {pageSize: $count, ctime: $date})" in the document, so changing one
             * without the other makes them disagree.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject(
                    "newList", "topNews", mapOf(
                        "input" to mapOf<String, Any>(
                            "pageSize" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "count"
                            ), "ctime" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "date"
                            )
                        )
                    ), false, null
                )
            )

            /**
             * Both fields are required here: a null __typename or a null topNews object throws
             * through !! rather than leaving a hole in Feed.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Feed {
                return Feed(
                    typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    newList = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        NewList.invoke(
                            reader
                        )
                    }!!)
            }
        }
    }

    /**
     * Holds one page of news together with its paging data; both list and pageInfo are nullable,
     * because their response fields are declared optional.
     */
    data class NewList(
        val typename: String,
        val list: List<ListItem>?,
        val pageInfo: PageInfo?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // Writes each element through its own marshaller; a null element passes a null
                // marshaller to writeObject, and a null list skips the loop because of the safe
                // call.
                writer.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter ->
                    value?.forEach { value: ListItem? ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                // A null pageInfo is passed on as a null marshaller, so the field is written
                // without anything inside it.
                writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
            }
        }

        override fun toString(): String =
            "NewList(__typename=$typename, list=$list, pageInfo=$pageInfo)"

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("list", "list", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
            )

            /**
             * A missing or null list stays null, but once a list is present every element must
             * parse: for the items [news, null], map { it!! } throws on the second one. pageInfo
             * has no !!, so a null value is kept as it is.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): NewList {
                return NewList(
                    typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    list = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { reader -> ListItem.invoke(reader) }
                    }?.map { it!! },
                    pageInfo = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        PageInfo.invoke(
                            reader
                        )
                    })
            }
        }
    }

    /**
     * Wraps the cursor-based paging block, and byCursor may be null because its field is declared
     * optional.
     */
    data class PageInfo(
        val typename: String,
        val byCursor: ByCursor?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                // Keeps the same two-field order as RESPONSE_FIELDS, and a null byCursor is passed
                // on as a null marshaller.
                writer.writeString(RESPONSE_FIELDS[0], typename)
                writer.writeObject(RESPONSE_FIELDS[1], byCursor?.marshaller())
            }
        }

        override fun toString(): String = "PageInfo(__typename=$typename, byCursor=$byCursor)"

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("byCursor", "byCursor", null, true, null)
            )

            /**
             * Only __typename is required here; a missing byCursor produces a PageInfo whose
             * byCursor is null instead of throwing.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PageInfo {
                return PageInfo(
                    typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    byCursor = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        ByCursor.invoke(
                            reader
                        )
                    })
            }
        }
    }

    /**
     * Pairs the object's __typename with the PaginationByCursorFragment fields, which sit in the
     * same JSON object rather than under a nested key.
     */
    data class ByCursor(
        val typename: String,
        val fragments: ByCursorFragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // The fragment writes into the same writer rather than into a child object, which
                // keeps endCursor and hasNextPage beside __typename, just as they arrive.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String = "ByCursor(__typename=$typename, fragments=$fragments)"

        companion object {
            /**
             * Only index 0 is read by invoke and written by the marshaller.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * ByCursorFragments gets the same reader that __typename was read from, because the
             * fragment's fields belong to this same JSON object.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ByCursor {
                return ByCursor(typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = ByCursorFragments.invoke(reader))
            }
        }

        /**
         * Wrapper that carries the parsed pagination fragment, so that ByCursor exposes its fields
         * through fragments.paginationByCursorFragment.
         */
        data class ByCursorFragments(
            val paginationByCursorFragment: PaginationByCursorFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // Reads marshaller as a property on PaginationByCursorFragment, while
                    // ListFragments calls marshaller() as a function on NewsBodyFragment, so each
                    // call follows the form its own fragment class exposes.
                    writer.writeFragment(paginationByCursorFragment.marshaller)
                }
            }

            override fun toString(): String =
                "Fragments(paginationByCursorFragment=$paginationByCursorFragment)"

            companion object {
                /**
                 * A single fragment field keyed on __typename, which readFragment uses to choose
                 * whether to run the fragment mapper.
                 */
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * When readFragment yields null, the !! throws, so a ByCursor without pagination
                 * data cannot be built.
                 */
                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ByCursorFragments {
                    return ByCursorFragments(paginationByCursorFragment = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        PaginationByCursorFragment.map(reader)
                    }!!)
                }
            }
        }
    }

    /**
     * One news entry in the page: its __typename, plus every field of NewsBodyFragment read from
     * the same JSON object.
     */
    data class ListItem(
        val typename: String,
        val fragments: ListFragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                // Writes __typename and then lets the fragment write its own fields into the same
                // writer, which keeps the output object flat.
                writer.writeString(RESPONSE_FIELDS[0], typename)
                fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String = "List(__typename=$typename, fragments=$fragments)"

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename at index 0 and then passes the same reader on to ListFragments,
             * mirroring ByCursor.invoke.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ListItem {
                return ListItem(typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = ListFragments.invoke(reader))
            }
        }

        /**
         * Wrapper that holds the parsed NewsBodyFragment, so callers reach the news fields through
         * fragments.newsBodyFragment.
         */
        data class ListFragments(
            val newsBodyFragment: NewsBodyFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // Calls marshaller() as a function here, unlike the property access used for
                    // PaginationByCursorFragment above.
                    writer.writeFragment(newsBodyFragment.marshaller())
                }
            }

            override fun toString(): String = "Fragments(newsBodyFragment=$newsBodyFragment)"

            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * NewsBodyFragment.map reads the news fields from the shared reader; if
                 * readFragment returns null, the !! throws, and the whole list then fails to parse
                 * through NewList.invoke.
                 */
                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ListFragments {
                    return ListFragments(newsBodyFragment = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        NewsBodyFragment.map(reader)
                    }!!)
                }
            }
        }
    }
}
