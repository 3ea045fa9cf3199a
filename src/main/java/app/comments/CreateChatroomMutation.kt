/*
 * Builds and reads the GraphQL mutation that creates a public chatroom with a given title, wrapped
 * as an Apollo operation. The mutation instance holds the title, exposes it through variables, and
 * supplies the query document with all of its fragment definitions to OperationRequestBodyComposer
 * when a request body is built. On the way back, parse hands the JSON to
 * SimpleOperationResponseParser, which calls responseFieldMapper; the mappers then walk
 * chatroomMutations, createChat and chatroom in turn, and ChatroomFragment reads the chatroom's
 * own fields. Each class's marshaller writes its fields in the same order as its FIELDS array, so
 * readers and writers use matching indices.
 */
package app.comments

import java.util.LinkedHashMap
import app.fragments.ChatroomFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The title is the only input, and as a data class two mutations with the same title compare
 * equal; for example CreateChatroomMutation("News") sends {"title": "News"} as its variables.
 */
data class CreateChatroomMutation(val title: String) : com.apollographql.apollo.api.Mutation<CreateChatroomMutation.Data, CreateChatroomMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
  companion object {
    val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
      override fun name(): String {
        return "CreateChatroom"
      }
    }

    /**
     * Minified once when the companion loads. trimMargin strips the leading "|" from each line,
     * and ${"$"} and ${'$'} both insert a literal dollar sign, so $title reaches the server as a
     * GraphQL variable rather than being treated as a Kotlin template. Every fragment that is
     * spread, directly or through nesting, is defined here, because the server resolves spreads by
     * name within this one document.
     */
    val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("""
    |mutation CreateChatroom(${"$"}title: String!) {
    |  chatroomMutations {
    |    __typename
    |    createChat(input: {title: ${'$'}title, type: PUBLIC}) {
    |      __typename
    |      chatroom {
    |        __typename
    |        ...ChatroomFragment
    |      }
    |    }
    |  }
    |}
    |fragment ChatroomFragment on Chatroom {
    |  __typename
    |  id
    |  title
    |  pin
    |  messages(limit: 1) {
    |    __typename
    |    list {
    |      __typename
    |      ...ChatMessageFragment
    |    }
    |  }
    |}
    |fragment ChatMessageFragment on ChatMessage {
    |  __typename
    |  id
    |  chatId
    |  ctime
    |  text
    |  likesCount
    |  userReaction
    |  room {
    |    __typename
    |    title
    |  }
    |  user {
    |    __typename
    |    ...UserFragment
    |  }
    |  parentMessage {
    |    __typename
    |    ...ParentChatMessageFragment
    |  }
    |  isEdited
    |  isDeleted
    |}
    |fragment UserFragment on User {
    |  __typename
    |  id
    |  name
    |  avatar {
    |    __typename
    |    main
    |  }
    |  roles {
    |    __typename
    |    ID
    |  }
    |  daysRegistered
    |  banned {
    |    __typename
    |    type
    |    value {
    |      __typename
    |      ... on TemporaryUserBan {
    |        until
    |      }
    |      ... on PermanentUserBan {
    |        type
    |      }
    |    }
    |  }
    |  bio
    |  rating {
    |    __typename
    |    rating
    |    position
    |  }
    |  location {
    |    __typename
    |    ... UserLocationFragment
    |  }
    |}
    |fragment UserLocationFragment on UserLocation {
    |  __typename
    |  country {
    |    __typename
    |    ... CountryFragment
    |  }
    |  city
    |}
    |fragment CountryFragment on statCountry {
    |  __typename
    |  name
    |  code
    |  iso2
    |  actual
    |  picture(productType: TRIBUNA, format: PNG) {
    |    __typename
    |    main
    |    metaInfo {
    |      __typename
    |      width
    |      height
    |      size
    |    }
    |  }
    |}
    |fragment ParentChatMessageFragment on ChatMessage {
    |  __typename
    |  id
    |  chatId
    |  ctime
    |  text
    |  user {
    |    __typename
    |    ...UserFragment
    |  }
    |  isEdited
    |  isDeleted
    |}
    """.trimMargin())
  }

  /**
   * A fixed string that does not depend on the title, so every instance reports the same
   * identifier.
   */
  override fun operationId(): String {
    return "5dca7d2c2bc2f69e6be0ce2755edf383cfbad94116969068ab14dbeb84f93937"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): com.apollographql.apollo.api.OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is used as both the raw and the wrapped type, so the parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  // Created once per mutation instance and handed out on every call
  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    // The "title" key must match both $title in QUERY_DOCUMENT and the "variableName" entry in
    // ChatroomMutations' FIELDS, or the server would see an unbound variable.
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
          writer.writeString("title", title)
        }
      }
    }

    // There is a single entry, and LinkedHashMap keeps it in insertion order, so for "News" the
    // map is exactly {title=News}.
    override fun valueMap(): Map<String, Any> {
      val result = LinkedHashMap<String, Any>()
      result["title"] = title
      return result
    }
  }

  override fun variables(): com.apollographql.apollo.api.Operation.Variables {
    return variables
  }

  /**
   * Delegates to Data.DataMapper, which is the entry point of the whole mapping chain.
   */
  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.DataMapper.map(responseReader)
    }
  }

  /**
   * Both ByteString overloads wrap their bytes in an okio Buffer and end up here, so all parsing
   * goes through the same parser. The overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This passes autoPersistQueries = false and withQueryDocument = true, so the default body
   * always carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose the persisted-query and document flags themselves instead of using the
   * defaults above.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The forObject entry in FIELDS marks chatroomMutations as optional (true), so a null value in
   * the response yields Data(null) instead of an error. The marshaller then writes a null object
   * in that case.
   */
  data class Data(val chatroomMutations: ChatroomMutations?) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeObject(fields[0], chatroomMutations?.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
              com.apollographql.apollo.api.ResponseField.forObject("chatroomMutations", "chatroomMutations", null, true, null)
      )

      /**
       * Returns the shared array; index 0 is used by both DataMapper and marshaller.
       */
      val fields: Array<com.apollographql.apollo.api.ResponseField>
        get() = Companion.FIELDS
    }

    object DataMapper {
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        // The callback is invoked only when the field holds an object. Otherwise readObject
        // returns null and the nullable chatroomMutations stays null.
        val chatroomMutations = reader.readObject<ChatroomMutations>(fields[0], object : Function1<com.apollographql.apollo.api.internal.ResponseReader, ChatroomMutations> {
          override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): CreateChatroomMutation.ChatroomMutations = ChatroomMutations.ChatroomMutationsMapper.map(reader)
        })
        return Data(chatroomMutations)
      }
    }
  }

  /**
   * Unlike its parent, createChat is non-null here, so a response that reaches this level must
   * contain it.
   */
  data class ChatroomMutations(val __typename: String, val createChat: CreateChat) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], createChat.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map mirrors the createChat call in the document: "title" is a Variable
       * reference resolved by name, and "type" is the literal PUBLIC, so this mutation can only
       * create public chats.
       */
      private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
              com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
              com.apollographql.apollo.api.ResponseField.forObject("createChat", "createChat",
                      mapOf(
                              "input" to
                                      mapOf(
                                              "title" to
                                                      mapOf(
                                                              "kind" to "Variable",
                                                              "variableName" to "title"),
                                              "type" to "PUBLIC")), false, null)
      )

      val fields: Array<com.apollographql.apollo.api.ResponseField>
        get() = Companion.FIELDS
    }

    object ChatroomMutationsMapper {
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ChatroomMutations {
        // A missing __typename makes the !! throw a NullPointerException, which aborts parsing of
        // the whole response.
        val typename = reader.readString(fields[0])!!
        val createChat = reader.readObject<CreateChat>(fields[1], object : Function1<com.apollographql.apollo.api.internal.ResponseReader, CreateChat> {
          override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): CreateChatroomMutation.CreateChat = CreateChat.CreateChatMapper.map(reader)
        })!!
        return ChatroomMutations(typename, createChat)
      }
    }
  }

  /**
   * The chatroom is optional (true in FIELDS), so a successful createChat can still come back
   * without a room, and callers must handle that null.
   */
  data class CreateChat(val __typename: String, val chatroom: Chatroom?) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], chatroom?.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
              com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
              com.apollographql.apollo.api.ResponseField.forObject("chatroom", "chatroom", null, true, null)
      )

      val fields: Array<com.apollographql.apollo.api.ResponseField>
        get() = Companion.FIELDS
    }

    object CreateChatMapper {
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): CreateChat {
        val typename = reader.readString(fields[0])!!
        val chatroom = reader.readObject<Chatroom>(fields[1], object : Function1<com.apollographql.apollo.api.internal.ResponseReader, Chatroom> {
          override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): CreateChatroomMutation.Chatroom = Chatroom.ChatroomMapper.map(reader)
        })
        return CreateChat(typename, chatroom)
      }
    }
  }

  /**
   * The typed fields live inside fragments. The marshaller writes __typename and then lets
   * Fragments write into the same writer, so the fragment's fields land flat in the chatroom
   * object instead of under a nested key.
   */
  data class Chatroom(val __typename: String, val fragments: Fragments) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(fields[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
              com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
              com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
      )

      val fields: Array<com.apollographql.apollo.api.ResponseField>
        get() = Companion.FIELDS
    }

    /**
     * Holds the ChatroomFragment read from the same JSON object as the chatroom; that fragment
     * carries id, title, pin and at most one message, as limited by messages(limit: 1).
     */
    data class Fragments(val chatroomFragment: ChatroomFragment) {
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
            // writeFragment passes the writer to ChatroomFragment's marshaller, which adds its own
            // fields alongside the chatroom's __typename.
            writer.writeFragment(chatroomFragment.marshaller())
          }
        }
      }

      companion object {
        private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
        )

        val fields: Array<com.apollographql.apollo.api.ResponseField>
          get() = Companion.FIELDS
      }

      object FragmentsMapper {
        fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
          // readFragment uses the forFragment entry keyed on __typename. The !! means a chatroom
          // whose fragment cannot be read fails the parse rather than producing a partial
          // Chatroom.
          val chatroomFragment = reader.readFragment<ChatroomFragment>(fields[0], object : Function1<com.apollographql.apollo.api.internal.ResponseReader, ChatroomFragment> {
            override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ChatroomFragment = ChatroomFragment.invoke(reader)
          })!!
          return Fragments(chatroomFragment)
        }
      }
    }

    /**
     * The typename and the fragment both come from the same reader positioned on the chatroom
     * object. FragmentsMapper is called directly, not via readObject, because the fragment is not
     * a nested field.
     */
    object ChatroomMapper {
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Chatroom {
        val typename = reader.readString(fields[0])!!
        val fragments = Fragments.FragmentsMapper.map(reader)
        return Chatroom(typename, fragments)
      }
    }
  }
}
