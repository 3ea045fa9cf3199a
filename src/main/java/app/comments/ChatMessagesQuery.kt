/*
 * Describes a GraphQL query for the messages of one chat, plus the classes that turn its response
 * into typed objects and write them back out. A caller builds ChatMessagesQuery with a required
 * chatId and three optional Input values, and the Apollo runtime sends them through variables().
 * The request body comes from the minified QUERY_DOCUMENT together with those variables. On reply,
 * parse hands the bytes to SimpleOperationResponseParser, which reads through responseFieldMapper:
 * Data.map reads chatMessages, ChatMessages.map reads its list, and each ChatMessageItem passes
 * its fields to ChatMessageFragment through Fragments. Each response class has a marshaller that
 * writes the same fields back in the same order, and equals and hashCode that compare by content.
 */
package app.comments

import app.community.CustomScalarType
import app.community.SortOrder
import app.fragments.ChatMessageFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * Loads the messages of a chat, optionally from a creation time, limited and sorted
 */
class ChatMessagesQuery(val chatId: String, val ctime: Input<String>, val limit: Input<Int>, val sort: Input<SortOrder>) :
        Query<ChatMessagesQuery.Data, ChatMessagesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // chatId is always written, as the custom ID scalar. An optional Input is written only
            // when defined, so Input.absent() leaves the key out of the JSON entirely, while a
            // defined Input holding null writes an explicit null; for example, limit =
            // Input.absent() sends no limit key at all.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("chatId", CustomScalarType.ID, chatId)
                if (ctime.defined) {
                    writer.writeString("ctime", ctime.value)
                }
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
                if (sort.defined) {
                    // The enum goes out as its rawValue string. A defined sort holding null writes
                    // null through the safe call.
                    writer.writeString("sort", sort.value?.rawValue)
                }
            }
        }

        // Applies the same defined checks as marshaller, so both views carry the same keys.
        // LinkedHashMap keeps insertion order, which is chatId, ctime, limit, sort. Unlike
        // marshaller, sort is stored as the SortOrder object itself rather than its rawValue.
        override fun valueMap(): Map<String, Any?> {
            val valuesMap: MutableMap<String, Any?> = LinkedHashMap()
            valuesMap["chatId"] = chatId
            if (ctime.defined) {
                valuesMap["ctime"] = ctime.value
            }
            if (limit.defined) {
                valuesMap["limit"] = limit.value
            }
            if (sort.defined) {
                valuesMap["sort"] = sort.value
            }
            return valuesMap
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * The reader handed in sits at the root data object, which Data.map expects.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader ->
            Data.map(reader)
        }
    }

    /**
     * The ByteString overload wraps the bytes in a fresh okio Buffer and reuses this path. The
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT, so custom scalars decode only
     * with the default adapters there.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the default body
     * carries the full query text and does not send the operation id alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns the same variables object on every call; its contents follow the constructor values.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data is both the raw and the wrapped type in the Query type parameters, so wrapping is the
     * identity.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Two queries are equal only when all four constructor values match; the Input fields compare
     * through Input's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatMessagesQuery) {
            return false
        }
        var EqualTo: Boolean = chatId == other.chatId
        EqualTo = EqualTo and (ctime == other.ctime)
        EqualTo = EqualTo and (limit == other.limit)
        EqualTo = EqualTo and (sort == other.sort)
        return EqualTo
    }

    /**
     * Folds the fields with a multiplier of 31, in the same order as equals, so equal queries hash
     * alike. With chatId hashing to h and the three Inputs hashing to a, b and c, the result is
     * ((h*31+a)*31+b)*31+c, wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
        var Hash: Int = chatId.hashCode()
        Hash = 31 * Hash + ctime.hashCode()
        Hash = 31 * Hash + limit.hashCode()
        Hash = 31 * Hash + sort.hashCode()
        return Hash
    }

    override fun toString(): String {
        return "ChatMessagesQuery(chatId=$chatId, ctime=$ctime, limit=$limit, sort=$sort)"
    }

    /**
     * Root of the response. chatMessages is null when the server returns null for that nullable
     * field.
     */
    class Data(val chatMessages: ChatMessages?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // When chatMessages is null, a null marshaller is passed, so the field is written as
            // null.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], chatMessages?.marshaller())
            }

        }

        override fun equals(other: Any?): Boolean {
            if (this === other ) return true
            if (other !is Data) return false
            val equal: Boolean = chatMessages == other.chatMessages
            return equal
        }

        override fun hashCode(): Int {
           return chatMessages?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(chatMessages=$chatMessages)"
        }


        companion object {
            /**
             * A single nullable object field. Each argument is recorded as a Variable reference
             * naming an operation variable, so its value is resolved from the query's variables;
             * the names must match the valueMap keys.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "chatMessages", "chatMessages",
                    mapOf(
                        "chatId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "chatId"
                        ),
                        "ctime" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "ctime"
                        ),
                        "limit" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "limit"
                        ),
                        "sort" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sort"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * readObject runs the lambda only for a non-null object and returns null otherwise,
             * giving Data a null chatMessages.
             */
            fun map(reader: ResponseReader): Data {
                return Data(
                    chatMessages = reader.readObject<ChatMessages>(RESPONSE_FIELDS[0]) { objectReader ->
                        ChatMessages.map(objectReader)
                    }
                )
            }
        }

    }


    /**
     * __typename is required, while the list and each of its entries may be null.
     */
    class ChatMessages(__typename: String, list: List<ChatMessageItem?>?) {

        val typename: String
        val list: List<ChatMessageItem?>?

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // The lambda skips iteration for a null list, and a null item is written as a null
                // object through the safe call.
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    list
                ) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
            }
        }


        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is ChatMessages) {
                return false
            }
            return (typename == other.typename) and (list == other.list)
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + (list?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ChatMessages(" +
                    "__typename=$typename, " +
                    "list=$list" +
                    ")"
        }

         companion object {
            /**
             * The false flag makes __typename mandatory; the true flag makes list optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename",null,false,null),
                ResponseField.forList("list","list",null,true,null)
            )



            /**
             * The !! makes a missing __typename throw NullPointerException rather than build a
             * partial object. Each list element is read as an object and handed to
             * ChatMessageItem.map.
             */
            fun map(reader: ResponseReader): ChatMessages {
                return ChatMessages(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<ChatMessageItem>(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject<ChatMessageItem> { itemReader ->
                            ChatMessageItem.map(itemReader)
                        }
                    })
            }
        }

        /**
         * Copies the constructor parameters into the declared vals, storing __typename as
         * typename.
         */
        init {
            typename = __typename

            this.list = list
        }
    }

    /**
     * One entry of the message list. It holds only its __typename directly; its message data
     * arrives through the fragment.
     */
    class ChatMessageItem(val typename: String, val fragments: Fragments) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                // The fragment writes into the same writer, so its fields land flat in this item's
                // object and are not nested, matching the spread in the query.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatMessageItem) return false
            return (typename == other.typename) and (fragments == other.fragments)
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString(): String {
            return "List(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename","__typename",null,false,null),
                ResponseField.forString("__typename","__typename",null,false,null)
            )

            /**
             * Fragments.map gets the same reader, not a nested one, because the spread's fields
             * sit beside __typename in the same JSON object.
             */
            fun map(reader: ResponseReader): ChatMessageItem {
                return ChatMessageItem(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.map(reader)
                )
            }
        }

        /**
         * Holds the fields this item reads through ChatMessageFragment.
         */
        class Fragments(val chatMessageFragment: ChatMessageFragment) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(chatMessageFragment.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                return chatMessageFragment == other.chatMessageFragment
            }

            override fun hashCode(): Int {
                return chatMessageFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(chatMessageFragment=$chatMessageFragment)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! turns a null readFragment result into a NullPointerException, so every
                 * list item must yield a fragment.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val chatMessageFragment = reader.readFragment<ChatMessageFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        ChatMessageFragment.map(fragmentReader)
                    }!!
                    return Fragments(chatMessageFragment)
                }
            }
        }
    }

    companion object {
        /**
         * The ${'$'} templates produce a literal dollar sign, so GraphQL variables are not read as
         * Kotlin templates. The text includes every fragment that is referenced, even indirectly:
         * ChatMessageFragment uses UserFragment and ParentChatMessageFragment, and UserFragment
         * reaches UserLocationFragment and then CountryFragment. GraphQL requires all of them in
         * one document. The declared types ID!, String, Int and ChatMessageSort have to agree with
         * how marshaller writes each variable. The document is minified once, when the companion
         * object is initialized.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ChatMessages(${'$'}chatId: ID!, ${'$'}ctime: String, ${'$'}limit: Int, ${'$'}sort: ChatMessageSort) {\n" +
                "  chatMessages(chatId: ${'$'}chatId, ctime: ${'$'}ctime, limit: ${'$'}limit, sort: ${'$'}sort) {\n" +
                "    __typename\n" +
                "    list {\n" +
                "      __typename\n" +
                "      ...ChatMessageFragment\n" +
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
                "}")
        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ChatMessages"
            }
        }
        /**
         * The fixed identifier that operationId() returns. Being const, it is a compile-time
         * constant.
         */
        const val OPERATION_ID: String = "27b1d2ef8fc97a2d2b5d3734b4115b9c517953f231af296c9ca9f01c0eff7481"
    }
}
