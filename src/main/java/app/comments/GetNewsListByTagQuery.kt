/*
 * Describes one paged GraphQL request for the news items attached to a tag, and turns the JSON
 * reply into typed Kotlin objects. GetNewsListByTagQuery holds the variables and exposes them
 * through an Operation.Variables object. Both its value map and its marshaller leave out optional
 * inputs that are not defined. The class also supplies the minified query document, the operation
 * id and the name that OperationRequestBodyComposer uses to build a request body. A reply goes
 * through SimpleOperationResponseParser, which calls responseFieldMapper(); from there Data,
 * TagQueries, FetchDocumentsByTag, ListEntry, Value with its Fragments, and PageInfo each read
 * their fields in the order of their responseFields array. Each marshaller writes the same fields
 * back in that same order, and required fields are enforced with !! so that a missing value throws
 * during parsing.
 */
package app.comments

import app.community.CustomScalarType
import app.community.ExperimentGroup
import app.community.NewsKind
import app.community.TargetType
import app.fragments.NewsBodyFragment
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * A data class, so two queries with the same five arguments are equal and hash alike. tagId and
 * tagSource are plain properties and go into every request; they match the non-null $tagId: ID!
 * and $tagSource: TagSource! in QUERY_DOCUMENT. endCursor, group and pageSize are Input wrappers,
 * so each can be left undefined and the variable is then left out entirely.
 */
