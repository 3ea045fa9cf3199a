/*
 * Sends a GraphQL mutation that creates a chat message from a chat id, a text and an optional
 * parent id, and turns the reply into the created message's ChatMessageFragment. Outgoing, the
 * variables object gives the composer and the response field arguments their values, while
 * QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME identify the operation. Incoming, parse hands
 * the bytes to SimpleOperationResponseParser, which calls responseFieldMapper, and the reading
 * runs down Data.map, CreateChatMessage.map, Fragments.map and ChatMessageFragment.map. The
 * marshallers walk the same tree the other way, writing each level back through a ResponseWriter.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.ChatMessageFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped data type, which is what lets wrapData return its
 * argument as it is. As a data class, two mutations with the same chatId, text and parentId are
 * equal.
 */
data class CreateChatMessageMutation(
    val chatId: String,
    val text: String,
    val parentId: com.apollographql.apollo.api.Input<String>
) : com.apollographql.apollo.api.Mutation<CreateChatMessageMutation.Data, CreateChatMessageMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables =
        object : com.apollographql.apollo.api.Operation.Variables() {
            // Writes the request's variables object. chatId and parentId go through the adapter
            // registered for CustomScalarType.ID in the ScalarTypeAdapters in use, while text is
            // written as a plain string.
            override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                        writer.writeCustom("chatId", CustomScalarType.ID, chatId)
                        writer.writeString("text", text)
                        // parentId is only written when it was given
                        if (parentId.defined) {
                            // parentId.value may itself be null even when the Input is defined,
                            // and that null is then passed to the writer rather than the key being
                            // left out.
                            writer.writeCustom("parentId", CustomScalarType.ID, parentId.value)
                        }
                    }
                }
            }

            // Gives the same keys as the marshaller but with unconverted values, and the variable
            // references in Data's RESPONSE_FIELDS are looked up by these names. For example,
            // chatId "42", text "hi" and an absent parentId give {chatId=42, text=hi}, with no
            // parentId key.
            override fun valueMap(): Map<String, Any?> {
                val valueMap = mutableMapOf<String, Any?>()
                valueMap["chatId"] = chatId
                valueMap["text"] = text
                if (parentId.defined) {
                    valueMap["parentId"] = parentId.value
                }
                return valueMap
            }
        }

    /**
     * The parser calls map with a reader set on the response's data object, so the reading starts
     * at Data's top-level field.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data.map(responseReader)
            }
        }
    }

    /**
     * The minified text is computed once in the companion and shared by every instance.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a fresh okio Buffer and parsed by the BufferedSource overload. The
     * two overloads without adapters below fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes two fixed flags, false then true, to the composer, which pulls the variables from
     * this operation.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so a custom ID adapter has to be supplied through the
     * overload above.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Leaves both flags to the caller instead of fixing them.
     */
    override fun composeRequestBody(withQueryDocument: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters)
    }

    /**
     * Returns the single instance built at construction, so repeated calls share one object.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    // The parsed response data is returned unchanged.
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response tree. Its one field is non-null, so a Data instance always holds a
     * created message.
     */
    data class Data(
        val createChatMessage: CreateChatMessage
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // RESPONSE_FIELDS[0] is the same field descriptor that map reads, so reading
                    // and writing use one name and one set of arguments.
                    writer.writeObject(RESPONSE_FIELDS[0], createChatMessage.marshaller())
                }
            }
        }

        companion object {
            /**
             * Describes the createChatMessage field with a "message" input object whose three
             * entries are variable references resolved by name against valueMap. The false
             * argument marks the field as not optional.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject(
                    "createChatMessage",
                    "createChatMessage",
                    mapOf(
                        "message" to mapOf(
                            "chatId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "chatId"
                            ),
                            "text" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "text"
                            ),
                            "parentId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "parentId"
                            )
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * The !! turns a null createChatMessage from the reader into a NullPointerException,
             * so a reply without the object fails here instead of yielding a partial Data.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                    createChatMessage = reader.readObject(RESPONSE_FIELDS[0]) { reader -> CreateChatMessage.map(reader) }!!
                )
            }
        }
    }

    /**
     * Holds the created message's __typename next to its fragment data, both read from the same
     * JSON object.
     */
    data class CreateChatMessage(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // The typename is written first, then the fragment's own fields go into the
                    // same writer, so the written object stays flat and matches the shape map
                    // reads.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Both fields come from one reader: __typename through RESPONSE_FIELDS[0], where a
             * null fails the !!, and the fragment fields through Fragments.map on the same object
             * with no nested read.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): CreateChatMessage {
                return CreateChatMessage(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.map(reader)
                )
            }
        }

        /**
         * Wraps the single fragment spread in the selection, ChatMessageFragment.
         */
        data class Fragments(
            val chatMessageFragment: ChatMessageFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        // writeFragment merges the fragment's fields into the enclosing object
                        // rather than nesting them under a key.
                        writer.writeFragment(chatMessageFragment.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null from readFragment is turned into a NullPointerException by the !!, so
                 * this object has no form in which chatMessageFragment is missing.
                 */
                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    return Fragments(
                        chatMessageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            ChatMessageFragment.map(reader)
                        }!!
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Holds the mutation plus every fragment it spreads, nested ones included, because the
         * document is sent as one self-contained text. The minifier squeezes the whitespace once
         * when the class is loaded. Only $parentId is declared nullable, which is why it alone is
         * wrapped in Input, and the fields selected here must match what the fragment mappers
         * read.
         */
        private val QUERY_DOCUMENT: String =
            com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
                "mutation CreateChatMessage(\$chatId: ID!, \$text: String!, \$parentId: ID) {\n" +
                    "  createChatMessage(message: {chatId: \$chatId, text: \$text, parentId: \$parentId}) {\n" +
                    "    __typename\n" +
                    "    ...ChatMessageFragment\n" +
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

        private val OPERATION_ID: String = "0e8a8a8b6eafdb00b5577a179010085d5d0509d45a30769040a2117103439fb6"

        /**
         * The name returned must equal the operation name in QUERY_DOCUMENT, "CreateChatMessage".
         */
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String {
                return "CreateChatMessage"
            }
        }
    }
}
