/*
 * Builds one GraphQL query that asks for a page of items under feed.footballNews, and maps the
 * JSON reply into typed Kotlin objects. The outer class holds the variables, writes them into the
 * request and hands the fixed query text and name to the Apollo runtime. Replies flow the other
 * way: parse passes the bytes to the library parser, which calls responseFieldMapper, and each
 * nested companion invoke reads its fields in the order of its RESPONSE_FIELDS array, building
 * Data, Feed, NewList, List2, PageInfo and ByCursor. Each marshaller writes the same fields back
 * using the same array indices, so the arrays, the readers, the writers and the query text must
 * change together.
 */
package app.comments

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import app.community.CustomScalarType
import app.fragments.NewsBodyFragment
import app.fragments.PaginationByCursorFragment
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
 * The query takes two optional variables wrapped in Input and one required teamId. An Input that
 * is not defined is left out of the request entirely, while teamId is always sent. The class
 * implements Query with Data as both its data type and its wrapped type, which is why wrapData can
 * return its argument unchanged.
 */
class GetWorldNewsListByDateQuery(
    val date: Input<String>,
    val count: Input<Int>,
    val teamId: String
) : Query<GetWorldNewsListByDateQuery.Data, GetWorldNewsListByDateQuery.Data,
    Operation.Variables> {
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Writes the variables into the request body. Only defined inputs produce a key.
            // teamId is written last and unconditionally, so a request always contains at least
            // the teamId key.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller {
                    writer ->
                    // Optional inputs are only sent when they were defined
                    if (this@GetWorldNewsListByDateQuery.date.defined) {
                        // The value is cast to a nullable String, so an input that is defined but
                        // carries null is still handed to the writer, as null, instead of being
                        // skipped like an undefined one.
                        writer.writeString("date", this@GetWorldNewsListByDateQuery.date.value as String?)
                    }
                    if (this@GetWorldNewsListByDateQuery.count.defined) {
                        // Same rule as date: a defined count holding null reaches the writer as
                        // null, while an undefined count adds no key at all.
                        writer.writeInt("count", this@GetWorldNewsListByDateQuery.count.value as Int?)
                    }
                    // teamId goes through the ID custom scalar, so the adapter registered for that
                    // type in the ScalarTypeAdapters passed to composeRequestBody decides how the
                    // value is encoded.
                    writer.writeCustom("teamId", CustomScalarType.ID,
                            this@GetWorldNewsListByDateQuery.teamId)
                }
            }

            // Gives the same variables as a plain map, following the same rule as marshaller so
            // both views agree. For example, with date defined, count left undefined and any
            // teamId, the map has exactly two keys: date and teamId. A defined input holding null
            // still appears as a key whose value is null.
            override fun valueMap(): Map<String, Any?> {
                val result = mutableMapOf<String, Any?>()
                if (this@GetWorldNewsListByDateQuery.date.defined) {
                    result["date"] = this@GetWorldNewsListByDateQuery.date.value
                }
                if (this@GetWorldNewsListByDateQuery.count.defined) {
                    result["count"] = this@GetWorldNewsListByDateQuery.count.value
                }
                // Always present, since teamId is not optional. The returned map is a fresh
                // mutable map on each call, so callers changing it do not affect later calls.
                result["teamId"] = this@GetWorldNewsListByDateQuery.teamId
                return result
            }
        }

    /**
     * Returns the shared companion constant, so every instance reports the same operation name
     * whatever its variables.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the minified query text built once in the companion. It holds the operation together
     * with every fragment it spreads, so the string is complete on its own.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns a fixed identifier string. It does not depend on the variables, so every instance of
     * this query returns the same value.
     */
    override fun operationId(): String {
        return "7153eeeafe66a6cc8cf83be2ccf629999230e501897074fc7deecc759fecda75"
    }

    /**
     * Data is used as both the data type and the wrapped type, so there is nothing to convert and
     * the parsed value, null included, is passed straight through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the same variables object on every call; its contents follow the constructor
     * properties, which are all vals.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The runtime calls this mapper with a reader placed at the top of the data object. Parsing
     * then proceeds top-down through each nested companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }
    }

    /**
     * Every parse overload ends here. The library parser reads the JSON from source and uses this
     * query, through responseFieldMapper, to build Data, using the given adapters for custom
     * scalars.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource, then delegates to
     * the source-based overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so custom scalars are read only as the defaults allow;
     * pass explicit adapters when the app registers its own.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Shorthand for a body without persisting and with the full query text, the two flags passed
     * as false and true. This is the request form that does not depend on the server knowing the
     * query in advance.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, but with default scalar adapters, so the teamId ID scalar
     * is written by the default adapter.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags, for example composeRequestBody(true, false, adapters) for
     * a body without the query text. The composer reads the query's variables, name and document
     * through this instance.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument,
                scalarTypeAdapters)
    }

    /**
     * Root of the parsed reply, holding the single non-null feed object. Two Data instances are
     * equal when their feed trees are equal, which makes this usable to compare two replies.
     */
    class Data(
        val feed: Feed
    ) : Operation.Data {
        /**
         * Writes feed under the first RESPONSE_FIELDS entry and delegates the nested fields to
         * Feed's own marshaller, mirroring how invoke reads them.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], feed.marshaller())
            }
        }

        override fun toString(): String {
            return "Data(feed=$feed)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) {
                return false
            }
            if (feed != other.feed) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return feed.hashCode()
        }

        companion object {
            /**
             * Declares feed as a non-optional object field with no arguments. Reading and writing
             * both refer to it by index zero.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("feed", "feed", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The !! turns a missing or null feed into a NullPointerException while parsing,
                // so a Data object never exists without its feed.
                val feed = readObject<Feed>(RESPONSE_FIELDS[0]) { reader ->
                    Feed(reader)
                }!!
                Data(feed)
            }
        }
    }

    /**
     * Holds the feed object's type name and the news page, which the reply names newList through
     * an alias.
     */
    class Feed(
        val __typename: String,
        val newList: NewList
    ) {
        /**
         * Writes __typename first and then newList, the same order and indices that invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], newList.marshaller())
            }
        }

        override fun toString(): String {
            return "Feed(__typename=$__typename, newList=$newList)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Feed) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (newList != other.newList) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Standard 31-based combination: if __typename hashes to 2 and newList to 5, the
            // result is 31 times 2 plus 5, which is 67.
            var result = __typename.hashCode()
            result = 31 * result + newList.hashCode()
            return result
        }

        companion object {
            /**
             * The second entry maps the response key newList to the server field footballNews. Its
             * argument map sends the query variable count as input.pageSize and date as
             * input.ctime. This has to match the alias and input object in QUERY_DOCUMENT, or the
             * reader would look under the wrong key.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("newList", "footballNews", mapOf<String, Any>(
                        "input" to mapOf<String, Any>(
                                "pageSize" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "count"
                                ),
                                "ctime" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "date"
                                )
                        )
                ), false, null)
            )

            /**
             * Reads __typename before newList, following the array order.
             */
            operator fun invoke(reader: ResponseReader): Feed = reader.run {
                // Both fields are declared non-optional, and the !! on each makes a missing value
                // fail the parse instead of producing a partial Feed.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val newList = readObject<NewList>(RESPONSE_FIELDS[1]) { reader ->
                    NewList(reader)
                }!!
                Feed(__typename, newList)
            }
        }
    }

    /**
     * One page of results: a list that may be null, whose entries may each be null, and pagination
     * data that may be null. Only __typename is required.
     */
    class NewList(
        val __typename: String,
        val list: List<List2?>?,
        val pageInfo: PageInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes each item's fields through its own marshaller, or null for a null item.
                // If the list itself is null, forEach is skipped through the safe call.
                writer.writeList(RESPONSE_FIELDS[1], list) { list, listItemWriter ->
                    list?.forEach { list_ ->
                        listItemWriter.writeObject(list_?.marshaller())
                    }
                }
                // A null pageInfo passes null to the writer rather than skipping the field.
                writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
            }
        }

        override fun toString(): String {
            return "NewList(__typename=$__typename, list=$list, pageInfo=$pageInfo)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NewList) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (list != other.list) {
                return false
            }
            if (pageInfo != other.pageInfo) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null list or pageInfo adds 0 to the hash, so two pages that both lack these parts
            // hash the same, matching equals, which treats two nulls as equal.
            result = 31 * result + (list?.hashCode() ?: 0)
            result = 31 * result + (pageInfo?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Entries one and two are declared optional, which is why invoke uses no !! for them
             * while __typename, not optional, keeps it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("list", "list", null, true, null),
                ResponseField.forObject("pageInfo", "pageInfo", null , true , null)
            )

            operator fun invoke(reader: ResponseReader): NewList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each list element is read as an object and mapped to List2. The element type is
                // nullable, so a null entry in the JSON array stays a null entry in the list
                // instead of failing the parse.
                val list = readList<List2>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<List2> { reader ->
                        List2(reader)
                    }
                }
                // pageInfo may be absent or null, and then the NewList is built with null.
                val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
                    PageInfo(reader)
                }
                NewList(__typename, list, pageInfo)
            }
        }
    }

    /**
     * One news entry: its type name plus the news fields, which come through NewsBodyFragment
     * inside Fragments. The nested Fragments is read from the same reader as __typename, because
     * the fragment's fields sit on the same JSON object and not under a key of their own.
     */
    class List2(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written straight into this object's writer, with no
                // wrapping field, matching the way they were read from the same reader.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String {
            return "List(__typename=$__typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is List2) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Groups the fragment data for one list entry. It holds exactly one fragment, which is
         * non-null once parsing succeeds.
         */
        class Fragments(
            val newsBodyFragment: NewsBodyFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // writeFragment merges the fragment's own fields into the current object rather
                // than nesting them under a key.
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(newsBodyFragment.marshaller())
                }
            }

            override fun toString(): String {
                return "Fragments(newsBodyFragment=$newsBodyFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) {
                    return false
                }
                if (newsBodyFragment != other.newsBodyFragment) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return newsBodyFragment.hashCode()
            }

            companion object {
                /**
                 * A fragment entry keyed by __typename, used by readFragment to decide whether and
                 * how to map the fragment from the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // NewsBodyFragment.map reads the fragment's fields from the shared reader. The
                    // !! fails the parse if no fragment value is produced, so every Fragments
                    // holds a real NewsBodyFragment.
                    val newsBodyFragment = readFragment<NewsBodyFragment>(RESPONSE_FIELDS[0]) { reader ->
                        NewsBodyFragment.map(reader)
                    }!!
                    Fragments(newsBodyFragment)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads this entry's __typename, then builds Fragments from the same reader position.
             * This order keeps both reads on one JSON object.
             */
            operator fun invoke(reader: ResponseReader): List2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments(reader) calls the nested companion invoke operator, not a constructor,
                // since the primary constructor takes a NewsBodyFragment and not a reader.
                val fragments = Fragments(reader)
                List2(__typename, fragments)
            }
        }
    }

    /**
     * Pagination holder for a page. byCursor may be null, which leaves callers without cursor data
     * for that page.
     */
    class PageInfo(
        val __typename: String,
        val byCursor: ByCursor?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Passes null to the writer when byCursor is missing, the same rule used for
                // pageInfo in NewList.
                writer.writeObject(RESPONSE_FIELDS[1], byCursor?.marshaller())
            }
        }

        override fun toString(): String {
            return "PageInfo(__typename=$__typename, byCursor=$byCursor)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (byCursor != other.byCursor) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // byCursor contributes 0 when null, the same convention NewList uses for its optional
            // parts.
            result = 31 * result + (byCursor?.hashCode() ?: 0)
            return result
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("byCursor", "byCursor", null, true, null)
            )

            /**
             * __typename is required and forced with !!, while byCursor is optional and kept as
             * null when absent.
             */
            operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val byCursor = readObject<ByCursor>(RESPONSE_FIELDS[1]) { reader ->
                    ByCursor(reader)
                }
                PageInfo(__typename, byCursor)
            }
        }
    }

    /**
     * Cursor-based pagination data, built the same way as List2: a type name plus a fragment read
     * from the same object, here PaginationByCursorFragment, whose query text selects endCursor
     * and hasNextPage.
     */
    class ByCursor(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Merges the pagination fragment's fields into this object's output, mirroring how
                // Fragments was read from this same reader.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String {
            return "ByCursor(__typename=$__typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ByCursor) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Holds the one pagination fragment for a ByCursor; its equality and hash rest on that
         * fragment alone.
         */
        class Fragments(
            val paginationByCursorFragment: PaginationByCursorFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(paginationByCursorFragment.marshaller)
                }
            }

            override fun toString(): String {
                return "Fragments(paginationByCursorFragment=$paginationByCursorFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) {
                    return false
                }
                if (paginationByCursorFragment != other.paginationByCursorFragment) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return paginationByCursorFragment.hashCode()
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Maps the pagination fragment from the current object. The !! means a ByCursor
                 * that is present must yield the fragment, or parsing fails.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val paginationByCursorFragment = readFragment<PaginationByCursorFragment>(RESPONSE_FIELDS[0]) { reader ->
                        PaginationByCursorFragment.map(reader)
                    }!!
                    Fragments(paginationByCursorFragment)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then hands the same reader to Fragments so that endCursor and
             * hasNextPage, which sit beside __typename, are read from the same object.
             */
            operator fun invoke(reader: ResponseReader): ByCursor = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ByCursor(__typename, fragments)
            }
        }
    }

    /**
     * Two queries are equal when their date, count and teamId are equal. Input values are compared
     * with their own equals, so the comparison covers whatever Input counts as equal, such as the
     * defined flag together with the value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetWorldNewsListByDateQuery) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (teamId != other.teamId) {
            return false
        }
        return true
    }

    /**
     * Combines the three variable hashes with the 31 multiplier. For hashes 1, 2 and 3, the steps
     * give 31 times 1 plus 2, which is 33, then 31 times 33 plus 3, which is 1026. It uses the
     * same fields as equals, so equal queries always hash equally.
     */
    override fun hashCode(): Int {
        var result = this.date.hashCode()
        result = 31 * result + this.count.hashCode()
        result = 31 * result + this.teamId.hashCode()
        return result
    }

    /**
     * The text shows the Input wrappers through their own toString rather than bare values, so how
     * an undefined input appears depends on Input.
     */
    override fun toString(): String {
        return "GetWorldNewsListByDateQuery(date=$date, count=$count, teamId=$teamId)"
    }

    companion object {
        /**
         * The name returned here must match the name after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetWorldNewsListByDate"
            }
        }

        /**
         * Minified once, when the companion is initialized. The text declares date as String,
         * count as Int and teamId as a required ID, matching the Input and non-null properties of
         * the class. It also includes the full text of every fragment it spreads, directly or
         * through other fragments. Changing a selection here also needs the matching
         * RESPONSE_FIELDS entries and reader code above, since the parser relies on those arrays
         * and not on this text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query GetWorldNewsListByDate(\$date: String, \$count: Int, \$teamId: ID!) {\n" +
                "  feed {\n" +
                "    __typename\n" +
                "    newList: footballNews(input: {pageSize: \$count, ctime: \$date}) {\n" +
                "      __typename\n" +
                "      list {\n" +
                "        __typename\n" +
                "        ...NewsBodyFragment\n" +
                "      }\n" +
                "      pageInfo {\n" +
                "        __typename\n" +
                "        byCursor {\n" +
                "          __typename\n" +
                "          ...PaginationByCursorFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment NewsBodyFragment on News {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  published\n" +
                "  source\n" +
                "  author\n" +
                "  commentsCount\n" +
                "  likesCount\n" +
                "  isLikedByUser\n" +
                "  link\n" +
                "  advertisement\n" +
                "  url\n" +
                "  isEditorial\n" +
                "  isUGC\n" +
                "  UGCType\n" +
                "  userReaction\n" +
                "  structuredDescription {\n" +
                "    __typename\n" +
                "    ...StructuredDescriptionFragment\n" +
                "  }\n" +
                "  authorProfile {\n" +
                "    __typename\n" +
                "    ...UserShortInfoFragment\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...TagShortInfoFragment\n" +
                "  }\n" +
                "  structuredBody {\n" +
                "    __typename\n" +
                "    ...StructuredBodyFragment\n" +
                "  }\n" +
                "  photo {\n" +
                "    __typename\n" +
                "    ... on Photo {\n" +
                "      url\n" +
                "      width\n" +
                "      height\n" +
                "    }\n" +
                "  }\n" +
                "  topLevelComments(limit: 5, sort: BEST) {\n" +
                "    __typename\n" +
                "    ...TopLevelCommentsFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment StructuredDescriptionFragment on BodyTopElement {\n" +
                "  __typename\n" +
                "  type\n" +
                "  raw\n" +
                "  value {\n" +
                "    __typename\n" +
                "    ... on Poll {\n" +
                "      ...PollFragment\n" +
                "    }\n" +
                "    ... on BodyList {\n" +
                "      ...BodyListFragment\n" +
                "    }\n" +
                "    ... on BodyParagraph {\n" +
                "      ...BodyParagraphFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment PollFragment on Poll {\n" +
                "  __typename\n" +
                "  id\n" +
                "  ctime\n" +
                "  title\n" +
                "  options {\n" +
                "    __typename\n" +
                "    ...PollOptionFragment\n" +
                "  }\n" +
                "  voteInfo {\n" +
                "    __typename\n" +
                "    votedOption {\n" +
                "      __typename\n" +
                "      ...PollOptionFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment PollOptionFragment on Option {\n" +
                "  __typename\n" +
                "  id\n" +
                "  text\n" +
                "  votesCount\n" +
                "  order\n" +
                "  percents\n" +
                "}\n" +
                "fragment BodyListFragment on BodyList {\n" +
                "  __typename\n" +
                "  type\n" +
                "  style\n" +
                "  items {\n" +
                "    __typename\n" +
                "    elements {\n" +
                "      __typename\n" +
                "      ...BodyParagraphElementFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment BodyParagraphElementFragment on BodyParagraphElement {\n" +
                "  __typename\n" +
                "  type\n" +
                "  raw\n" +
                "  value {\n" +
                "    __typename\n" +
                "    ...BodyTextFragment\n" +
                "    ...BodyLinkFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment BodyTextFragment on BodyText {\n" +
                "  __typename\n" +
                "  text\n" +
                "  format {\n" +
                "    __typename\n" +
                "    bold\n" +
                "    italic\n" +
                "    color\n" +
                "  }\n" +
                "}\n" +
                "fragment BodyLinkFragment on BodyLink {\n" +
                "  __typename\n" +
                "  text\n" +
                "  href\n" +
                "  format {\n" +
                "    __typename\n" +
                "    bold\n" +
                "    italic\n" +
                "    color\n" +
                "  }\n" +
                "}\n" +
                "fragment BodyParagraphFragment on BodyParagraph {\n" +
                "  __typename\n" +
                "  elements {\n" +
                "    __typename\n" +
                "    ...BodyParagraphElementFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment UserShortInfoFragment on User {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  daysRegistered\n" +
                "  avatar {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  roles {\n" +
                "    __typename\n" +
                "    ID\n" +
                "  }\n" +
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
                "}\n" +
                "fragment TagShortInfoFragment on Tag {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  object {\n" +
                "    __typename\n" +
                "    type\n" +
                "    value {\n" +
                "      __typename\n" +
                "      ...StatPlayerShortInfoFragment\n" +
                "      ...StatTeamShortInfoFragment\n" +
                "      ...StatTournamentShortInfoFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment StatPlayerShortInfoFragment on statPlayer {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  lastName\n" +
                "  avatar {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  careers {\n" +
                "    __typename\n" +
                "    active\n" +
                "    team {\n" +
                "      __typename\n" +
                "      type\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment StatTeamShortInfoFragment on statTeam {\n" +
                "  __typename\n" +
                "  id\n" +
                "  logo {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "  kit {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "}\n" +
                "fragment StatTournamentShortInfoFragment on statTournament {\n" +
                "  __typename\n" +
                "  id\n" +
                "  logo {\n" +
                "    __typename\n" +
                "    main\n" +
                "  }\n" +
                "}\n" +
                "fragment StructuredBodyFragment on BodyTopElement {\n" +
                "  __typename\n" +
                "  type\n" +
                "  raw\n" +
                "  value {\n" +
                "    __typename\n" +
                "    ... on Poll {\n" +
                "      ...PollFragment\n" +
                "    }\n" +
                "    ... on BodyList {\n" +
                "      ...BodyListFragment\n" +
                "    }\n" +
                "    ... on BodyParagraph {\n" +
                "      ...BodyParagraphFragment\n" +
                "    }\n" +
                "    ... on BodyImage {\n" +
                "      source\n" +
                "      width\n" +
                "      height\n" +
                "      text\n" +
                "    }\n" +
                "    ... on BodyIframe {\n" +
                "      source\n" +
                "      width\n" +
                "      height\n" +
                "    }\n" +
                "    ... on BodyAd {\n" +
                "      size\n" +
                "    }\n" +
                "    ... on BodySubtitle {\n" +
                "      text\n" +
                "      level\n" +
                "    }\n" +
                "    ... on BodyTwitter {\n" +
                "      id\n" +
                "    }\n" +
                "    ... on BodyInstagram {\n" +
                "      url\n" +
                "    }\n" +
                "    ... on BodyYoutube {\n" +
                "      source\n" +
                "      width\n" +
                "      height\n" +
                "    }\n" +
                "    ... on BodyLinkedImage {\n" +
                "      href\n" +
                "      image {\n" +
                "        __typename\n" +
                "        source\n" +
                "        width\n" +
                "        height\n" +
                "        text\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment TopLevelCommentsFragment on CommentList {\n" +
                "  __typename\n" +
                "  list {\n" +
                "    __typename\n" +
                "    ...CommentShortInfoFragment\n" +
                "    threadCommentsCount\n" +
                "    childThread(limit: 1, sort: BEST) {\n" +
                "      __typename\n" +
                "      list {\n" +
                "        __typename\n" +
                "        ...CommentShortInfoFragment\n" +
                "        threadId\n" +
                "        ... on Comment {\n" +
                "          parentComment {\n" +
                "            __typename\n" +
                "            id\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment CommentShortInfoFragment on Comment {\n" +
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
                "    ...UserShortInfoFragment\n" +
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
                "}\n" +
                "fragment PaginationByCursorFragment on PaginationByCursor {\n" +
                "  __typename\n" +
                "  endCursor\n" +
                "  hasNextPage\n" +
                "}")
    }
}
