/*
 * Describes a GraphQL mutation that deletes a comment or chat message and maps the server's reply
 * into Kotlin objects. The three constructor values feed the variables object, which serializes
 * them into the request body built by composeRequestBody alongside QUERY_DOCUMENT. On the way
 * back, parse hands the JSON to the Apollo parser, which calls responseFieldMapper and walks the
 * nested mappers: Data, then MessageMutations, Delete and Message, and finally one of AsComment or
 * AsChatMessage with its fragment. Each nested class also has a marshaller that writes the same
 * fields back out in the same order as its FIELDS array.
 */
package app.comments

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.ChatMessageFragment
import app.fragments.CommentFragment
import kotlin.jvm.Transient
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The constructor values are the only state; every request and variables map is derived from them,
 * so two instances with equal values produce identical request bodies.
 */
data class DeleteCommentMutation(
  val objectId: String,
  val objectClass: FeedItemType2,
  val commentId: String
) : Mutation<DeleteCommentMutation.Data, DeleteCommentMutation.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
    // Returns a fresh map on each call, so callers may mutate it without affecting the mutation;
    // objectClass goes in as the enum itself, not its raw string.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["objectId"] = objectId
      result["objectClass"] = objectClass
      result["commentId"] = commentId
      return result
    }

    // Writes the variables in the order objectId, objectClass, commentId, and the names must match
    // the $-variables declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(java.io.IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        // Both ids go through the ID custom scalar so any adapter registered for ID in the
        // ScalarTypeAdapters decides their JSON form.
        writer.writeCustom("objectId", CustomScalarType.ID, this@DeleteCommentMutation.objectId)
        // The enum is sent as its rawValue string, which must match a value of the server's
        // ObjectClass enum.
        writer.writeString("objectClass", this@DeleteCommentMutation.objectClass.rawValue)
        writer.writeCustom("commentId", CustomScalarType.ID, this@DeleteCommentMutation.commentId)
      }
    }
  }

  /**
   * Called by the response parser once it reaches the data object; delegates straight to Data.map.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>  =
      object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * All parse overloads end here; the ByteString ones wrap the bytes in a Buffer and the
   * one-argument ones supply ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional false, true mean autoPersistQueries off and withQueryDocument on, so this body
   * always carries the full minified query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode or omit the document text, passing the flags
   * through by name.
   */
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
   * Returns the same cached instance every call rather than rebuilding it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type here, so wrapping is the identity.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response; messageMutations is required, so a reply without it fails in map instead
   * of producing a partial Data.
   */
  data class Data(
    val messageMutations: MessageMutations
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(FIELDS[0], messageMutations.marshaller())
      }
    }

    companion object DataMapper {
      /**
       * The false argument marks the field non-optional, matching the !! in map.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("messageMutations", "messageMutations", null,
            false, null)
        )

      /**
       * The !! throws NullPointerException when the server returns null for messageMutations, for
       * example when the whole mutation errored.
       */
      fun map(reader: ResponseReader): Data {
        val messageMutations = reader.readObject<MessageMutations>(FIELDS[0]) { reader ->
          MessageMutations.map(reader)
        }!!
        return Data(messageMutations)
      }
    }
  }

  /**
   * Namespace object the delete field hangs off; __typename is read and written back so the
   * marshalled form mirrors the reply.
   */
  data class MessageMutations(
    val __typename: String,
    val delete: Delete
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], delete.marshaller())
      }
    }

    companion object MessageMutationsMapper {
      /**
       * The argument map tells Apollo that delete takes one input object whose objectClass,
       * objectId and id fields come from variables; note id is fed from the commentId variable,
       * not a variable named id.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("delete", "delete",
            mapOf<String, Any>("input" to mapOf<String, Any>(
              "objectClass" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "objectClass"
        ),
              "objectId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "objectId"
        ),
              "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "commentId"
        )
        )), false, null)
        )

      /**
       * Both fields are required, so a missing __typename or delete object throws at the !!.
       */
      fun map(reader: ResponseReader): MessageMutations {
        val __typename = reader.readString(FIELDS[0])!!
        val delete = reader.readObject<Delete>(FIELDS[1]) { reader ->
          Delete.map(reader)
        }!!
        return MessageMutations(__typename, delete)
      }
    }
  }

  /**
   * message is nullable, unlike the enclosing objects, so a successful delete may carry no
   * message.
   */
  data class Delete(
    val __typename: String,
    val message: Message?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], message?.marshaller())
      }
    }

    companion object DeleteMapper {
      /**
       * The true on message marks it optional, which is why DeleteMapper.map has no !! for it.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("message", "message", null, true, null)
      )

      /**
       * Returns a Delete with message null when the server sends null for it, leaving callers to
       * handle that case.
       */
      fun map(reader: ResponseReader): Delete {
        val __typename = reader.readString(FIELDS[0])!!
        val message = reader.readObject<Message>(FIELDS[1]) { reader ->
          Message.map(reader)
        }
        return Delete(__typename, message)
      }
    }
  }

  data class Message(
    val __typename: String,
    val asComment: AsComment?,
    val asChatMessage: AsChatMessage?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        writer.writeFragment(asComment?.marshaller())
        writer.writeFragment(asChatMessage?.marshaller())
      }
    }

    companion object MessageMapper {
      // The message is read as a Comment or a ChatMessage depending on its __typename
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Comment")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("ChatMessage"))))
      )

      /**
       * The type conditions on FIELDS[1] and FIELDS[2] make at most one branch non-null: a
       * __typename of "Comment" fills asComment, "ChatMessage" fills asChatMessage, and any other
       * type leaves both null.
       */
      fun map(reader: ResponseReader): Message {
        val __typename = reader.readString(FIELDS[0])!!
        val asComment = reader.readFragment<AsComment>(FIELDS[1]) { reader ->
          AsComment.map(reader)
        }
        val asChatMessage = reader.readFragment<AsChatMessage>(FIELDS[2]) { reader ->
          AsChatMessage.map(reader)
        }
        return Message(__typename, asComment, asChatMessage)
      }
    }
  }

  /**
   * Holds the Comment branch; its fields are read from the same JSON object as Message, not from a
   * nested one.
   */
  data class AsComment(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object AsCommentMapper {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Only FIELDS[0] is read; the comment data itself comes from Fragments.map on the same
       * reader.
       */
      fun map(reader: ResponseReader): AsComment {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return AsComment(__typename, fragments)
      }
    }

    /**
     * Wraps CommentFragment so the shared fragment type can be reused across operations that
     * select it.
     */
    data class Fragments(
      val commentFragment: CommentFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(commentFragment.marshaller())
        }
      }

      companion object FragmentsMapper {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment field has no condition, so it is read whenever this branch was chosen, and
         * the !! throws if it still comes back null.
         */
        fun map(reader: ResponseReader): Fragments {
          val commentFragment = reader.readFragment<CommentFragment>(FIELDS[0]) { reader ->
            CommentFragment.invoke(reader)
          }
          return Fragments(commentFragment!!)
        }
      }
    }
  }

  /**
   * Holds the ChatMessage branch, built the same way as AsComment but around ChatMessageFragment.
   */
  data class AsChatMessage(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object AsChatMessageMapper {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads __typename, then builds the fragment from the same reader position, as AsComment.map
       * does.
       */
      fun map(reader: ResponseReader): AsChatMessage {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return AsChatMessage(__typename, fragments)
      }
    }

    data class Fragments(
      val chatMessageFragment: ChatMessageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(chatMessageFragment.marshaller())
        }
      }

      companion object FragmentsMapper {
        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same pattern as the comment branch: unconditional read, then !! if the fragment is null.
         */
        fun map(reader: ResponseReader): Fragments {
          val chatMessageFragment = reader.readFragment<ChatMessageFragment>(FIELDS[0]) {
              reader ->
            ChatMessageFragment.map(reader)
          }
          return Fragments(chatMessageFragment!!)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(), kept as a compile-time constant so it never
     * varies between instances.
     */
    const val OPERATION_ID: String =
        "8b51cc6535fda5f961cfe435914abe319365a802f46f94e5e988b56f4462afa7"

    /**
     * Minified once when the companion is initialized; the document includes every fragment that
     * CommentFragment and ChatMessageFragment select, because the server rejects spreads of
     * undefined fragments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation DeleteComment(\$objectId: ID!, \$objectClass: ObjectClass!, \$commentId: ID!) {\n  messageMutations {\n    __typename\n    delete(input: {objectClass: \$objectClass, objectId: \$objectId, id: \$commentId}) {\n      __typename\n      message {\n        __typename\n        ... on Comment {\n          ...CommentFragment\n        }\n        ... on ChatMessage {\n          ...ChatMessageFragment\n        }\n      }\n    }\n  }\n}\nfragment CommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  parentObject {\n    __typename\n    ... on NewsMin {\n      id\n      title\n    }\n    ... on BlogPost {\n      id\n      title\n      description: generatedDescription\n    }\n    ... on ChatroomMin {\n      title\n    }\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  userReaction\n  isEdited\n  isDeleted\n  threadCommentsCount\n  threadId\n  parentComment {\n    __typename\n    id\n  }\n  childThread(limit: 1, sort: BEST) {\n    __typename\n    ...ChildCommentListFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment ChildCommentListFragment on CommentList {\n  __typename\n  list {\n    __typename\n    ...ChildCommentFragment\n  }\n  pageInfo {\n    __typename\n    ...CommentListPageInfo\n  }\n}\nfragment ChildCommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentComment {\n    __typename\n    id\n  }\n  threadId\n  userReaction\n  isEdited\n  isDeleted\n}\nfragment CommentListPageInfo on PaginationByCursor {\n  __typename\n  endCursor\n  hasNextPage\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  likesCount\n  userReaction\n  room {\n    __typename\n    title\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentMessage {\n    __typename\n    ...ParentChatMessageFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment ParentChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  user {\n    __typename\n    ...UserFragment\n  }\n  isEdited\n  isDeleted\n}")

    /**
     * Name reported by name(); it matches the operation name DeleteComment in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteComment"
    }
  }
}
