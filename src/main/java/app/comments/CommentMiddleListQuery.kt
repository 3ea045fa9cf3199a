/*
 * Builds and runs one GraphQL query, through the Apollo runtime, that loads a window of comments
 * around a given middle comment on some object, with separate counts of comments after and before
 * it and an optional sort. The six constructor arguments become variables in two ways:
 * VariablesMarshaller writes them into the request body, and valueMap exposes them as a map.
 * QUERY_DOCUMENT holds the query text together with every fragment it spreads. Responses flow from
 * SimpleOperationResponseParser through DataParser into Data.map, then CommentsMiddle.map, then
 * Fragments.map, and finally into CommentListFragment. Each model type can also write itself back
 * through a ResponseWriter, following the same nesting in reverse.
 */
package app.comments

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
import app.community.CommentSort
import app.community.ContentType
import app.community.CustomScalarType
import app.fragments.CommentListFragment
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Holds the arguments of one query request. Sort is an Input, so it can be left undefined, which
 * omits it from the variables entirely, or defined with a value or null. The other five arguments
 * are always sent.
 */
class CommentMiddleListQuery(
    val objectClass: ContentType,
    val objectId: String,
    val middleId: String,
    val afterCount: Int,
    val beforeCount: Int,
    val sort: Input<CommentSort>
) : Query<CommentMiddleListQuery.Data, CommentMiddleListQuery.Data, Operation.Variables> {

    /**
     * Returns a fixed identifier that the Apollo runtime uses to name this operation without its
     * text, for example for automatic persisted queries. It is expected to correspond to
     * QUERY_DOCUMENT, so changing one of them without the other makes them disagree.
     */
    override fun operationId(): String {
        return "9e7e66d9beaff6210f0b4b2a2c2d406e3c0048fe1dd960f9dcbcbed30181cf1c"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Runs the generic response parser with this query as the operation, so the parser uses
     * responseFieldMapper (a DataParser) to build Data from the JSON.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so both input forms share the BufferedSource path
     * above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, the library's default scalar adapters are used, which also cover
     * the ID custom scalar.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text rather than relying only on the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags, for example sending only the id on a persisted-query
     * attempt.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the single variables object created with this instance; it reads the constructor
     * values whenever it is used.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataParser()
    }

    /**
     * Data serves as both the operation data type and the wrapped result type, so no conversion is
     * needed and null passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Compares all six arguments, so two queries are equal only when every variable they would
     * send matches, including whether sort is defined.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommentMiddleListQuery) {
            return false
        }
        if (this.objectClass != other.objectClass) {
            return false
        }
        if (this.objectId != other.objectId) {
            return false
        }
        if (this.middleId != other.middleId) {
            return false
        }
        if (this.afterCount != other.afterCount) {
            return false
        }
        if (this.beforeCount != other.beforeCount) {
            return false
        }
        return this.sort == other.sort
    }

    /**
     * Combines the same six values in the same order as equals, so equal queries always hash
     * alike. The ints are added directly; for example, if the running result is 7 before
     * afterCount = 10, it becomes 31 * 7 + 10 = 227.
     */
    override fun hashCode(): Int {
        var result = objectClass.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + middleId.hashCode()
        result = 31 * result + afterCount
        result = 31 * result + beforeCount
        result = 31 * result + sort.hashCode()
        return result
    }

    /**
     * Prints the operation name from the query document rather than the class name.
     */
    override fun toString(): String {
        return "GetCommentMidddleListQuery(objectClass=$objectClass, objectId=$objectId, middleId=$middleId, " +
                "afterCount=$afterCount, beforeCount=$beforeCount, sort=$sort)"
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@CommentMiddleListQuery)
        }

        // Builds the map of variable names to values. Here objectClass keeps the enum itself,
        // whereas VariablesMarshaller writes its rawValue string.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["objectClass"] = objectClass
            result["objectId"] = objectId
            result["middleId"] = middleId
            result["afterCount"] = afterCount
            result["beforeCount"] = beforeCount
            // An undefined sort leaves out the key entirely. A sort that is defined but null adds
            // the key with a null value.
            if (sort.defined) {
                result["sort"] = sort.value
            }
            return result
        }
    }

    /**
     * Root of the response. It holds the single commentsMiddle object, which the query declares as
     * non-optional.
     */
    class Data(
        val commentsMiddle: CommentsMiddle
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the nested object under the commentsMiddle field, letting
                    // CommentsMiddle's own marshaller fill in its contents.
                    writer.writeObject(FIELDS[0], commentsMiddle.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return this.commentsMiddle == other.commentsMiddle
        }

        override fun hashCode(): Int {
            return commentsMiddle.hashCode()
        }

        override fun toString(): String {
            return "Data(commentsMiddle=$commentsMiddle)"
        }

        companion object {
            /**
             * Describes the one top-level field. Each argument entry is marked as a Variable and
             * names the variable that supplies it, which links the field to the six query
             * variables. The false flag marks the field as non-optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "commentsMiddle", "commentsMiddle", mapOf<String, Any?>(
                        "middleId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "middleId"
                        ),
                        "objectId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "objectId"
                        ),
                        "objectClass" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "objectClass"
                        ),
                        "afterCount" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "afterCount"
                        ),
                        "beforeCount" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "beforeCount"
                        ),
                        "sort" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "sort"
                        )
                    ), false, null
                )
            )

            /**
             * Reads commentsMiddle with CommentsMiddle.map. If the response holds null there, the
             * !! throws NullPointerException instead of building a Data object.
             */
            fun map(reader: ResponseReader): Data {
                return Data(
                    commentsMiddle = reader.readObject<CommentsMiddle>(FIELDS[0]) {
                        CommentsMiddle.map(it)
                    }!!
                )
            }
        }
    }

    /**
     * Models the commentsMiddle object: its GraphQL type name plus the fields supplied by the
     * CommentListFragment spread.
     */
    class CommentsMiddle(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the type name first, then writes the fragment's fields at the same
                    // level rather than nested under a separate key, which mirrors how map reads
                    // them.
                    writer.writeString(FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CommentsMiddle) {
                return false
            }
            return this.__typename == other.__typename &&
                    this.fragments == other.fragments
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "CommentsMiddle(__typename=$__typename, fragments=$fragments)"
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, throwing via !! if it is missing, then hands the same reader to
             * Fragments.map. This way the fragment's fields are read from the same JSON object.
             */
            fun map(reader: ResponseReader): CommentsMiddle {
                return CommentsMiddle(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments.map(reader)
                )
            }
        }

        /**
         * Holds the result of the CommentListFragment spread, which has its own type defined in
         * the fragments package.
         */
        class Fragments(
            val commentListFragment: CommentListFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // The fragment supplies its own marshaller, and writeFragment merges its
                        // fields into the current object.
                        val marker = commentListFragment.marshaller()
                        writer.writeFragment(marker)
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                return this.commentListFragment == other.commentListFragment
            }

            override fun hashCode(): Int {
                return commentListFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(commentListFragment=$commentListFragment)"
            }

            companion object {
                /**
                 * Declares the fragment entry with null conditions, so the fragment is read
                 * without any type condition check at this level.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Builds CommentListFragment from the current reader. If readFragment yields null,
                 * the !! throws NullPointerException.
                 */
                fun map(reader: ResponseReader): Fragments {
                    return Fragments(
                        commentListFragment = reader.readFragment<CommentListFragment>(FIELDS[0]) {
                            CommentListFragment.invoke(it)
                        }!!
                    )
                }
            }
        }
    }

    /**
     * The mapper returned by responseFieldMapper; it only delegates to Data.map, so the response
     * is always parsed from the root Data field.
     */
    class DataParser : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.map(responseReader)
        }
    }

    /**
     * Writes the query's variables into the request body's variables object, using the types that
     * the query document declares for each one.
     */
    private class VariablesMarshaller(private val query: CommentMiddleListQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Sends the enum's raw string rather than the Kotlin enum name, because the server
            // expects the CommentObjectClass value.
            writer.writeString("objectClass", query.objectClass.rawValue)
            // IDs go through the ID custom scalar, so whatever adapter is registered for ID
            // formats them; the same applies to middleId on the next line.
            writer.writeCustom("objectId", CustomScalarType.ID, query.objectId)
            writer.writeCustom("middleId", CustomScalarType.ID, query.middleId)
            writer.writeInt("afterCount", query.afterCount)
            writer.writeInt("beforeCount", query.beforeCount)
            // Writes sort only when it is defined. A defined null value writes an explicit null,
            // which differs from leaving the key out.
            if (query.sort.defined) {
                writer.writeString("sort", query.sort.value?.rawValue)
            }
        }
    }

    companion object {
        /**
         * Minified once when the companion object loads. The header declares five non-null
         * variables plus a nullable sort, which matches the Input<CommentSort> type. Every
         * fragment spread here or within other fragments is defined in the same text, since the
         * document sent to the server must be self-contained. The childThread selection, with
         * limit 1 and BEST sort, gives each top-level comment at most one child comment.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetCommentMidddleList(\$objectClass: CommentObjectClass!, \$objectId: ID!, " +
            "\$middleId: ID!, \$afterCount: Int!, \$beforeCount: Int!, " +
            "\$sort: CommentSort) {\n" +
            "  commentsMiddle(middleId: \$middleId, objectId: \$objectId, objectClass: \$objectClass, afterCount: \$afterCount, beforeCount: \$beforeCount, " +
            "sort: \$sort) {\n" +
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
         * Returns the same name that appears in the query header. Both toString and name() use
         * this spelling.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetCommentMidddleList"
            }
        }
    }
}
