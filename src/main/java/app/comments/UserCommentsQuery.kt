/*
 * Builds and parses one GraphQL operation that asks the server for a page of userComments,
 * selected by the id, page and objectsOnPage values held in the data class. A request body is
 * composed from QUERY_DOCUMENT and variablesImpl. The reply is parsed by
 * SimpleOperationResponseParser, which calls responseFieldMapper and descends through Data.map,
 * CommentQueries.map, UserComments.map and Message.map into AsChatMessage or AsComment, and from
 * there into the fragment classes. Each nested class pairs a FIELDS array with a map and a
 * marshaller that visit those fields by index in the same order, so all three must change
 * together. The companion objects hold only fixed descriptors, and nothing here is mutated after
 * construction.
 */
package app.comments

import app.community.CustomScalarType
import app.community.RpcStatusCode
import app.fragments.ChatMessageFragment
import app.fragments.CommentFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * The three constructor values are the only query inputs, and none of them is range-checked here.
 * Because this is a data class, two queries with equal id, page and objectsOnPage are equal and
 * hash alike. variablesImpl takes no part in equality because it is not a constructor property.
 */
data class UserCommentsQuery(
    val id: String,
    val page: Int,
    val objectsOnPage: Int
) : com.apollographql.apollo.api.Query<UserCommentsQuery.Data, UserCommentsQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    // Query variables: written to the request and exposed as a name/value map.
    @Transient
    private val variablesImpl: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Writes the variables in declaration order. id goes through the ID custom scalar, so the
        // ScalarTypeAdapters supplied at compose time decide its JSON form, while page and
        // objectsOnPage are written as plain integers. The names must match the $id, $page and
        // $objectsOnPage declarations in QUERY_DOCUMENT.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = com.apollographql.apollo.api.internal.InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomScalarType.ID, this@UserCommentsQuery.id)
            writer.writeInt("page", this@UserCommentsQuery.page)
            writer.writeInt("objectsOnPage", this@UserCommentsQuery.objectsOnPage)
        }

        // linkedMapOf keeps insertion order. For id "42", page 2 and objectsOnPage 20 it yields
        // {id=42, page=2, objectsOnPage=20}, and these keys are the variable names that the
        // argument map in CommentQueries refers to.
        override fun valueMap(): Map<String, Any> = linkedMapOf(
            "id" to this@UserCommentsQuery.id,
            "page" to this@UserCommentsQuery.page,
            "objectsOnPage" to this@UserCommentsQuery.objectsOnPage
        )
    }

    /**
     * Returns the minified document built once in the companion object, so every instance sends
     * the same text whatever its variables are.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The operation's Data and the wrapped type are the same class here, so the parsed Data is
     * passed through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every parse overload ends here. The parser reads the JSON reply, builds Data through
     * responseFieldMapper and returns it inside a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next fill in ScalarTypeAdapters.DEFAULT and forward, so callers that
     * registered their own scalar adapters must use the overloads that take them.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, following the parameter
     * order of the three-argument overload below, so the default body carries the full query text
     * together with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags; the body is still built from this query's document,
     * operation name and variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters):
            okio.ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Each call returns a new mapper with no state of its own, whose map() starts the tree walk at
     * Data.map with the reader for the response's data object.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.map(responseReader)
    }

    /**
     * Returns the same Variables instance on every call. Its lambdas read the constructor
     * properties through this@UserCommentsQuery rather than copying them, and those properties are
     * vals, so the written values always match the query's fields.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = this.variablesImpl

    /**
     * The name "UserComments" matches the operation name declared on the first line of
     * QUERY_DOCUMENT.
     */
    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * A fixed string that does not depend on the variables and is not computed from QUERY_DOCUMENT
     * at run time, so editing the document leaves it unchanged.
     */
    override fun operationId(): String =
            "fa2b7a8d2a046431b88f75e9db1a0d84c27ec4afba97cb95e78223bad2ff458f"

    /**
     * Root of the parsed reply. commentQueries is declared optional, so a reply whose
     * commentQueries is null still parses, and the property is then null.
     */
    data class Data(
        val commentQueries: CommentQueries?
    ) : com.apollographql.apollo.api.Operation.Data {
        /**
         * Writes the single root field. When commentQueries is null, the marshaller argument is
         * null as well.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], this@Data.commentQueries?.marshaller())
        }

        override fun toString(): String = "Data(commentQueries=$commentQueries)"

        /**
         * Equality compares only commentQueries, the same rule a generated data-class equals would
         * apply, so two replies with structurally equal trees are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.commentQueries != other.commentQueries) return false
            return true
        }

        /**
         * Starts at 0 and folds in one hash. With commentQueries null, the result is 31 * 0 + 0 =
         * 0.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (this.commentQueries?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * The only entry is an object field named commentQueries with no arguments, marked
             * optional by the true argument.
             */
            private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject("commentQueries", "commentQueries", null, true, null)
            )

            /**
             * Reads the optional object and, when it is present, hands the nested reader to
             * CommentQueries.map. A null value skips the lambda and leaves commentQueries null.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                val commentQueries = reader.readObject<CommentQueries>(FIELDS[0]) {
                            reader -> CommentQueries.map(reader)
                }
                return Data(commentQueries)
            }
        }
    }

    /**
     * Middle level of the reply. Both properties are non-null, so a reply that lacks either field
     * fails in map instead of producing a partial object.
     */
    data class CommentQueries(
        val __typename: String,
        val userComments: UserComments
    ) {
        /**
         * Writes __typename and then userComments, at the same indices and in the same order in
         * which map reads them.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@CommentQueries.__typename)
                writer.writeObject(FIELDS[1], this@CommentQueries.userComments.marshaller())
            }
        }

        override fun toString(): String = "CommentQueries(__typename=$__typename, userComments=$userComments)"

        /**
         * Compares both properties in declaration order and returns at the first one that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentQueries) return false
            if (this.__typename != other.__typename) return false
            if (this.userComments != other.userComments) return false
            return true
        }

        /**
         * Folds __typename and then userComments with multiplier 31. Neither property is nullable,
         * so no zero fallback is needed.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (this.__typename.hashCode())
            result = 31 * result + (this.userComments.hashCode())
            return result
        }

        companion object {
            /**
             * FIELDS[1] carries the argument map for userComments: a single input object whose id,
             * page and objectsOnPage entries are variable references by name. Each reference is
             * looked up by that name, so the names must stay identical to the valueMap keys and to
             * the input object written in QUERY_DOCUMENT.
             */
            private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("userComments", "userComments", mapOf<String, Any?>("input" to mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "id"), "page" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "page"), "objectsOnPage" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "objectsOnPage"))), false, null)
            )

            /**
             * Both fields are required. Each !! turns a missing or null value into a
             * NullPointerException, which propagates out of map.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): CommentQueries {
                val __typename = reader.readString(FIELDS[0])!!
                val userComments = reader.readObject<UserComments>(FIELDS[1]) {
                            reader -> UserComments.map(reader)
                }!!
                return CommentQueries(__typename, userComments)
            }
        }
    }

    /**
     * One page of results. __typename and status are required, while error and messages may be
     * null. messages is a nullable list whose elements may themselves be null.
     */
    data class UserComments(
        val __typename: String,
        val error: String?,
        val status: RpcStatusCode,
        val messages: List<Message?>?
    ) {
        /**
         * Mirrors map field by field: index 1 writes error even when it is null, and index 3
         * writes the list one item at a time.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@UserComments.__typename)
                writer.writeString(FIELDS[1], this@UserComments.error)
                // The enum is serialized by its rawValue, the same string form that map() parses
                // with fromRawValue.
                writer.writeString(FIELDS[2], this@UserComments.status.rawValue)
                // When messages is null, the lambda's it is null and no items are written. A null
                // element passes a null marshaller to writeObject.
                writer.writeList(FIELDS[3], this@UserComments.messages) { it, listItemWriter ->
                    it?.forEach { it ->
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        override fun toString(): String = "UserComments(__typename=$__typename, error=$error, status=$status, messages=$messages)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserComments) return false
            if (this.__typename != other.__typename) return false
            if (this.error != other.error) return false
            if (this.status != other.status) return false
            if (this.messages != other.messages) return false
            return true
        }

        /**
         * Folds the four properties in declaration order with multiplier 31. A null error or a
         * null messages list contributes 0.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (this.__typename.hashCode())
            result = 31 * result + (this.error?.hashCode() ?: 0)
            result = 31 * result + (this.status.hashCode())
            result = 31 * result + (this.messages?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Index 2 is declared as an enum field but is read and written as a string. The true
             * flags on indices 1 and 3 mark error and messages as optional.
             */
            private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("error", "error", null, true, null),
                com.apollographql.apollo.api.ResponseField.forEnum("status", "status", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("messages", "messages", null, true, null)
            )

            /**
             * Reads the four fields in FIELDS order and builds the page. Only __typename and
             * status use !!, so a missing error or messages becomes null without failing.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): UserComments {
                val __typename = reader.readString(FIELDS[0])!!
                val error = reader.readString(FIELDS[1])
                // status is required: the !! throws NullPointerException if the field is absent or
                // null. The raw string goes through RpcStatusCode.fromRawValue, and marshaller()
                // writes back status.rawValue, so the two must stay in step.
                val status = RpcStatusCode.fromRawValue(reader.readString(FIELDS[2])!!)
                // readList calls the outer lambda once for each element. Each element is an
                // object, so the inner readObject lambda passes that element's reader to
                // Message.map.
                val messages = reader.readList(FIELDS[3]) { reader ->
                            reader.readObject { reader ->
                             Message.map(reader) }
                }
                return UserComments(__typename, error, status, messages)
            }
        }
    }

    /**
     * Wraps one list element. __typename is always read, and at most one of asChatMessage and
     * asComment is filled, depending on which of the two distinct type conditions __typename
     * meets.
     */
    data class Message(
        val __typename: String,
        val asChatMessage: AsChatMessage?,
        val asComment: AsComment?
    ) {
        /**
         * Writes __typename and then whichever branch is present. The absent branch passes a null
         * marshaller to writeFragment.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Message.__typename)
                writer.writeFragment(this@Message.asChatMessage?.marshaller())
                writer.writeFragment(this@Message.asComment?.marshaller())
            }
        }

        override fun toString(): String = "Message(__typename=$__typename, asChatMessage=$asChatMessage, asComment=$asComment)"

        /**
         * Compares the type name first and then both branches, so two messages of different types
         * are never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false
            if (this.__typename != other.__typename) return false
            if (this.asChatMessage != other.asChatMessage) return false
            if (this.asComment != other.asComment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (this.__typename.hashCode())
            result = 31 * result + (this.asChatMessage?.hashCode() ?: 0)
            result = 31 * result + (this.asComment?.hashCode() ?: 0)
            return result
        }

        companion object {
            // The second and third fields are read only when the type condition matches.
            private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("ChatMessage")))),
                com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.typeCondition(arrayOf("Comment"))))
            )

            /**
             * Example: for __typename "Comment", the ChatMessage condition on FIELDS[1] fails and
             * asChatMessage is null, while FIELDS[2] passes the same reader to AsComment.map. For
             * any other type name, both branches stay null.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Message {
                val __typename = reader.readString(FIELDS[0])!!
                val asChatMessage = reader.readFragment<AsChatMessage>(FIELDS[1]) {
                            reader -> AsChatMessage.map(reader)
                }
                val asComment = reader.readFragment<AsComment>(FIELDS[2]) { reader ->
                            AsComment.map(reader)
                }
                return Message(__typename, asChatMessage, asComment)
            }
        }
    }

    /**
     * Holds the ChatMessage branch of a message: its __typename plus the ChatMessageFragment data,
     * both of which are required.
     */
    data class AsChatMessage(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@AsChatMessage.__typename)
                // fragments.marshaller() is called directly on this writer instead of through
                // writeObject, so the fragment's fields land in the same object as __typename,
                // matching how map reads both from one reader.
                this@AsChatMessage.fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String = "AsChatMessage(__typename=$__typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsChatMessage) return false
            if (this.__typename != other.__typename) return false
            if (this.fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (this.__typename.hashCode())
            result = 31 * result + (this.fragments.hashCode())
            return result
        }

        companion object {
            private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename is required here too; a missing value makes !! throw before the fragment
             * is read.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): AsChatMessage {
                val __typename = reader.readString(FIELDS[0])!!
                // Fragment data is read from the same response object.
                val fragments = Fragments.map(reader)
                return AsChatMessage(__typename, fragments)
            }
        }

        /**
         * Groups the named fragment spreads for a ChatMessage. There is exactly one, and it must
         * be present.
         */
        data class Fragments(
            val chatMessageFragment: ChatMessageFragment
        ) {
            /**
             * Delegates to ChatMessageFragment's own marshaller through writeFragment, which adds
             * that fragment's fields to the current object.
             */
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this@Fragments.chatMessageFragment.marshaller())
                }
            }

            override fun toString(): String = "Fragments(chatMessageFragment=$chatMessageFragment)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (this.chatMessageFragment != other.chatMessageFragment) return false
                return true
            }

            override fun hashCode(): Int {
                var result = 0
                result = 31 * result + (this.chatMessageFragment.hashCode())
                return result
            }

            companion object {
                /**
                 * A fragment field with null conditions, so readFragment applies no type filter
                 * here. The ChatMessage check was already made by Message's FIELDS[1] before this
                 * reader was reached.
                 */
                private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val chatMessageFragment = reader.readFragment<ChatMessageFragment>(FIELDS[0]) {
                                reader -> ChatMessageFragment.map(reader)
                    }
                    // The !! makes the fragment mandatory: if readFragment yields null, a
                    // NullPointerException is thrown instead of building a Fragments object
                    // without data.
                    return Fragments(chatMessageFragment!!)
                }
            }
        }
    }

    /**
     * The Comment branch is built the same way as AsChatMessage, but it is backed by
     * CommentFragment.
     */
    data class AsComment(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this@AsComment.__typename)
                // As in AsChatMessage, the fragment writes into this same object rather than into
                // a nested one.
                this@AsComment.fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String = "AsComment(__typename=$__typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsComment) return false
            if (this.__typename != other.__typename) return false
            if (this.fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (this.__typename.hashCode())
            result = 31 * result + (this.fragments.hashCode())
            return result
        }

        companion object {
            private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): AsComment {
                val __typename = reader.readString(FIELDS[0])!!
                // Fragment data is read from the same response object.
                val fragments = Fragments.map(reader)
                return AsComment(__typename, fragments)
            }
        }

        /**
         * Holds the single required CommentFragment spread for the Comment branch.
         */
        data class Fragments(
            val commentFragment: CommentFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this@Fragments.commentFragment.marshaller())
                }
            }

            override fun toString(): String = "Fragments(commentFragment=$commentFragment)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (this.commentFragment != other.commentFragment) return false
                return true
            }

            override fun hashCode(): Int {
                var result = 0
                result = 31 * result + (this.commentFragment.hashCode())
                return result
            }

            companion object {
                private val FIELDS: kotlin.Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    // Builds CommentFragment through its invoke operator rather than a map
                    // function. Because FIELDS[0] has no conditions, the reader is passed straight
                    // through.
                    val commentFragment = reader.readFragment<CommentFragment>(FIELDS[0]) { reader -> CommentFragment.invoke(reader) }
                    // As with ChatMessageFragment, a null result throws a NullPointerException
                    // instead of yielding an empty Fragments object.
                    return Fragments(commentFragment!!)
                }
            }
        }
    }

    /**
     * Holds the fixed operation name and document. They are built once, when the companion object
     * is initialized, and shared by every instance.
     */
    companion object {
        /**
         * An anonymous OperationName whose name() always returns the same constant.
         */
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "UserComments"
        }

        /**
         * Every line of the raw string sits behind a | margin, which trimMargin strips. ${'$'}
         * inserts a literal dollar sign, because a bare $ would start a Kotlin string template.
         * QueryDocumentMinifier then collapses runs of whitespace before the text is stored. Every
         * fragment spread in the query has its definition in this string, including spreads nested
         * inside other fragments, such as UserFragment inside ChatMessageFragment, because GraphQL
         * rejects a document that spreads an undefined fragment.
         */
        private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
                    """
                    |query UserComments(${'$'}id: ID!, ${'$'}page: Int!, ${'$'}objectsOnPage: Int!) {
                    |  commentQueries {
                    |    __typename
                    |    userComments(input: {id: ${'$'}id, page: ${'$'}page, objectsOnPage: ${'$'}objectsOnPage}) {
                    |      __typename
                    |      error
                    |      status
                    |      messages {
                    |        __typename
                    |        ... on ChatMessage {
                    |          ...ChatMessageFragment
                    |        }
                    |        ... on Comment {
                    |          ...CommentFragment
                    |        }
                    |      }
                    |    }
                    |  }
                    |}
                    |fragment ChatMessageFragment on ChatMessage {
                    |  __typename
                    |  id
                    |  chatId
                    |  ctime
                    |  text
                    |  likesCount
                    |  userReaction
                    |  room {
                    |    __typename
                    |    title
                    |  }
                    |  user {
                    |    __typename
                    |    ...UserFragment
                    |  }
                    |  parentMessage {
                    |    __typename
                    |    ...ParentChatMessageFragment
                    |  }
                    |  isEdited
                    |  isDeleted
                    |}
                    |fragment UserFragment on User {
                    |  __typename
                    |  id
                    |  name
                    |  avatar {
                    |    __typename
                    |    main
                    |  }
                    |  roles {
                    |    __typename
                    |    ID
                    |  }
                    |  daysRegistered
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
                    |  bio
                    |  rating {
                    |    __typename
                    |    rating
                    |    position
                    |  }
                    |  location {
                    |    __typename
                    |    ... UserLocationFragment
                    |  }
                    |}
                    |fragment UserLocationFragment on UserLocation {
                    |  __typename
                    |  country {
                    |    __typename
                    |    ... CountryFragment
                    |  }
                    |  city
                    |}
                    |fragment CountryFragment on statCountry {
                    |  __typename
                    |  name
                    |  code
                    |  iso2
                    |  actual
                    |  picture(productType: TRIBUNA, format: PNG) {
                    |    __typename
                    |    main
                    |    metaInfo {
                    |      __typename
                    |      width
                    |      height
                    |      size
                    |    }
                    |  }
                    |}
                    |fragment ParentChatMessageFragment on ChatMessage {
                    |  __typename
                    |  id
                    |  chatId
                    |  ctime
                    |  text
                    |  user {
                    |    __typename
                    |    ...UserFragment
                    |  }
                    |  isEdited
                    |  isDeleted
                    |}
                    |fragment CommentFragment on Comment {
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
                    |    ...UserFragment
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
                    |  childThread(limit: 1, sort: BEST) {
                    |    __typename
                    |    ...ChildCommentListFragment
                    |  }
                    |}
                    |fragment ChildCommentListFragment on CommentList {
                    |  __typename
                    |  list {
                    |    __typename
                    |    ...ChildCommentFragment
                    |  }
                    |  pageInfo {
                    |    __typename
                    |    ...CommentListPageInfo
                    |  }
                    |}
                    |fragment ChildCommentFragment on Comment {
                    |  __typename
                    |  id
                    |  objectId
                    |  objectClass
                    |  ctime
                    |  text
                    |  likesCount
                    |  user {
                    |    __typename
                    |    ...UserFragment
                    |  }
                    |  parentComment {
                    |    __typename
                    |    id
                    |  }
                    |  threadId
                    |  userReaction
                    |  isEdited
                    |  isDeleted
                    |}
                    |fragment CommentListPageInfo on PaginationByCursor {
                    |  __typename
                    |  endCursor
                    |  hasNextPage
                    |}
                """.trimMargin()
            )
    }
}
