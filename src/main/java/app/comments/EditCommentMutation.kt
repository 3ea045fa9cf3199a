/*
 * Defines a GraphQL mutation that edits the text of a comment or chat message and turns the
 * server's reply into nested immutable Kotlin objects. The caller builds EditCommentMutation from
 * the four input values, and the Apollo client then uses the query document, the variables
 * marshaller and the request-body composer to send it. The client hands the response to parse,
 * which calls responseFieldMapper. Parsing runs top-down through Data, MessageMutations, EditText
 * and Message, each companion invoke reading its own FIELDS in array order, and Message picks the
 * Comment or ChatMessage branch from the returned __typename.
 */
package app.comments

import app.community.CustomScalarType
import app.community.FeedItemType2
import app.fragments.ChatMessageFragment
import app.fragments.CommentFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Each constructor value becomes one GraphQL variable of the same name; commentId is sent as the
 * id inside the message input, with objectClass and objectId placed beside it there.
 */
data class EditCommentMutation(
  val objectId: String,
  val objectClass: FeedItemType2,
  val commentId: String,
  val text: String
) : Mutation<EditCommentMutation.Data, EditCommentMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Plain map of variable values keyed by the names used in the query document; objectClass goes
    // in as the enum value itself, unlike the marshaller below, which writes its raw string.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["objectId"] = objectId
      result["objectClass"] = objectClass
      result["commentId"] = commentId
      result["text"] = text
      return result
    }

    // Writes the variables into the request JSON; the two ID values go through writeCustom with
    // CustomScalarType.ID so the supplied ScalarTypeAdapters decide how they are encoded, while
    // text and the enum's rawValue are written as plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("objectId", CustomScalarType.ID, this@EditCommentMutation.objectId)
      writer.writeString("objectClass", this@EditCommentMutation.objectClass.rawValue)
      writer.writeCustom("commentId", CustomScalarType.ID, this@EditCommentMutation.commentId)
      writer.writeString("text", this@EditCommentMutation.text)
    }
  }

  /**
   * Called by the response parser with a reader over the response's data object; Data's invoke
   * reads everything below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Parses a raw JSON response stream into a Response whose data is built through
   * responseFieldMapper; the ByteString overload and both default-adapter overloads below all end
   * up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so this default body always
   * carries the full minified query text; the three-argument overload lets the caller choose
   * otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Data and the wrapped data type are the same class here, so the parsed data is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the response; messageMutations is declared non-null in FIELDS, so a reply whose data
   * lacks it makes invoke throw at the !! instead of building a Data.
   */
  data class Data(val messageMutations: MessageMutations) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], this@Data.messageMutations.marshaller())
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forObject("messageMutations", "messageMutations", null, false, null)
      )

      /**
       * Reads FIELDS[0] as a nested object and hands its sub-reader to MessageMutations.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          val messageMutations = readObject<MessageMutations>(FIELDS[0]) { reader ->
            MessageMutations(reader)
          }!!
          Data(
            messageMutations = messageMutations
          )
        }
      }
    }
  }

  /**
   * Object returned by the server under messageMutations; besides its __typename it carries only
   * the editText result.
   */
  data class MessageMutations(
    val `__typename`: String,
    val editText: EditText
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], `__typename`)
      writer.writeObject(FIELDS[1], editText.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the input object in the query document: each entry with kind
       * "Variable" tells Apollo to take that argument from the operation variable named by
       * variableName, so commentId ends up under message.id and text sits beside message. It must
       * stay in step with QUERY_DOCUMENT.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "editText",
          "editText",
          mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "message" to mapOf<String, Any>(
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
              ),
              "text" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "text"
              )
            )
          ),
          false,
          null
        )
      )

      /**
       * Both fields are required, so a null __typename or editText throws NullPointerException
       * through !!.
       */
      operator fun invoke(reader: ResponseReader): MessageMutations {
        return reader.run {
          val `__typename` = readString(FIELDS[0])!!
          val editText = readObject<EditText>(FIELDS[1]) { reader ->
            EditText(reader)
          }!!
          MessageMutations(
            `__typename` = `__typename`,
            editText = editText
          )
        }
      }
    }
  }

  /**
   * Result of the edit; message is the only nullable link in the chain and is declared optional in
   * FIELDS, so a null message is kept rather than failing the parse.
   */
  data class EditText(
    val `__typename`: String,
    val message: Message?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], `__typename`)
      writer.writeObject(FIELDS[1], message?.marshaller())
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("message", "message", null, true, null)
      )

      /**
       * No !! on message, so a missing or null message yields EditText with message = null.
       */
      operator fun invoke(reader: ResponseReader): EditText {
        return reader.run {
          val `__typename` = readString(FIELDS[0])!!
          val message = readObject<Message>(FIELDS[1]) { reader ->
            Message(reader)
          }
          EditText(
            `__typename` = `__typename`,
            message = message
          )
        }
      }
    }
  }

  /**
   * With __typename "Comment" only asComment is filled, with "ChatMessage" only asChatMessage, and
   * any other type name leaves both null.
   */
  data class Message(
    val `__typename`: String,
    val asComment: AsComment?,
    val asChatMessage: AsChatMessage?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], `__typename`)
      writer.writeFragment(asComment?.marshaller())
      writer.writeFragment(asChatMessage?.marshaller())
    }

    companion object {
      // Inline fragments are selected by the concrete type name of the message
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Comment"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ChatMessage"))
        ))
      )

      /**
       * Reads __typename first; each readFragment call then checks its type condition against that
       * name and runs its block only on a match, returning null otherwise.
       */
      operator fun invoke(reader: ResponseReader): Message {
        return reader.run {
          val `__typename` = readString(FIELDS[0])!!
          val asComment = readFragment<AsComment>(FIELDS[1]) { reader ->
            AsComment(reader)
          }
          val asChatMessage = readFragment<AsChatMessage>(FIELDS[2]) { reader ->
            AsChatMessage(reader)
          }
          Message(
            `__typename` = `__typename`,
            asComment = asComment,
            asChatMessage = asChatMessage
          )
        }
      }
    }
  }

  /**
   * Comment branch that keeps the message's __typename and the full CommentFragment selection
   * parsed from the same JSON object.
   */
  data class AsComment(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) gets the same reader, not a nested one, because the fragment's fields
       * sit directly on the message object.
       */
      operator fun invoke(reader: ResponseReader): AsComment {
        return reader.run {
          val `__typename` = readString(FIELDS[0])!!
          val fragments = Fragments(reader)
          AsComment(
            `__typename` = `__typename`,
            fragments = fragments
          )
        }
      }
    }

    /**
     * Wraps the parsed CommentFragment; readFragment is forced non-null with !!, so parsing fails
     * if the fragment cannot be read.
     */
    data class Fragments(val commentFragment: CommentFragment) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(commentFragment.marshaller())
      }

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return reader.run {
            val commentFragment = readFragment<CommentFragment>(FIELDS[0]) { reader ->
              CommentFragment(reader)
            }!!
            Fragments(
              commentFragment = commentFragment
            )
          }
        }
      }
    }
  }

  /**
   * Chat-message branch, built the same way as AsComment but holding ChatMessageFragment.
   */
  data class AsChatMessage(
    val `__typename`: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], `__typename`)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsChatMessage {
        return reader.run {
          val `__typename` = readString(FIELDS[0])!!
          val fragments = Fragments(reader)
          AsChatMessage(
            `__typename` = `__typename`,
            fragments = fragments
          )
        }
      }
    }

    data class Fragments(val chatMessageFragment: ChatMessageFragment) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(chatMessageFragment.marshaller())
      }

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return reader.run {
            // ChatMessageFragment is built through its map function, whereas CommentFragment is
            // built through invoke.
            val chatMessageFragment = readFragment<ChatMessageFragment>(FIELDS[0]) { reader ->
              ChatMessageFragment.map(reader)
            }!!
            Fragments(
              chatMessageFragment = chatMessageFragment
            )
          }
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(); this class only passes it through.
     */
    val OPERATION_ID: String = "3d9faa1a26b0735062dae55d090af129d18dde8db99594dd6b6aee73782c9204"

    /**
     * ${'$'} puts a literal dollar sign into the raw string so $objectId and the other variables
     * are not read as Kotlin templates. The document carries every fragment reached from the
     * selection: CommentFragment pulls in UserFragment and ChildCommentListFragment, and through
     * them UserLocationFragment, CountryFragment, ChildCommentFragment and CommentListPageInfo,
     * while ChatMessageFragment adds ParentChatMessageFragment. Minify runs once, when the
     * companion object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
mutation EditComment(${'$'}objectId: ID!, ${'$'}objectClass: ObjectClass!, ${'$'}commentId: ID!, ${'$'}text: String!) {
  messageMutations {
    __typename
    editText(input: {message: {objectClass: ${'$'}objectClass, objectId: ${'$'}objectId, id: ${'$'}commentId}, text: ${'$'}text}) {
      __typename
      message {
        __typename
        ... on Comment {
          ...CommentFragment
        }
        ... on ChatMessage {
          ...ChatMessageFragment
        }
      }
    }
  }
}
fragment CommentFragment on Comment {
  __typename
  id
  objectId
  objectClass
  ctime
  text
  likesCount
  parentObject {
    __typename
    ... on NewsMin {
      id
      title
    }
    ... on BlogPost {
      id
      title
      description: generatedDescription
    }
    ... on ChatroomMin {
      title
    }
  }
  user {
    __typename
    ...UserFragment
  }
  userReaction
  isEdited
  isDeleted
  threadCommentsCount
  threadId
  parentComment {
    __typename
    id
  }
  childThread(limit: 1, sort: BEST) {
    __typename
    ...ChildCommentListFragment
  }
}
fragment UserFragment on User {
  __typename
  id
  name
  avatar {
    __typename
    main
  }
  roles {
    __typename
    ID
  }
  daysRegistered
  banned {
    __typename
    type
    value {
      __typename
      ... on TemporaryUserBan {
        until
      }
      ... on PermanentUserBan {
        type
      }
    }
  }
  bio
  rating {
    __typename
    rating
    position
  }
  location {
    __typename
    ... UserLocationFragment
  }
}
fragment UserLocationFragment on UserLocation {
  __typename
  country {
    __typename
    ... CountryFragment
  }
  city
}
fragment CountryFragment on statCountry {
  __typename
  name
  code
  iso2
  actual
  picture(productType: TRIBUNA, format: PNG) {
    __typename
    main
    metaInfo {
      __typename
      width
      height
      size
    }
  }
}
fragment ChildCommentListFragment on CommentList {
  __typename
  list {
    __typename
    ...ChildCommentFragment
  }
  pageInfo {
    __typename
    ...CommentListPageInfo
  }
}
fragment ChildCommentFragment on Comment {
  __typename
  id
  objectId
  objectClass
  ctime
  text
  likesCount
  user {
    __typename
    ...UserFragment
  }
  parentComment {
    __typename
    id
  }
  threadId
  userReaction
  isEdited
  isDeleted
}
fragment CommentListPageInfo on PaginationByCursor {
  __typename
  endCursor
  hasNextPage
}
fragment ChatMessageFragment on ChatMessage {
  __typename
  id
  chatId
  ctime
  text
  likesCount
  userReaction
  room {
    __typename
    title
  }
  user {
    __typename
    ...UserFragment
  }
  parentMessage {
    __typename
    ...ParentChatMessageFragment
  }
  isEdited
  isDeleted
}
fragment ParentChatMessageFragment on ChatMessage {
  __typename
  id
  chatId
  ctime
  text
  user {
    __typename
    ...UserFragment
  }
  isEdited
  isDeleted
}
	""".trimIndent())

    /**
     * The name "EditComment" matches the operation name declared at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EditComment"
    }
  }
}
