/*
 * Builds a GraphQL query that fetches one page of news items for a tag and turns the JSON reply
 * into typed Kotlin objects. The constructor arguments become the operation's variables. The
 * Apollo runtime writes these variables into the request body, next to either the minified
 * QUERY_DOCUMENT or, in the persisted-query flow, the OPERATION_ID. On reply,
 * SimpleOperationResponseParser calls responseFieldMapper, which walks Data, Feed, TagNewsList,
 * List, Value and Fragments in that order; each Mapper reads its FIELDS array by index and hands
 * nested objects to the next Mapper. The marshaller methods run the same chain the other way,
 * writing each object out against the same FIELDS entries. Paging works by sending pageSize and
 * endCursor as the first and after arguments of tagsFeed and reading PageInfo from the reply.
 */
package app.comments

import app.community.CustomScalarType
import app.community.LinkType
import app.fragments.NewsBodyFragment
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * tagId, tagSource and multiApp are always sent. endCursor and pageSize are Input wrappers that
 * can be left absent. As a data class, equality and hashCode cover only these five constructor
 * values, not the variables object below, so two instances built with the same arguments compare
 * equal. Data fills all three type slots, serving as both the raw data and the wrapped result;
 * that is why wrapData can return its argument unchanged.
 */
data class GetNewsFeedByTagFeedQuery(
    val tagId: String,
    val endCursor: Input<String>,
    val tagSource: LinkType,
    val multiApp: Boolean,
    val pageSize: Input<Int>,
) : Query<GetNewsFeedByTagFeedQuery.Data, GetNewsFeedByTagFeedQuery.Data, Operation.Variables> {
    /**
     * Returns the shared OPERATION_NAME, whose name matches the query name written at the top of
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the fixed OPERATION_ID from the companion; it does not depend on the variables, so
     * every instance of this query reports the same id.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the document built once in the companion. It holds the query plus every fragment it
     * spreads, directly or through other fragments, because the server needs all fragment
     * definitions in the same request.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    // Optional inputs are only sent when they were explicitly defined.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. Example: tagId "t1", tagSource some LinkType, multiApp
        // true, endCursor absent and pageSize holding 20 give four keys and no endCursor key at
        // all. An Input made with an explicit null value still counts as defined, so it adds the
        // key with a null value instead of omitting it. tagSource goes in as the LinkType object
        // itself, while the marshaller below writes its rawValue string.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["tagId"] = tagId
            if (endCursor.defined) {
                this["endCursor"] = endCursor.value
            }
            this["tagSource"] = tagSource
            this["multiApp"] = multiApp
            if (pageSize.defined) {
                this["pageSize"] = pageSize.value
            }
        }

        // Writes the same variables into the JSON request body, skipping undefined Inputs by the
        // same rule as valueMap. The two must stay in step: a change to a branch in one needs the
        // matching change in the other.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer: InputFieldWriter ->
            writer.writeCustom("tagId", CustomScalarType.ID, tagId)
            if (endCursor.defined) {
                // endCursor.value is null when the Input was defined with null, and the field is
                // then written as a JSON null rather than left out.
                writer.writeString("endCursor", endCursor.value)
            }
            // The enum goes over the wire as its rawValue string, which must be one of the
            // TagIdType values the query declares for tagSource.
            writer.writeString("tagSource", tagSource.rawValue)
            writer.writeBoolean("multiApp", multiApp)
            if (pageSize.defined) {
                // pageSize is sent as the first argument of the tagsFeed pagination input, so
                // leaving it absent sends no page size at all.
                writer.writeInt("pageSize", pageSize.value)
            }
        }
    }

    /**
     * Returns the same variables object on every call. That object reads the constructor values
     * each time valueMap or marshaller runs, and since they are vals, the output never changes for
     * one instance.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Entry point for reading a reply. The runtime hands in a reader positioned at the data
     * object, and Data.map builds the whole result tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.map(reader)
    }

    /**
     * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from
     * source and uses responseFieldMapper for the data part. It returns a Response that can also
     * carry the GraphQL errors from the reply.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so the stream-based overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the ByteString one below pass ScalarTypeAdapters.DEFAULT, so only the
     * default scalar adapters apply.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so this body always carries the
     * full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the body shape. With autoPersistQueries true, the body is composed
     * for the persisted-query flow that identifies the query by OPERATION_ID. With
     * withQueryDocument false, the document text is left out of the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Data already is the result type, so no conversion is needed, and a null input comes back as
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response, with one required field, feed; a reply without it fails in map instead
     * of producing a Data with no feed.
     */
    data class Data(
        val feed: Feed,
    ) : Operation.Data {
        companion object Mapper {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "feed",
                    fieldName = "feed",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun map(reader: ResponseReader): Data {
                // readObject yields null when the JSON feed is null or missing, and the !! turns
                // that into a NullPointerException, in line with optional = false.
                val feed = reader.readObject<Feed>(FIELDS[0]) { reader ->
                    Feed.map(reader)
                }!!

                return Data(
                    feed = feed
                )
            }
        }

        /**
         * Writes feed back under the same FIELDS[0] entry, so the written shape mirrors what map
         * reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], feed.marshaller())
        }
    }

    /**
     * Holds the single tagsFeed result, which the query stores under the alias tagNewsList.
     */
    data class Feed(
        val __typename: String,
        val tagNewsList: TagNewsList,
    ) {
        companion object Mapper {
            /**
             * FIELDS[1] has responseName tagNewsList and fieldName tagsFeed because the query
             * aliases the field; the reader finds it in the JSON under the alias. Its arguments
             * map copies the input object from QUERY_DOCUMENT, with each leaf marked kind
             * Variable, so the runtime can resolve tagId, tagSource, multiApp, pageSize and
             * endCursor against this query's variables. The nesting must match the document's
             * input object.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "tagNewsList",
                    fieldName = "tagsFeed",
                    arguments = mapOf("input" to mapOf(
                      "id" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "tagId"
                      ),
                      "tagIdType" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "tagSource"
                      ),
                      "multiApp" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "multiApp"
                      ),
                      "queryMetaArgs" to mapOf(
                        "pagination" to mapOf(
                          "first" to mapOf(
                            "kind" to "Variable", 
                            "variableName" to "pageSize"
                          ),
                          "after" to mapOf(
                            "kind" to "Variable", 
                            "variableName" to "endCursor"
                          )
                        )
                      )
                    )),
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads __typename and then the aliased tagNewsList object; both are required, so a
             * null for either throws.
             */
            fun map(reader: ResponseReader): Feed {
                val __typename = reader.readString(FIELDS[0])!!
                val tagNewsList = reader.readObject<TagNewsList>(FIELDS[1]) { reader ->
                    TagNewsList.map(reader)
                }!!

                return Feed(
                    __typename,
                    tagNewsList
                )
            }
        }

        /**
         * Writes the fields in the same order, and with the same FIELDS entries, that map reads
         * them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], tagNewsList.marshaller())
        }
    }

    /**
     * One page of results: list holds the entries, and pageInfo, which may be null, holds the
     * paging state. The list type is spelled kotlin.collections.List because the nested class List
     * below shadows the standard name inside this query class.
     */
    data class TagNewsList(
        val __typename: String,
        val list: kotlin.collections.List<List>,
        val pageInfo: PageInfo?,
    ) {
        companion object Mapper {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "list",
                    fieldName = "list",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "pageInfo",
                    fieldName = "pageInfo",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            fun map(reader: ResponseReader): TagNewsList {
                val __typename = reader.readString(FIELDS[0])!!
                // Each element is read as an object through List.map. The outer !! rejects a
                // missing list, and the map { it!! } step throws if any single element is null. So
                // an empty JSON array gives an empty list, but [null] fails.
                val list = reader.readList<List>(FIELDS[1]) { reader ->
                    reader.readObject<List> { reader ->
                        List.map(reader)
                    }
                }!!.map { it!! }
                // pageInfo is optional, so there is no !! here: a null or missing pageInfo yields
                // null instead of an error.
                val pageInfo = reader.readObject<PageInfo>(FIELDS[2]) { reader ->
                    PageInfo.map(reader)
                }

                return TagNewsList(
                    __typename,
                    list,
                    pageInfo
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each item of the list writes itself through its own marshaller as one list element,
            // in list order.
            writer.writeList(FIELDS[1], list) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
            // A null pageInfo passes a null marshaller, so the field is written as null, matching
            // its optional declaration.
            writer.writeObject(FIELDS[2], pageInfo?.marshaller())
        }
    }

    /**
     * One entry of the feed list, wrapping an optional value object; inside
     * GetNewsFeedByTagFeedQuery the name List always refers to this class.
     */
    data class List(
        val __typename: String,
        val value: Value?,
    ) {
        companion object Mapper {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "value",
                    fieldName = "value",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            fun map(reader: ResponseReader): List {
                val __typename = reader.readString(FIELDS[0])!!
                // value is optional, so an entry whose value is null is kept with value = null
                // rather than dropped from the list.
                val value = reader.readObject<Value>(FIELDS[1]) { reader ->
                    Value.map(reader)
                }

                return List(
                    __typename,
                    value
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], value?.marshaller())
        }
    }

    /**
     * The object inside a list entry: its own __typename plus whatever fragment data applies to
     * its type.
     */
    data class Value(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object Mapper {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun map(reader: ResponseReader): Value {
                val __typename = reader.readString(FIELDS[0])!!
                // The fragment's fields sit in the same JSON object as __typename, so
                // Fragments.map gets this same reader rather than a nested one.
                val fragments = Fragments.map(reader)

                return Value(
                    __typename,
                    fragments
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // After __typename, the fragment marshaller writes its fields into the same object,
            // mirroring how map read them.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Holds the NewsBodyFragment data, which is present only when the value's type is News.
     */
    data class Fragments(
        val newsBodyFragment: NewsBodyFragment?,
    ) {
        companion object Mapper {
            /**
             * forFragment with a type condition on News tells the reader to map the fragment only
             * when the object's __typename is News; for any other type, newsBodyFragment is null.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(ResponseField.Condition.typeCondition(arrayOf("News")))
                )
            )

            fun map(reader: ResponseReader): Fragments {
                val newsBodyFragment = FIELDS[0].let { field: ResponseField -> 
                    reader.readFragment<NewsBodyFragment>(field) { reader -> NewsBodyFragment.map(reader) }
                }

                return Fragments(newsBodyFragment)
            }
        }

        /**
         * With a null fragment, the writer gets a null marshaller and writes no fragment fields,
         * leaving only the __typename that Value wrote.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeFragment(newsBodyFragment?.marshaller())
        }
    }

    /**
     * Paging state of one page. endCursor is required here, so every reply with a pageInfo must
     * carry a cursor string. Example: a first query with endCursor absent returns endCursor "c1"
     * and hasNextPage true; a second query built with endCursor holding "c1" then sends it as the
     * after argument of tagsFeed.
     */
    data class PageInfo(
        val __typename: String,
        val endCursor: String,
        val hasNextPage: Boolean,
    ) {
        companion object Mapper {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "endCursor",
                    fieldName = "endCursor",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "hasNextPage",
                    fieldName = "hasNextPage",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun map(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(FIELDS[0])!!
                val endCursor = reader.readString(FIELDS[1])!!
                // readBoolean returns a nullable Boolean, so !! is needed to get the non-null
                // field; a missing value throws.
                val hasNextPage = reader.readBoolean(FIELDS[2])!!

                return PageInfo(
                    __typename,
                    endCursor,
                    hasNextPage
                )
            }
        }

        /**
         * Writes the three fields with the same FIELDS entries that map reads, keeping the written
         * object in the shape the reader expects.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], endCursor)
            writer.writeBoolean(FIELDS[2], hasNextPage)
        }
    }

    companion object {
        /**
         * A literal string, not computed from QUERY_DOCUMENT at runtime, so editing the document
         * text leaves this value unchanged.
         */
        val OPERATION_ID: String = "bdf454b49f4259b1dd95f4dc6219bc6697ff18ce6da01af0d375028ca7aa97e5"

        /**
         * Built once when the companion loads. Inside the raw string, ${'$'} puts a literal dollar
         * sign before each variable name. trimMargin then removes the leading bars and
         * indentation, and QueryDocumentMinifier collapses the remaining whitespace. The document
         * hard-codes topLevelComments(limit: 5, sort: BEST) and childThread(limit: 1, sort: BEST),
         * so each news item asks for up to five top comments with up to one reply each.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |query GetNewsFeedByTagFeed(${'$'}tagId: ID!, ${'$'}endCursor: String, ${'$'}tagSource: TagIdType!, ${'$'}multiApp: Boolean!, ${'$'}pageSize: Int) {
            |  feed {
            |    __typename
            |    tagNewsList: tagsFeed(input: {id: ${'$'}tagId, tagIdType: ${'$'}tagSource, multiApp: ${'$'}multiApp, queryMetaArgs: {pagination: {first: ${'$'}pageSize, after: ${'$'}endCursor}}}) {
            |      __typename
            |      list {
            |        __typename
            |        value {
            |          __typename
            |          ...NewsBodyFragment
            |        }
            |      }
            |      pageInfo {
            |        __typename
            |        endCursor
            |        hasNextPage
            |      }
            |    }
            |  }
            |}
            |fragment NewsBodyFragment on News {
            |  __typename
            |  id
            |  title
            |  published
            |  source
            |  author
            |  commentsCount
            |  likesCount
            |  isLikedByUser
            |  link
            |  advertisement
            |  url
            |  isEditorial
            |  isUGC
            |  UGCType
            |  userReaction
            |  structuredDescription {
            |    __typename
            |    ...StructuredDescriptionFragment
            |  }
            |  authorProfile {
            |    __typename
            |    ...UserShortInfoFragment
            |  }
            |  tags {
            |    __typename
            |    ...TagShortInfoFragment
            |  }
            |  structuredBody {
            |    __typename
            |    ...StructuredBodyFragment
            |  }
            |  photo {
            |    __typename
            |    ... on Photo {
            |      url
            |      width
            |      height
            |    }
            |  }
            |  topLevelComments(limit: 5, sort: BEST) {
            |    __typename
            |    ...TopLevelCommentsFragment
            |  }
            |}
            |fragment StructuredDescriptionFragment on BodyTopElement {
            |  __typename
            |  type
            |  raw
            |  value {
            |    __typename
            |    ... on Poll {
            |      ...PollFragment
            |    }
            |    ... on BodyList {
            |      ...BodyListFragment
            |    }
            |    ... on BodyParagraph {
            |      ...BodyParagraphFragment
            |    }
            |  }
            |}
            |fragment PollFragment on Poll {
            |  __typename
            |  id
            |  ctime
            |  title
            |  options {
            |    __typename
            |    ...PollOptionFragment
            |  }
            |  voteInfo {
            |    __typename
            |    votedOption {
            |      __typename
            |      ...PollOptionFragment
            |    }
            |  }
            |}
            |fragment PollOptionFragment on Option {
            |  __typename
            |  id
            |  text
            |  votesCount
            |  order
            |  percents
            |}
            |fragment BodyListFragment on BodyList {
            |  __typename
            |  type
            |  style
            |  items {
            |    __typename
            |    elements {
            |      __typename
            |      ...BodyParagraphElementFragment
            |    }
            |  }
            |}
            |fragment BodyParagraphElementFragment on BodyParagraphElement {
            |  __typename
            |  type
            |  raw
            |  value {
            |    __typename
            |    ...BodyTextFragment
            |    ...BodyLinkFragment
            |  }
            |}
            |fragment BodyTextFragment on BodyText {
            |  __typename
            |  text
            |  format {
            |    __typename
            |    bold
            |    italic
            |    color
            |  }
            |}
            |fragment BodyLinkFragment on BodyLink {
            |  __typename
            |  text
            |  href
            |  format {
            |    __typename
            |    bold
            |    italic
            |    color
            |  }
            |}
            |fragment BodyParagraphFragment on BodyParagraph {
            |  __typename
            |  elements {
            |    __typename
            |    ...BodyParagraphElementFragment
            |  }
            |}
            |fragment UserShortInfoFragment on User {
            |  __typename
            |  id
            |  name
            |  daysRegistered
            |  avatar {
            |    __typename
            |    main
            |  }
            |  roles {
            |    __typename
            |    ID
            |  }
            |  banned {
            |    __typename
            |    type
            |    value {
            |      __typename
            |      ... on TemporaryUserBan {
            |        until
            |      }
            |      ... on PermanentUserBan {
            |        type
            |      }
            |    }
            |  }
            |}
            |fragment TagShortInfoFragment on Tag {
            |  __typename
            |  id
            |  title
            |  object {
            |    __typename
            |    type
            |    value {
            |      __typename
            |      ...StatPlayerShortInfoFragment
            |      ...StatTeamShortInfoFragment
            |      ...StatTournamentShortInfoFragment
            |    }
            |  }
            |}
            |fragment StatPlayerShortInfoFragment on statPlayer {
            |  __typename
            |  id
            |  name
            |  lastName
            |  avatar {
            |    __typename
            |    main
            |  }
            |  careers {
            |    __typename
            |    active
            |    team {
            |      __typename
            |      type
            |    }
            |  }
            |}
            |fragment StatTeamShortInfoFragment on statTeam {
            |  __typename
            |  id
            |  logo {
            |    __typename
            |    main
            |  }
            |  kit {
            |    __typename
            |    main
            |  }
            |}
            |fragment StatTournamentShortInfoFragment on statTournament {
            |  __typename
            |  id
            |  logo {
            |    __typename
            |    main
            |  }
            |}
            |fragment StructuredBodyFragment on BodyTopElement {
            |  __typename
            |  type
            |  raw
            |  value {
            |    __typename
            |    ... on Poll {
            |      ...PollFragment
            |    }
            |    ... on BodyList {
            |      ...BodyListFragment
            |    }
            |    ... on BodyParagraph {
            |      ...BodyParagraphFragment
            |    }
            |    ... on BodyImage {
            |      source
            |      width
            |      height
            |      text
            |    }
            |    ... on BodyIframe {
            |      source
            |      width
            |      height
            |    }
            |    ... on BodyAd {
            |      size
            |    }
            |    ... on BodySubtitle {
            |      text
            |      level
            |    }
            |    ... on BodyTwitter {
            |      id
            |    }
            |    ... on BodyInstagram {
            |      url
            |    }
            |    ... on BodyYoutube {
            |      source
            |      width
            |      height
            |    }
            |    ... on BodyLinkedImage {
            |      href
            |      image {
            |        __typename
            |        source
            |        width
            |        height
            |        text
            |      }
            |    }
            |  }
            |}
            |fragment TopLevelCommentsFragment on CommentList {
            |  __typename
            |  list {
            |    __typename
            |    ...CommentShortInfoFragment
            |    threadCommentsCount
            |    childThread(limit: 1, sort: BEST) {
            |      __typename
            |      list {
            |        __typename
            |        ...CommentShortInfoFragment
            |        threadId
            |        ... on Comment {
            |          parentComment {
            |            __typename
            |            id
            |          }
            |        }
            |      }
            |    }
            |  }
            |}
            |fragment CommentShortInfoFragment on Comment {
            |  __typename
            |  id
            |  objectId
            |  objectClass
            |  ctime
            |  text
            |  likesCount
            |  parentObject {
            |    __typename
            |    ... on NewsMin {
            |      id
            |      title
            |    }
            |    ... on BlogPost {
            |      id
            |      title
            |      description: generatedDescription
            |    }
            |    ... on ChatroomMin {
            |      title
            |    }
            |  }
            |  user {
            |    __typename
            |    ...UserShortInfoFragment
            |  }
            |  userReaction
            |  isEdited
            |  isDeleted
            |  threadCommentsCount
            |  threadId
            |  parentComment {
            |    __typename
            |    id
            |  }
            |}
        """.trimMargin())

        /**
         * Name returned by name(); it matches the operation name GetNewsFeedByTagFeed written in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetNewsFeedByTagFeed"
        }
    }
}
