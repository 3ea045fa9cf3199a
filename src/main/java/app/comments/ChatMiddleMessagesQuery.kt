/*
 * Fetches a window of chat messages around one message: up to afterCount and beforeCount
 * neighbours of messageId in the chat chatId of kind objectClass. The variables object serialises
 * the five constructor values. composeRequestBody then pairs them with the minified
 * QUERY_DOCUMENT. On the way back, SimpleOperationResponseParser calls responseFieldMapper, so
 * reading runs Data.map, then ChatMessagesMiddle.map, then MessageItem.map for each list entry,
 * and finally ChatMessageFragment.map. The marshaller() methods walk the same tree in reverse to
 * write a Data value back out field by field.
 */
package app.comments

import app.fragments.ChatMessageFragment
import app.community.ChatKind
import app.community.CustomScalarType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Nothing here checks the ranges of afterCount or beforeCount; both counts are sent exactly as
 * given, along with the ids and the kind.
 */
class ChatMiddleMessagesQuery(
	val chatId: String,
	val messageId: String,
	val afterCount: Int,
	val beforeCount: Int,
	val objectClass: ChatKind
) : com.apollographql.apollo.api.Query<ChatMiddleMessagesQuery.Data, ChatMiddleMessagesQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
	@Transient
	private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
		override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
			override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
				// Both ids go through the ID custom scalar, so the ScalarTypeAdapters passed to
				// composeRequestBody decide how they are encoded.
				writer.writeCustom("chatId", CustomScalarType.ID, chatId)
				writer.writeCustom("messageId", CustomScalarType.ID, messageId)
				writer.writeInt("afterCount", afterCount)
				writer.writeInt("beforeCount", beforeCount)
				// The enum is sent as its rawValue string to fill the ChatObjectClass! variable
				// declared in the query text.
				writer.writeString("objectClass", objectClass.rawValue)
			}
		}

		// A LinkedHashMap keeps the keys in declaration order; unlike marshal, objectClass is
		// stored here as the enum value itself, not its rawValue.
		override fun valueMap(): Map<String, Any?> {
			val valueMap: MutableMap<String, Any?> = LinkedHashMap()
			valueMap["chatId"] = chatId
			valueMap["messageId"] = messageId
			valueMap["afterCount"] = afterCount
			valueMap["beforeCount"] = beforeCount
			valueMap["objectClass"] = objectClass
			return valueMap
		}
	}

	override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
		override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
			return Data.map(responseReader)
		}
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	/**
	 * Every parse overload ends here: bytes are wrapped in a Buffer, and a missing adapter set
	 * falls back to ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Passing false and true means no auto-persist and the full query text included in the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersist: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
	): okio.ByteString {
		return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
	}

	override fun variables(): com.apollographql.apollo.api.Operation.Variables {
		return variables
	}

	override fun name(): com.apollographql.apollo.api.OperationName {
		return OPERATION_NAME
	}

	/**
	 * Returned as a constant, so editing QUERY_DOCUMENT does not change this value.
	 */
	override fun operationId(): String {
		return "f03c7dab60b7ca5ec5178aa796c3eeee276c3d421815197d6583253542e972f2"
	}

	/**
	 * Equality covers all five constructor values, so two queries for the same chat, middle
	 * message, counts and kind compare equal.
	 */
	override fun equals(o: Any?): Boolean {
		if (this === o) return true
		if(o !is ChatMiddleMessagesQuery) return false
		if (chatId != o.chatId) return false
		if (messageId != o.messageId) return false
		if (afterCount != o.afterCount) return false
		if (beforeCount != o.beforeCount) return false
		return objectClass == o.objectClass
	}

	/**
	 * Uses the same fields as equals, folded with 31 in wrapping Int arithmetic; e.g. afterCount
	 * 10 and beforeCount 5 add 31*(31*h+10)+5, where h is the running hash after messageId.
	 */
	override fun hashCode(): Int {
		var result = chatId.hashCode()
		result = 31 * result + messageId.hashCode()
		result = 31 * result + afterCount
		result = 31 * result + beforeCount
		result = 31 * result + objectClass.hashCode()
		return result
	}

	/**
	 * Data is both the parsed and the wrapped type, so the value passes through unchanged, null
	 * included.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	override fun toString(): String {
		return "ChatMiddleMessagesQuery(" +
				"chatId=$chatId, " +
				"messageId=$messageId, " +
				"afterCount=$afterCount, " +
				"beforeCount=$beforeCount, " +
				"objectClass=$objectClass" +
				")"
	}

	data class Data(val chatMessagesMiddle: ChatMessagesMiddle) : com.apollographql.apollo.api.Operation.Data
	{
		override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
			override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
				writer.writeObject(
					RESPONSE_FIELDS[0],
					chatMessagesMiddle.marshaller()
				)
			}
		}

		companion object {
			/**
			 * The server arguments objectId and middleId take their values from the chatId and
			 * messageId variables; the names differ from the Kotlin properties. The false flag
			 * marks the field as non-optional.
			 */
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
				com.apollographql.apollo.api.ResponseField.forObject(
					"chatMessagesMiddle",
					"chatMessagesMiddle",
					mapOf(
						"objectId" to mapOf("kind" to "Variable", "variableName" to "chatId"),
						"middleId" to mapOf("kind" to "Variable", "variableName" to "messageId"),
						"afterCount" to mapOf("kind" to "Variable", "variableName" to "afterCount"),
						"beforeCount" to mapOf("kind" to "Variable", "variableName" to "beforeCount"),
						"objectClass" to mapOf("kind" to "Variable", "variableName" to "objectClass")
					),
					false,
					null
				)
			)

			fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
				// The !! throws if the reader yields null for chatMessagesMiddle, so a response
				// without this object fails here.
				return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader: com.apollographql.apollo.api.internal.ResponseReader -> ChatMessagesMiddle.map(reader) }!!)
			}
		}
	}

	/**
	 * Both the list and each of its entries may be null, and the reading and writing code below
	 * keep both cases.
	 */
	data class ChatMessagesMiddle(
		val __typename: String,
		val list: List<MessageItem?>?
	) {
		fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
			return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					// A null list writes no entries, and a null entry is written as a null object
					// because value?.marshaller() yields null.
					writer.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter ->
						value?.forEach { value: MessageItem? ->
							listItemWriter.writeObject(
								value?.marshaller()
							)
						}
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
				com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
				com.apollographql.apollo.api.ResponseField.forList("list", "list", null, true, null)
			)

			fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): ChatMessagesMiddle {
				// __typename must be present (!!), but the list is read as nullable and stays null
				// when the field is null.
				return ChatMessagesMiddle(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readList(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject { reader -> MessageItem.map(reader) } }
				)
			}
		}
	}

	data class MessageItem(
		val __typename: String,
		val fragments: Fragments
	)
	{
		fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
			override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The fragment writes its fields into the same writer, so they sit beside
				// __typename in one object rather than under a nested key.
				fragments.marshaller().marshal(writer)
			}
		}

		// Printed under the schema's type name
		override fun toString(): String {
			return "List(__typename=$__typename, fragments=$fragments)"
		}

		/**
		 * Holds the ChatMessageFragment data that the query spreads into each list entry with
		 * ...ChatMessageFragment.
		 */
		data class Fragments(val chatMessageFragment: ChatMessageFragment) {
			fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeFragment(chatMessageFragment.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
					com.apollographql.apollo.api.ResponseField.forFragment(
						"__typename",
						"__typename",
						null
					)
				)

				fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
					// The !! throws if readFragment returns null, so every entry must carry the
					// fragment's fields.
					return Fragments(chatMessageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
						ChatMessageFragment.map(reader)
					}!!)
				}
			}
		}
		companion object {
			private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
				com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
				com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): MessageItem {
				// The same reader is handed to Fragments.map, so the fragment is read from the
				// entry object that also supplied __typename.
				return MessageItem(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.map(reader))
			}
		}
	}

companion object {
    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template.
     * The text holds the query plus every fragment it spreads, nested ones included, and minify
     * shrinks it once when the companion object is initialised.
     */
    private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query ChatMiddleMessages(${'$'}chatId: ID!, ${'$'}messageId: ID!, ${'$'}afterCount: Int!, ${'$'}beforeCount: Int!, ${'$'}objectClass: ChatObjectClass!) {\n  chatMessagesMiddle(objectId: ${'$'}chatId, middleId: ${'$'}messageId, afterCount: ${'$'}afterCount, beforeCount: ${'$'}beforeCount, objectClass: ${'$'}objectClass) {\n    __typename\n    list {\n      __typename\n      ...ChatMessageFragment\n    }\n  }\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  likesCount\n  userReaction\n  room {\n    __typename\n    title\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentMessage {\n    __typename\n    ...ParentChatMessageFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment ParentChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  user {\n    __typename\n    ...UserFragment\n  }\n  isEdited\n  isDeleted\n}")
    private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
        override fun name(): String {
            // Must match the operation name written in QUERY_DOCUMENT.
            return "ChatMiddleMessages"
        }
    }
}
}
