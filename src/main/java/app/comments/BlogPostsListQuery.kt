/*
 * Builds a paged GraphQL query that fetches blog posts sorted newest first, using Apollo's Query
 * interface. The constructor's page and pageSize are the only inputs: they become the operation
 * variables, drive equals and hashCode, and are referenced by name from both the query text and
 * the blogPostList argument map. parse hands the response to SimpleOperationResponseParser with
 * this operation, and DataParser starts reading at Data.read, which descends through
 * BlogpostQueries, BlogPostList and BlogPostListItem down to BlogPostFullFragment.map. Each nested
 * type also has a marshaller that writes its fields in the same order as its FIELDS array, and
 * value-based equals and hashCode.
 */
package app.comments

import app.fragments.BlogPostFullFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * page and pageSize are passed into the request as given, with no range check, so zero or negative
 * values reach the server unchanged.
 */
class BlogPostsListQuery(val page: Int,
                         val pageSize: Int): com.apollographql.apollo.api.Query<BlogPostsListQuery.Data, BlogPostsListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * blogpostQueries is nullable because its ResponseField is declared optional, unlike every
     * field below it.
     */
    class Data(val blogpostQueries: BlogpostQueries?): com.apollographql.apollo.api.Operation.Data {

        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            // A null blogpostQueries passes a null marshaller for FIELDS[0] rather than skipping
            // the field.
            writer -> writer.writeObject(FIELDS[0],
                blogpostQueries?.marshaller())
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Data -> false
            blogpostQueries != other.blogpostQueries -> false
            else -> true
        }

        /**
         * A null blogpostQueries hashes to 0, so it matches equals, where two Data with null
         * blogpostQueries are equal.
         */
        override fun hashCode(): Int = blogpostQueries?.hashCode() ?: 0

        override fun toString(): String {
            return "Data(blogpostQueries=${blogpostQueries})"
        }

        companion object {
            /**
             * The arguments are responseName, fieldName, argument map (none), optional flag (true)
             * and conditions (none); read and marshaller both depend on this being index 0.
             */
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forObject("blogpostQueries",
                "blogpostQueries", null, true, null))

            /**
             * The reader may return null here, which the nullable property accepts without a null
             * check.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data(
                blogpostQueries = reader.readObject(FIELDS[0]) { BlogpostQueries.read(it) }
            )
        }
    }

    /**
     * Both properties are non-null; read enforces this with !! and throws on a missing value
     * instead of building a partial object.
     */
    class BlogpostQueries(val typename: String, val blogPostList: BlogPostList) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            // Writes follow the FIELDS order, typename first and then blogPostList, the same order
            // read consumes them in.
            writer -> writer.writeString(FIELDS[0], typename)
            writer.writeObject(FIELDS[1], blogPostList.marshaller())
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is BlogpostQueries -> false
            typename != other.typename -> false
            blogPostList != other.blogPostList -> false
            else -> true
        }

        /**
         * Combines the two property hashes as 31 * typename.hashCode() + blogPostList.hashCode(),
         * so objects that are equal by equals get the same hash.
         */
        override fun hashCode(): Int = 31 * typename.hashCode() + blogPostList.hashCode()

        override fun toString(): String {
            return "BlogpostQueries" +
                "(__typename=${typename}, blogPostList=${blogPostList})"
        }

        companion object {
            /**
             * The argument map mirrors the blogPostList arguments in QUERY_DOCUMENT: pageSize and
             * currentPage are variable references, resolved from the operation variables named
             * pageSize and page, while sort is the fixed literal NEWEST. Renaming a variable in
             * the variables object without changing it here would break this mapping.
             */
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename",

                "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.forObject("blogPostList",

                "blogPostList", mapOf("input" to mapOf("pagination" to
                mapOf("pageSize" to mapOf("kind" to "Variable", "variableName" to
                "pageSize"), "currentPage" to mapOf("kind" to "Variable", "variableName" to
                "page")), "sort" to "NEWEST")), false, null))

            /**
             * Both fields are required, so a null __typename or blogPostList throws
             * NullPointerException from !! and fails the whole parse.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): BlogpostQueries = BlogpostQueries(

                typename = reader.readString(FIELDS[0])!!,

                blogPostList = reader.readObject(FIELDS[1]) { BlogPostList.read(it) }!!

            )
        }
    }

    /**
     * Holds the requested page of posts. An empty page gives an empty list, and the list never
     * contains null entries.
     */
    class BlogPostList(val typename: String, val list: List<BlogPostListItem>) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            writer -> writer.writeString(FIELDS[0], typename)
            // Each item is written as its own object through its marshaller, in list order.
            writer.writeList(FIELDS[1], list) { value, listItemWriter -> value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())} }
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is BlogPostList -> false
            typename != other.typename -> false
            list != other.list -> false
            else -> true
        }

        /**
         * Uses the same 31-multiplier scheme as the other types here, so list order affects the
         * hash just as it affects equals.
         */
        override fun hashCode(): Int = 31 * typename.hashCode() + list.hashCode()

        override fun toString(): String {
            return "BlogPostList" +
                "(__typename=${typename}, list=${list})"
        }

        companion object {
            /**
             * The list field is non-optional with no arguments; the paging arguments sit on the
             * enclosing blogPostList field.
             */
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename",

                "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.forList("list", "list", null, false,
                null))

            /**
             * Each element is read as an object by BlogPostListItem.read. A null list fails at !!,
             * and a null element fails at it!!, so one missing item throws and no result is
             * returned.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): BlogPostList = BlogPostList(

                typename = reader.readString(FIELDS[0])!!,

                list = reader.readList(FIELDS[1]) { listItemReader -> listItemReader.readObject { reader ->
                BlogPostListItem.read(reader) } }!!.map { it!! }

            )
        }
    }

    /**
     * Stores only the __typename itself; all post data is held in fragments, which is read from
     * the same JSON object.
     */
    class BlogPostListItem(val typename: String, val fragments: Fragments) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            writer -> writer.writeString(FIELDS[0], typename)
            // The fragment is marshalled into this same writer, not into a nested object, so its
            // fields sit beside __typename, matching the ...BlogPostFullFragment spread in the
            // query.
            fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is BlogPostListItem -> false
            typename != other.typename -> false
            fragments != other.fragments -> false
            else -> true
        }

        override fun hashCode(): Int = 31 * typename.hashCode() + fragments.hashCode()

        override fun toString(): String {
            return "List" +
                "(__typename=${typename}, fragments=${fragments})"
        }

        companion object {
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename",

                "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename",
                null, false, null))

            /**
             * typename is read first, and then Fragments.read gets the same reader, so the
             * fragment fields come from the same list item.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): BlogPostListItem = BlogPostListItem(

                typename = reader.readString(FIELDS[0])!!,

                fragments = Fragments.read(reader)

            )
        }

        /**
         * Wraps the one fragment spread on each list item. BlogPostFullFragment is required, so
         * every item must carry the full post fields.
         */
        class Fragments(val blogPostFullFragment: BlogPostFullFragment) {

            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                // writeFragment merges the fragment's own marshaller output into the current
                // object.
                writer -> writer.writeFragment(blogPostFullFragment.marshaller())
            }

            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is Fragments -> false
                blogPostFullFragment != other.blogPostFullFragment -> false
                else -> true
            }

            override fun hashCode(): Int = blogPostFullFragment.hashCode()

            override fun toString(): String {
                return "Fragments(blogPostFullFragment=${blogPostFullFragment})"
            }

            companion object {
                /**
                 * The fragment field is keyed on __typename with no arguments.
                 */
                private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename",
                    "__typename", null))

                /**
                 * BlogPostFullFragment.map builds the fragment from the reader, and !! turns a
                 * null fragment into a NullPointerException.
                 */
                fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments = Fragments(
                    blogPostFullFragment = reader.readFragment(FIELDS[0]) { BlogPostFullFragment.map(it) }!!
                )
            }
        }
    }

    /**
     * Always returns the single variables object created for this instance.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables {
        return this.variables
    }

    /**
     * Returns the minified query text built once in the companion object.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {

        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller {
            // The names page and pageSize must match the $page and $pageSize declarations in
            // QUERY_DOCUMENT and the variableName entries in the blogPostList argument map.
            writer: com.apollographql.apollo.api.internal.InputFieldWriter -> writer.writeInt("page", page)
            writer.writeInt("pageSize", pageSize)
        }

        // Builds a new map on each call; for example, page 2 and pageSize 20 give {page=2,
        // pageSize=20}.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("page", page)
                put("pageSize", pageSize)
            }
        }
    }

    /**
     * Every parse overload ends up here, and the overloads without an adapter argument pass
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Calls compose with autoPersistQueries false and withQueryDocument true, matching the
     * parameter order of the overload below, so the full query text is included in the request
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Both flags and the adapters are passed to the composer unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                   scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns a new DataParser on each call. DataParser holds no state, so separate instances
     * behave the same.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return DataParser()
    }

    class DataParser: com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        /**
         * Reading always starts at the root Data type and walks down to the nested types from
         * there.
         */
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
            return Data.read(responseReader)
        }
    }

    /**
     * Returns a fixed identifier string that is the same for every instance, whatever page and
     * pageSize are.
     */
    override fun operationId(): String {
        return "61eea339ca996d76c723f7e14ea52b2d9e0a37df059552856c8d2db1ca3d89a7"
    }

    override fun name(): com.apollographql.apollo.api.OperationName {
        return OPERATION_NAME
    }

    /**
     * Only page and pageSize are compared, so two queries for the same page and size are equal
     * even though each holds its own variables object.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is BlogPostsListQuery -> false
        page != other.page -> false
        pageSize != other.pageSize -> false
        else -> true
    }

    /**
     * Int.hashCode is the value itself, so page 2 and pageSize 20 hash to 31 * 2 + 20 = 82.
     */
    override fun hashCode(): Int = 31 * page.hashCode() + pageSize.hashCode()

    /**
     * Returns the parsed Data unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun toString(): String {
        // The printed name matches the operation name in OPERATION_NAME and in QUERY_DOCUMENT.
        return "GetBlogsListByDateQuery" +
            "(page=${page}, pageSize=${pageSize})"
    }

    companion object {
        /**
         * The returned name must match the name after the query keyword in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String {
                return "GetBlogsListByDate"
            }
        }

        /**
         * ${'$'} puts a literal dollar sign into the raw string so that Kotlin does not treat
         * $page as a template. The text is indented, trimmed and minified once when the companion
         * object is first used. Its selections must stay in step with the FIELDS arrays and the
         * fragment readers: for example, adding a field here without a matching ResponseField and
         * property leaves that field unread. Nested limits such as topLevelComments limit 5 and
         * childThread limit 1 are fixed in the text and are not variables.
         */
        private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("""
        query GetBlogsListByDate(${'$'}page: Int!, ${'$'}pageSize: Int!) {
          blogpostQueries {
            __typename
            blogPostList(input: {pagination: {pageSize: ${'$'}pageSize, currentPage: ${'$'}page}, sort: NEWEST}) {
              __typename
              list {
                __typename
                ...BlogPostFullFragment
              }
            }
          }
        }
        fragment BlogPostFullFragment on BlogPost {
          __typename
          id
          title
          publicationTime
          commentsCount
          likesCount
          url
          userReaction
          status
          structuredDescription {
            __typename
            ...StructuredDescriptionFragment
          }
          author {
            __typename
            ...UserShortInfoFragment
          }
          photo {
            __typename
            ... on ResizableImage {
              main
              metaInfo {
                __typename
                width
                height
              }
            }
          }
          tags {
            __typename
            ...TagShortInfoFragment
          }
          structuredBody {
            __typename
            ...StructuredBodyFragment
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
        """.trimIndent())
    }
}
