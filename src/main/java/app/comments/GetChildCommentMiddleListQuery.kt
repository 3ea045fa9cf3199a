/*
 * Describes one Apollo GraphQL query that, in a single request, fetches one comment under the
 * alias threadComment and a CommentList named commentsMiddle around middleId, both for the same
 * objectId. The constructor values become request variables through the variables object, which
 * writes the JSON variables and also exposes them as a plain map. composeRequestBody and the parse
 * overloads pass this query to Apollo's request composer and response parser. On the way back,
 * Data.read reads the two root fields, and each nested read takes __typename first and then passes
 * the same reader on to a fragment reader from app.fragments.
 */
package app.comments

import app.community.CommentSort
import app.community.ContentType
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.ChildCommentListFragment
import app.fragments.CommentFragment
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
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every property except sort is required: the query document declares each of those variables with
 * a non-null type (for example ID! or Int!), so each is written on every request.
 */
data class GetChildCommentMiddleListQuery(
  val objectClass: ContentType,
  val objectParentClass: FeedItemType2,
  val objectId: String,
  val middleId: String,
  val afterCount: Int,
  val beforeCount: Int,
  val sort: Input<CommentSort>,
  val threadId: String
) : Query<GetChildCommentMiddleListQuery.Data, GetChildCommentMiddleListQuery.Data, Operation.Variables> {
  /**
   * Marked transient, so Java serialization skips this field; as a body property it also stays out
   * of the data class's equals, hashCode and toString.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Enum arguments go out as their rawValue strings and the three ids go through the ID custom
    // scalar adapter, so the JSON matches the CommentObjectClass, ObjectClass and ID types
    // declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("objectClass", objectClass.rawValue)
      writer.writeString("objectParentClass", objectParentClass.rawValue)
      writer.writeCustom("objectId", CustomScalarType.ID, objectId)
      writer.writeCustom("middleId", CustomScalarType.ID, middleId)
      writer.writeInt("afterCount", afterCount)
      writer.writeInt("beforeCount", beforeCount)
      // sort is only sent when the caller defined it
      if (sort.defined) {
        writer.writeString("sort", sort.value?.rawValue)
      }
      writer.writeCustom("threadId", CustomScalarType.ID, threadId)
    }

    // Unlike the marshaller, this map holds the enum objects themselves rather than their raw
    // strings, and it holds sort only when the Input is defined; with sort absent the map has
    // seven entries instead of eight.
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      map.put("objectClass", objectClass)
      map.put("objectParentClass", objectParentClass)
      map.put("objectId", objectId)
      map.put("middleId", middleId)
      map.put("afterCount", afterCount)
      map.put("beforeCount", beforeCount)
      if (sort.defined) {
        map.put("sort", sort.value)
      }
      map.put("threadId", threadId)
      return map
    }
  }

  /**
   * Apollo calls this mapper with a reader positioned on the response's data object; all the
   * decoding happens in Data.read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.read(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The four parse overloads funnel into this one: a ByteString is copied into an okio Buffer, and
   * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query document and no automatic persisted-query
   * extension, so the server needs no prior registration of operationId.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Fixed identifier sent in place of, or alongside, the document when the persisted-query path of
   * composeRequestBody is used; it has to stay in step with QUERY_DOCUMENT.
   */
  override fun operationId(): String = "c0e6350a518a1effe88ee5271d89157dcfc9aca584fc1c22403dfcdfcb4fe7bd"

  /**
   * Data is already the query's result type, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the comment returned for threadId; all its content lives in the CommentFragment inside
   * fragments.
   */
  data class ThreadComment(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment write its own fields into the same
     * object, so the result has the shape that read expects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fieldDefs[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(commentFragment.marshaller())
      }

      companion object {
        /**
         * Declared with no type conditions, so the fragment is read for every object regardless of
         * its __typename.
         */
        private val fieldDefs: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun read(reader: ResponseReader): Fragments {
          // The non-null assertion throws if the fragment cannot be read, so a malformed
          // threadComment object fails the whole parse rather than yielding a partial
          // ThreadComment.
          val commentFragment = reader.readFragment(fieldDefs[0]) { CommentFragment.invoke(it) }!!

          return Fragments(
            commentFragment = commentFragment
          )
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written.
       */
      private val fieldDefs: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun read(reader: ResponseReader): ThreadComment {
        // The typename has to be read before the fragment, which takes the same reader and reads
        // its fields from the same object.
        val typename = reader.readString(fieldDefs[0])!!

        val fragments = Fragments.read(reader)

        return ThreadComment(
          __typename = typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * The comment list around middleId; its shape, with list and pageInfo, comes entirely from
   * ChildCommentListFragment.
   */
  data class CommentsMiddle(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(fieldDefs[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val childCommentListFragment: ChildCommentListFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(childCommentListFragment.marshaller())
      }

      companion object {
        private val fieldDefs: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun read(reader: ResponseReader): Fragments {
          // The non-null assertion makes a missing or unreadable fragment throw during parsing.
          val childCommentListFragment = reader.readFragment(fieldDefs[0]) { ChildCommentListFragment.fromResponse(it) }!!

          return Fragments(
            childCommentListFragment = childCommentListFragment
          )
        }
      }
    }

    companion object {
      private val fieldDefs: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun read(reader: ResponseReader): CommentsMiddle {
        // A null __typename throws here because the field is declared non-null.
        val typename = reader.readString(fieldDefs[0])!!

        val fragments = Fragments.read(reader)

        return CommentsMiddle(
          __typename = typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * threadComment is nullable because its field is declared optional, while commentsMiddle is
   * required and must be present in every successful response.
   */
  data class Data(
    val threadComment: ThreadComment?,
    val commentsMiddle: CommentsMiddle
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(fieldDefs[0], threadComment?.marshaller())
      writer.writeObject(fieldDefs[1], commentsMiddle.marshaller())
    }

    internal companion object Mapper {
      /**
       * The argument maps mirror QUERY_DOCUMENT: comment takes objectParentClass as its
       * objectClass argument, while commentsMiddle takes objectClass, so swapping the two
       * constructor values would query the wrong object kinds.
       */
      private val fieldDefs: Array<ResponseField> = arrayOf(
        ResponseField.forObject("threadComment", "comment", mapOf<String, Any>(
          "objectClass" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "objectParentClass"
          ),
          "objectId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "objectId"
          ),
          "Id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "threadId"
          )
        ), true, null),
        ResponseField.forObject("commentsMiddle", "commentsMiddle", mapOf<String, Any>(
          "middleId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "middleId"
          ),
          "objectId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "objectId"
          ),
          "objectClass" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "objectClass"
          ),
          "afterCount" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "afterCount"
          ),
          "beforeCount" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "beforeCount"
          ),
          "sort" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "sort"
          )
        ), false, null)
      )

      fun read(reader: ResponseReader): Data {
        // readObject returns null without calling the lambda when threadComment is null in the
        // response.
        val threadComment = reader.readObject(fieldDefs[0]) { reader: ResponseReader ->
          ThreadComment.read(reader) }

        // The non-null assertion turns a null commentsMiddle into an exception, matching its
        // non-nullable property.
        val commentsMiddle = reader.readObject(fieldDefs[1]) { reader: ResponseReader ->
          CommentsMiddle.read(reader) }!!

        return Data(
          threadComment = threadComment,
          commentsMiddle = commentsMiddle
        )
      }
    }
  }

  companion object {
    /**
     * Each ${'$'} produces a literal dollar sign so the GraphQL variable names are not read as
     * Kotlin string templates. The text is minified once, when the class is initialized, and
     * bundles every fragment it uses, including UserFragment, UserLocationFragment,
     * CountryFragment and ChildCommentFragment. CommentFragment also asks for childThread with
     * limit 1 and sort BEST, so each thread comment carries a preview of one child comment.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetChildCommentMiddleList(${'$'}objectClass: CommentObjectClass!, ${'$'}objectParentClass: ObjectClass!, ${'$'}objectId: ID!, ${'$'}middleId: ID!, ${'$'}afterCount: Int!, ${'$'}beforeCount: Int!, ${'$'}sort: CommentSort, ${'$'}threadId: ID!) {\n  threadComment: comment(objectClass: ${'$'}objectParentClass, objectId: ${'$'}objectId, Id: ${'$'}threadId) {\n    __typename\n    ...CommentFragment\n  }\n  commentsMiddle(middleId: ${'$'}middleId, objectId: ${'$'}objectId, objectClass: ${'$'}objectClass, afterCount: ${'$'}afterCount, beforeCount: ${'$'}beforeCount, sort: ${'$'}sort) {\n    __typename\n    ...ChildCommentListFragment\n  }\n}\nfragment CommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  parentObject {\n    __typename\n    ... on NewsMin {\n      id\n      title\n    }\n    ... on BlogPost {\n      id\n      title\n      description: generatedDescription\n    }\n    ... on ChatroomMin {\n      title\n    }\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  userReaction\n  isEdited\n  isDeleted\n  threadCommentsCount\n  threadId\n  parentComment {\n    __typename\n    id\n  }\n  childThread(limit: 1, sort: BEST) {\n    __typename\n    ...ChildCommentListFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment ChildCommentListFragment on CommentList {\n  __typename\n  list {\n    __typename\n    ...ChildCommentFragment\n  }\n  pageInfo {\n    __typename\n    ...CommentListPageInfo\n  }\n}\nfragment ChildCommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentComment {\n    __typename\n    id\n  }\n  threadId\n  userReaction\n  isEdited\n  isDeleted\n}\nfragment CommentListPageInfo on PaginationByCursor {\n  __typename\n  endCursor\n  hasNextPage\n}")

    /**
     * This name must match the operation name inside QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetChildCommentMiddleList"
    }
  }
}
