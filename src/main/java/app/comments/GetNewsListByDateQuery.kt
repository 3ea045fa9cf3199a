package app.comments

import app.community.CustomScalarType
import app.community.ExperimentGroup
import app.fragments.NewsBodyFragment
import app.fragments.PaginationByCursorFragment
import fragments.UserShortInfoFragment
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
 * Asks for one page of the latest news plus the messages of one chat in a single request. date,
 * count and group are optional and are sent only when defined.
 */
data class GetNewsListByDateQuery(
    val date: Input<String>,
    val count: Input<Int>,
    val group: Input<ExperimentGroup>,
    val chatId: String
) : Query<GetNewsListByDateQuery.Data, GetNewsListByDateQuery.Data, Operation.Variables> {

    /**
     * Must return the same name as the operation in QUERY_DOCUMENT.
     */
    override fun name(): OperationName =
        OPERATION_NAME



    /**
     * The backing field is marked transient, so it is skipped when the query object itself is
     * serialized. Its content comes entirely from the constructor values.
     */
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Keys here must match the variable names in QUERY_DOCUMENT and the variableName
            // entries in the response fields. An Input that is not defined is left out entirely. A
            // defined Input holding null still adds a key, with a null value.
            override fun valueMap(): Map<String, Any?> {
                val valueMap = mutableMapOf<String, Any?>()
                if (date.defined) {
                    valueMap["date"] = date.value
                }
                if (count.defined) {
                    valueMap["count"] = count.value
                }
                if (group.defined) {
                    valueMap["group"] = group.value
                }
                // chatId is always written, since it is a non-null constructor parameter and the
                // document declares it ID!.
                valueMap["chatId"] = chatId
                return valueMap
            }

            // Writes the same variables under the same conditions as valueMap. Keep the two in
            // step when adding or removing a variable.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller.invoke { writer ->
                    if (date.defined) {
                        writer.writeString("date", date.value)
                    }
                    if (count.defined) {
                        writer.writeInt("count", count.value)
                    }
                    if (group.defined) {
                        // The enum is sent as its rawValue. A defined group holding null writes an
                        // explicit null.
                        writer.writeString("group", group.value?.rawValue)
                    }
                    // Written through the ID custom scalar, so an adapter registered for that type
                    // is applied.
                    writer.writeCustom("chatId", CustomScalarType.ID, chatId)
                }
            }
        }

    /**
     * One news entry in the feed. Apart from __typename, all of its data comes from
     * NewsBodyFragment.
     */
    class ListItem(
    val __typename: String,
    val fragments: Fragments
) {





        companion object {

            /**
             * map and marshaller address entries by index, so changing the order here means
             * changing every index that uses it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            fun map(reader: ResponseReader): ListItem {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragment fields are read from the same reader as __typename. A fragment spread
                // lays its fields beside the object's own fields, not under a nested key.
                val fragments: Fragments = Fragments.map(reader)

                return ListItem(
                    __typename = __typename,
                    fragments = fragments
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the fragment fields into the same writer, mirroring how map reads them
                // flat.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ListItem) return false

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
            return "List(__typename=$__typename, fragments=$fragments)"
        }

/**
 * Holds the fragment spread on ListItem.
 */
class Fragments(
    val newsBodyFragment: NewsBodyFragment
) {
        





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

            fun map(reader: ResponseReader): Fragments {
                // The !! means a null fragment result aborts mapping of the whole response with an
                // exception.
                val newsBodyFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                    NewsBodyFragment.map(it)
                }!!

                return Fragments(
                    newsBodyFragment = newsBodyFragment
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(newsBodyFragment.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Fragments) return false

            if (newsBodyFragment != other.newsBodyFragment) return false

            return true
        }

        override fun hashCode(): Int {
            return newsBodyFragment.hashCode()
        }

        override fun toString(): String {
            return "Fragments(newsBodyFragment=$newsBodyFragment)"
        }
    }
    }

    /**
     * Cursor pagination data. Its fields come from PaginationByCursorFragment and are read flat,
     * as in ListItem.
     */
    class ByCursor(
    val __typename: String,
    val fragments: Fragments
) {





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            fun map(reader: ResponseReader): ByCursor {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments.map(reader)

                return ByCursor(
                    __typename = __typename,
                    fragments = fragments
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ByCursor) return false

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
            return "ByCursor(__typename=$__typename, fragments=$fragments)"
        }

class Fragments(
    val paginationByCursorFragment: PaginationByCursorFragment
) {
        





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

            fun map(reader: ResponseReader): Fragments {
                val paginationByCursorFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                    PaginationByCursorFragment.map(it)
                }!!

                return Fragments(
                    paginationByCursorFragment = paginationByCursorFragment
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(paginationByCursorFragment.marshaller)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Fragments) return false

            if (paginationByCursorFragment != other.paginationByCursorFragment) return false

            return true
        }

        override fun hashCode(): Int {
            return paginationByCursorFragment.hashCode()
        }

        override fun toString(): String {
            return "Fragments(paginationByCursorFragment=$paginationByCursorFragment)"
        }
    }
    }

    /**
     * byCursor is nullable, so a response without it still maps.
     */
    class PageInfo(
    val __typename: String,
    val byCursor: ByCursor?
) {





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("byCursor", "byCursor", null, true, null)
                )

            fun map(reader: ResponseReader): PageInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val byCursor: ByCursor? = reader.readObject<ByCursor>(RESPONSE_FIELDS[1]) { reader ->
                    ByCursor.map(reader)
                }

                return PageInfo(
                    __typename = __typename,
                    byCursor = byCursor
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null byCursor is written as an explicit null, so the field stays present in
                // the written record.
                writer.writeObject(RESPONSE_FIELDS[1], byCursor?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PageInfo) return false

            if (__typename != other.__typename) return false
            if (byCursor != other.byCursor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null byCursor contributes 0. Example: the result is 31 * hash(__typename) + 0 when
            // there is no cursor.
            result = 31 * result + (byCursor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PageInfo(__typename=$__typename, byCursor=$byCursor)"
        }
    }

    /**
     * Result of the aliased latestNews field. The list, each entry in it, and pageInfo may all be
     * null.
     */
    class NewList(
    val __typename: String,
    val list: List<ListItem?>?,
    val pageInfo: PageInfo?
) {





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("list", "list", null, true, null),
                    ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
                )

            fun map(reader: ResponseReader): NewList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each element is read as an object. A null element stays null in place, so
                // positions match the response.
                val list: List<ListItem?>? = reader.readList<ListItem>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<ListItem> { reader ->
                        ListItem.map(reader)
                    }
                }
                val pageInfo: PageInfo? = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
                    PageInfo.map(reader)
                }

                return NewList(
                    __typename = __typename,
                    list = list,
                    pageInfo = pageInfo
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null item is written as null rather than skipped, so indices survive a round
                // trip through the marshaller.
                writer.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NewList) return false

            if (__typename != other.__typename) return false
            if (list != other.list) return false
            if (pageInfo != other.pageInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (list?.hashCode() ?: 0)
            result = 31 * result + (pageInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NewList(__typename=$__typename, list=$list, pageInfo=$pageInfo)"
        }
    }

    class Feed(
    val __typename: String,
    val newList: NewList
) {





        companion object {

            /**
             * The response key is the alias newList, while the schema field is latestNews. The
             * argument map mirrors the input object in QUERY_DOCUMENT: count feeds pageSize, group
             * feeds contentExperimentGroup and date feeds ctime. Entries of kind "Variable" are
             * resolved from the operation variables. Renaming a variable therefore means changing
             * valueMap, the marshaller, this map and the document together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("newList", "latestNews", mapOf<String, Any>("input" to mapOf<String, Any>("pageSize" to mapOf<String, Any>("kind" to "Variable", "variableName" to "count"), "contentExperimentGroup" to mapOf<String, Any>("kind" to "Variable", "variableName" to "group"), "ctime" to mapOf<String, Any>("kind" to "Variable", "variableName" to "date"))), false, null)
                )

            fun map(reader: ResponseReader): Feed {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A missing newList fails mapping with an exception instead of producing partial
                // data.
                val newList = reader.readObject(RESPONSE_FIELDS[1]) {
                    NewList.map(it)
                }!!

                return Feed(
                    __typename = __typename,
                    newList = newList
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], newList.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Feed) return false

            if (__typename != other.__typename) return false
            if (newList != other.newList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + newList.hashCode()
            return result
        }

        override fun toString(): String {
            return "Feed(__typename=$__typename, newList=$newList)"
        }
    }

    /**
     * Author of a chat message. Its fields come from UserShortInfoFragment and are read flat.
     */
    class User(
    val __typename: String,
    val fragments: Fragments
) {





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            fun map(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments.map(reader)

                return User(
                    __typename = __typename,
                    fragments = fragments
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is User) return false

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
            return "User(__typename=$__typename, fragments=$fragments)"
        }

class Fragments(
    val userShortInfoFragment: UserShortInfoFragment
) {
        





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

            fun map(reader: ResponseReader): Fragments {
                val userShortInfoFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                    UserShortInfoFragment.read(it)
                }!!

                return Fragments(
                    userShortInfoFragment = userShortInfoFragment
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(userShortInfoFragment.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Fragments) return false

            if (userShortInfoFragment != other.userShortInfoFragment) return false

            return true
        }

        override fun hashCode(): Int {
            return userShortInfoFragment.hashCode()
        }

        override fun toString(): String {
            return "Fragments(userShortInfoFragment=$userShortInfoFragment)"
        }
    }
    }

    /**
     * A single chat message. All four fields are non-null, so any of them missing from the
     * response throws during mapping.
     */
    class ChatMessage(
    val __typename: String,
    val chatId: String,
    val text: String,
    val user: User
) {





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("chatId", "chatId", null, false, CustomScalarType.ID, null),
                    ResponseField.forString("text", "text", null, false, null),
                    ResponseField.forObject("user", "user", null, false, null)
                )

            fun map(reader: ResponseReader): ChatMessage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The cast is needed because the array is typed as ResponseField. readCustomType
                // runs the value through the ID adapter.
                val chatId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val text = reader.readString(RESPONSE_FIELDS[2])!!
                val user = reader.readObject(RESPONSE_FIELDS[3]) {
                    User.map(it)
                }!!

                return ChatMessage(
                    __typename = __typename,
                    chatId = chatId,
                    text = text,
                    user = user
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Same cast as in map. writeCustom converts the value through the ID adapter.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, chatId)
                writer.writeString(RESPONSE_FIELDS[2], text)
                writer.writeObject(RESPONSE_FIELDS[3], user.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ChatMessage) return false

            if (__typename != other.__typename) return false
            if (chatId != other.chatId) return false
            if (text != other.text) return false
            if (user != other.user) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + chatId.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + user.hashCode()
            return result
        }

        override fun toString(): String {
            return "List1(__typename=$__typename, chatId=$chatId, text=$text, user=$user)"
        }
    }

    /**
     * Messages of the chat given by chatId. The document passes limit 1, so list holds at most one
     * message when present.
     */
    class ChatMessages(
    val __typename: String,
    val list: List<ChatMessage?>?
) {





        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("list", "list", null, true, null)
                )

            fun map(reader: ResponseReader): ChatMessages {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val list: List<ChatMessage?>? = reader.readList<ChatMessage>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<ChatMessage> { reader ->
                        ChatMessage.map(reader)
                    }
                }

                return ChatMessages(
                    __typename = __typename,
                    list = list
                )
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ChatMessages) return false

            if (__typename != other.__typename) return false
            if (list != other.list) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (list?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ChatMessages(__typename=$__typename, list=$list)"
        }
    }

    data class Data(
    val feed: Feed,
    val chatMessages: ChatMessages?
) : Operation.Data {





        companion object {

            /**
             * The arguments must match the document: chatId comes from the variable of the same
             * name, and limit is the literal 1, kept here as the string "1". chatMessages is
             * nullable, so a response without it yields Data with chatMessages set to null, while
             * feed is still required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject("feed", "feed", null, false, null),
                    ResponseField.forObject("chatMessages", "chatMessages", mapOf<String, Any>("chatId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "chatId"), "limit" to "1"), true, null)
                )

            fun map(reader: ResponseReader): Data {
                // A missing feed throws here, so no Data is built without it.
                val feed = reader.readObject(RESPONSE_FIELDS[0]) {
                    Feed.map(it)
                }!!
                val chatMessages: ChatMessages? = reader.readObject<ChatMessages>(RESPONSE_FIELDS[1]) { reader ->
                    ChatMessages.map(reader)
                }

                return Data(
                    feed = feed,
                    chatMessages = chatMessages
                )
            }

        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], feed.marshaller())
                // Written as null when chatMessages was absent from the response.
                writer.writeObject(RESPONSE_FIELDS[1], chatMessages?.marshaller())
            }
        }
    }

    /**
     * Returns the same instance on every call. That instance reads the constructor values each
     * time valueMap or marshaller runs.
     */
    override fun variables(): Operation.Variables = variables

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * withQueryDocument and autoPersistQueries decide whether the body carries the full document,
     * OPERATION_ID, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this@GetNewsListByDateQuery, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Data needs no wrapping, so it is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.map(responseReader)
    }

    /**
     * Keep equals, hashCode and toString in step with the constructor parameters when a variable
     * is added or removed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetNewsListByDateQuery) return false

        if (date != other.date) return false
        if (count != other.count) return false
        if (group != other.group) return false
        if (chatId != other.chatId) return false

        return true
    }

    /**
     * Combines the four variables in constructor order with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + chatId.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetNewsListByDateQuery(date=$date, count=$count, group=$group, chatId=$chatId)"
    }

    companion object {

        /**
         * Identifier of QUERY_DOCUMENT used for persisted queries. It has to be regenerated
         * whenever the document text changes, otherwise the server resolves a different query or
         * none.
         */
        private const val OPERATION_ID: String =
                  "ccb5454b84f5fb17ef56446b7d74a07f36bfbc7014d10e1ef4a18c38a4a7e80b"

        /**
         * ${'$'} yields a literal dollar sign, because a bare $date would be read as a Kotlin
         * string template. Every fragment referenced here, directly or nested, must also be
         * defined in this string, since the server receives no other definitions. minify drops
         * redundant whitespace before the document is used.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetNewsListByDate(${'$'}date: String, ${'$'}count: Int, ${'$'}group: ExperimentGroup, ${'$'}chatId: ID!) {\n  feed {\n    __typename\n    newList: latestNews(input: {pageSize: ${'$'}count, contentExperimentGroup: ${'$'}group, ctime: ${'$'}date}) {\n      __typename\n      list {\n        __typename\n        ...NewsBodyFragment\n      }\n      pageInfo {\n        __typename\n        byCursor {\n          __typename\n          ...PaginationByCursorFragment\n        }\n      }\n    }\n  }\n  chatMessages(chatId: ${'$'}chatId, limit: 1) {\n    __typename\n    list {\n      __typename\n      chatId\n      text\n      user {\n        __typename\n        ...UserShortInfoFragment\n      }\n    }\n  }\n}\nfragment NewsBodyFragment on News {\n  __typename\n  id\n  title\n  published\n  source\n  author\n  commentsCount\n  likesCount\n  isLikedByUser\n  link\n  advertisement\n  url\n  isEditorial\n  isUGC\n  UGCType\n  userReaction\n  structuredDescription {\n    __typename\n    ...StructuredDescriptionFragment\n  }\n  authorProfile {\n    __typename\n    ...UserShortInfoFragment\n  }\n  tags {\n    __typename\n    ...TagShortInfoFragment\n  }\n  structuredBody {\n    __typename\n    ...StructuredBodyFragment\n  }\n  photo {\n    __typename\n    ... on Photo {\n      url\n      width\n      height\n    }\n  }\n  topLevelComments(limit: 5, sort: BEST) {\n    __typename\n    ...TopLevelCommentsFragment\n  }\n}\nfragment StructuredDescriptionFragment on BodyTopElement {\n  __typename\n  type\n  raw\n  value {\n    __typename\n    ... on Poll {\n      ...PollFragment\n    }\n    ... on BodyList {\n      ...BodyListFragment\n    }\n    ... on BodyParagraph {\n      ...BodyParagraphFragment\n    }\n  }\n}\nfragment PollFragment on Poll {\n  __typename\n  id\n  ctime\n  title\n  options {\n    __typename\n    ...PollOptionFragment\n  }\n  voteInfo {\n    __typename\n    votedOption {\n      __typename\n      ...PollOptionFragment\n    }\n  }\n}\nfragment PollOptionFragment on Option {\n  __typename\n  id\n  text\n  votesCount\n  order\n  percents\n}\nfragment BodyListFragment on BodyList {\n  __typename\n  type\n  style\n  items {\n    __typename\n    elements {\n      __typename\n      ...BodyParagraphElementFragment\n    }\n  }\n}\nfragment BodyParagraphElementFragment on BodyParagraphElement {\n  __typename\n  type\n  raw\n  value {\n    __typename\n    ...BodyTextFragment\n    ...BodyLinkFragment\n  }\n}\nfragment BodyTextFragment on BodyText {\n  __typename\n  text\n  format {\n    __typename\n    bold\n    italic\n    color\n  }\n}\nfragment BodyLinkFragment on BodyLink {\n  __typename\n  text\n  href\n  format {\n    __typename\n    bold\n    italic\n    color\n  }\n}\nfragment BodyParagraphFragment on BodyParagraph {\n  __typename\n  elements {\n    __typename\n    ...BodyParagraphElementFragment\n  }\n}\nfragment UserShortInfoFragment on User {\n  __typename\n  id\n  name\n  daysRegistered\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n}\nfragment TagShortInfoFragment on Tag {\n  __typename\n  id\n  title\n  object {\n    __typename\n    type\n    value {\n      __typename\n      ...StatPlayerShortInfoFragment\n      ...StatTeamShortInfoFragment\n      ...StatTournamentShortInfoFragment\n    }\n  }\n}\nfragment StatPlayerShortInfoFragment on statPlayer {\n  __typename\n  id\n  name\n  lastName\n  avatar {\n    __typename\n    main\n  }\n  careers {\n    __typename\n    active\n    team {\n      __typename\n      type\n    }\n  }\n}\nfragment StatTeamShortInfoFragment on statTeam {\n  __typename\n  id\n  logo {\n    __typename\n    main\n  }\n  kit {\n    __typename\n    main\n  }\n}\nfragment StatTournamentShortInfoFragment on statTournament {\n  __typename\n  id\n  logo {\n    __typename\n    main\n  }\n}\nfragment StructuredBodyFragment on BodyTopElement {\n  __typename\n  type\n  raw\n  value {\n    __typename\n    ... on Poll {\n      ...PollFragment\n    }\n    ... on BodyList {\n      ...BodyListFragment\n    }\n    ... on BodyParagraph {\n      ...BodyParagraphFragment\n    }\n    ... on BodyImage {\n      source\n      width\n      height\n      text\n    }\n    ... on BodyIframe {\n      source\n      width\n      height\n    }\n    ... on BodyAd {\n      size\n    }\n    ... on BodySubtitle {\n      text\n      level\n    }\n    ... on BodyTwitter {\n      id\n    }\n    ... on BodyInstagram {\n      url\n    }\n    ... on BodyYoutube {\n      source\n      width\n      height\n    }\n    ... on BodyLinkedImage {\n      href\n      image {\n        __typename\n        source\n        width\n        height\n        text\n      }\n    }\n  }\n}\nfragment TopLevelCommentsFragment on CommentList {\n  __typename\n  list {\n    __typename\n    ...CommentShortInfoFragment\n    threadCommentsCount\n    childThread(limit: 1, sort: BEST) {\n      __typename\n      list {\n        __typename\n        ...CommentShortInfoFragment\n        threadId\n        ... on Comment {\n          parentComment {\n            __typename\n            id\n          }\n        }\n      }\n    }\n  }\n}\nfragment CommentShortInfoFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  parentObject {\n    __typename\n    ... on NewsMin {\n      id\n      title\n    }\n    ... on BlogPost {\n      id\n      title\n      description: generatedDescription\n    }\n    ... on ChatroomMin {\n      title\n    }\n  }\n  user {\n    __typename\n    ...UserShortInfoFragment\n  }\n  userReaction\n  isEdited\n  isDeleted\n  threadCommentsCount\n  threadId\n  parentComment {\n    __typename\n    id\n  }\n}\nfragment PaginationByCursorFragment on PaginationByCursor {\n  __typename\n  endCursor\n  hasNextPage\n}")

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetNewsListByDate"
        }
    }
}
