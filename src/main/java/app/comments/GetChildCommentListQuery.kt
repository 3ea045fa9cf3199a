/*
 * Builds the GraphQL request that fetches one thread's root comment together with a page of its
 * child comments, and turns the server's JSON answer back into typed objects. The query object
 * carries three required identifiers and three optional paging inputs, and its Variables object
 * writes them into the request. OperationRequestBodyComposer then combines those variables with
 * the minified query text. On the way back, SimpleOperationResponseParser drives
 * DataResponseMapper, which builds Data, then ThreadComment and CommentsField. Each of those hands
 * the same reader to its Fragments to fill the shared comment fragments, and both root fields are
 * nullable, so either may be absent from a successful response.
 */
package app.comments

import app.community.CommentSort
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.ChildCommentListFragment
import app.fragments.CommentFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Instances act as immutable value holders: equality and hashing cover all six constructor values,
 * so two queries built from the same inputs compare equal.
 */
class GetChildCommentListQuery(
  val objectClass: FeedItemType2,
  val objectId: String,
  val threadId: String,
  val after: com.apollographql.apollo.api.Input<String>,
  val sort: com.apollographql.apollo.api.Input<CommentSort>,
  val limit: com.apollographql.apollo.api.Input<Int>
) : com.apollographql.apollo.api.Query<GetChildCommentListQuery.Data, GetChildCommentListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      // Writes the required values first; each optional Input is written only when defined, so an
      // absent input leaves its key out of the request, while a defined Input holding null is
      // still written with a null value.
      return com.apollographql.apollo.api.internal.InputFieldMarshaller { writer ->
        writer.writeString("objectClass", objectClass.rawValue)
        // Both identifiers go through the ID custom scalar, so whatever adapter the
        // ScalarTypeAdapters used during composition has for that type decides their encoding.
        writer.writeCustom("objectId", CustomScalarType.ID, objectId)
        writer.writeCustom("threadId", CustomScalarType.ID, threadId)
        if (after.defined) {
          writer.writeString("after", after.value)
        }
        if (sort.defined) {
          writer.writeString("sort", sort.value?.rawValue)
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }
      }
    }

    // Mirrors the marshaller's rules: the three required entries are always present and each
    // optional one appears only when its Input is defined, so with after and limit defined and
    // sort absent the map holds five keys.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Unlike the marshaller, the map stores the enum itself rather than its raw string, and the
      // same holds for sort below.
      result["objectClass"] = objectClass
      result["objectId"] = objectId
      result["threadId"] = threadId
      if (after.defined) {
        result["after"] = after.value
      }
      if (sort.defined) {
        result["sort"] = sort.value
      }
      if (limit.defined) {
        result["limit"] = limit.value
      }
      return result
    }
  }

  /**
   * Response reading starts here: the parser asks for this mapper, and it builds Data from the
   * root reader.
   */
  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = DataResponseMapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The other three parse overloads funnel into this one; the ByteString variants copy the bytes
   * into an okio Buffer first, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a body that includes the full query document and does not request automatic persisted
   * queries, per the argument order of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight to the composer; the one-argument overload above is this
   * call with autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
  ): okio.ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    )

  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

  /**
   * Fixed identifier independent of the variables, so every instance of this query reports the
   * same value.
   */
  override fun operationId(): String = "a9e31c504cea86990a4bb792491c9f317a796199747c1e6ed499a6e2b2ff5bfd"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetChildCommentListQuery) return false
    return objectClass == other.objectClass &&
        objectId == other.objectId &&
        threadId == other.threadId &&
        after == other.after &&
        sort == other.sort &&
        limit == other.limit
  }

  /**
   * Standard 31-based combination in the same field order as equals, so equal queries always hash
   * alike; adding or removing a constructor value means changing both methods together.
   */
  override fun hashCode(): Int {
    var result = objectClass.hashCode()
    result = 31 * result + objectId.hashCode()
    result = 31 * result + threadId.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + limit.hashCode()
    return result
  }

  /**
   * Data is both the response type and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun toString(): String =
      "GetChildCommentListQuery(objectClass=$objectClass, objectId=$objectId, threadId=$threadId, after=$after, sort=$sort, limit=$limit)"

  /**
   * Holds the two root results under their response keys; either is null when the server returns
   * null for it or omits it.
   */
  class Data(
    val threadComment: ThreadComment?,
    val comments: CommentsField?
  ) : com.apollographql.apollo.api.Operation.Data {
    /**
     * Writes both root fields back in FIELDS order; a null child writes a null object instead of
     * calling a marshaller.
     */
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeObject(FIELDS[0], threadComment?.marshaller())
          writer.writeObject(FIELDS[1], comments?.marshaller())
        }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return threadComment == other.threadComment &&
          comments == other.comments
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable reference yields 0 for null, so a Data with both fields
      // missing hashes to 31 * 0 + 0 = 0.
      var result = threadComment.hashCode()
      result = 31 * result + comments.hashCode()
      return result
    }

    override fun toString(): String =
        "Data(threadComment=$threadComment, comments=$comments)"

    companion object {
      /**
       * Field descriptors shared by reading and writing. The first maps response key threadComment
       * to server field comment, whose Id argument is bound to the threadId variable. The second
       * passes all six variables to comments, and both are marked optional.
       */
      private val FIELDS = arrayOf(
          com.apollographql.apollo.api.ResponseField.forObject(
              "threadComment",
              "comment",
              mapOf<String, Any>(
                      "objectClass" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "objectClass"
                      ),
                      "objectId" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "objectId"
                      ),
                      "Id" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "threadId"
                      )
                  ),
              true,
              null
          ),
          com.apollographql.apollo.api.ResponseField.forObject(
              "comments",
              "comments",
              mapOf<String, Any>(
                      "objectClass" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "objectClass"
                      ),
                      "objectId" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "objectId"
                      ),
                      "threadId" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "threadId"
                      ),
                      "limit" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "limit"
                      ),
                      "sort" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "sort"
                      ),
                      "after" to mapOf(
                          "kind" to "Variable",
                          "variableName" to "after"
                      )
                  ),
              true,
              null
          )
      )

      /**
       * Builds the root object by delegating each nested object to its own factory; readObject
       * hands the nested reader to the lambda, whose parameter shadows the outer reader name.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        return Data(
            threadComment = reader.readObject(FIELDS[0]) { reader ->
              ThreadComment(reader)
            },
            comments = reader.readObject(FIELDS[1]) { reader ->
              CommentsField(reader)
            }
        )
      }
    }
  }

  /**
   * The thread's root comment: its __typename plus everything CommentFragment selects, all read
   * from the same JSON object.
   */
  class ThreadComment(
    val typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes the type name and then lets the fragment write its own fields into the same object,
     * so the output stays flat rather than nested under a fragment key.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], typename)
          fragments.marshaller().marshal(writer)
        }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThreadComment) return false
      return typename == other.typename &&
          fragments == other.fragments
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "ThreadComment(__typename=$typename, fragments=$fragments)"

    companion object {
      private val FIELDS = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is required here; the !! throws NullPointerException if the reader returns null
       * for it. Fragments is built from this same reader, so both read from one JSON object.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ThreadComment {
        return ThreadComment(
            typename = reader.readString(FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }
    }

    /**
     * Wraps the CommentFragment view of the thread comment so it can be read and written as one
     * unit.
     */
    class Fragments(
      val commentFragment: CommentFragment
    ) {
      /**
       * Delegates writing entirely to the fragment's own marshaller.
       */
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer -> writer.writeFragment(commentFragment.marshaller()) }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return commentFragment == other.commentFragment
      }

      override fun hashCode(): Int {
        return commentFragment.hashCode()
      }

      override fun toString(): String =
          "Fragments(commentFragment=$commentFragment)"

      companion object {
        private val FIELDS = arrayOf(
            com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment descriptor carries no type conditions, so the read is always attempted; a
         * null result is rejected by !! with NullPointerException rather than stored.
         */
        operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
          return Fragments(
              commentFragment = reader.readFragment<CommentFragment>(FIELDS[0]) { reader ->
                CommentFragment(reader)
              }!!
          )
        }
      }
    }
  }

  /**
   * The requested page of child comments, made of __typename plus the ChildCommentListFragment
   * selection.
   */
  class CommentsField(
    val typename: String,
    val fragments: Fragments
  ) {
    /**
     * Same flat layout as ThreadComment: the type name goes first, then the fragment's fields go
     * into the same object.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], typename)
          fragments.marshaller().marshal(writer)
        }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CommentsField) return false
      return typename == other.typename &&
          fragments == other.fragments
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "Comments(__typename=$typename, fragments=$fragments)"

    companion object {
      private val FIELDS = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
          com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * As with ThreadComment, a missing __typename throws through !!, and the fragment is read
       * from this same reader.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): CommentsField {
        return CommentsField(
            typename = reader.readString(FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }
    }

    /**
     * Holds the ChildCommentListFragment view, which selects the list of child comments and their
     * cursor page info.
     */
    class Fragments(
      val childCommentListFragment: ChildCommentListFragment
    ) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
            writer.writeFragment(childCommentListFragment.marshaller())
          }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return childCommentListFragment == other.childCommentListFragment
      }

      override fun hashCode(): Int {
        return childCommentListFragment.hashCode()
      }

      override fun toString(): String =
          "Fragments(childCommentListFragment=$childCommentListFragment)"

      companion object {
        private val FIELDS = arrayOf(
            com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Unlike the thread comment's fragment, this one is built through the fragment's
         * fromResponse factory; a null result still throws through !!.
         */
        operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
          return Fragments(
              childCommentListFragment = reader.readFragment<ChildCommentListFragment>(FIELDS[0]) { reader ->
                ChildCommentListFragment.fromResponse(reader)
              }!!
          )
        }
      }
    }
  }

  /**
   * Entry point used by the parser; it only forwards the root reader to the Data factory.
   */
  class DataResponseMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data(responseReader)
  }

  companion object {
    /**
     * Full text sent to the server: the query plus every fragment it uses, directly or nested. Any
     * edit to a fragment here must match the Kotlin fragment classes that read its fields.
     * CommentFragment asks for each comment's first child through childThread(limit: 1, sort:
     * BEST). CommentListPageInfo returns endCursor and hasNextPage, the cursor data a caller needs
     * to request a further page through after.
     */
    private const val OPERATION_DEFINITION: String =
        "query GetChildCommentList(\$objectClass: ObjectClass!, \$objectId: ID!, \$threadId: ID!, \$after: String, \$sort: CommentSort, \$limit: Int) {\n  threadComment: comment(objectClass: \$objectClass, objectId: \$objectId, Id: \$threadId) {\n    __typename\n    ...CommentFragment\n  }\n  comments(objectClass: \$objectClass, objectId: \$objectId, threadId: \$threadId, limit: \$limit, sort: \$sort, after: \$after) {\n    __typename\n    ...ChildCommentListFragment\n  }\n}\nfragment CommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  parentObject {\n    __typename\n    ... on NewsMin {\n      id\n      title\n    }\n    ... on BlogPost {\n      id\n      title\n      description: generatedDescription\n    }\n    ... on ChatroomMin {\n      title\n    }\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  userReaction\n  isEdited\n  isDeleted\n  threadCommentsCount\n  threadId\n  parentComment {\n    __typename\n    id\n  }\n  childThread(limit: 1, sort: BEST) {\n    __typename\n    ...ChildCommentListFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment ChildCommentListFragment on CommentList {\n  __typename\n  list {\n    __typename\n    ...ChildCommentFragment\n  }\n  pageInfo {\n    __typename\n    ...CommentListPageInfo\n  }\n}\nfragment ChildCommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentComment {\n    __typename\n    id\n  }\n  threadId\n  userReaction\n  isEdited\n  isDeleted\n}\nfragment CommentListPageInfo on PaginationByCursor {\n  __typename\n  endCursor\n  hasNextPage\n}"

    /**
     * Minified once when the companion is initialized, so every queryDocument() call returns the
     * same compact string without re-processing the definition.
     */
    private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(OPERATION_DEFINITION)

    /**
     * Name reported by name(); it matches the operation name declared in the definition string.
     */
    private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
      override fun name(): String = "GetChildCommentList"
    }
  }
}