data class GetNewsListByTagQuery(
    val tagId: String,
    val endCursor: Input<String>,
    val tagSource: TargetType,
    val group: Input<ExperimentGroup>,
    val pageSize: Input<Int>
) : Query<GetNewsListByTagQuery.Data, GetNewsListByTagQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new mutable map on every call from the current properties. Example: tagId "7",
        // any tagSource, endCursor and group undefined and pageSize defined as 20 gives exactly
        // three keys, tagId, tagSource and pageSize.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
                Any?>().apply<MutableMap<String, Any?>> {
            put("tagId", this@GetNewsListByTagQuery.tagId)
            // Input.defined separates an argument that was never set from one set explicitly, even
            // to null. An Input defined with a null value still adds the key, mapped to null,
            // while an undefined Input adds no key.
            if (this@GetNewsListByTagQuery.endCursor.defined) {
                put("endCursor", this@GetNewsListByTagQuery.endCursor.value)
            }
            // The enum object itself goes into the map here, whereas the marshaller below writes
            // its rawValue string.
            put("tagSource", this@GetNewsListByTagQuery.tagSource)
            if (this@GetNewsListByTagQuery.group.defined) {
                put("group", this@GetNewsListByTagQuery.group.value)
            }
            if (this@GetNewsListByTagQuery.pageSize.defined) {
                put("pageSize", this@GetNewsListByTagQuery.pageSize.value)
            }
        }

        // Writes the same variables as valueMap, in the same order, but as wire values. tagId goes
        // through the CustomScalarType.ID adapter from whichever ScalarTypeAdapters are in use.
        // Enums become their rawValue strings, and pageSize is written as an int.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
                writer ->
            writer.writeCustom("tagId", CustomScalarType.ID, this@GetNewsListByTagQuery.tagId)
            if (this@GetNewsListByTagQuery.endCursor.defined) {
                writer.writeString("endCursor", this@GetNewsListByTagQuery.endCursor.value)
            }
            writer.writeString("tagSource", this@GetNewsListByTagQuery.tagSource.rawValue)
            if (this@GetNewsListByTagQuery.group.defined) {
                // A group defined as null still writes the key, with a null value produced by the
                // safe call.
                writer.writeString("group", this@GetNewsListByTagQuery.group.value?.rawValue)
            }
            if (this@GetNewsListByTagQuery.pageSize.defined) {
                writer.writeInt("pageSize", this@GetNewsListByTagQuery.pageSize.value)
            }
        }
    }

    /**
     * Returns the fixed OPERATION_ID constant, the same for every instance whatever the variables
     * are.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The document text is identical for every instance; only the variables differ from one
     * request to the next.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The main parse path. The other three overloads all end here, after defaulting to
     * ScalarTypeAdapters.DEFAULT and, for ByteString input, copying the bytes into a new okio
     * Buffer.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so this overload always asks
     * the composer to include the full query document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags; they go unchanged to OperationRequestBodyComposer
     * together with this query, from which the composer can read the variables, document and id.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    /**
     * Returns the one Variables object created with this instance; its valueMap is still rebuilt
     * from the properties on each call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Each call returns a new mapper that starts reading the reply's data object at Data.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.map(responseReader)
    }

    /**
     * Data serves as both the raw and the wrapped data type in the Query type parameters, so the
     * value is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed reply; tagQueries is its only field and may be null.
     */
    data class Data(
        val tagQueries: TagQueries?
    ) : Operation.Data {
        /**
         * A null tagQueries gives a null nested marshaller, so the field is written as null rather
         * than skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeObject(responseFields[0],
                    this@Data.tagQueries?.marshaller())
        }

        companion object {
            /**
             * ResponseField arguments are response name, field name, field arguments, nullable
             * flag and conditions. Nullable is true here, matching the nullable tagQueries
             * property.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("tagQueries", "tagQueries", null, true, null)
            )

            /**
             * Reads tagQueries without !!, so a null in the reply gives a Data whose tagQueries is
             * null instead of an exception.
             */
            fun map(reader: ResponseReader): Data = reader.run {
                val readNullableObject = readObject<TagQueries>(responseFields[0]) {
                        reader -> TagQueries.map(reader) }
                Data(
                    tagQueries = readNullableObject
                )
            }
        }
    }

    /**
     * Wrapper around the tag-based fetch; unlike Data, both of its fields are required.
     */
    data class TagQueries(
        val __typename: String,
        val fetchDocumentsByTag: FetchDocumentsByTag
    ) {
        /**
         * The write order must follow responseFields: __typename first, then fetchDocumentsByTag.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(responseFields[0], this@TagQueries.__typename)
            writer.writeObject(responseFields[1], this@TagQueries.fetchDocumentsByTag.marshaller())
        }

        companion object {
            /**
             * The argument map for fetchDocumentsByTag mirrors the call in QUERY_DOCUMENT. Each
             * leaf of kind Variable names an operation variable, not a literal, including pageSize
             * and endCursor nested under queryMetaArgs.pagination as first and after. These names
             * must stay in step with the keys in valueMap. Example: pageSize 20 and endCursor "c1"
             * describe the call with first 20 and after "c1".
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("fetchDocumentsByTag", "fetchDocumentsByTag",
                            mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "tagId"),
                        "source" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "tagSource"),
                        "contentExperimentGroup" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "group"),
                        "queryMetaArgs" to mapOf<String, Any>(
                                    "pagination" to mapOf<String, Any>(
                                        "first" to mapOf<String, Any>(
                                                    "kind" to "Variable",
                                                    "variableName" to "pageSize"),
                                        "after" to mapOf<String, Any>(
                                                    "kind" to "Variable",
                                                    "variableName" to "endCursor")))
                    ), false, null)
            )

            fun map(reader: ResponseReader): TagQueries = reader.run {
                // !! turns a missing __typename or fetchDocumentsByTag into a
                // NullPointerException, which stops parsing of the whole reply.
                val readString = readString(responseFields[0])!!
                val readObject = readObject<FetchDocumentsByTag>(responseFields[1]) { reader ->
                    FetchDocumentsByTag.map(reader) }!!
                TagQueries(
                    __typename = readString,
                    fetchDocumentsByTag = readObject
                )
            }
        }
    }

    /**
     * One page of results: the entries in list plus optional paging data in pageInfo.
     */
    data class FetchDocumentsByTag(
        val __typename: String,
        val list: List<ListEntry>,
        val pageInfo: PageInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(responseFields[0], this@FetchDocumentsByTag.__typename)
            // Each entry is written as a nested object through its own marshaller. The safe call
            // on _list only satisfies the lambda's nullable parameter, since the list property
            // itself is non-null.
            writer.writeList(responseFields[1], this@FetchDocumentsByTag.list) {
                _list, listItemWriter -> _list?.forEach { _item -> listItemWriter.writeObject(_item.marshaller()) } }
            writer.writeObject(responseFields[2], this@FetchDocumentsByTag.pageInfo?.marshaller())
        }

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("list", "list", null, false, null),
                    ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
            )

            fun map(reader: ResponseReader): FetchDocumentsByTag = reader.run {
                val readString = readString(responseFields[0])!!
                // Two checks apply here. The list itself must be present, and map { it!! } rejects
                // any null element, so the resulting List<ListEntry> never holds null. An empty
                // JSON array gives an empty list.
                val readList = readList<ListEntry>(responseFields[1]) { reader -> reader.readObject<ListEntry> {
                        reader -> ListEntry.map(reader) } }!!.map { it!! }
                // pageInfo is nullable, so it is read without !!, and a null leaves the caller
                // with no cursor for further paging.
                val readObject = readObject<PageInfo>(responseFields[2]) { reader ->
                    PageInfo.map(reader) }
                FetchDocumentsByTag(
                    __typename = readString,
                    list = readList,
                    pageInfo = readObject
                )
            }
        }
    }

    /**
     * One item in the page: its kind as a NewsKind enum and an optional value that carries the
     * news body.
     */
    data class ListEntry(
        val __typename: String,
        val type: NewsKind,
        val value: Value?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(responseFields[0], this@ListEntry.__typename)
            // The enum is written back as its rawValue string, the reverse of the fromRawValue
            // step in map.
            writer.writeString(responseFields[1], this@ListEntry.type.rawValue)
            writer.writeObject(responseFields[2], this@ListEntry.value?.marshaller())
        }

        // Printed under the GraphQL field's type name "List".
        override fun toString(): String = "List(__typename=$__typename, type=$type, value=$value)"

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("type", "type", null, false, null),
                    ResponseField.forObject("value", "value", null, true, null)
            )

            fun map(reader: ResponseReader): ListEntry = reader.run {
                val readString = readString(responseFields[0])!!
                // The enum field arrives as a plain string and only becomes a NewsKind on the next
                // line. How an unrecognized string is handled depends on NewsKind.fromRawValue.
                val readString_ = readString(responseFields[1])!!
                val readString__ = NewsKind.fromRawValue(readString_)
                // value is nullable, so an entry may carry only its __typename and type.
                val readObject = readObject<Value>(responseFields[2]) { reader -> Value.map(reader) }
                ListEntry(
                    __typename = readString,
                    type = readString__,
                    value = readObject
                )
            }
        }
    }

    /**
     * Holds the value's __typename plus its fragment data. The fragment's fields sit in the same
     * JSON object as __typename, not in a nested one.
     */
    data class Value(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(responseFields[0], this@Value.__typename)
            // Passes the same writer to the fragment marshaller, so the fragment's fields are
            // written beside __typename in one object, just as they were read.
            this@Value.fragments.marshaller().marshal(writer)
        }

        /**
         * newsBodyFragment is nullable because its spread carries a type condition naming News,
         * the type NewsBodyFragment is declared on in QUERY_DOCUMENT.
         */
        data class Fragments(
            val newsBodyFragment: NewsBodyFragment?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                    writer ->
                writer.writeFragment(this@Fragments.newsBodyFragment?.marshaller())
            }

            companion object {
                /**
                 * The condition lists the single type name News; the field is keyed on __typename
                 * because the fragment is matched against the object's type name.
                 */
                private val responseFields: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename",
                                listOf(ResponseField.Condition.typeCondition(arrayOf("News"))))
                )

                /**
                 * Runs on the reader already positioned on the Value object, which is why
                 * Value.map hands over its own reader instead of opening a nested object.
                 */
                fun map(reader: ResponseReader): Fragments = reader.run {
                    val readFragment = readFragment<NewsBodyFragment>(responseFields[0]) {
                            reader -> NewsBodyFragment.map(reader) }
                    Fragments(
                        newsBodyFragment = readFragment
                    )
                }
            }
        }

        companion object {
            /**
             * responseFields[0] supplies __typename for both map and the marshaller, while the
             * fragment fields come from the responseFields of Fragments.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): Value = reader.run {
                // __typename is read first; Fragments.map then reads the fragment fields from the
                // same reader.
                val readString = readString(responseFields[0])!!
                val fragments = Fragments.map(reader)
                Value(
                    __typename = readString,
                    fragments = fragments
                )
            }
        }
    }

    /**
     * Paging data for the page just read. The returned endCursor can be passed back as the query's
     * endCursor, which the document sends as pagination.after, to request the page that follows.
     */
    data class PageInfo(
        val __typename: String,
        val endCursor: String,
        val hasNextPage: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(responseFields[0], this@PageInfo.__typename)
            // endCursor is declared non-null, so when pageInfo is present a cursor string is
            // always written and read.
            writer.writeString(responseFields[1], this@PageInfo.endCursor)
            writer.writeBoolean(responseFields[2], this@PageInfo.hasNextPage)
        }

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("endCursor", "endCursor", null, false, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null)
            )

            fun map(reader: ResponseReader): PageInfo = reader.run {
                // All three reads use !!, so a pageInfo object that lacks any of them throws
                // instead of producing a partial PageInfo.
                val readString = readString(responseFields[0])!!
                val readString_ = readString(responseFields[1])!!
                val readBoolean = readBoolean(responseFields[2])!!
                PageInfo(
                    __typename = readString,
                    endCursor = readString_,
                    hasNextPage = readBoolean
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "fa8695ecd4e96bcbd9182e6a42e2a79dc9e2b120649423e03b0a69a4229bde39"

        /**
         * ${"$"} puts a literal dollar sign before each variable name, because a bare $ inside the
         * raw string would start a Kotlin template. minify runs once, when the companion is
         * initialized, and collapses whitespace, so the text sent to the server differs in layout
         * from the text here. The document carries every fragment reached from NewsBodyFragment,
         * because GraphQL requires each spread fragment to be defined in the same document.
         * Arguments such as topLevelComments(limit: 5, sort: BEST) and childThread(limit: 1, sort:
         * BEST) are literals, so changing them means editing this string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                query GetNewsListByTag(${"$"}tagId: ID!, ${"$"}endCursor: String, ${"$"}tagSource: TagSource!, ${"$"}group: ExperimentGroup, ${"$"}pageSize: Int) {
                  tagQueries {
                    __typename
                    fetchDocumentsByTag(id: ${"$"}tagId, source: ${"$"}tagSource, contentExperimentGroup: ${"$"}group, queryMetaArgs: {pagination: {first: ${"$"}pageSize, after: ${"$"}endCursor}}) {
                      __typename
                      list {
                        __typename
                        type
                        value {
                          __typename
                          ...NewsBodyFragment
                        }
                      }
                      pageInfo {
                        __typename
                        endCursor
                        hasNextPage
                      }
                    }
                  }
                }
                fragment NewsBodyFragment on News {
                  __typename
                  id
                  title
                  published
                  source
                  author
                  commentsCount
                  likesCount
                  isLikedByUser
                  link
                  advertisement
                  url
                  isEditorial
                  isUGC
                  UGCType
                  userReaction
                  structuredDescription {
                    __typename
                    ...StructuredDescriptionFragment
                  }
                  authorProfile {
                    __typename
                    ...UserShortInfoFragment
                  }
                  tags {
                    __typename
                    ...TagShortInfoFragment
                  }
                  structuredBody {
                    __typename
                    ...StructuredBodyFragment
                  }
                  photo {
                    __typename
                    ... on Photo {
                      url
                      width
                      height
                    }
                  }
                  topLevelComments(limit: 5, sort: BEST) {
                    __typename
                    ...TopLevelCommentsFragment
                  }
                }
                fragment StructuredDescriptionFragment on BodyTopElement {
                  __typename
                  type
                  raw
                  value {
                    __typename
                    ... on Poll {
                      ...PollFragment
                    }
                    ... on BodyList {
                      ...BodyListFragment
                    }
                    ... on BodyParagraph {
                      ...BodyParagraphFragment
                    }
                  }
                }
                fragment PollFragment on Poll {
                  __typename
                  id
                  ctime
                  title
                  options {
                    __typename
                    ...PollOptionFragment
                  }
                  voteInfo {
                    __typename
                    votedOption {
                      __typename
                      ...PollOptionFragment
                    }
                  }
                }
                fragment PollOptionFragment on Option {
                  __typename
                  id
                  text
                  votesCount
                  order
                  percents
                }
                fragment BodyListFragment on BodyList {
                  __typename
                  type
                  style
                  items {
                    __typename
                    elements {
                      __typename
                      ...BodyParagraphElementFragment
                    }
                  }
                }
                fragment BodyParagraphElementFragment on BodyParagraphElement {
                  __typename
                  type
                  raw
                  value {
                    __typename
                    ...BodyTextFragment
                    ...BodyLinkFragment
                  }
                }
                fragment BodyTextFragment on BodyText {
                  __typename
                  text
                  format {
                    __typename
                    bold
                    italic
                    color
                  }
                }
                fragment BodyLinkFragment on BodyLink {
                  __typename
                  text
                  href
                  format {
                    __typename
                    bold
                    italic
                    color
                  }
                }
                fragment BodyParagraphFragment on BodyParagraph {
                  __typename
                  elements {
                    __typename
                    ...BodyParagraphElementFragment
                  }
                }
                fragment UserShortInfoFragment on User {
                  __typename
                  id
                  name
                  daysRegistered
                  avatar {
                    __typename
                    main
                  }
                  roles {
                    __typename
                    ID
                  }
                  banned {
                    __typename
                    type
                    value {
                      __typename
                      ... on TemporaryUserBan {
                        until
                      }
                      ... on PermanentUserBan {
                        type
                      }
                    }
                  }
                }
                fragment TagShortInfoFragment on Tag {
                  __typename
                  id
                  title
                  object {
                    __typename
                    type
                    value {
                      __typename
                      ...StatPlayerShortInfoFragment
                      ...StatTeamShortInfoFragment
                      ...StatTournamentShortInfoFragment
                    }
                  }
                }
                fragment StatPlayerShortInfoFragment on statPlayer {
                  __typename
                  id
                  name
                  lastName
                  avatar {
                    __typename
                    main
                  }
                  careers {
                    __typename
                    active
                    team {
                      __typename
                      type
                    }
                  }
                }
                fragment StatTeamShortInfoFragment on statTeam {
                  __typename
                  id
                  logo {
                    __typename
                    main
                  }
                  kit {
                    __typename
                    main
                  }
                }
                fragment StatTournamentShortInfoFragment on statTournament {
                  __typename
                  id
                  logo {
                    __typename
                    main
                  }
                }
                fragment StructuredBodyFragment on BodyTopElement {
                  __typename
                  type
                  raw
                  value {
                    __typename
                    ... on Poll {
                      ...PollFragment
                    }
                    ... on BodyList {
                      ...BodyListFragment
                    }
                    ... on BodyParagraph {
                      ...BodyParagraphFragment
                    }
                    ... on BodyImage {
                      source
                      width
                      height
                      text
                    }
                    ... on BodyIframe {
                      source
                      width
                      height
                    }
                    ... on BodyAd {
                      size
                    }
                    ... on BodySubtitle {
                      text
                      level
                    }
                    ... on BodyTwitter {
                      id
                    }
                    ... on BodyInstagram {
                      url
                    }
                    ... on BodyYoutube {
                      source
                      width
                      height
                    }
                    ... on BodyLinkedImage {
                      href
                      image {
                        __typename
                        source
                        width
                        height
                        text
                      }
                    }
                  }
                }
                fragment TopLevelCommentsFragment on CommentList {
                  __typename
                  list {
                    __typename
                    ...CommentShortInfoFragment
                    threadCommentsCount
                    childThread(limit: 1, sort: BEST) {
                      __typename
                      list {
                        __typename
                        ...CommentShortInfoFragment
                        threadId
                        ... on Comment {
                          parentComment {
                            __typename
                            id
                          }
                        }
                      }
                    }
                  }
                }
                fragment CommentShortInfoFragment on Comment {
                  __typename
                  id
                  objectId
                  objectClass
                  ctime
                  text
                  likesCount
                  parentObject {
                    __typename
                    ... on NewsMin {
                      id
                      title
                    }
                    ... on BlogPost {
                      id
                      title
                      description: generatedDescription
                    }
                    ... on ChatroomMin {
                      title
                    }
                  }
                  user {
                    __typename
                    ...UserShortInfoFragment
                  }
                  userReaction
                  isEdited
                  isDeleted
                  threadCommentsCount
                  threadId
                  parentComment {
                    __typename
                    id
                  }
                }
                """.trimIndent()
        )

        /**
         * name() returns the same operation name that the query declares in QUERY_DOCUMENT; keep
         * the two in step if either is renamed.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetNewsListByTag"
        }
    }
}
