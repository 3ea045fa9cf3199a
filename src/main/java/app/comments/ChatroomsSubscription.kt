/*
 * Declares a GraphQL subscription for the Apollo client that listens for chat events with msgType
 * CHAT_MESSAGE and turns each pushed payload into a typed tree: Data holds a Chat, the Chat may
 * hold a Room, and the Room holds a ChatroomFragment. Incoming bytes go through the parse
 * overloads to SimpleOperationResponseParser, which calls the mapper from responseFieldMapper.
 * That mapper calls Data.parse, which descends through the nested parse functions, each reading
 * the fields declared in its companion's fields array. The marshaller methods walk the same tree
 * back out to a writer. The query text is minified once in the companion init and shared by every
 * instance, and the operation takes no variables.
 */
package app.comments

import app.fragments.ChatroomFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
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
 * Data serves as both the raw and the wrapped result type, so the operation needs no separate
 * unwrapping model.
 */
class ChatroomsSubscription : Subscription<ChatroomsSubscription.Data, ChatroomsSubscription.Data, Operation.Variables> {
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		// ResponseMapper holds no state, so handing out a new one per call is harmless.
		return ResponseMapper()
	}

	override fun queryDocument(): String {
		return queryDocument
	}

	/**
	 * All four parse overloads end here, and the library parser uses responseFieldMapper for the
	 * data part of the response.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The bytes are copied into a fresh okio Buffer so that the BufferedSource overload does the
	 * actual parsing.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT, so no custom scalar
	 * mapping is applied.
	 */
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
	}

	override fun variables(): Operation.Variables {
		// The msgType filter is written as a literal inside the query document, so there is
		// nothing to send as variables.
		return Operation.EMPTY_VARIABLES
	}

	override fun name(): OperationName {
		return ChatroomsSubscription.Companion.operationName
	}

	// Identifier of the persisted query
	override fun operationId(): String {
		return "a2746edfc4c470d73ba728e10781f15fff60e5a8a8ad51834ff19fde26cf2a18"
	}

	/**
	 * The data is returned unchanged because Data is also the wrapped type.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	class Room(
			val typename: String,
			val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(ChatroomsSubscription.Room.Companion.fields[0], typename)
				// The fragment's fields are written into the same writer as typename, so they sit
				// flat on the room object instead of under a nested key.
				fragments.marshaller().marshal(writer)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is ChatroomsSubscription.Room) {
				return false
			}
			val that = other
			return typename == that.typename && fragments == that.fragments
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			// The hash combines both fields in the usual way: typename hash h and fragments hash f
			// give h * 31 + f.
			result = result * 31 + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "Room(__typename=" + typename + ", fragments=" + fragments + ")"
		}

		companion object {
			private val fields: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun parse(reader: ResponseReader): ChatroomsSubscription.Room {
				// The !! makes parsing throw if the response omits the room's __typename.
				val __typename = reader.readString(fields[0])!!
				// ChatroomFragment is spread directly into room in the query, so its fields are
				// read from this same reader at the same object level.
				val fragments = ChatroomsSubscription.Room.Fragments.parse(reader)
				return ChatroomsSubscription.Room(__typename, fragments)
			}
		}

		class Fragments(
				val chatroomFragment: ChatroomFragment
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller.invoke { writer ->
					writer.writeFragment(chatroomFragment.marshaller())
				}
			}

			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is ChatroomsSubscription.Room.Fragments) {
					return false
				}
				val that = other
				return chatroomFragment == that.chatroomFragment
			}

			override fun hashCode(): Int {
				return chatroomFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(chatroomFragment=" + chatroomFragment + ")"
			}

			companion object {
				private val fields: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				fun parse(reader: ResponseReader): ChatroomsSubscription.Room.Fragments {
					// readFragment can return null, and the !! then throws, so every parsed
					// Fragments, and therefore every Room, carries a ChatroomFragment.
					val fragments = reader.readFragment<ChatroomFragment>(fields[0]) { reader ->
						ChatroomFragment.invoke(reader)
					}!!
					return ChatroomsSubscription.Room.Fragments(fragments)
				}
			}
		}
	}

	class Chat(
			val typename: String,
			val room: Room?
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeString(ChatroomsSubscription.Chat.Companion.fields[0], typename)
				// A missing room is written as an explicit null value under the room key.
				writer.writeObject(ChatroomsSubscription.Chat.Companion.fields[1], if (room != null) room.marshaller() else null)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is ChatroomsSubscription.Chat) {
				return false
			}
			val that = other
			return typename == that.typename && room == that.room
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			// A null room adds 0, so a chat with typename hash h and no room hashes to h * 31.
			result = result * 31 + if (room != null) room.hashCode() else 0
			return result
		}

		override fun toString(): String {
			return "Chat(__typename=" + typename + ", room=" + room + ")"
		}

		companion object {
			private val fields: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("room", "room", null, true, null)
			)

			fun parse(reader: ResponseReader): ChatroomsSubscription.Chat {
				val __typename = reader.readString(fields[0])!!
				// When the response has room as null, this stays null and Room.parse is not
				// called.
				val room = reader.readObject<ChatroomsSubscription.Room>(fields[1]) { reader ->
					ChatroomsSubscription.Room.parse(reader)
				}
				return ChatroomsSubscription.Chat(__typename, room)
			}
		}
	}

	class Data(
			val chat: Chat
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeObject(ChatroomsSubscription.Data.Companion.fields[0], chat.marshaller())
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is ChatroomsSubscription.Data) {
				return false
			}
			val that = other
			return chat == that.chat
		}

		override fun hashCode(): Int {
			return chat.hashCode()
		}

		override fun toString(): String {
			return "Data(chat=" + chat + ")"
		}

		companion object {
			private val fields: Array<ResponseField> = arrayOf(
					ResponseField.forObject("chat", "chat",
							mapOf("msgType" to listOf("CHAT_MESSAGE")), false, null)
			)

			fun parse(reader: ResponseReader): ChatroomsSubscription.Data {
				// chat is declared non-null in fields, and the !! turns a null chat into a thrown
				// exception instead of a Data with no chat.
				val chat = reader.readObject<ChatroomsSubscription.Chat>(fields[0]) { reader ->
					ChatroomsSubscription.Chat.parse(reader)
				}!!
				return ChatroomsSubscription.Data(chat)
			}
		}
	}

	class ResponseMapper : ResponseFieldMapper<ChatroomsSubscription.Data> {
		override fun map(reader: ResponseReader): ChatroomsSubscription.Data {
			// This is the entry point the response parser uses for the data object, and it only
			// delegates to Data.parse.
			return ChatroomsSubscription.Data.parse(reader)
		}
	}

	companion object {
		/**
		 * Assigned exactly once in the companion init below and returned by queryDocument().
		 */
		private val queryDocument: String

		/**
		 * The returned name matches the operation name declared at the top of the query text.
		 */
		private val operationName = object : OperationName {
			override fun name(): String {
				return "ChatroomsSubscription"
			}
		}

		init {
			// The text declares the subscription plus six fragments: ChatroomFragment,
			// ChatMessageFragment, UserFragment, UserLocationFragment, CountryFragment and
			// ParentChatMessageFragment. Each fragment that is spread must be defined here,
			// because the server receives this document as its only query text. ChatroomFragment
			// asks for messages with limit 1, so each event carries at most one message per room.
			// Any field added here also needs matching parsing in the fragment classes, or it will
			// be fetched but never read.
			queryDocument = QueryDocumentMinifier.minify("subscription ChatroomsSubscription {\n" +
					"  chat(msgType: [CHAT_MESSAGE]) {\n" +
					"    __typename\n" +
					"    room {\n" +
					"      __typename\n" +
					"      ...ChatroomFragment\n" +
					"    }\n" +
					"  }\n" +
					"}\n" +
					"fragment ChatroomFragment on Chatroom {\n" +
					"  __typename\n" +
					"  id\n" +
					"  title\n" +
					"  pin\n" +
					"  messages(limit: 1) {\n" +
					"    __typename\n" +
					"    list {\n" +
					"      __typename\n" +
					"      ...ChatMessageFragment\n" +
					"    }\n" +
					"  }\n" +
					"}\n" +
					"fragment ChatMessageFragment on ChatMessage {\n" +
					"  __typename\n" +
					"  id\n" +
					"  chatId\n" +
					"  ctime\n" +
					"  text\n" +
					"  likesCount\n" +
					"  userReaction\n" +
					"  room {\n" +
					"    __typename\n" +
					"    title\n" +
					"  }\n" +
					"  user {\n" +
					"    __typename\n" +
					"    ...UserFragment\n" +
					"  }\n" +
					"  parentMessage {\n" +
					"    __typename\n" +
					"    ...ParentChatMessageFragment\n" +
					"  }\n" +
					"  isEdited\n" +
					"  isDeleted\n" +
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
					"fragment ParentChatMessageFragment on ChatMessage {\n" +
					"  __typename\n" +
					"  id\n" +
					"  chatId\n" +
					"  ctime\n" +
					"  text\n" +
					"  user {\n" +
					"    __typename\n" +
					"    ...UserFragment\n" +
					"  }\n" +
					"  isEdited\n" +
					"  isDeleted\n" +
					"}")
		}
	}
}
