/*
 * Describes one GraphQL query that asks the feed for a page of mixed news, sends optional date and
 * count inputs and a required team id, and turns the JSON answer into a tree of immutable Kotlin
 * objects. On the way out, composeRequestBody hands this object to OperationRequestBodyComposer,
 * which uses the operation name, the fixed operation id, the minified document and the variables
 * object's marshaller. On the way back, parse passes the bytes to SimpleOperationResponseParser,
 * which calls responseFieldMapper and so Data.map. Data.map descends through Feed, NewList,
 * ListItem, PageInfo and ByCursor; each reads the fields listed in its own RESPONSE_FIELDS array
 * and hands fragment fields to NewsBodyFragment or PaginationByCursorFragment. Each of those
 * classes also has a marshaller that writes the same shape back through a ResponseWriter, and
 * equals and hashCode compare by value at every level.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.NewsBodyFragment
import app.fragments.PaginationByCursorFragment
import java.io.IOException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor values are the only state of a query, and the variables object, equals,
 * hashCode and toString all read them. date and count are Input wrappers, so a caller can leave
 * either one absent or set it. teamId is a plain non-null String and is always sent. Going by the
 * arguments in Feed's RESPONSE_FIELDS, date feeds the server's ctime argument and count feeds its
 * pageSize.
 */
