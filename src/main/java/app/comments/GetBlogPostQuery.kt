/*
 * Defines a GraphQL query that fetches one blog post by id and turns the JSON reply into typed
 * Kotlin objects. A request is built by composeRequestBody from QUERY_DOCUMENT, the operation name
 * and a variables object that carries the id. A reply goes the other way: parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper, and reading then descends Data →
 * BlogpostQueries → Get → Fragments → BlogPostFullFragment. Each marshaller writes the same tree
 * back out in the same order. Within each nested class, the reader and the marshaller pick fields
 * by position in one shared RESPONSE_FIELDS array.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.BlogPostFullFragment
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
 * Data is both the raw and the wrapped result type, so wrapData can pass it through unchanged.
 * Instances with equal ids compare equal and hash alike.
 */
class GetBlogPostQuery(id: String) : Query<GetBlogPostQuery.Data, GetBlogPostQuery.Data, Operation.Variables> {
    /**
     * Read-only view of the constructor argument. The variables object below reads this getter
     * each time it builds its map or writes its fields.
     */
    val id: String get() {
        return queryId
    }

    /**
     * Stored once at construction and never reassigned, so a query object always sends the id it
     * was created with.
     */
    private val queryId: String = id

    /**
     * The string returned is already minified once, when the companion object is initialised, not
     * on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the one variables instance built with this query rather than a fresh object per
     * call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Every other parse overload ends up here. The parser reads the envelope and maps the "data"
     * part through responseFieldMapper, using the given adapters to convert custom scalars.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Shorthand for the source overload with ScalarTypeAdapters.DEFAULT. If custom scalars need
     * app-specific adapters, call the two-argument form instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full query text instead of relying on a persisted id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. For example, passing true and false asks the composer to
     * send only the operation id and variables, leaving out the document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Yields a one-entry map, for example {"id" to "42"} for GetBlogPostQuery("42"). The key
        // must match the $id name in QUERY_DOCUMENT and the variableName used in BlogpostQueries'
        // field arguments.
        override fun valueMap(): Map<String, Any?> = mutableMapOf(Pair("id", id))

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Writes the id through the ID custom scalar, so its wire form comes from whatever
                // adapter the ScalarTypeAdapters passed to composeRequestBody maps to
                // CustomScalarType.ID.
                writer.writeCustom("id", CustomScalarType.ID, id)
            }
        }
    }

    /**
     * Identity mapping, because the query's wrapped type is Data itself. A null reply stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns a new mapper on each call. The mapper only delegates to Data.fromResponse, which
     * starts the nested read at the response root.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.fromResponse(responseReader)
    }

    /**
     * A constant, not derived from QUERY_DOCUMENT, so editing the document text leaves this value
     * unchanged.
     */
    override fun operationId(): String = "cbca2a21774a67d2e2f3c797691fe9bbdfe8fc7189dbedf508b2f51295f0fa18"

    override fun toString(): String {
        return "GetBlogPostQuery(id=$id)"
    }

    /**
     * Uses only id, which matches equals: two queries for the same post hash the same and compare
     * equal.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Checks identity, then type, then id. No other state takes part, since the variables are
     * derived from id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBlogPostQuery) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Root of the reply. blogpostQueries is nullable because its ResponseField is declared
     * optional (the true argument), so a null or absent object reads as null.
     */
    data class Data(
        val blogpostQueries: BlogpostQueries?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes null for the field when blogpostQueries is null, because the safe call
                // yields no marshaller.
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    blogpostQueries?.marshaller()
                )
            }
        }

        companion object {
            /**
             * Single entry at index 0. Both fromResponse and marshaller index into this array, so
             * adding a field means keeping the indices aligned in both.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject(
                "blogpostQueries", "blogpostQueries", null,
                true, null
            ))

            /**
             * readObject calls the lambda only when the field holds an object. The inner reader is
             * scoped to that object, so BlogpostQueries.fromResponse sees its fields, not the
             * root's.
             */
            fun fromResponse(reader: ResponseReader): Data = Data(
                blogpostQueries = reader.readObject<BlogpostQueries>(RESPONSE_FIELDS[0]) { reader ->
                    BlogpostQueries.fromResponse(reader)
                }
            )
        }

    }

    /**
     * Wrapper object in the reply. __typename is required, and get is nullable so that a null
     * "get" is represented as null rather than an exception.
     */
    data class BlogpostQueries(
        val __typename: String,
        val get: Get?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes __typename first and then get, matching the index order in
                // RESPONSE_FIELDS.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    get?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The argument map for "get" does not hold the id itself. It names the variable "id",
             * which is resolved from the operation's variables, so the same field definition
             * serves any post id.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null,
                false, null
            ), ResponseField.forObject(
                "get", "get",
                mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))),
                true, null
            ))

            /**
             * The !! on __typename throws if the reader returns null for it. A null "get" only
             * makes the get property null.
             */
            fun fromResponse(reader: ResponseReader): BlogpostQueries = BlogpostQueries(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                get = reader.readObject<Get>(RESPONSE_FIELDS[1]) { reader ->
                    Get.fromResponse(reader)
                }
            )
        }

    }

    /**
     * A post entry whose own fields all live in the shared fragment. Only __typename is read
     * directly here.
     */
    data class Get(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into this same writer instead of a nested object, so its
                // fields sit beside __typename at one level, mirroring how fromResponse reads them
                // from one reader.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Two identical __typename entries are declared, and both fromResponse and marshaller
             * use only index 0.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null,
                false, null
            ), ResponseField.forString(
                "__typename", "__typename", null,
                false, null
            ))

            /**
             * The same reader is passed on to Fragments, so the fragment's fields are read from
             * the current "get" object and not from a child object.
             */
            fun fromResponse(reader: ResponseReader): Get = Get(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.fromResponse(reader)
            )
        }

    }

    /**
     * Holds the spread BlogPostFullFragment as a non-null value, so any Get built through
     * fromResponse always carries a fully mapped fragment.
     */
    data class Fragments(
        val blogPostFullFragment: BlogPostFullFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // writeFragment hands the fragment's own marshaller the current writer, so the
                // fragment's fields are written at the current level.
                writer.writeFragment(blogPostFullFragment.marshaller())
            }
        }

        companion object {
            /**
             * A fragment entry keyed on __typename with no type conditions. It exists so
             * readFragment has a ResponseField to work with.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            /**
             * The !! turns a null result from readFragment into an exception. Any missing field
             * required by the fragment therefore fails the whole parse instead of producing a
             * partial Get.
             */
            fun fromResponse(reader: ResponseReader): Fragments = Fragments(
                blogPostFullFragment = reader.readFragment<BlogPostFullFragment>(RESPONSE_FIELDS[0]) { reader ->
                    BlogPostFullFragment.map(reader)
                }!!
            )
        }
    }

    companion object {
        /**
         * Holds the query plus every fragment it spreads, directly or through other fragments, so
         * the server receives all the definitions it needs in one text. Page sizes are literals in
         * the text and not variables: topLevelComments asks with limit 5 and each childThread with
         * limit 1, so changing them means editing this string. QueryDocumentMinifier compacts the
         * text once, when this companion object is initialised.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetBlogPost(\$id: ID!) {\n" +
            "  blogpostQueries {\n" +
            "    __typename\n" +
            "    get(id: \$id) {\n" +
            "      __typename\n" +
            "      ...BlogPostFullFragment\n" +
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
            "}")

        /**
         * Returns "GetBlogPost", the same name the document gives its query after the word
         * "query". The two strings are separate literals, so renaming the query means editing
         * both.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetBlogPost"
        }
    }
}
