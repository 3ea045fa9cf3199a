/*
 * Describes a GraphQL mutation that deletes one chat message and turns the server's reply into
 * typed objects. The message is identified by an object class, an object id and a message id. A
 * caller builds an instance, and the network layer asks it for variables, the query document and a
 * request body. The reply then comes back through responseFieldMapper into Data, which reads down
 * through MessageMutations, Delete and Message to the shared ChatMessageFragment. Each nested
 * class pairs a companion map, which reads fields by index from its RESPONSE_FIELDS, with a
 * marshaller that writes the same fields back in the same order.
 */
package app.comments

import app.community.ChatThreadType
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.community.RpcStatusCode
import app.fragments.ChatMessageFragment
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
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor arguments are the only state, and equals, hashCode and toString are all
 * built from them, so two instances with equal arguments compare equal and hash alike.
 */
class DeleteChatMessageMutation(val objectClass: FeedItemType2, val objectId: String, val id: String): Mutation<DeleteChatMessageMutation.Data, DeleteChatMessageMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object, which captures the
   * enclosing instance; it is built once per instance and handed out unchanged by variables().
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // objectClass is sent as its enum rawValue string, while both ids go through the ID custom
    // scalar, so the ScalarTypeAdapters given to composeRequestBody decide how they are encoded.
    override fun marshaller() = InputFieldMarshaller {
      it.writeString("objectClass", objectClass.rawValue)
      it.writeCustom("objectId", CustomScalarType.ID, objectId)
      it.writeCustom("id", CustomScalarType.ID, id)
    }

    // Unlike the marshaller, this map stores the objectClass enum value itself rather than its
    // rawValue; the keys match the variableName entries in MessageMutations' delete arguments.
    override fun valueMap() = mutableMapOf<String, Any?>().also { map ->
      map["objectClass"] = objectClass
      map["objectId"] = objectId
      map["id"] = id
    }
  }

  /**
   * Entry point for parsing: SimpleOperationResponseParser passes the reader for the response's
   * data object here, and Data.map builds the whole tree from it.
   */
  override fun responseFieldMapper()= object:ResponseFieldMapper<Data>{
    override fun map(responseReader: ResponseReader)= Data.map(responseReader)
  }

  override fun queryDocument()= QUERY_DOCUMENT

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that both byte-based overloads end in the
   * BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body sends the full query document and does not request automatic persisted
   * queries (autoPersistQueries false, withQueryDocument true).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returned as a fixed string; nothing in this class computes it from QUERY_DOCUMENT.
   */
  override fun operationId()= "2f636f9ebe6a35358ae990cd7c569959353297d0a356866a0e826d4c15810bbf"

  /**
   * Compares the three constructor arguments in turn and stops at the first difference; variables
   * is not compared, since it is derived from those arguments.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (!(other is DeleteChatMessageMutation)) {
      return false
    }
    if (objectClass != other.objectClass) {
      return false
    }
    if (objectId != other.objectId) {
      return false
    }
    if (id != other.id) {
      return false
    }
    return true
  }

  /**
   * Standard 31-multiplier fold over the three fields. If the hashes of objectClass, objectId and
   * id were 1, 2 and 3, the steps give 1, then 1*31+2=33, then 33*31+3=1026.
   */
  override fun hashCode(): Int {
    var result = objectClass.hashCode()
    result = result * 31 + objectId.hashCode()
    result = result * 31 + id.hashCode()
    return result
  }

  /**
   * Data serves as its own wrapped type, so the value passes through untouched.
   */
  override fun wrapData(data: Data?)= data

  override fun toString()= "DeleteChatMessageMutation(objectClass=$objectClass, objectId=$objectId, id=$id)"

  /**
   * Root of the response tree. messageMutations is required, so a reply without it fails inside
   * map rather than yielding a Data with a missing branch.
   */
  class Data(val messageMutations: MessageMutations) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], messageMutations.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (!(other is Data)) {
        return false
      }
      val that = other as Data?
      if (this.messageMutations != that?.messageMutations) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return messageMutations.hashCode()
    }

    override fun toString()= "Data(messageMutations=$messageMutations)"

    companion object {
      fun map(reader: ResponseReader): Data {
        // The !! turns a null messageMutations object into a NullPointerException during parsing.
        return Data(messageMutations = reader.readObject(RESPONSE_FIELDS[0]) { reader -> MessageMutations.map(reader) }!!)
      }

      /**
       * A single non-optional entry (fourth argument false); index 0 is shared by map and
       * marshaller.
       */
      val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
        ResponseField. forObject("messageMutations", "messageMutations", null, false, null)
      )
    }
  }

  /**
   * Namespace object in the reply; both __typename and delete are required and are read with !!.
   */
  class MessageMutations(val __typename: String, val delete: Delete) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], delete.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (!(other is MessageMutations)) {
        return false
      }
      val that = other as MessageMutations?
      if (this.__typename != that?.__typename) {
        return false
      }
      if (this.delete != that.delete) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + delete.hashCode()
      return result
    }

    override fun toString()= "MessageMutations(__typename=$__typename, delete=$delete)"

    companion object {
      fun map(reader: ResponseReader): MessageMutations {
        return MessageMutations(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          delete = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Delete.map(reader) }!!
        )
      }

      /**
       * The delete arguments mirror the input object in QUERY_DOCUMENT. Each entry of kind
       * Variable names an operation variable, so the runtime fills in its value from this
       * operation's variables instead of a literal.
       */
      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
        ResponseField. forString("__typename", "__typename", null, false, null),
        ResponseField. forObject("delete", "delete", mapOf(
          "input" to mapOf("objectClass" to mapOf("kind" to "Variable", "variableName" to "objectClass"),
              "objectId" to mapOf("kind" to "Variable", "variableName" to "objectId"),
              "id" to mapOf("kind" to "Variable", "variableName" to "id"))
          
      ), false, null)
      )
    }
  }

  /**
   * Result of the delete call. __typename and status are always present, while error, messageType
   * and message may each be null, as the true optional flags in RESPONSE_FIELDS allow.
   */
  class Delete(val __typename: String, val status: RpcStatusCode, val error: String?, val messageType: ChatThreadType?,
      val message: Message?) {
    /**
     * Enums are written back as their rawValue strings. A null optional field is written as null,
     * and a null message passes a null marshaller instead of a nested object.
     */
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], status.rawValue)
      it.writeString(RESPONSE_FIELDS[2], error)
      it.writeString(RESPONSE_FIELDS[3], messageType?.rawValue)
      it.writeObject(RESPONSE_FIELDS[4], message?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (!(other is Delete)) {
        return false
      }
      val that = other as Delete?
      if (this.__typename != that?.__typename) {
        return false
      }
      if (this.status != that.status) {
        return false
      }
      if (this.error != that.error) {
        return false
      }
      if (this.messageType != that.messageType) {
        return false
      }
      if (this.message != that.message) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + status.hashCode()
      // A null field adds 0, so a Delete with no error hashes the same as one whose error string
      // happens to hash to 0.
      result = result * 31 + (if (error != null) error.hashCode() else 0)
      result = result * 31 + (if (messageType != null) messageType.hashCode() else 0)
      result = result * 31 + (if (message != null) message.hashCode() else 0)
      return result
    }

    override fun toString()= "Delete(__typename=$__typename, status=$status, error=$error, messageType=$messageType, message=$message)"

    companion object {
      /**
       * Reads the five fields by index. status must be present and goes through
       * RpcStatusCode.fromRawValue. messageType is converted only when its string is non-null, so
       * an absent value stays null and never reaches fromRawValue.
       */
      fun map(reader: ResponseReader): Delete {
        return Delete(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = RpcStatusCode.fromRawValue(reader.readString(RESPONSE_FIELDS[1])!!),
          error = reader.readString(RESPONSE_FIELDS[2]),
          messageType = reader.readString(RESPONSE_FIELDS[3])?.let{ ChatThreadType.fromRawValue(it) },
          message = reader.readObject(RESPONSE_FIELDS[4]) { reader -> Message.map(reader) }
        )
      }

      private val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
        ResponseField. forString("__typename", "__typename", null, false, null),
        ResponseField. forEnum("status", "status", null, false, null),
        ResponseField. forString("error", "error", null, true, null),
        ResponseField. forEnum("messageType", "messageType", null, true, null),
        ResponseField. forObject("message", "message", null, true, null)
      )
    }
  }

  /**
   * Wrapper for the affected message. asChatMessage is filled only when the reported type is
   * ChatMessage, and stays null for any other type.
   */
  class Message(val __typename: String, val asChatMessage: AsChatMessage?) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // When asChatMessage is null, a null marshaller is passed and only __typename is written.
      it.writeFragment(asChatMessage?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (!(other is Message)) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (asChatMessage != other.asChatMessage) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + (asChatMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString()= "Message(__typename=$__typename, asChatMessage=$asChatMessage)"

    companion object {
      fun map(reader: ResponseReader): Message {
        // readFragment checks the ChatMessage type condition on RESPONSE_FIELDS[1] against the
        // __typename just read; for other types the block does not run and asChatMessage is null.
        return Message(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            asChatMessage = reader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsChatMessage.map(reader) })
      }

      val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
        ResponseField. forString("__typename", "__typename", null, false, null),
        ResponseField. forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChatMessage"))))
      )
    }
  }

  /**
   * Type-specific view of Message. Its actual message fields live in the ChatMessageFragment held
   * by fragments.
   */
  class AsChatMessage(val __typename: String, val fragments: Fragments) {
    fun marshaller() = ResponseFieldMarshaller { writer ->  
      writer.writeString(RESPONSE_FIELDS[0], __typename) 
      // Fragment fields are written into the same writer, not as a nested object, which matches
      // map reading them from the same reader.
      fragments.marshaller().marshal(writer) 
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (!(other is AsChatMessage)) {
        return false
      }
      val that = other as AsChatMessage?
      if (this.__typename != that?.__typename) {
        return false
      }
      if (this.fragments != that.fragments) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString()= "AsChatMessage(__typename=$__typename, fragments=$fragments)"

    class Fragments(val chatMessageFragment: ChatMessageFragment) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(chatMessageFragment.marshaller())
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (!(other is Fragments)) {
          return false
        }
        val that = other as Fragments?
        if (this.chatMessageFragment != that?.chatMessageFragment) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        return chatMessageFragment.hashCode()
      }

      override fun toString()= "Fragments(chatMessageFragment=$chatMessageFragment)"

      companion object {
        fun map(reader: ResponseReader): Fragments {
          // The fragment field carries no condition, so it is always read; the !! makes a missing
          // fragment fail parsing.
          return Fragments(chatMessageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> ChatMessageFragment.map(reader) }!!)
        }

        val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
          ResponseField. forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      /**
       * Passes the same reader on to Fragments.map, because the fragment's fields sit at the same
       * level as __typename in the response.
       */
      fun map(reader: ResponseReader): AsChatMessage {
        return AsChatMessage(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.map(reader))
      }

      val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
        ResponseField. forString("__typename", "__typename", null, false, null),
        ResponseField. forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * The raw string uses ${'$'} to emit literal dollar signs for GraphQL variables, and
     * trimMargin strips the | margins before minify compacts the whitespace. Every fragment
     * reachable from ChatMessageFragment is defined here as well, because the document is sent as
     * one self-contained text.
     */
    val QUERY_DOCUMENT= QueryDocumentMinifier.minify("""
        |mutation DeleteChatMessage(${'$'}objectClass: ObjectClass!, ${'$'}objectId: ID!, ${'$'}id: ID!) {
        |  messageMutations {
        |    __typename
        |    delete(input: {objectClass: ${'$'}objectClass, objectId: ${'$'}objectId, id: ${'$'}id}) {
        |      __typename
        |      status
        |      error
        |      messageType
        |      message {
        |        __typename
        |        ... on ChatMessage {
        |          ...ChatMessageFragment
        |        }
        |      }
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
    /**
     * Must equal the operation name declared in QUERY_DOCUMENT; name() returns this single shared
     * object.
     */
    val OPERATION_NAME= object:OperationName {
      override fun name()="DeleteChatMessage"
    }
  }
}
