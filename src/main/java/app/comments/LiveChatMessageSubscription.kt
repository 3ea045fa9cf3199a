/*
 * Declares a GraphQL subscription, built on the Apollo Subscription API, that streams live events
 * for one chat chosen by its id. On the request side, composeRequestBody sends the minified query
 * document and writes the id variable as a custom ID scalar. On the response side,
 * SimpleOperationResponseParser calls responseFieldMapper. That calls Data.parse, which descends
 * through Chat, Value, AsChatMessage or AsChatUserCount, ParentMessage and the two user types.
 * Each nested type keeps a FIELDS array whose index order is shared by its parse and its
 * marshaller, so both must stay in step with each other and with the query document.
 */
package app.comments

import app.community.ChatEventType
import app.community.CustomScalarType
import app.community.VoteState
import fragments.UserShortInfoFragment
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
 * Only id is a constructor property, so equals, hashCode and copy depend on id alone; the
 * variables object below is rebuilt from it per instance.
 */
data class LiveChatMessageSubscription(
    val id: String,
) : Subscription<LiveChatMessageSubscription.Data, LiveChatMessageSubscription.Data, Operation.Variables> {

    /**
     * Returns the fixed OPERATION_ID constant, which OperationRequestBodyComposer uses to name the
     * document when automatic persisted queries are requested instead of sending its full text.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the same variables object on every call, created once when the instance is
     * constructed.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper object is created on each call; all it does is hand the reader to Data.parse,
     * which reads the root of the response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader) = Data.parse(reader)
    }

    /**
     * The data and variables-wrapped types are both Data, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Every other parse overload funnels into this one, which lets SimpleOperationResponseParser
     * read the JSON envelope and call back into responseFieldMapper for the data part.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource by
     * the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so this form always sends
     * the full document text, never just the persisted id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so the ID scalar is written with whatever default mapping
     * ScalarTypeAdapters.DEFAULT holds.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * The printed name is the GraphQL operation name, matching OPERATION_NAME, and only the id
     * property is shown.
     */
    override fun toString(): String = "LiveChatMessageByChatIdSubscription(id=$id)"

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call; the key "id" must match the $id variable declared in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply { put("id", id) }

        // Writes id through the ID custom scalar rather than as a plain string, so any adapter
        // registered for CustomScalarType.ID is applied.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer: InputFieldWriter ->
            writer.writeCustom("id", CustomScalarType.ID, id)
        }
    }

    /**
     * Root of the response; chat is non-null, so a payload without it cannot produce a Data.
     */
    data class Data(
        val chat: Chat,
    ) : Operation.Data {
        /**
         * Delegates the nested object to Chat.marshaller, giving the same nesting that parse
         * reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], chat.marshaller())
        }

        companion object {
            // the chat is selected by the "id" variable of the operation
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "chat", "chat",
                    mapOf<String, Any?>(
                        "objectId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "id")
                    ),
                    false, null
                )
            )

            /**
             * The !! makes a null or missing chat throw a NullPointerException instead of yielding
             * a partial result.
             */
            fun parse(reader: ResponseReader) = Data(
                chat = reader.readObject<Chat>(FIELDS[0]) { reader ->
                    Chat.parse(reader)
                }!!
            )
        }
    }

    /**
     * One event on the chat. type tells what kind of event it is, and value carries its payload,
     * which may be null.
     */
    data class Chat(
        val __typename: String,
        val type: ChatEventType,
        val value: Value?,
    ) {
        /**
         * Writes fields in FIELDS order, matching the order parse reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum is written by its raw string, the same form that fromRawValue reads back in
            // parse.
            writer.writeString(FIELDS[1], type.rawValue)
            // When value is null, a null marshaller is passed, mirroring the nullable value field
            // declared in FIELDS.
            writer.writeObject(FIELDS[2], value?.marshaller())
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forObject("value", "value", null, true, null)
            )

            /**
             * fromRawValue receives the raw enum string, so an unrecognised value from the server
             * is handed to ChatEventType rather than failing here. A null type still throws at the
             * !!.
             */
            fun parse(reader: ResponseReader) = Chat(
                __typename = reader.readString(FIELDS[0])!!,
                type = ChatEventType.fromRawValue(reader.readString(FIELDS[1])!!),
                value = reader.readObject<Value>(FIELDS[2]) { reader ->
                    Value.parse(reader)
                }
            )
        }
    }

    /**
     * Payload of a chat event. Both fragment properties are read on every parse, but each is
     * filled only when __typename matches. For __typename "ChatMessage", asChatMessage is set and
     * asChatUserCount is null; for any other type name, both are null.
     */
    data class Value(
        val __typename: String,
        val asChatMessage: AsChatMessage?,
        val asChatUserCount: AsChatUserCount?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Fragments are written without a field name, so their fields land at the same level
            // as __typename rather than nested under a key.
            writer.writeFragment(asChatMessage?.marshaller())
            writer.writeFragment(asChatUserCount?.marshaller())
        }

        companion object {
            // inline fragments, each read only when __typename matches its type condition
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChatMessage")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChatUserCount"))))
            )

            /**
             * Each readFragment call gets the same reader; the condition in FIELDS decides whether
             * the lambda runs, and a skipped fragment comes back as null.
             */
            fun parse(reader: ResponseReader) = Value(
                __typename = reader.readString(FIELDS[0])!!,
                asChatMessage = reader.readFragment<AsChatMessage>(FIELDS[1]) { reader ->
                    AsChatMessage.parse(reader)
                },
                asChatUserCount = reader.readFragment<AsChatUserCount>(FIELDS[2]) { reader ->
                    AsChatUserCount.parse(reader)
                }
            )
        }
    }

    /**
     * Fields of a ChatMessage event. userReaction is the current user's vote state, and
     * parentMessage is present only when the message replies to another.
     */
    data class AsChatMessage(
        val __typename: String,
        val id: String,
        val chatId: String,
        val ctime: String,
        val text: String,
        val userReaction: VoteState,
        val user: User,
        val parentMessage: ParentMessage?,
        val isEdited: Boolean,
        val isDeleted: Boolean,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast is needed because FIELDS mixes field kinds and is inferred as
            // Array<ResponseField>, while writeCustom needs the CustomTypeField subtype.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, chatId)
            writer.writeString(FIELDS[3], ctime)
            writer.writeString(FIELDS[4], text)
            // The VoteState enum goes out as its raw string, the inverse of VoteState.fromRawValue
            // in parse.
            writer.writeString(FIELDS[5], userReaction.rawValue)
            writer.writeObject(FIELDS[6], user.marshaller())
            // A reply with no parent writes a null object here.
            writer.writeObject(FIELDS[7], parentMessage?.marshaller())
            writer.writeBoolean(FIELDS[8], isEdited)
            writer.writeBoolean(FIELDS[9], isDeleted)
        }

        companion object {
            /**
             * Indices 0 to 9 are shared by marshaller and parse; inserting or reordering an entry
             * means updating every FIELDS[n] reference in both.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forCustomType("chatId", "chatId", null, false, CustomScalarType.ID, null),
                ResponseField.forString("ctime", "ctime", null, false, null),
                ResponseField.forString("text", "text", null, false, null),
                ResponseField.forEnum("userReaction", "userReaction", null, false, null),
                ResponseField.forObject("user", "user", null, false, null),
                ResponseField.forObject("parentMessage", "parentMessage", null, true, null),
                ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
                ResponseField.forBoolean("isDeleted", "isDeleted", null, false, null)
            )

            /**
             * Every non-null field is unwrapped with !!, so a missing id, text, user, flag or
             * other required value throws. Only parentMessage may be absent.
             */
            fun parse(reader: ResponseReader) = AsChatMessage(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                chatId = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!,
                ctime = reader.readString(FIELDS[3])!!,
                text = reader.readString(FIELDS[4])!!,
                userReaction = VoteState.fromRawValue(reader.readString(FIELDS[5])!!),
                user = reader.readObject<User>(FIELDS[6]) { reader ->
                    User.parse(reader)
                }!!,
                parentMessage = reader.readObject<ParentMessage>(FIELDS[7]) { reader ->
                    ParentMessage.parse(reader)
                },
                isEdited = reader.readBoolean(FIELDS[8])!!,
                isDeleted = reader.readBoolean(FIELDS[9])!!
            )
        }
    }

    /**
     * Same fields as AsChatMessage, but without userReaction and parentMessage, so the parent
     * chain stops after one level. Its author uses the separate User1 type.
     */
    data class ParentMessage(
        val __typename: String,
        val id: String,
        val chatId: String,
        val ctime: String,
        val text: String,
        val user: User1,
        val isEdited: Boolean,
        val isDeleted: Boolean,
    ) {
        /**
         * Index order here differs from AsChatMessage because userReaction is absent: user is at 5
         * and the flags are at 6 and 7.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, chatId)
            writer.writeString(FIELDS[3], ctime)
            writer.writeString(FIELDS[4], text)
            writer.writeObject(FIELDS[5], user.marshaller())
            writer.writeBoolean(FIELDS[6], isEdited)
            writer.writeBoolean(FIELDS[7], isDeleted)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forCustomType("chatId", "chatId", null, false, CustomScalarType.ID, null),
                ResponseField.forString("ctime", "ctime", null, false, null),
                ResponseField.forString("text", "text", null, false, null),
                ResponseField.forObject("user", "user", null, false, null),
                ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
                ResponseField.forBoolean("isDeleted", "isDeleted", null, false, null)
            )

            /**
             * Reads the eight fields in FIELDS order; any required one that is null throws at its
             * !!.
             */
            fun parse(reader: ResponseReader) = ParentMessage(
                __typename = reader.readString(FIELDS[0])!!,
                id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                chatId = reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!,
                ctime = reader.readString(FIELDS[3])!!,
                text = reader.readString(FIELDS[4])!!,
                user = reader.readObject<User1>(FIELDS[5]) { reader ->
                    User1.parse(reader)
                }!!,
                isEdited = reader.readBoolean(FIELDS[6])!!,
                isDeleted = reader.readBoolean(FIELDS[7])!!
            )
        }
    }

    /**
     * Payload of a ChatUserCount event: the number of users counted for the chat.
     */
    data class AsChatUserCount(
        val __typename: String,
        val count: Int,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // count is a non-null Int, written with the same field definition that parse reads
            // with readInt.
            writer.writeInt(FIELDS[1], count)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("count", "count", null, false, null)
            )

            /**
             * A null count throws at the !!, so a ChatUserCount payload without a number is
             * rejected.
             */
            fun parse(reader: ResponseReader) = AsChatUserCount(
                __typename = reader.readString(FIELDS[0])!!,
                count = reader.readInt(FIELDS[1])!!
            )
        }
    }

    /**
     * Author of a message. Its own selection is only __typename, and the profile fields come from
     * UserShortInfoFragment held in fragments.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The fragment marshaller writes into the same writer, so the fragment's fields sit
            // beside __typename in the user object.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the named fragment spread for this user object. The fragment is required: parse
         * throws if it cannot be read.
         */
        data class Fragments(
            val userShortInfoFragment: UserShortInfoFragment,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(userShortInfoFragment.marshaller())
            }

            companion object {
                /**
                 * No type condition is supplied for this fragment entry.
                 */
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * UserShortInfoFragment.read takes the same reader as the enclosing user object,
                 * so it sees that object's fields directly.
                 */
                fun parse(reader: ResponseReader) = Fragments(
                    userShortInfoFragment = reader.readFragment<UserShortInfoFragment>(FIELDS[0]) { reader ->
                        UserShortInfoFragment.read(reader)
                    }!!
                )
            }
        }

        companion object {
            // the second entry stands for the fragment spread
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename and then the fragment from the same reader position, with no nested
             * object between them.
             */
            fun parse(reader: ResponseReader) = User(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments.parse(reader)
            )
        }
    }

    /**
     * Same shape as User, but kept as its own type because it is selected under parentMessage
     * rather than under the message itself.
     */
    data class User1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // As in User, the fragment's fields are written flat into this object's writer.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val userShortInfoFragment: UserShortInfoFragment,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(userShortInfoFragment.marshaller())
            }

            companion object {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun parse(reader: ResponseReader) = Fragments(
                    userShortInfoFragment = reader.readFragment<UserShortInfoFragment>(FIELDS[0]) { reader ->
                        UserShortInfoFragment.read(reader)
                    }!!
                )
            }
        }

        companion object {
            // the second entry stands for the fragment spread
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Parses the reply author exactly as User.parse does, through the same
             * UserShortInfoFragment reader.
             */
            fun parse(reader: ResponseReader) = User1(
                __typename = reader.readString(FIELDS[0])!!,
                fragments = Fragments.parse(reader)
            )
        }
    }

    companion object {
        /**
         * The literal $ is produced by ${'$'} inside the raw string, and trimMargin strips each
         * leading "|" before minify compacts whitespace. The fragment definition is appended so
         * the document is complete on its own, and its field list is what
         * UserShortInfoFragment.read expects to find.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |subscription LiveChatMessageByChatIdSubscription(${'$'}id: ID!) {
        |  chat(objectId: ${'$'}id) {
        |    __typename
        |    type
        |    value {
        |      __typename
        |      ... on ChatMessage {
        |        id
        |        chatId
        |        ctime
        |        text
        |        userReaction
        |        user {
        |          __typename
        |          ...UserShortInfoFragment
        |        }
        |        parentMessage {
        |          __typename
        |          id
        |          chatId
        |          ctime
        |          text
        |          user {
        |            __typename
        |            ...UserShortInfoFragment
        |          }
        |          isEdited
        |          isDeleted
        |        }
        |        isEdited
        |        isDeleted
        |      }
        |      ... on ChatUserCount {
        |        count
        |      }
        |    }
        |  }
        |}
        |fragment UserShortInfoFragment on User {
        |  __typename
        |  id
        |  name
        |  daysRegistered
        |  avatar {
        |    __typename
        |    main
        |  }
        |  roles {
        |    __typename
        |    ID
        |  }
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
        |}
        """.trimMargin()
        )

        private const val OPERATION_ID: String = "3c0d44b78d8988d0c5edbe5a7f6baf0205f1825d7ca02467d8bfbd8a7def74a6"

        /**
         * The name returned here is the same as the subscription name in QUERY_DOCUMENT and in
         * toString.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "LiveChatMessageByChatIdSubscription"
        }
    }
}
