/*
 * Builds one GraphQL query for a paged list of news items and turns the server's JSON reply into
 * nested immutable Kotlin objects. On the way out, the Variables object supplies date, count and
 * teamId, and OperationRequestBodyComposer puts them into the request body together with the
 * minified query document. On the way back, parse passes the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper. Each nested type's read then
 * pulls its fields from a ResponseReader: Data, then Feed, then NewList, then each NewsList and
 * PageInfo with its ByCursor. The marshallers walk the same tree in the same order to write it
 * back out, and hand the shared field sets to NewsBodyFragment and PaginationByCursorFragment.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.NewsBodyFragment
import app.fragments.PaginationByCursorFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Instances behave as values of their three inputs. The equals and hashCode below compare only
 * date, count and teamId, so two queries built from equal inputs are equal and hash alike. The
 * date and count inputs are Input wrappers, so each one can be absent, present with a value, or
 * present with null. The teamId input is a plain non-null String and is always sent.
 */
class FunNewsListQuery(
    val date: com.apollographql.apollo.api.Input<String>,
    val count: com.apollographql.apollo.api.Input<Int>,
    val teamId: String
) : com.apollographql.apollo.api.Query<FunNewsListQuery.Data, FunNewsListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    /**
     * Marked transient, so Java serialization of the query skips this anonymous object. It is
     * built once per query instance and reads the constructor properties each time one of its
     * methods runs, so it never holds values of its own.
     */
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Builds the variables map by hand, with a key only for each defined input. Example: date
        // undefined and count defined as 20 gives {"count": 20, "teamId": teamId}, with no "date"
        // key at all. An input that is defined but holds null still gets its key, mapped to null,
        // and that is not the same as leaving the key out.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (date.defined) {
                result["date"] = date.value
            }
            if (count.defined) {
                result["count"] = count.value
            }
            // The teamId key is written unconditionally, which matches the non-null $teamId: ID!
            // declaration in the query document.
            result["teamId"] = teamId
            return result
        }

        // Optional inputs are only written when they were defined
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
            // Writes the same keys as valueMap, under the same conditions and in the same order.
            // Keep the two methods in step, or the map a caller inspects will no longer match the
            // JSON that is actually sent.
            override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                if (date.defined) {
                    writer.writeString("date", date.value)
                }
                if (count.defined) {
                    writer.writeInt("count", count.value)
                }
                // The ID is written with writeCustom under CustomScalarType.ID rather than with
                // writeString. That way the ScalarTypeAdapters passed to composeRequestBody decide
                // how the ID is encoded.
                writer.writeCustom("teamId", CustomScalarType.ID, teamId)
            }
        }
    }

    /**
     * The response parser calls this with a reader positioned at the root "data" object. From
     * here, Data.read starts the chain of nested read calls.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
            return Data.read(responseReader)
        }
    }

    /**
     * The other three parse overloads all end up here. This one hands the stream and this
     * operation to SimpleOperationResponseParser, which uses responseFieldMapper to build the
     * Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument version, but with ScalarTypeAdapters.DEFAULT, so no custom scalar
     * adapters are supplied by the caller.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. For example, autoPersistQueries true with
     * withQueryDocument false asks the composer for a body without the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
    ): okio.ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


    /**
     * Returns its argument unchanged, because the query's result type and its wrapped type are
     * both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the same Variables instance on every call. Its values still follow the constructor
     * properties, because it reads them when asked.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    /**
     * Returns the minified document, which the companion object computes once and every instance
     * then shares.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * The identifier is a constant string literal. It does not depend on date, count or teamId, so
     * it is the same for every instance.
     */
    override fun operationId(): String = "bbcc115dd98093c4c7bed6db97a5ad7a136784f8997380505f43cdadbd6b4a70"

    /**
     * Root of the parsed result. Its single property, feed, is non-null, matching the non-optional
     * field declared in the companion object.
     */
    data class Data(
        val feed: Feed
    ) : com.apollographql.apollo.api.Operation.Data {
        /**
         * Writes feed under fields[0] and hands the nested writing to Feed's own marshaller.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeObject(fields[0], feed.marshaller())
            }
        }

        companion object {
            /**
             * Describes one field using the positional arguments response name, server field name,
             * arguments (none here), optional flag (false) and conditions (none).
             */
            private val fields = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject("feed", "feed", null, false, null)
            )

            /**
             * The !! turns a missing or null feed into a NullPointerException, so a Data object
             * never exists without a Feed.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                val feed = reader.readObject(fields[0]) { reader ->
                    Feed.read(reader)
                }!!
                return Data(feed)
            }
        }
    }

    data class Feed(
        val __typename: String,
        val newList: NewList
    ) {
        /**
         * Writes __typename first and then newList, in the same order as the fields array and as
         * read.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], newList.marshaller())
            }
        }

        companion object {
            /**
             * The fields array for the feed's own members.
             */
            private val fields = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("newList", "latestFunNews", mapOf(
                    "input" to
                    mapOf(
                        "pageSize" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "count"
                        ),
                        "ctime" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "date"
                        )
                    )
                ),
                    false,
                    null
                )
            )

            /**
             * Reads the fields in array order, and both are required: a missing __typename or
             * newList fails at the !! with a NullPointerException.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Feed {
                val __typename = reader.readString(fields[0])!!
                val newList = reader.readObject(fields[1]) { reader ->
                    NewList.read(reader)
                }!!
                return Feed(__typename, newList)
            }
        }
    }

    /**
     * Unlike the levels above it, this level tolerates gaps: the list can be null, any item in it
     * can be null, and pageInfo can be null.
     */
    data class NewList(
        val __typename: String,
        val list: List<NewsList?>?,
        val pageInfo: PageInfo?
    )  {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(fields[0], __typename)
                // A null list goes through writeList unchanged. Inside the lambda, each element is
                // written with its own marshaller, and a null element passes a null marshaller, so
                // null entries keep their places in the written list.
                writer.writeList(fields[1], list) { value, listItemWriter ->
                    value?.forEach { newsList ->
                        listItemWriter.writeObject(newsList?.marshaller())
                    }
                }
                writer.writeObject(fields[2], pageInfo?.marshaller())
            }
        }

        companion object {
            /**
             * Both list and pageInfo are declared with optional set to true, which is why read
             * below uses no !! on them.
             */
            private val fields = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("list", "list", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
            )

            /**
             * Builds the NewList from three reads; __typename is required, while list and pageInfo
             * may come back null.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): NewList {
                val __typename = reader.readString(fields[0])!!
                // Each list element is read as an object by NewsList.read. The result keeps the
                // server's order and keeps null elements. A null list stays null and is not
                // replaced with an empty list.
                val list = reader.readList(fields[1]) { reader ->
                    reader.readObject { value ->
                        NewsList.read(value)
                    }
                }
                // A missing or null pageInfo gives a NewList whose pageInfo is null, not an error.
                val pageInfo = reader.readObject(fields[2]) { reader ->
                    PageInfo.read(reader)
                }
                return NewList(__typename, list, pageInfo)
            }
        }
    }

    /**
     * Holds the paging block. Only byCursor carries data besides the type name, and it can be
     * null.
     */
    data class PageInfo(
        val __typename: String,
        val byCursor: ByCursor?
    ) {
        /**
         * Writes __typename and then byCursor. A null byCursor passes a null marshaller, so null
         * is written in its place.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeObject(fields[1], byCursor?.marshaller())
            }
        }

        companion object {
            private val fields = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("byCursor", "byCursor", null, true, null)
            )

            /**
             * The __typename is required (!!). The byCursor field is optional, so its absence
             * leaves the property null.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): PageInfo {
                val __typename = reader.readString(fields[0])!!
                val byCursor = reader.readObject(fields[1]) { reader ->
                    ByCursor.read(reader)
                }
                return PageInfo(__typename, byCursor)
            }
        }
    }

    /**
     * The fragment's fields live at the same JSON level as __typename; the object has no separate
     * nested "fragments" key. Fragments only groups them together on the Kotlin side.
     */
    data class ByCursor(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Writes __typename and then lets the fragment marshaller write straight into the same
         * writer. This keeps the fragment's fields beside __typename, matching how read finds
         * them.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(fields[0], __typename)
                val fragment = fragments.marshaller()
                fragment.marshal(writer)
            }
        }

        companion object {
            private val fields = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Passes the same reader to Fragments.read, so the pagination fields are read from
             * this byCursor object itself. Only fields[0] is used here.
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): ByCursor {
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.read(reader)
                return ByCursor(__typename, fragments)
            }
        }

        data class Fragments(
            val paginationByCursorFragment: PaginationByCursorFragment
        ) {

            /**
             * Here marshaller is a property of PaginationByCursorFragment, and writeFragment hands
             * that marshaller the current writer.
             */
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    val marshaller = paginationByCursorFragment.marshaller
                    writer.writeFragment(marshaller)
                }
            }

            companion object {
                /**
                 * Declares the fragment spread with no conditions.
                 */
                private val fields = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Lets PaginationByCursorFragment.map build the fragment from the current reader.
                 * The !! fails with a NullPointerException if readFragment yields null, so a
                 * ByCursor always carries its fragment.
                 */
                fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val paginationByCursorFragment = reader.readFragment(fields[0]) { reader ->
                        PaginationByCursorFragment.map(reader)
                    }!!
                    return Fragments(paginationByCursorFragment)
                }
            }
        }
    }

    /**
     * One news item in the list. Its content is held entirely by NewsBodyFragment; this class
     * itself reads only __typename.
     */
    data class NewsList(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Writes __typename and then runs the fragment marshaller against the same writer, so the
         * news fields sit beside the type name.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                writer.writeString(fields[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Replaces the generated data class toString. The equals, hashCode and copy methods are
         * still generated from both properties.
         */
        override fun toString(): String = "List(__typename=${__typename}, fragments=$fragments)"

        companion object {
            private val fields = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * As in ByCursor, the fragment is read from this same object's reader, after
             * __typename has been taken from fields[0].
             */
            fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): NewsList {
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.read(reader)
                return NewsList(__typename, fragments)
            }
        }

        data class Fragments(
            val newsBodyFragment: NewsBodyFragment
        ) {
            /**
             * Unlike the pagination fragment, NewsBodyFragment exposes its marshaller through a
             * function call.
             */
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    val marshaller = newsBodyFragment.marshaller()
                    writer.writeFragment(marshaller)
                }
            }

            companion object {
                private val fields = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! fails with a NullPointerException if NewsBodyFragment.map gives no value,
                 * so a NewsList always holds a body.
                 */
                fun read(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val newsBodyFragment = reader.readFragment(fields[0]) {
                        NewsBodyFragment.map(it)
                    }!!
                    return Fragments(newsBodyFragment)
                }
            }
        }
    }

    /**
     * Compares only the three constructor inputs, using the equality of the Input wrappers for
     * date and count. The variables object is not compared, because it is derived from those same
     * inputs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunNewsListQuery) return false
        if (date != other.date) return false
        if (count != other.count) return false
        if (teamId != other.teamId) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier mix over the same three inputs that equals compares, so equal
     * queries always hash alike. Example: hash values d, c and t give 31 * (31 * d + c) + t, with
     * overflow wrapping as normal Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + teamId.hashCode()
        return result
    }

    /**
     * Prints the three inputs, with date and count shown through the Input wrapper's own toString.
     */
    override fun toString(): String =
        "GetFunNewsListFromNetworkQuery(date=$date, count=$count, teamId=$teamId)"

    /**
     * The query document and operation name are shared by every instance and are created once,
     * when the class is first initialized. The document declares $date, $count and $teamId and
     * aliases latestFunNews as newList. After the operation come all the fragment definitions its
     * selections use, including NewsBodyFragment and PaginationByCursorFragment.
     */
    companion object {
        // Minified GraphQL document sent with the request
        private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "query getFunNewsListFromNetwork(\$date: String, \$count: Int, \$teamId: ID!) {\n" +
                    "  feed {\n" +
                    "    __typename\n" +
                    "    newList: latestFunNews(input: {pageSize: \$count, ctime: \$date}) {\n" +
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

        /**
         * The name returned here matches the operation name on the first line of the query
         * document, getFunNewsListFromNetwork.
         */
        private val OPERATION_NAME = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "getFunNewsListFromNetwork"
        }
    }
}
