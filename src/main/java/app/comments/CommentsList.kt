/*
 * Builds, sends and decodes one GraphQL read of an object's comment list for the Apollo client.
 * Constructor arguments become operation variables through valueMap and the marshaller, and
 * composeRequestBody packs them with the minified query document. The server's reply goes through
 * parse to responseFieldMapper and then Data.map, Comments.map and Fragments.map. That chain reads
 * the nullable comments object, its required __typename and the CommentListFragment fields found
 * at the same level. The query text, the response field tables and the operation name are fixed
 * companion values that all instances share.
 */
package app.comments

import app.community.CommentSort
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.CommentListFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

// GraphQL query for the comments of one object; optional arguments are sent only when defined.
class CommentsList(
    val objectClass: FeedItemType2,
    val objectId: String,
    val sort: com.apollographql.apollo.api.Input<CommentSort> = com.apollographql.apollo.api.Input.absent(),
    val after: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val limit: com.apollographql.apollo.api.Input<Int> = com.apollographql.apollo.api.Input.absent(),
    val ctime: com.apollographql.apollo.api.Input<String> = com.apollographql.apollo.api.Input.absent(),
    val rating: com.apollographql.apollo.api.Input<Int> = com.apollographql.apollo.api.Input.absent()
) : com.apollographql.apollo.api.Query<CommentsList.Data, CommentsList.Data, com.apollographql.apollo.api.Operation.Variables> {

    /**
     * Hands back the one variables object built with this query; its map and marshaller read the
     * constructor properties each time they run.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Builds a new map on each call: objectClass and objectId are always present, and each
        // optional key appears only when its Input is defined. For example, CommentsList(cls,
        // "42", limit = Input.fromNullable(20)) gives exactly the keys objectClass, objectId and
        // limit. A defined Input holding null still adds its key with a null value, which differs
        // from leaving the key out.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("objectClass", objectClass)
            put("objectId", objectId)
            if (sort.defined) {
                this["sort"] = sort.value
            }
            if (after.defined) {
                this["after"] = after.value
            }
            if (limit.defined) {
                this["limit"] = limit.value
            }
            if (ctime.defined) {
                this["ctime"] = ctime.value
            }
            if (rating.defined) {
                this["rating"] = rating.value
            }
        }

        // Writes the same variables as valueMap, in the same order, into the request JSON; the two
        // must be kept in step when an argument is added.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                // The enum goes out as its rawValue string, and objectId goes through the ID
                // custom scalar so that any adapter registered for ID is used.
                writer.writeString("objectClass", objectClass.rawValue)
                writer.writeCustom("objectId", CustomScalarType.ID, objectId)
                if (sort.defined) {
                    // The local copy lets the nullable value use a safe call, so a defined but
                    // null sort is written as an explicit null.
                    val sort = sort.value
                    writer.writeString("sort", sort?.rawValue)
                }
                if (after.defined) {
                    writer.writeString("after", after.value)
                }
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
                if (ctime.defined) {
                    writer.writeString("ctime", ctime.value)
                }
                if (rating.defined) {
                    writer.writeInt("rating", rating.value)
                }
            }
        }
    }

    /**
     * Each call returns a new mapper that only forwards to Data.map, which starts decoding at the
     * root of the response data.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data.map(responseReader)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = "bd8e29570d9f9fa31c1fd18017d551bc4dce68fdc3595e211996f726a6e61b00"

    /**
     * Every parse overload ends here: the ByteString forms wrap the bytes in a Buffer, and the
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersist to false and withQueryDocument to true, so this body always carries the
     * full minified query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags, for example to send the body without the query document.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped result type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Two queries are equal when all seven constructor values match; Inputs are compared as
     * Inputs, so an absent argument does not equal a defined null one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentsList) return false
        return objectClass == other.objectClass && objectId == other.objectId && sort == other.sort && after == other.after && limit == other.limit && ctime == other.ctime && rating == other.rating
    }

    /**
     * Combines the same seven properties as equals with the usual 31 multiplier, so equal queries
     * always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = objectClass.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + after.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + ctime.hashCode()
        result = 31 * result + rating.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed here is GetCommentListQuery, not the class name, and each Input is
        // printed with its own toString.
        return "GetCommentListQuery(objectClass=$objectClass, objectId=$objectId, sort=$sort, after=$after, limit=$limit, ctime=$ctime, rating=$rating)"
    }

    /**
     * The comments field is null when the response has no comments object; a caller must check it
     * before reading the list.
     */
    data class Data(
        val comments: Comments?
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                // A null comments value hands a null marshaller to writeObject, so the field is
                // written as null.
                writer.writeObject(RESPONSE_FIELDS[0], comments?.marshaller())
            }
        }

        companion object {
            /**
             * Holds one entry, the optional comments object. Each argument refers to the operation
             * variable of the same name instead of a literal value. The true flag marks the field
             * as nullable, and null means no conditions.
             */
            val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField
                    .forObject("comments", "comments", mapOf(
                        "objectClass" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "objectClass"
                        ),
                        "objectId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "objectId"
                        ),
                        "sort" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sort"
                        ),
                        "after" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "after"
                        ),
                        "limit" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "limit"
                        ),
                        "ctime" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "ctime"
                        ),
                        "rating" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "rating"
                        )
                    ), true, null)
            )

            /**
             * The lambda runs only when the reader finds a comments object, and its reader is
             * scoped to that object.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                val comments = reader.readObject<Comments>(RESPONSE_FIELDS[0]) { reader ->
                    Comments.map(reader)
                }
                return Data(comments)
            }
        }
    }

    /**
     * Pairs the runtime type name with the fragment data read from the same JSON object.
     */
    data class Comments(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                // The type name is written first; the fragment then writes its fields through the
                // same writer, at the same level as __typename.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Only index 0 is read or written by the code in this class.
             */
            val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The !! makes __typename required: a response without it throws NullPointerException
             * here instead of producing a Comments.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Comments {
                return Comments(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.map(reader)
                )
            }
        }

        /**
         * Wraps the fragment data so that other fragments could sit beside it without changing
         * Comments.
         */
        data class Fragments(
            val commentListFragment: CommentListFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // writeFragment lets the fragment's marshaller write its fields into the
                    // enclosing object instead of a nested one.
                    writer.writeFragment(commentListFragment.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment is keyed on __typename; no type conditions are given.
                 */
                val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads CommentListFragment from the current object; the !! turns a missing
                 * fragment into a NullPointerException.
                 */
                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    return Fragments(
                        commentListFragment = reader.readFragment<CommentListFragment>(RESPONSE_FIELDS[0]) { reader ->
                            CommentListFragment.invoke(reader)
                        }!!
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Minified once when the class loads and shared by every instance. The text has to hold
         * every fragment that CommentListFragment reaches, down to CountryFragment and
         * CommentListPageInfo, because the server resolves fragment spreads only against
         * definitions in the same document. The variables declared as non-null (objectClass,
         * objectId) match the two constructor arguments that are not Inputs. The others match the
         * optional Inputs that valueMap may leave out. childThread asks for at most one reply per
         * comment, sorted BEST.
         */
        private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
                "query GetCommentList(\$objectClass: ObjectClass!, \$objectId: ID!, \$sort: CommentSort, \$after: String, \$limit: Int, \$ctime: String, \$rating: Int) {\n" +
                "  comments(objectClass: \$objectClass, objectId: \$objectId, sort: \$sort, after: \$after, limit: \$limit, ctime: \$ctime, rating: \$rating) {\n" +
                "    __typename\n" +
                "    ...CommentListFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment CommentListFragment on CommentList {\n" +
                "  __typename\n" +
                "  list {\n" +
                "    __typename\n" +
                "    ...CommentFragment\n" +
                "  }\n" +
                "  pageInfo {\n" +
                "    __typename\n" +
                "    ...CommentListPageInfo\n" +
                "  }\n" +
                "}\n" +
                "fragment CommentFragment on Comment {\n" +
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
                "    ...UserFragment\n" +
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
                "  childThread(limit: 1, sort: BEST) {\n" +
                "    __typename\n" +
                "    ...ChildCommentListFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment UserFragment on User {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  avatar {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  roles {\n" +
                "    __typename\n" +
                "    ID\n" +
                "  }\n" +
                "  daysRegistered\n" +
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
                "  bio\n" +
                "  rating {\n" +
                "    __typename\n" +
                "    rating\n" +
                "    position\n" +
                "  }\n" +
                "  location {\n" +
                "    __typename\n" +
                "    ... UserLocationFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment UserLocationFragment on UserLocation {\n" +
                "  __typename\n" +
                "  country {\n" +
                "    __typename\n" +
                "    ... CountryFragment\n" +
                "  }\n" +
                "  city\n" +
                "}\n" +
                "fragment CountryFragment on statCountry {\n" +
                "  __typename\n" +
                "  name\n" +
                "  code\n" +
                "  iso2\n" +
                "  actual\n" +
                "  picture(productType: TRIBUNA, format: PNG) {\n" +
                "    __typename\n" +
                "    main\n" +
                "    metaInfo {\n" +
                "      __typename\n" +
                "      width\n" +
                "      height\n" +
                "      size\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ChildCommentListFragment on CommentList {\n" +
                "  __typename\n" +
                "  list {\n" +
                "    __typename\n" +
                "    ...ChildCommentFragment\n" +
                "  }\n" +
                "  pageInfo {\n" +
                "    __typename\n" +
                "    ...CommentListPageInfo\n" +
                "  }\n" +
                "}\n" +
                "fragment ChildCommentFragment on Comment {\n" +
                "  __typename\n" +
                "  id\n" +
                "  objectId\n" +
                "  objectClass\n" +
                "  ctime\n" +
                "  text\n" +
                "  likesCount\n" +
                "  user {\n" +
                "    __typename\n" +
                "    ...UserFragment\n" +
                "  }\n" +
                "  parentComment {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  threadId\n" +
                "  userReaction\n" +
                "  isEdited\n" +
                "  isDeleted\n" +
                "}\n" +
                "fragment CommentListPageInfo on PaginationByCursor {\n" +
                "  __typename\n" +
                "  endCursor\n" +
                "  hasNextPage\n" +
                "}"
        )

        /**
         * The name must match the operation name in QUERY_DOCUMENT, GetCommentList, so that the
         * request names the operation the document defines.
         */
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "GetCommentList"
        }
    }
}
