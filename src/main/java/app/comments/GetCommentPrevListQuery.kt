/*
 * Builds a GraphQL query that fetches a page of comments for one object, identified by objectClass
 * and objectId, with optional ctime, sort, rating and limit filters. The six constructor arguments
 * feed both the variables sent with the request and the equality used to tell queries apart. The
 * request body pairs those variables with QUERY_DOCUMENT. On reply, responseFieldMapper builds
 * Data, then Comments, then Fragments, and each companion invoke reads its own RESPONSE_FIELDS
 * from the same ResponseReader. The marshaller methods walk the same tree back out to a writer.
 */
package app.comments

import app.community.CommentSort
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.CommentListFragment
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

class GetCommentPrevListQuery(
        val objectClass: FeedItemType2,
        val objectId: String,
        val ctime: Input<String>,
        val sort: Input<CommentSort>,
        val rating: Input<Int>,
        val limit: Input<Int>) : Query<GetCommentPrevListQuery.Data, GetCommentPrevListQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // objectClass goes out as its raw string and objectId through the ID custom scalar adapter.
    // Each Input is written only when defined: an absent Input leaves the key out entirely, while
    // a defined Input holding null writes an explicit null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeString("objectClass", objectClass.rawValue)
      writer.writeCustom("objectId", CustomScalarType.ID, objectId)
      if (ctime.defined) {
        writer.writeString("ctime", ctime.value)
      }
      if (sort.defined) {
        // sort may be defined yet hold null; the safe call then writes null instead of throwing.
        val sortValue = sort.value
        writer.writeString("sort", sortValue?.rawValue)
      }
      if (rating.defined) {
        writer.writeInt("rating", rating.value)
      }
      if (limit.defined) {
        writer.writeInt("limit", limit.value)
      }
    }

    // Uses the same keys and presence rules as the marshaller, but the values stay as Kotlin
    // objects, so objectClass and sort appear as enum values rather than raw strings.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map.put("objectClass", objectClass)
      map.put("objectId", objectId)
      if (ctime.defined) {
        map.put("ctime", ctime.value)
      }
      if (sort.defined) {
        map.put("sort", sort.value)
      }
      if (rating.defined) {
        map.put("rating", rating.value)
      }
      if (limit.defined) {
        map.put("limit", limit.value)
      }
      return map
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The reader starts at the response's data object, and Data's companion invoke builds the whole
   * tree from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    responseReader ->
    Data(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both parse routes share the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
   * adapters registered elsewhere are not applied here.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default body: no automatic persisted query, and the query document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
  )

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = "5d4b7478d5a942959a492b44ad60d48dd67aa5c18b3a50baa968d20cf61d33ee"

  /**
   * equals and hashCode both cover all six constructor arguments in the same order, so two queries
   * with the same variables compare equal and hash alike. The Input values are compared as
   * wrappers, not unwrapped.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetCommentPrevListQuery) {
      return false
    }
    if (objectClass != other.objectClass) {
      return false
    }
    if (objectId != other.objectId) {
      return false
    }
    if (ctime != other.ctime) {
      return false
    }
    if (sort != other.sort) {
      return false
    }
    if (rating != other.rating) {
      return false
    }
    if (limit != other.limit) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = objectClass.hashCode()
    result = 31 * result + objectId.hashCode()
    result = 31 * result + ctime.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + rating.hashCode()
    result = 31 * result + limit.hashCode()
    return result
  }

  /**
   * Returns the parsed Data unchanged; Data serves as both the response type and the wrapped type
   * in this query's signature.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun toString(): String = "GetCommentPrevListQuery(objectClass=$objectClass, objectId=$objectId, ctime=$ctime, sort=$sort, rating=$rating, limit=$limit)"

  /**
   * comments is nullable because its response field is declared optional. A null or missing
   * comments object gives Data(null) rather than a failure.
   */
  class Data(val comments: Comments?) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller {
      // RESPONSE_FIELDS here resolves to Data's companion array, whose single entry is the
      // comments field with its argument map.
      writer -> writer.writeObject(RESPONSE_FIELDS[0], if (comments != null) comments.marshaller() else null)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (comments != other.comments) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = comments?.hashCode() ?: 0

    override fun toString(): String = "Data(comments=$comments)"

    /**
     * Holds the typename plus the CommentListFragment parsed from the same JSON object.
     * Marshalling writes __typename first and then lets the fragment write its own fields into the
     * same writer.
     */
    class Comments(val __typename: String, val fragments: Fragments) {
      fun marshaller() = ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Comments) {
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
        var result: Int = __typename.hashCode()
        result = 31 * result + fragments.hashCode()
        return result
      }

      override fun toString(): String = "Comments(__typename=$__typename, fragments=$fragments)"

      class Fragments(val commentListFragment: CommentListFragment) {
        fun marshaller() = ResponseFieldMarshaller {
          writer ->
          writer.writeFragment(commentListFragment.marshaller())
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) {
            return true
          }
          if (other !is Fragments) {
            return false
          }
          if (commentListFragment != other.commentListFragment) {
            return false
          }
          return true
        }

        override fun hashCode(): Int = commentListFragment.hashCode()

        override fun toString(): String = "Fragments(commentListFragment=$commentListFragment)"

        companion object {
          /**
           * The fragment is read from the object that holds __typename, not from a nested field.
           */
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
              "__typename", null))

          operator fun invoke(reader: ResponseReader): Fragments {
            // The !! makes a missing fragment fail with a NullPointerException instead of
            // producing a partial Comments.
            val commentListFragment = reader.readFragment<CommentListFragment>(RESPONSE_FIELDS[0]) { reader ->
              CommentListFragment(reader)
            }!!
            return Fragments(commentListFragment = commentListFragment)
          }
        }
      }

      companion object {
        // The generated response fields list "__typename" twice: once as a plain field, once for the fragment spread.
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forString("__typename",
            "__typename", null, false, null))

        operator fun invoke(reader: ResponseReader): Comments {
          // __typename is non-optional, so a null value throws here. It is read before Fragments,
          // which matches the order in which the marshaller writes the two.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments(reader)
          return Comments(__typename = __typename, fragments = fragments)
        }
      }
    }

    companion object {
      /**
       * Each argument of the comments field refers by name to a variable, so the arguments resolve
       * to the values from variables(). The trailing true marks the field optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("comments", "comments", mapOf(
          "objectClass" to mapOf("kind" to "Variable", "variableName" to "objectClass"),
          "objectId" to mapOf("kind" to "Variable", "variableName" to "objectId"),
          "ctime" to mapOf("kind" to "Variable", "variableName" to "ctime"),
          "sort" to mapOf("kind" to "Variable", "variableName" to "sort"),
          "rating" to mapOf("kind" to "Variable", "variableName" to "rating"),
          "limit" to mapOf("kind" to "Variable", "variableName" to "limit")), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // When comments is null in the response, readObject returns null without calling the
        // lambda.
        val comments = reader.readObject<Comments>(RESPONSE_FIELDS[0]) { reader ->
          Comments(reader)
        }
        return Data(comments = comments)
      }
    }
  }

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin string template.
     * The document carries every fragment it spreads, down to CommentListPageInfo, and minify
     * collapses its whitespace once, when the companion loads. Each comment also asks for
     * childThread with limit 1 and BEST sort, so at most one reply comes back with each top-level
     * comment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetCommentPrevList(${'$'}objectClass: ObjectClass!, ${'$'}objectId: ID!, ${'$'}ctime: String, ${'$'}sort: CommentSort, ${'$'}rating: Int, ${'$'}limit: Int) {\n" +
        "  comments(objectClass: ${'$'}objectClass, objectId: ${'$'}objectId, ctime: ${'$'}ctime, sort: ${'$'}sort, rating: ${'$'}rating, limit: ${'$'}limit) {\n" +
        "    __typename\n" +
        "    ...CommentListFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment CommentListFragment on CommentList {\n" +
        "  __typename\n" +
        "  list {\n" +
        "    __typename\n" +
        "    ...CommentFragment\n" +
        "  }\n" +
        "  pageInfo {\n" +
        "    __typename\n" +
        "    ...CommentListPageInfo\n" +
        "  }\n" +
        "}\n" +
        "fragment CommentFragment on Comment {\n" +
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
        "    ...UserFragment\n" +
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
        "  childThread(limit: 1, sort: BEST) {\n" +
        "    __typename\n" +
        "    ...ChildCommentListFragment\n" +
        "  }\n" +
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
        "fragment ChildCommentListFragment on CommentList {\n" +
        "  __typename\n" +
        "  list {\n" +
        "    __typename\n" +
        "    ...ChildCommentFragment\n" +
        "  }\n" +
        "  pageInfo {\n" +
        "    __typename\n" +
        "    ...CommentListPageInfo\n" +
        "  }\n" +
        "}\n" +
        "fragment ChildCommentFragment on Comment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  objectId\n" +
        "  objectClass\n" +
        "  ctime\n" +
        "  text\n" +
        "  likesCount\n" +
        "  user {\n" +
        "    __typename\n" +
        "    ...UserFragment\n" +
        "  }\n" +
        "  parentComment {\n" +
        "    __typename\n" +
        "    id\n" +
        "  }\n" +
        "  threadId\n" +
        "  userReaction\n" +
        "  isEdited\n" +
        "  isDeleted\n" +
        "}\n" +
        "fragment CommentListPageInfo on PaginationByCursor {\n" +
        "  __typename\n" +
        "  endCursor\n" +
        "  hasNextPage\n" +
        "}")

    /**
     * Name reported for this operation; it matches the query name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCommentPrevList"
    }
  }
}
