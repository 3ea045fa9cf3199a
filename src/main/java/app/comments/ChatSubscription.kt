package app.comments

import app.community.ChatEventType
import app.community.CustomScalarType
import app.fragments.ChatMessageFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Describes one GraphQL subscription keyed by chatId. Equality and hashCode come only from chatId,
 * so two instances for the same chat compare equal even though each builds its own variables
 * object. Apollo calls variables() when it composes the request and responseFieldMapper() for each
 * incoming payload, which reads Data, then Chat, then Value, then AsChatMessage, in that order.
 */
data class ChatSubscription(
    val chatId: kotlin.String
) : Subscription<ChatSubscription.Data, ChatSubscription.Data, Operation.Variables> {

    /**
     * Marked transient, so Java serialization skips it. The object reads this instance's chatId
     * property on each call rather than copying it when it is built.
     */
    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
        // The map key must match the $chatId variable declared in QUERY_DOCUMENT. A LinkedHashMap
        // keeps insertion order when the map becomes the JSON variables object.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("chatId", chatId)
        }

        override fun marshaller(): InputFieldMarshaller = object: InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The value is written through the ID custom scalar, so it goes into the request
                // through whatever adapter the supplied ScalarTypeAdapters holds for that type.
                writer.writeCustom("chatId", CustomScalarType.ID, chatId)
            }
        }
    }

    /**
     * Combined with the request body flags, this lets a server that already knows the id resolve
     * the operation without the document text.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped result type, so nothing is converted here.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Reads the whole JSON envelope, both data and errors, and uses responseFieldMapper() for the
     * data part. The other three parse overloads all end up in this one.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is written into a fresh Buffer so it can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes the flags to false and true, so the request carries the full query document and does
     * not ask for automatic persisted queries. The three-argument overload lets the caller choose
     * them instead.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * OperationRequestBodyComposer.compose uses these flags to decide whether the request carries the full
     * document text, OPERATION_ID, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The response parser calls this once per payload, and the returned Data holds the whole tree
     * read in one pass.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * Root of the payload. chat is non-null, which matches the non-null flag on its field in
     * FIELDS.
     */
    data class Data(
        val chat: Chat
    ) : Operation.Data {
        /**
         * Writes the object back into response shape using the same field list that reading uses,
         * so a parsed Data written out this way can be read again by invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            val `$fields`: Array<ResponseField> = Data.FIELDS
            it.writeObject(`$fields`[0], chat.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field argument objectId to the operation variable chatId
             * rather than to a literal, so it resolves against the current variables. The false
             * marks the field non-null.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("chat", "chat", mapOf<kotlin.String,
                            kotlin.Any>("objectId" to mapOf<kotlin.String,
                            kotlin.Any>("kind" to "Variable", "variableName" to
                            "chatId")), false, null)
            )

            /**
             * Fields are looked up by position in FIELDS. The block passed to readObject runs on a
             * reader scoped to the nested chat object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val `$fields`: Array<out ResponseField> = Data.FIELDS
                // The !! turns a null chat into a NullPointerException, so a payload without chat
                // fails parsing instead of producing a Data.
                val chat = reader.readObject<Chat>(`$fields`[0]) {
                    Chat(it)
                }!!
                return Data(
                        chat = chat
                )
            }
        }
    }

    /**
     * One event on the chat stream: type says what happened and value carries its payload, which
     * may be null.
     */
    data class Chat(
        val __typename: kotlin.String,
        val type: ChatEventType,
        val value: Value?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            val `$fields`: Array<ResponseField> = Chat.FIELDS
            it.writeString(`$fields`[0], __typename)
            // Writes the enum as its raw string, so reading it back through fromRawValue in invoke
            // gets the same string to map.
            it.writeString(`$fields`[1], type.rawValue)
            // When value is null, a null marshaller is passed and the field is written as null,
            // which matches its nullable flag in FIELDS.
            it.writeObject(`$fields`[2], value?.marshaller())
        }

        companion object {
            /**
             * This order must match the indexes used in both invoke and marshaller: 0 is
             * __typename, 1 is type and 2 is value.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.forEnum("type", "type", null, false, null),
                    ResponseField.forObject("value", "value", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Chat {
                val `$fields`: Array<out ResponseField> = Chat.FIELDS
                // __typename and type are declared non-null, so a missing one throws at the !!
                // rather than yielding a partial Chat.
                val __typename = reader.readString(`$fields`[0])!!
                val type = ChatEventType.fromRawValue(reader.readString(`$fields`[1])!!)
                // There is no !! here because value is nullable. A null JSON value leaves it null
                // without running the Value block.
                val value = reader.readObject<Value>(`$fields`[2]) {
                    Value(it)
                }
                return Chat(
                        __typename = __typename,
                        type = type,
                        value = value
                )
            }
        }
    }

    /**
     * Holds the __typename of the value plus the ChatMessage branch, which is the only type
     * condition this subscription selects.
     */
    data class Value(
        val __typename: kotlin.String,
        val asChatMessage: AsChatMessage?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            val `$fields`: Array<ResponseField> = Value.FIELDS
            it.writeString(`$fields`[0], __typename)
            // When asChatMessage is null, writeFragment receives null and only __typename is
            // written for this object.
            it.writeFragment(asChatMessage?.marshaller())
        }

        companion object {
            /**
             * The fragment field carries a type condition on ChatMessage. The reader runs the
             * AsChatMessage block only when the value's __typename is ChatMessage, and any other
             * type leaves asChatMessage null.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChatMessage"))))
            )

            /**
             * Reads __typename first, then tries the conditional fragment on the same JSON object.
             */
            operator fun invoke(reader: ResponseReader): Value {
                val `$fields`: Array<out ResponseField> = Value.FIELDS
                val __typename = reader.readString(`$fields`[0])!!
                val asChatMessage = reader.readFragment<AsChatMessage>(`$fields`[1]) {
                    AsChatMessage(it)
                }
                return Value(
                        __typename = __typename,
                        asChatMessage = asChatMessage
                )
            }
        }
    }

    /**
     * Branch for a value whose type is ChatMessage. Its actual fields live in ChatMessageFragment,
     * which is reached through fragments.
     */
    data class AsChatMessage(
        val __typename: kotlin.String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then lets the fragment marshaller write its fields into the same
         * object, so they sit beside __typename rather than under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            val `$fields`: Array<ResponseField> = AsChatMessage.FIELDS
            it.writeString(`$fields`[0], __typename)
            fragments.marshaller().marshal(it)
        }

        /**
         * Groups the named fragments spread in this selection; ChatMessageFragment is the only
         * one.
         */
        data class Fragments(
            val chatMessageFragment: ChatMessageFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                val chatMessageFragmentFieldMarshaller = chatMessageFragment.marshaller()
                it.writeFragment(chatMessageFragmentFieldMarshaller)
            }

            companion object {
                /**
                 * A fragment field with no conditions, so the reader enters the block for every
                 * object read here.
                 */
                private val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val `$fields`: Array<out ResponseField> = Fragments.FIELDS
                    // Mapping is handed to ChatMessageFragment.map on the same reader. The !!
                    // makes a missing fragment a parse failure.
                    val chatMessageFragment = reader.readFragment<ChatMessageFragment>(`$fields`[0]) {
                        ChatMessageFragment.map(it)
                    }!!
                    return Fragments(
                            chatMessageFragment = chatMessageFragment
                    )
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Called from Value only when its type condition matched, and it reads from the same
             * JSON object that Value reads.
             */
            operator fun invoke(reader: ResponseReader): AsChatMessage {
                val `$fields`: Array<out ResponseField> = AsChatMessage.FIELDS
                val __typename = reader.readString(`$fields`[0])!!
                // Fragments reads from the same reader rather than from a nested object, because
                // the spread fragment's fields are flat inside the ChatMessage object.
                val fragments = Fragments(reader)
                return AsChatMessage(
                        __typename = __typename,
                        fragments = fragments
                )
            }
        }
    }

    /**
     * Constants shared by every instance, built once when the companion is first used.
     */
    companion object {
        /**
         * Returned by operationId(). A server can resolve a request that omits the document text
         * only if it knows this same value.
         */
        val OPERATION_ID: String = "248561f1da088e5187c5ed269eece006d5465eae14f2e6b3b210ad670e741887"

        /**
         * Every fragment referenced directly or through another fragment is defined in this one
         * string, because the server needs all definitions in the same document. minify strips
         * extra whitespace. Any change to the selection must be mirrored in the FIELDS arrays and
         * invoke readers above, since parsing goes only by those arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "subscription Chat(\$chatId: ID!) {\n" +
                "  chat(objectId: \$chatId) {\n" +
                "    __typename\n" +
                "    type\n" +
                "    value {\n" +
                "      __typename\n" +
                "      ... on ChatMessage {\n" +
                "        ...ChatMessageFragment\n" +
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

        /**
         * name() has to equal the name after subscription in QUERY_DOCUMENT, which is Chat.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Chat"
        }
    }
}
