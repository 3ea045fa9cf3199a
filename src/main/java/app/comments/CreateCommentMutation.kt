/*
 * Defines the Apollo GraphQL mutation that creates a comment on an object and reads the created
 * comment back. The three constructor values flow into the variables object, which the Apollo
 * request-body composer serializes together with the minified query document into the outgoing
 * request. The response goes through SimpleOperationResponseParser, which calls the response
 * mapper; Data.map, CreateComment.map and Fragments.map then read the nested result in that order
 * into a CommentFragment. Each mapping step uses its own RESPONSE_FIELDS, and each marshaller
 * writes the same fields back out.
 */
package app.comments

import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.CommentFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Each instance stands for one request; equals and hashCode compare only the three constructor
 * values, so two mutations with the same inputs are equal.
 */
class CreateCommentMutation(
        val objectId: String,
        val objectClass: FeedItemType2,
        val text: String
) : Mutation<CreateCommentMutation.Data, CreateCommentMutation.Data, Operation.Variables> {
    /**
     * Marks the backing field transient so Java serialization skips this anonymous variables
     * object; it rebuilds nothing itself, since it only reads the enclosing constructor values.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a fresh map on every call, keyed by the $-variable names used in QUERY_DOCUMENT;
        // objectClass is stored as the FeedItemType2 value itself, not as its rawValue string.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["objectId"] = objectId
            result["objectClass"] = objectClass
            result["text"] = text
            return result
        }

        // Writes the variables for the request body: objectId goes through the custom ID scalar
        // adapter, and objectClass is sent as its rawValue string, so the server receives the
        // string form rather than the Kotlin value.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("objectId", CustomScalarType.ID, objectId)
                writer.writeString("objectClass", objectClass.rawValue)
                writer.writeString("text", text)
            }
        }
    }

    /**
     * Returns a fixed identifier for this operation, which Apollo can send in place of the full
     * query document when persisted queries are used.
     */
    override fun operationId(): String {
        return "6c54bc078efa102078f82338bde0825527e441453cca770cf2f841200394725d"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Hands each response reader to Data.map, which starts the nested read of createComment.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.map(responseReader) }
    }

    /**
     * The operation's data type and its wrapped type are both Data, so the parsed value is
     * returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the shared OPERATION_NAME instance, whose name matches the operation declared in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * All parse overloads end here; the parser reads the JSON and builds the data through
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, so custom scalars
     * use only the default adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries as false and withQueryDocument as true, so this body always
     * carries the full minified query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose both flags, for example sending only the operation id when the server
     * already knows the query.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
    /**
     * Root of the response; holds the single non-null createComment object.
     */
    data class Data(
        val createComment: CreateComment
    ) : Operation.Data {
        /**
         * Writes createComment under the same ResponseField used to read it, delegating its
         * contents to CreateComment's marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], createComment.marshaller())

            }
        }

        companion object {
            /**
             * The argument map describes createComment(comment: {...}), where each of the three
             * input fields refers to the variable of the same name; the field is marked non-null.
             */
            private val RESPONSE_FIELDS =
                arrayOf(
                    ResponseField.forObject("createComment", "createComment",mapOf( "comment" to mapOf("objectId" to mapOf("kind" to "Variable","variableName" to "objectId"),"objectClass" to mapOf("kind" to "Variable","variableName" to "objectClass"),"text" to mapOf("kind" to "Variable","variableName" to "text")) ),  false, null )
                )

            fun map(reader : ResponseReader) : Data {
                // The !! throws a NullPointerException if the response has no createComment
                // object, so a response that lacks it fails here instead of yielding Data.
                val create = reader.readObject(RESPONSE_FIELDS[0]){ CreateComment.map(it) }!!
                return Data(create)
            }

        }

    }

    /**
     * Keeps the returned __typename next to the fragment data, because the query selects both
     * __typename and ...CommentFragment on createComment.
     */
    data class CreateComment( val __typename: String, val fragments: Fragments){
        /**
         * Writes __typename first, then lets Fragments write the CommentFragment fields into the
         * same writer, so the output is one flat object.
         */
        fun marshaller() : ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Only index 0 is read or written by map and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename" ,"__typename",null ,false, null),
                ResponseField.forString("__typename" ,"__typename",null ,false, null),
            )

            /**
             * Reads __typename, throwing via !! if it is absent, then reads the fragment from the
             * same reader, since fragment fields sit on the same JSON object.
             */
            fun map(reader: ResponseReader): CreateComment {
                val typeName = reader.readString(RESPONSE_FIELDS[0])!!
                val commentFragment = Fragments.map(reader)
                return CreateComment(typeName, commentFragment)
            }
        }

        /**
         * Wraps the one fragment spread on the created comment; mapping of the comment fields
         * themselves is done by CommentFragment.
         */
        data class Fragments(val commentFragment: CommentFragment){
            fun marshaller() : ResponseFieldMarshaller {
                // Uses writeFragment so the fragment's fields are merged into the current object
                // rather than nested under a key.
                return ResponseFieldMarshaller{writer -> writer.writeFragment(commentFragment.marshaller())}
            }

            companion object {
                /**
                 * A fragment entry keyed on __typename; the reader uses it to decide whether to
                 * build the fragment for this object.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename" ,"__typename",null),
                )

                /**
                 * readFragment may return null when the fragment does not apply; the !! turns that
                 * into a NullPointerException, so a missing comment fragment fails the whole
                 * parse.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val commentFragment = reader.readFragment(RESPONSE_FIELDS[0]){CommentFragment.invoke(it)}!!
                    return Fragments(commentFragment)
                }
            }
        }
    }

    /**
     * Compares objectId, objectClass and text in that order and stops at the first mismatch; the
     * other object must be a CreateCommentMutation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CreateCommentMutation) {
            return false
        } else {
            val that = other
            if (this.objectId != that.objectId) {
                return false
            } else if (this.objectClass != that.objectClass) {
                return false
            } else {
                return this.text == that.text
            }
        }
    }

    /**
     * Standard 31-multiplier combination: with hashes a, b and c for objectId, objectClass and
     * text, the result is 31*(31*a + b) + c, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        val result = this.objectId.hashCode()
        val result2 = 31 * result + this.objectClass.hashCode()
        return 31 * result2 + this.text.hashCode()
    }

    /**
     * Prints all three inputs, including the full comment text.
     */
    override fun toString(): String {
        return "CreateCommentMutation(objectId=" + objectId + ", objectClass=" + objectClass + ", text=" + text + ")"
    }

    companion object {
        /**
         * Minified once when the companion loads; the \$ escapes keep the GraphQL variable markers
         * from being read as Kotlin string templates. The document defines every fragment it
         * spreads (CommentFragment, UserFragment, UserLocationFragment, CountryFragment,
         * ChildCommentListFragment, ChildCommentFragment, CommentListPageInfo), because the server
         * needs each referenced fragment present in the same text.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateComment(\$objectId: ID!, \$objectClass: ObjectClass!, \$text: String!) {\n" +
                "  createComment(comment: {objectId: \$objectId, objectClass: \$objectClass, text: \$text}) {\n" +
                "    __typename\n" +
                "    ...CommentFragment\n" +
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
                "}")
        /**
         * One shared instance returned by name() for every request of this operation.
         */
        private val OPERATION_NAME = object: OperationName {
            override fun name(): String {
                return "CreateComment"
            }

        }
    }
}