class MixedNewsListQuery(
    val date: com.apollographql.apollo.api.Input<String>,
    val count: com.apollographql.apollo.api.Input<Int>,
    val teamId: String
) : com.apollographql.apollo.api.Query<MixedNewsListQuery.Data, MixedNewsListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    /**
     * Returns the single OperationName held in the companion, so every instance reports the same
     * name whatever its variables are.
     */
    override fun name(): com.apollographql.apollo.api.OperationName {
        return operationName
    }

    /**
     * Returns a fixed string that identifies this operation and takes nothing from the variables,
     * so two queries with different inputs share it. The two-argument request body composers below
     * switch on persisted-query mode, which is where the composer can use this id.
     */
    override fun operationId(): String {
        return "e9d78eb8e83f9e8798504091d069b3fe05fb2ed56bcf5d29c597c5cc47431b3d"
    }

    /**
     * Returns the document that was minified once when the companion was initialized; it is not
     * minified again on each call.
     */
    override fun queryDocument(): String {
        return document
    }

    @Transient
    private val variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Writes the variables into the request body in the order date, count, teamId. Keep it in
        // step with valueMap below: a variable added to only one of the two is either sent to the
        // server but missing from the map, or the reverse.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                    // Optional inputs are only written when they were set.
                    if (date.defined) {
                        // Being defined does not mean being non-null. An Input built from a null
                        // value is defined with a null value, so it is written as an explicit JSON
                        // null, while an absent Input leaves the key out entirely.
                        writer.writeString("date", date.value)
                    }
                    if (count.defined) {
                        // count.value is an Int?, so a defined count with a null value is also
                        // written as null.
                        writer.writeInt("count", count.value)
                    }
                    // teamId goes through writeCustom with the ID scalar type from
                    // CustomScalarType, so the adapter for that type encodes it rather than
                    // writeString.
                    writer.writeCustom("teamId", CustomScalarType.ID, teamId)
                }
            }
        }

        // Builds a fresh map on each call, with the same keys and the same defined checks as the
        // marshaller. Example: date absent, count set to 20 and teamId "42" give {count=20,
        // teamId=42} with no date key; a date set to a defined null would add date=null.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            if (date.defined) {
                valueMap["date"] = date.value
            }
            if (count.defined) {
                valueMap["count"] = count.value
            }
            valueMap["teamId"] = teamId
            // A new map is returned on each call, so a caller that changes it does not change the
            // query.
            return valueMap
        }
    }

    /**
     * Returns the one Variables object created with this query, not a new one per call.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables {
        return variables
    }

    /**
     * The parser uses this mapper to turn the response's data object into Data. A new mapper
     * object is created on each call, but it holds no state.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                // Delegates straight to Data.map, which starts the descent through the nested
                // classes.
                return Data.map(responseReader)
            }
        }
    }

    /**
     * SimpleOperationResponseParser reads the whole response from the source, calls back into
     * responseFieldMapper for the data part, and uses scalarTypeAdapters for custom scalar fields.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, so the BufferedSource overload above does the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both one-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so the default
     * adapters handle any custom scalars.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes withQueryDocument = false and autoPersistQuery = true, going by the parameter names
     * of the three-argument overload below. The default body is therefore built for
     * persisted-query mode without the document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the same flags as the overload above, with ScalarTypeAdapters.DEFAULT encoding the
     * teamId ID scalar.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller pick both flags; for example, (true, false, adapters) asks the composer for
     * a body that carries the document text and does not use persisted-query mode.
     */
    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersistQuery: Boolean,
        scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
    ): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters)
    }

    /**
     * Two queries are equal when all three inputs are equal: the Input wrappers are compared with
     * their own equals, and teamId is compared as a String. Change these fields only together with
     * hashCode below, or equal queries could hash differently in maps and sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MixedNewsListQuery) return false

        return true
                && date == other.date
                && count == other.count
                && teamId == other.teamId
    }

    override fun hashCode(): Int {
        // Example of the fold: if the three hash codes were 1, 2 and 3, the result is (1 * 31 + 2)
        // * 31 + 3 = 1026. Int arithmetic wraps around on overflow.
        var hashCode = date.hashCode()
        hashCode = hashCode * 31 + count.hashCode()
        hashCode = hashCode * 31 + teamId.hashCode()
        return hashCode
    }

    /**
     * Data is both type arguments of Query, so the parsed data is handed back unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The label is the operation name used in the query text, not the Kotlin class name.
     */
    override fun toString(): String {
        return "GetMixedNewsListFromNetworkQuery(" +
                "date=$date, " +
                "count=$count, " +
                "teamId=$teamId" +
                ")"
    }

    /**
     * Root of the parsed tree. Its single feed field is non-optional, so a parsed Data always
     * carries a Feed.
     */
    class Data(val feed: Feed) : com.apollographql.apollo.api.Operation.Data {

        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // Writes feed under RESPONSE_FIELDS[0], the same descriptor map reads from,
                    // and lets Feed's marshaller fill in the nested object.
                    writer.writeObject(RESPONSE_FIELDS[0], feed.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Compares only feed, which matches hashCode below, since that is just feed's hash
            // code.
            if (other !is MixedNewsListQuery.Data) return false
            return feed == other.feed
        }

        override fun hashCode(): Int {
            return feed.hashCode()
        }

        override fun toString(): String {
            return "Data(" +
                    "feed=$feed" +
                    ")"
        }

        companion object {
            /**
             * The forObject arguments are response name, field name, arguments, optional flag and
             * conditions. Here "feed" has no alias, no arguments and optional = false.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject(
                    "feed", "feed", null, false,
                    null)
            )

            /**
             * readObject hands the lambda a reader scoped to the feed object. The !! turns a null
             * feed into a NullPointerException during parsing, rather than a Data with no feed.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]) {
                        // This reader shadows the outer one. Feed.map must get this one, because
                        // the outer reader sits at the data level and would not find __typename or
                        // newList there.
                        reader -> Feed.map(reader)
                    }!!
                )
            }
        }
    }

    /**
     * typename holds the server's __typename for the feed object, and newList holds the result of
     * the aliased list field.
     */
    class Feed(
        val typename: String,
        val newList: NewList
    ) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // Writes in RESPONSE_FIELDS index order: __typename at 0, then the list object
                    // at 1, whose contents come from NewList's marshaller.
                    writer.writeString(RESPONSE_FIELDS[0], typename)
                    writer.writeObject(RESPONSE_FIELDS[1], newList.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MixedNewsListQuery.Feed) return false
            // Starts from true so that each condition below lines up; the result is true only when
            // typename and newList both match.
            return true
                    && typename == other.typename
                    && newList == other.newList
        }

        override fun hashCode(): Int {
            // Uses the same 31-multiplier fold as the query's hashCode, over typename and then
            // newList.
            var h = typename.hashCode()
            h = h * 31 + newList.hashCode()
            return h
        }

        override fun toString(): String {
            return "Feed(" +
                    "__typename=$typename, " +
                    "newList=$newList" +
                    ")"
        }

        companion object {
            /**
             * Index 0 is __typename. Index 1 reads the server field latestMixedFunNews but stores
             * it under the response name newList, matching the alias in the query text. Its
             * arguments name variables rather than values: pageSize takes count and ctime takes
             * date. Renaming either variable therefore means changing both this map and the
             * document.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString(
                "__typename", "__typename", null, false,
                    null),
                com.apollographql.apollo.api.ResponseField.forObject(
                "newList", "latestMixedFunNews",
                    mapOf(
                        "input" to mapOf(
                            "pageSize" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "count"
                            ),
                            "ctime" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "date"
                            )
                        )
                    ), false, null)
            )

            /**
             * Reads __typename and newList in index order. Both are declared with optional = false
             * and forced with !!, so a null in either one fails the parse.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Feed {
                return Feed(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) {
                            // Uses the reader scoped to the newList object, as Data.map does for
                            // feed.
                            reader -> NewList.map(reader)
                    }!!
                )
            }
        }
    }

    /**
     * list, its items and pageInfo may all be null, matching optional = true at indexes 1 and 2 of
     * RESPONSE_FIELDS; typename may not be null.
     */
    class NewList(
        val typename: String,
        val list:  List<ListItem?>?,
        val pageInfo: PageInfo?
    ) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], typename)
                    // Each element goes to the list item writer in order, and a null element is
                    // written as a null object, so a list [a, null, b] keeps three entries with
                    // the null in the middle. The value != null check covers the case where the
                    // list itself is null.
                    writer.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter ->
                        if (value != null) {
                            value.forEach {
                                listItemWriter.writeObject(it?.marshaller())
                            }
                        }
                    }
                    // A null pageInfo hands writeObject a null marshaller, and the field is
                    // written as null.
                    writer.writeObject(RESPONSE_FIELDS[2], pageInfo?.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NewList) return false

            // list is compared with List equality, element by element, nulls included.
            return true
                    && typename == other.typename
                    && list == other.list
                    && pageInfo == other.pageInfo
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            // A null list or pageInfo counts as 0 in the hash. For example, a typename hash of 5
            // with both null gives (5 * 31 + 0) * 31 + 0 = 4805.
            h = h * 31 + (list?.hashCode() ?: 0)
            h = h * 31 + (pageInfo?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "NewList(" +
                    "__typename=$typename, " +
                    "list=$list, " +
                    "pageInfo=$pageInfo" +
                    ")"
        }

        companion object {
            /**
             * forList with optional = true lets the list field itself be null, and the forObject
             * entry for pageInfo does the same.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString(
                "__typename", "__typename", null, false,
                    null),
                com.apollographql.apollo.api.ResponseField.forList(
                    "list", "list", null, true,
                    null),
                com.apollographql.apollo.api.ResponseField.forObject(
                "pageInfo", "pageInfo", null, true,
                null)
            )

            /**
             * Only __typename is forced with !!, so a null list or pageInfo becomes null in
             * NewList rather than an error. The list callback runs once per element, and
             * readObject maps each non-null element through ListItem.map, so null elements stay
             * null in the result.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): NewList {
                return NewList(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1]) { listReader ->
                        listReader.readObject { reader ->
                            ListItem.map(reader)
                        }
                    },
                    reader.readObject(RESPONSE_FIELDS[2]) {
                            // PageInfo.map receives the reader scoped to the pageInfo object. The
                            // result may be null, since no !! follows.
                            reader -> PageInfo.map(reader)
                    }
                )
            }
        }
    }

    /**
     * One news entry: typename plus the fields of NewsBodyFragment. In the response, those fields
     * sit at the same level as __typename, not in a nested object.
     */
    class ListItem(
        val typename: String,
        val fragments: ListItemFragments
    ) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], typename)
                    // The fragment's marshaller writes into this same writer rather than through a
                    // nested writeObject. Its fields therefore land beside __typename, the way the
                    // query spreads ...NewsBodyFragment into the list item.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListItem) return false

            return true
                    && typename == other.typename
                    && fragments == other.fragments
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            h = h * 31 + fragments.hashCode()
            return h
        }

        override fun toString(): String {
            return "List(" +
                    "__typename=$typename, " +
                    "fragments=$fragments" +
                    ")"
        }

        /**
         * Wraps the fragment data parsed from the same list item object and adds no fields of its
         * own.
         */
        class ListItemFragments(
            val newsBodyFragment: NewsBodyFragment
        ) {

            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        // writeFragment hands the whole fragment marshaller to the writer, so the
                        // fragment writes its own fields.
                        writer.writeFragment(newsBodyFragment.marshaller())
                    }
                }
            }


            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ListItemFragments) return false

                // Equality, like hashCode below, depends on newsBodyFragment alone.
                return newsBodyFragment == other.newsBodyFragment
            }

            override fun hashCode(): Int {
                return newsBodyFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(" +
                        "newsBodyFragment=$newsBodyFragment" +
                        ")"
            }

            companion object {
                /**
                 * The single fragment descriptor uses __typename as both response name and field
                 * name, and passes null for the type conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment(
                    "__typename", "__typename", null
                ))

                /**
                 * readFragment gives the callback a reader over the same list item object. The !!
                 * makes parsing fail if no fragment value comes back.
                 */
                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ListItemFragments {
                    return ListItemFragments(
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            NewsBodyFragment.map(reader)
                        }!!
                    )
                }
            }
        }

        companion object {

            // The second entry is not read here; the fragment's fields go through ListItemFragments.
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString(
                "__typename", "__typename", null, false,
                null),
                com.apollographql.apollo.api.ResponseField.forString(
                "__typename", "__typename", null, false,
                null))

            /**
             * Reads __typename through index 0 and then the fragment through the same reader, so
             * both come from one list item object. Index 0 has optional = false and is forced with
             * !!, so a list item without __typename fails the parse.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ListItem {
                return ListItem(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    ListItemFragments.map(reader)
                )
            }
        }
    }

    /**
     * Paging data for the list; byCursor may be null.
     */
    class PageInfo(
        val typename: String,
        val byCursor: ByCursor?
    ) {


        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], typename)
                    // A null byCursor is written as a null object, as pageInfo is in NewList.
                    writer.writeObject(RESPONSE_FIELDS[1], byCursor?.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PageInfo) return false
            return true
                    && typename == other.typename
                    && byCursor == other.byCursor
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            // A null byCursor contributes 0, as in NewList.hashCode.
            h = h * 31 + (byCursor?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "PageInfo(" +
                    "__typename=$typename, " +
                    "byCursor=$byCursor" +
                    ")"
        }

        companion object {
            /**
             * byCursor is declared with optional = true, so the response may carry it as null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString(
                "__typename", "__typename", null, false,
                null),
                com.apollographql.apollo.api.ResponseField.forObject(
                "byCursor", "byCursor", null, true,
                null)
            )

            /**
             * Unlike in Data and Feed, the byCursor result is not forced with !!, so a null
             * byCursor leaves PageInfo.byCursor null.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): PageInfo {
                return PageInfo(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) {
                            reader -> ByCursor.map(reader)
                    }
                )
            }
        }
    }

    /**
     * Holds __typename and the cursor fields from PaginationByCursorFragment, which the document
     * lists as endCursor and hasNextPage.
     */
    class ByCursor(
        val typename: String,
        val fragments: ByCursorFragments
    ) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], typename)
                    // Follows the same pattern as ListItem: the fragment's fields are written into
                    // this object's writer next to __typename.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ByCursor) return false
            return true
                    && typename == other.typename
                    && fragments == other.fragments
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            h = h * 31 + fragments.hashCode()
            return h
        }

        override fun toString(): String {
            return "ByCursor(" +
                    "__typename=$typename, " +
                    "fragments=$fragments" +
                    ")"
        }

        /**
         * Wraps the parsed PaginationByCursorFragment, which is read from the same byCursor
         * object.
         */
        class ByCursorFragments(
            val paginationByCursorFragment: PaginationByCursorFragment
        ) {

            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        // Here marshaller is used as a property of PaginationByCursorFragment,
                        // while ListItemFragments calls NewsBodyFragment.marshaller() as a method.
                        // A change to either fragment class has to keep the form used at its call
                        // site.
                        writer.writeFragment(paginationByCursorFragment.marshaller)
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ByCursorFragments) return false
                return true
                        && paginationByCursorFragment == other.paginationByCursorFragment
            }

            override fun hashCode(): Int {
                return paginationByCursorFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(" +
                        "paginationByCursorFragment=$paginationByCursorFragment" +
                        ")"
            }

            companion object {
                /**
                 * Has the same single-descriptor shape as in ListItemFragments, with no type
                 * conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forFragment(
                "__typename", "__typename", null
                ))

                /**
                 * The !! makes a missing fragment value a parse failure, so every ByCursor has its
                 * pagination fragment.
                 */
                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ByCursorFragments {
                    return ByCursorFragments(
                        reader.readFragment(RESPONSE_FIELDS[0]) {
                                reader -> PaginationByCursorFragment.map(reader)
                        }!!
                    )
                }
            }
        }

        companion object {

            // The second entry is not read here; the fragment's fields go through ByCursorFragments.
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString(
                "__typename", "__typename", null, false,
                null),
                com.apollographql.apollo.api.ResponseField.forString(
                "__typename", "__typename", null, false,
                null))

            /**
             * Reads __typename through index 0, then the fragment's fields from the same reader,
             * as ListItem.map does.
             */
            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ByCursor {
                return ByCursor(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    ByCursorFragments.map(reader)
                )
            }
        }
    }

    /**
     * Holds the state that all instances share: the operation name object and the document, both
     * created once when the companion is first used.
     */
    companion object {
        /**
         * name() above returns this one object. Its string matches the query name in the document
         * and the label in toString, so renaming the operation means changing all three.
         */
        private val operationName: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String {
                return "GetMixedNewsListFromNetworkQuery"
            }
        }

        // Query text together with every fragment it uses.
        private val document = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "query GetMixedNewsListFromNetworkQuery(${'$'}date: String, ${'$'}count: Int, ${'$'}teamId: ID!) {\n" +
                "  feed {\n" +
                "    __typename\n" +
                "    newList: latestMixedFunNews(input: {pageSize: ${'$'}count, ctime: ${'$'}date}) {\n" +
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
                "}"
        )
    }

}
