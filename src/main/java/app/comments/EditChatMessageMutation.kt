/*
 * Builds a GraphQL mutation that replaces the text of one chat message, identified by object
 * class, object id and message id, and turns the server's JSON reply into a tree of typed Kotlin
 * objects. The four constructor values feed the variables object, which writes them into the
 * request, and the query document, which names them as $objectClass, $objectId, $id and $text. On
 * the way back, Data.parse reads messageMutations, which reads editText, which reads the optional
 * message and, only for a ChatMessage, the shared ChatMessageFragment. Each level owns a private
 * fields array whose order and names must match its parse and marshaller methods and the query
 * text. The marshallers walk the same tree in reverse to write a reply back out.
 */
package app.comments

import app.community.ChatThreadType
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.community.RpcStatusCode
import app.fragments.ChatMessageFragment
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
 * Instances are value objects: equals, hashCode and toString cover all four inputs, and none of
 * them can be null because their types are non-nullable.
 */
class EditChatMessageMutation(
        val objectClass: FeedItemType2,
        val objectId: String,
        val id: String,
        val text: String
) : Mutation<EditChatMessageMutation.Data, EditChatMessageMutation.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data needs no wrapping, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Built once per instance and returned by variables(); its methods read the constructor
     * properties when called, so both views carry the same four values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Gives the raw values keyed by the variable names in the query document; objectClass
        // stays an enum object here, while the marshaller sends its rawValue string.
        override fun valueMap(): Map<String, Any?> {
            val map: MutableMap<String, Any?> = mutableMapOf()
            map["objectClass"] = objectClass
            map["objectId"] = objectId
            map["id"] = id
            map["text"] = text
            return map
        }

        // Writes each variable into the request body; the keys must match the $ names declared in
        // QUERY_DOCUMENT and the variableName entries in MessageMutations.fields.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->
                writer.writeString("objectClass", objectClass.rawValue)
                // Both ids go through writeCustom with the ID scalar type, so the
                // ScalarTypeAdapters in use decide how they are encoded, while text is written as
                // a plain string.
                writer.writeCustom("objectId", CustomScalarType.ID, objectId)
                writer.writeCustom("id", CustomScalarType.ID, id)
                writer.writeString("text", text)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Hands response reading to Data.parse, the entry point of the nested parse chain, which the
     * response parser uses to build Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.parse(responseReader) }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is written into a fresh Buffer so it can be read as a BufferedSource, and
     * then it takes the same path as the source overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both no-adapter overloads pass ScalarTypeAdapters.DEFAULT, so ID values are handled by the
     * default adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional arguments match the three-argument overload below: autoPersistQueries is
     * false and withQueryDocument is true, so this body carries the full minified query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Chain: composeRequestBody() calls composeRequestBody(DEFAULT), which calls compose(this,
     * false, true, DEFAULT).
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Compares all four inputs field by field; two instances built from the same values are equal
     * even though each holds its own variables object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditChatMessageMutation) return false
        if (objectClass != other.objectClass) return false
        if (objectId != other.objectId) return false
        if (id != other.id) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Combines the hashes in constructor order with the multiplier 31; with field hashes 1, 2, 3
     * and 4 the result is ((1*31+2)*31+3)*31+4 = 31810, and larger hashes wrap around on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = objectClass.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    /**
     * Includes the message text verbatim, so logging this value also logs the user's message.
     */
    override fun toString(): String {
        return "EditChatMessageMutation(objectClass=$objectClass, objectId=$objectId, id=$id, text=$text)"
    }

    /**
     * Returns a fixed identifier that is not derived from QUERY_DOCUMENT in this class, so
     * changing the document text leaves this value unchanged.
     */
    override fun operationId(): String {
        return "8cf488317c3c2efa39670ba740168b85314533cecea3b3cf984d6e29af32b4dc"
    }

    /**
     * Root of the reply; holds the single required messageMutations object.
     */
    class Data(val messageMutations: MessageMutations
    ) : Operation.Data {

        /**
         * Writes messageMutations as a nested object, using the same field descriptor that parse
         * reads from.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeObject(Data.Companion.fields[0], messageMutations.marshaller())
            }
        }

        /**
         * Equality depends only on messageMutations, so two parsed replies with equal content
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (messageMutations != other.messageMutations) return false
            return true
        }

        override fun hashCode(): Int {
            var result = messageMutations.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(messageMutations=$messageMutations)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject("messageMutations", "messageMutations", null, false, null)
            )

            /**
             * The !! turns a missing or null messageMutations into a NullPointerException rather
             * than a Data with a hole, matching the non-optional flag in fields[0].
             */
            fun parse(reader: ResponseReader): Data {
                return Data(
                    messageMutations = reader.readObject<MessageMutations>(fields[0]) { reader ->
                        MessageMutations.parse(reader)
                    }!!
                )
            }
        }
    }

    /**
     * Middle level of the reply; it carries the GraphQL type name and the editText result, and
     * both are required.
     */
    class MessageMutations(val __typename: String,
                           val editText: EditText2
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(MessageMutations.Companion.fields[0], __typename)
                // Writes in the order of the fields array: the type name first, then the nested
                // editText object.
                writer.writeObject(MessageMutations.Companion.fields[1], editText.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageMutations) return false
            if (__typename != other.__typename) return false
            if (editText != other.editText) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + editText.hashCode()
            return result
        }

        override fun toString(): String {
            return "MessageMutations(__typename=$__typename, editText=$editText)"
        }

        companion object {
            /**
             * fields[1] carries the same argument tree as editText(input: ...) in QUERY_DOCUMENT,
             * and each leaf names an operation variable, so renaming a variable means changing it
             * here, in valueMap, in the marshaller and in the query text.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // the input arguments are bound to the operation variables
                ResponseField.forObject("editText", "editText", mapOf(
                        "input" to mapOf(
                            "message" to mapOf(
                                "objectClass" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "objectClass"),
                                "objectId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "objectId"),
                                "id" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "id")),
                            "text" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "text"))), false, null)
            )

            /**
             * Both fields are required: a null __typename or editText makes the !! throw, which
             * stops parsing of the whole reply.
             */
            fun parse(reader: ResponseReader): MessageMutations {
                return MessageMutations(
                    __typename = reader.readString(fields[0])!!,
                    editText = reader.readObject<EditText2>(fields[1]) { reader ->
                        EditText2.parse(reader)
                    }!!
                )
            }
        }
    }

    /**
     * Outcome of the edit: status is always present, while error, messageType and the edited
     * message are nullable and each may be absent on its own.
     */
    class EditText2(val __typename: String,
                    val status: RpcStatusCode,
                    val error: String?,
                    val messageType: ChatThreadType?,
                    val message: Message?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(EditText2.Companion.fields[0], __typename)
                // Enum values are written back as their rawValue strings, and the nullable ones
                // write null when unset.
                writer.writeString(EditText2.Companion.fields[1], status.rawValue)
                writer.writeString(EditText2.Companion.fields[2], error)
                writer.writeString(EditText2.Companion.fields[3], messageType?.rawValue)
                // A null message is written as a null object rather than skipped, which mirrors
                // the optional message descriptor.
                writer.writeObject(
                    EditText2.Companion.fields[4],
                    if (message != null) {
                        message.marshaller()
                    } else {
                        null
                    }
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditText2) return false
            if (__typename != other.__typename) return false
            if (status != other.status) return false
            if (error != other.error) return false
            if (messageType != other.messageType) return false
            if (message != other.message) return false
            return true
        }

        /**
         * Null members add 0, so an EditText2 with no error, type or message still hashes from
         * __typename and status alone.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + (error?.hashCode() ?: 0)
            result = 31 * result + (messageType?.hashCode() ?: 0)
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "EditText(__typename=$__typename, status=$status, error=$error, messageType=$messageType, message=$message)"
        }

        companion object {
            /**
             * Only __typename and status are non-optional; the three optional descriptors let the
             * reply leave out error, messageType and message without breaking parse.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("error", "error", null, true, null),
                ResponseField.forEnum("messageType", "messageType", null, true, null),
                ResponseField.forObject("message", "message", null, true, null)
            )

            /**
             * status is read as a string and mapped with RpcStatusCode.fromRawValue, and its !!
             * throws if no status comes back; messageType is mapped the same way only when a
             * string is present, otherwise it stays null.
             */
            fun parse(reader: ResponseReader): EditText2 {
                return EditText2(
                    __typename = reader.readString(fields[0])!!,
                    status = RpcStatusCode.fromRawValue(reader.readString(fields[1])!!),
                    error = reader.readString(fields[2]),
                    messageType = with(reader.readString(fields[3])) { if (this != null) ChatThreadType.fromRawValue(this) else null },
                    message = reader.readObject<Message>(fields[4]) { reader ->
                        Message.parse(reader)
                    }
                )
            }
        }
    }

    /**
     * The edited message as returned; asChatMessage is filled only when the returned object's type
     * is ChatMessage and stays null for any other type.
     */
    class Message(val __typename: String,
                  val asChatMessage: AsChatMessage?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(Message.Companion.fields[0], __typename)
                // writeFragment receives null when asChatMessage is absent, so for a message of
                // another type only the type name is written.
                writer.writeFragment(
                    if (asChatMessage != null) {
                        asChatMessage.marshaller()
                    } else {
                        null
                    }
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false
            if (__typename != other.__typename) return false
            if (asChatMessage != other.asChatMessage) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (asChatMessage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Message(__typename=$__typename, asChatMessage=$asChatMessage)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // read only when the message is a ChatMessage
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("ChatMessage"))))
            )

            /**
             * readFragment may return null, so asChatMessage has no !! here; a reply whose
             * __typename is ChatMessage yields a filled AsChatMessage, while any other type name
             * yields null.
             */
            fun parse(reader: ResponseReader): Message {
                return Message(
                    __typename = reader.readString(fields[0])!!,
                    asChatMessage = reader.readFragment<AsChatMessage>(fields[1]) { reader ->
                        AsChatMessage.parse(reader)
                    }
                )
            }
        }
    }

    /**
     * Inline-fragment view of a ChatMessage; its fields sit at the same JSON level as the parent
     * message, not inside a nested object.
     */
    class AsChatMessage(val __typename: String,
                        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(AsChatMessage.Companion.fields[0], __typename)
                // The fragments write into the same writer rather than a nested object, which
                // keeps the fragment fields flat beside __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsChatMessage) return false
            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsChatMessage(__typename=$__typename, fragments=$fragments)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.parse reads from the same reader because the ChatMessageFragment fields
             * are siblings of __typename in the reply.
             */
            fun parse(reader: ResponseReader): AsChatMessage {
                return AsChatMessage(
                    __typename = reader.readString(fields[0])!!,
                    fragments = Fragments.parse(reader))
            }
        }

        /**
         * Holds the one named fragment that the ChatMessage selection spreads,
         * ChatMessageFragment, which is required.
         */
        class Fragments(val chatMessageFragment: ChatMessageFragment
        ) {

            /**
             * Delegates to the fragment's own marshaller, so the fragment decides which of its
             * fields are written.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(chatMessageFragment.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (chatMessageFragment != other.chatMessageFragment) return false
                return true
            }

            override fun hashCode(): Int {
                var result = chatMessageFragment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(chatMessageFragment=$chatMessageFragment)"
            }

            companion object {
                /**
                 * This descriptor has no type condition, so the fragment is read for every
                 * AsChatMessage.
                 */
                private val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! throws if ChatMessageFragment.map returns null, so every AsChatMessage
                 * carries a fragment.
                 */
                fun parse(reader: ResponseReader): Fragments {
                    return Fragments(
                        chatMessageFragment = reader.readFragment<ChatMessageFragment>(fields[0]) { reader ->
                            ChatMessageFragment.map(reader)
                        }!!)
                }
            }
        }
    }

    companion object {
        /**
         * The name returned by name(); it matches the operation name after "mutation" in
         * QUERY_DOCUMENT.
         */
        private val OPERATION: OperationName = object : OperationName {
            override fun name(): String {
                return "EditChatMessage"
            }
        }

        /**
         * Minified once, when the companion is initialized. The escaped \$ keeps Kotlin from
         * reading the variables as string templates. The text declares the mutation and then every
         * fragment it spreads, directly or through other fragments: ChatMessageFragment uses
         * UserFragment and ParentChatMessageFragment, UserFragment uses UserLocationFragment, and
         * that uses CountryFragment. Removing any of these definitions would leave a spread with
         * no matching fragment.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation EditChatMessage(\$objectClass: ObjectClass!, \$objectId: ID!, \$id: ID!, \$text: String!) {\n" +
                    "  messageMutations {\n" +
                    "    __typename\n" +
                    "    editText(input: {message: {objectClass: \$objectClass, objectId: \$objectId, id: \$id}, text: \$text}) {\n" +
                    "      __typename\n" +
                    "      status\n" +
                    "      error\n" +
                    "      messageType\n" +
                    "      message {\n" +
                    "        __typename\n" +
                    "        ... on ChatMessage {\n" +
                    "          ...ChatMessageFragment\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ChatMessageFragment on ChatMessage {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  chatId\n" +
                    "  ctime\n" +
                    "  text\n" +
                    "  likesCount\n" +
                    "  userReaction\n" +
                    "  room {\n" +
                    "    __typename\n" +
                    "    title\n" +
                    "  }\n" +
                    "  user {\n" +
                    "    __typename\n" +
                    "    ...UserFragment\n" +
                    "  }\n" +
                    "  parentMessage {\n" +
                    "    __typename\n" +
                    "    ...ParentChatMessageFragment\n" +
                    "  }\n" +
                    "  isEdited\n" +
                    "  isDeleted\n" +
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
                    "fragment ParentChatMessageFragment on ChatMessage {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  chatId\n" +
                    "  ctime\n" +
                    "  text\n" +
                    "  user {\n" +
                    "    __typename\n" +
                    "    ...UserFragment\n" +
                    "  }\n" +
                    "  isEdited\n" +
                    "  isDeleted\n" +
                    "}"
        )
    }
}
