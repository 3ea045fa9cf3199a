/*
 * Defines a paged GraphQL query for the current user's blog posts, plus the typed result tree that
 * Apollo reads responses into and writes back out of. The page and pageSize constructor values
 * flow through the variables object into the request body. QUERY_DOCUMENT supplies the query text,
 * and BlogpostQueries mirrors its argument binding in its field arguments. On the response side,
 * responseFieldMapper hands a reader to Data, which descends through BlogpostQueries and
 * CurrentUserBlogPostList to each ListItem, whose post fields are read by BlogPostFullFragment.
 * Each nested class pairs a companion mapper for reading with a marshaller for writing, and both
 * use the same RESPONSE_FIELDS array by index, so field order there must stay in step.
 */
package app.comments

import app.fragments.BlogPostFullFragment
import okio.ByteString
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The two Int arguments are the query's only identity state: equals, hashCode and toString use
 * just page and pageSize, so two instances with the same paging compare equal. Both values are
 * sent as they are, and nothing in this class checks for zero or negative numbers.
 */
class GetCurrentUserBlogPostListQuery(
    val page: Int,
    val pageSize: Int
) : Query<GetCurrentUserBlogPostListQuery.Data,
        GetCurrentUserBlogPostListQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes both variables as Int values under the names the query text declares ($page and
        // $pageSize). A renamed key here would no longer bind to the query's variables.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("page", page)
                writer.writeInt("pageSize", pageSize)
            }
        }

        // Builds a new mutable map on every call, so a caller that changes the result does not
        // affect later calls. For page 3 and pageSize 20 it returns {page=3, pageSize=20}.
        override fun valueMap(): Map<String, Any> {
            val valueMap: MutableMap<String, Any> = mutableMapOf()
            valueMap["page"] = page
            valueMap["pageSize"] = pageSize
            return valueMap
        }
    }

    /**
     * Returns the single variables object held by this query, so repeated calls share one
     * instance.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Each call makes a new wrapper whose map only delegates to Data's companion mapper, which is
     * where reading of the response tree begins.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.DataMapper.map(responseReader)
            }
        }
    }

    /**
     * Root of the response. blogpostQueries is nullable because its response field is declared
     * optional, so a null or absent value yields a Data holding null rather than an error.
     */
    class Data(
        val blogpostQueries: BlogpostQueries?
    ) : Operation.Data {
        /**
         * Writes the single root field; when blogpostQueries is null, the writer receives a null
         * marshaller for that field.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    blogpostQueries?.marshaller()
                )
            }
        }

        /**
         * Equality rests only on blogpostQueries, which in turn compares the nested classes field
         * by field down to each list item's fragment.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }

            var blogpostQueries = this.blogpostQueries
            val dataRef = other as Data?
            if (blogpostQueries != dataRef!!.blogpostQueries) {
                return false
            }
            return true

        }

        /**
         * A null blogpostQueries hashes to 0, which matches equals treating two null-holding Data
         * instances as equal.
         */
        override fun hashCode(): Int {
            return blogpostQueries?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(blogpostQueries=$blogpostQueries)"
        }


        /**
         * Named companion object, so the outer query's mapper wrapper can call Data.DataMapper.map
         * directly.
         */
        companion object DataMapper {

            /**
             * The single root field is an object whose response name and field name are both
             * blogpostQueries, with no arguments and the optional flag set to true.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forObject(
                    "blogpostQueries",
                    "blogpostQueries",
                    null,
                    true,
                    null
                )
            )

            /**
             * Reads the blogpostQueries object and, when present, passes its nested reader to
             * BlogpostQueriesMapper. No !! is applied here, so a missing object stays null.
             */
            fun map(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { BlogpostQueries.BlogpostQueriesMapper.map(it) })
            }
        }
    }

    /**
     * Returns the text minified once, when the companion object is initialized, rather than
     * recomputing it on each call.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The other parse overloads all lead into this one. It hands the source, this query and the
     * adapters to Apollo's response parser, which calls back into responseFieldMapper to build
     * Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so the overload above can read them as a
     * BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so no custom scalar mapping is applied.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the request body
     * includes the full minified query text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Convenience form that combines the default scalar adapters with the fixed flags of the
     * overload above.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes both flags straight through to the composer, unlike the two overloads above, which
     * fix them to false and true.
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
     * Returns a constant identifier string for this operation; it does not depend on page or
     * pageSize.
     */
    override fun operationId(): String {
        return "b7df89d19fb27f619078c7c6398d98e5c8cead872b17a1eee1b9884893d65de8"
    }

    /**
     * Returns the shared name object, whose value matches the operation name in the query text.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Compares page first and then pageSize, returning false as soon as either differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetCurrentUserBlogPostListQuery) {
            return false
        }
        var page = this.page

        val queryRef = other as GetCurrentUserBlogPostListQuery?
        if (page != queryRef!!.page) {
            return false
        }

        var pageSize = this.pageSize
        if (pageSize != queryRef.pageSize) {
            return false
        }

        return true
    }

    /**
     * Combines the two Ints as page * 31 + pageSize, with ordinary Int wrap-around on overflow;
     * page 2 with pageSize 20 gives 82. Distinct pairs can share a hash, such as page 1 with
     * pageSize 31 and page 2 with pageSize 0, which both give 62, and equals still tells them
     * apart.
     */
    override fun hashCode(): Int {
        return page * 31 + pageSize
    }

    /**
     * Returns the parsed data unchanged, since the query's data type and its result type are the
     * same class.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }


    override fun toString(): String {
        return "GetCurrentUserBlogPostListQuery(page=$page, pageSize=$pageSize)"
    }

    companion object {
        /**
         * The query declares $page and $pageSize as non-null Int and passes them into
         * currentUserBlogPostList's pagination with sort NEWEST. It selects each list entry
         * through BlogPostFullFragment, and every fragment that one depends on is appended after
         * it, so the document is self-contained. Nested selections fix their own limits, such as
         * five top-level comments sorted BEST and one child comment per thread.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCurrentUserBlogPostList(\$page: Int!, \$pageSize: Int!) {\n" +
                    "  blogpostQueries {\n" +
                    "    __typename\n" +
                    "    currentUserBlogPostList(input: {pagination: {pageSize: \$pageSize, currentPage: \$page}, sort: NEWEST}) {\n" +
                    "      __typename\n" +
                    "      list {\n" +
                    "        __typename\n" +
                    "        ...BlogPostFullFragment\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment BlogPostFullFragment on BlogPost {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  title\n" +
                    "  publicationTime\n" +
                    "  commentsCount\n" +
                    "  likesCount\n" +
                    "  url\n" +
                    "  userReaction\n" +
                    "  status\n" +
                    "  structuredDescription {\n" +
                    "    __typename\n" +
                    "    ...StructuredDescriptionFragment\n" +
                    "  }\n" +
                    "  author {\n" +
                    "    __typename\n" +
                    "    ...UserShortInfoFragment\n" +
                    "  }\n" +
                    "  photo {\n" +
                    "    __typename\n" +
                    "    ... on ResizableImage {\n" +
                    "      main\n" +
                    "      metaInfo {\n" +
                    "        __typename\n" +
                    "        width\n" +
                    "        height\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "  tags {\n" +
                    "    __typename\n" +
                    "    ...TagShortInfoFragment\n" +
                    "  }\n" +
                    "  structuredBody {\n" +
                    "    __typename\n" +
                    "    ...StructuredBodyFragment\n" +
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
                    "}"
        )

        /**
         * Held in the companion object, so every query instance shares one name object. The
         * returned string must match the operation name in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCurrentUserBlogPostList"
            }
        }
    }

    /**
     * Intermediate object between the root and the list. Both fields are non-null, so a response
     * lacking either makes the mapper throw rather than build a partial object.
     */
    class BlogpostQueries(
        val typename: String,
        val currentUserBlogPostList: CurrentUserBlogPostList
    ) {
        /**
         * Writes fields in the same order and with the same descriptors used for reading: typename
         * at index 0 and the list container at index 1.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    currentUserBlogPostList.marshaller()
                )
            }
        }

        /**
         * Compares typename first and then the nested list container, returning false at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BlogpostQueries) {
                return false
            }
            var typename = this.typename
            val queriesRef = other as BlogpostQueries?
            if (typename != queriesRef!!.typename) {
                return false
            }
            var currentUserBlogPostList = this.currentUserBlogPostList
            if (currentUserBlogPostList != queriesRef.currentUserBlogPostList) {
                return false
            }
            return true

        }

        /**
         * Combines the two field hashes as the typename hash times 31 plus the list container's
         * hash, covering the same fields that equals compares.
         */
        override fun hashCode(): Int {
            return typename.hashCode() * 31 + currentUserBlogPostList.hashCode()
        }

        override fun toString(): String {
            return "BlogpostQueries(__typename=$typename, currentUserBlogPostList=$currentUserBlogPostList)"
        }

        companion object BlogpostQueriesMapper {

            /**
             * Index 0 is the required __typename string. Index 1 is the currentUserBlogPostList
             * object, which is also required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                // Paging arguments are bound to the query's page and pageSize variables
                ResponseField.Companion.forObject(
                    "currentUserBlogPostList",
                    "currentUserBlogPostList",
                    mapOf("input" to mapOf(
                        "pagination" to mapOf(
                            "pageSize" to mapOf("kind" to "Variable", "variableName" to "pageSize"),
                            "currentPage" to mapOf("kind" to "Variable", "variableName" to "page")),
                        "sort" to "NEWEST")),
                    false,
                    null
                )
            )

            /**
             * Both reads end in !!, so a null __typename or a null currentUserBlogPostList throws
             * a NullPointerException instead of returning a value. The nested reader is passed on
             * to CurrentUserBlogPostListMapper.
             */
            fun map(reader: ResponseReader): BlogpostQueries {
                return BlogpostQueries(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(
                        RESPONSE_FIELDS[1]
                    ) { reader: ResponseReader ->
                        CurrentUserBlogPostList.CurrentUserBlogPostListMapper.map(
                            reader
                        )
                    }!!)
            }
        }
    }

    /**
     * Holds one page of posts. list is a non-null list of non-null items, and a page with no posts
     * arrives as an empty list.
     */
    class CurrentUserBlogPostList(
        val typename: String,
        val list: List<ListItem>
    ) {
        /**
         * Writes __typename and then the list, turning each item into an object through that
         * item's own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    list,
                    fun(
                        items: List<ListItem>?,
                        listItemWriter: ResponseWriter.ListItemWriter
                    ) {
                        // Guards the callback against a null list even though the field itself is
                        // non-null. An empty list writes no items.
                        if (items != null) {
                            for (item in items) {
                                listItemWriter.writeObject(item.marshaller())
                            }
                        }
                    }
                )
            }
        }

        /**
         * List equality goes element by element in order, so the same posts in a different order
         * are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CurrentUserBlogPostList) {
                return false
            }
            var typename = this.typename
            val listRef = other as CurrentUserBlogPostList?
            if (typename != listRef!!.typename) {
                return false
            }

            var list = this.list
            if (list != listRef.list) {
                return false
            }

            return true
        }

        /**
         * Uses the same multiply-by-31 scheme as the other classes, here over typename and the
         * whole list's hash.
         */
        override fun hashCode(): Int {
            return typename.hashCode() * 31 + list.hashCode()
        }

        override fun toString(): String {
            return "CurrentUserBlogPostList(__typename=$typename, list=$list)"
        }


        companion object CurrentUserBlogPostListMapper {

            /**
             * Two required fields: the __typename string and the list of post entries.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forList(
                    "list",
                    "list",
                    null,
                    false,
                    null
                )
            )

            /**
             * Each list element is read as an object and mapped to a ListItem. The !! after
             * readList throws when the list is null, and map { it!! } throws on any null element,
             * so the result never holds nulls.
             */
            fun map(reader: ResponseReader): CurrentUserBlogPostList {
                return CurrentUserBlogPostList(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1]) { reader: ResponseReader.ListItemReader ->
                        reader.readObject { reader: ResponseReader ->
                            ListItem.ListItemMapper.map(
                                reader
                            )
                        }
                    }!!.map { it!! })
            }
        }
    }

    /**
     * One post in the page: its __typename plus the fragment holder that carries the actual post
     * fields.
     */
    class ListItem(
        val typename: String,
        val fragments: ListItemFragments
    ) {
        /**
         * Keeps the post fields inside a BlogPostFullFragment instance rather than as properties
         * of this class, so they are read and written through that fragment's own mapper and
         * marshaller.
         */
        class ListItemFragments(
            val blogPostFullFragment: BlogPostFullFragment
        ) {
            /**
             * writeFragment writes the fragment's fields into the current object rather than under
             * a new key, so they sit alongside the item's __typename.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(
                        blogPostFullFragment.marshaller()
                    )
                }
            }

            /**
             * Equality rests only on the wrapped fragment, so it depends on BlogPostFullFragment's
             * own equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ListItemFragments) {
                    return false
                }
                var blogPostFullFragment = this.blogPostFullFragment
                val fragmentsRef = other as ListItemFragments?
                if (blogPostFullFragment != fragmentsRef!!.blogPostFullFragment) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return blogPostFullFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(blogPostFullFragment=$blogPostFullFragment)"
            }


            companion object ListItemFragmentsMapper {

                /**
                 * A single fragment descriptor keyed on __typename, with no arguments.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * Reads the fragment from the same reader that holds the list item, using
                 * BlogPostFullFragment::map. The !! throws when the reader returns null for the
                 * fragment.
                 */
                fun map(reader: ResponseReader): ListItemFragments {
                    return ListItemFragments(
                        reader.readFragment(
                            RESPONSE_FIELDS[0],
                            BlogPostFullFragment::map
                        )!!
                    )
                }
            }

        }
        /**
         * Writes __typename and then lets the fragment holder write into the same writer, so the
         * post fields end up flat in the item's object rather than nested.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    typename
                )
                // Passing this writer, rather than a new object field, keeps the fragment fields
                // beside __typename. This matches how ListItemMapper reads them from a single
                // reader.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Compares typename first and then the fragment holder.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListItem) {
                return false
            }
            var typename = this.typename
            val itemRef = other as ListItem?
            if (typename != itemRef!!.typename) {
                return false
            }
            var fragments = this.fragments
            if (fragments != itemRef.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString(): String {
            return "List(__typename=$typename, fragments=$fragments)"
        }


        companion object ListItemMapper {

            /**
             * Index 0 is the required __typename string that map reads and marshaller writes.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            /**
             * Reads __typename first, then hands the same reader to ListItemFragmentsMapper, so
             * the post fields are taken from the item's own object. The !! throws if __typename is
             * null.
             */
            fun map(reader: ResponseReader): ListItem {
                return ListItem(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    ListItemFragments.ListItemFragmentsMapper.map(reader)
                )
            }
        }
    }
}
