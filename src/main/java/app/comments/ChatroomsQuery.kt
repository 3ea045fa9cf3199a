/*
 * Defines a GraphQL query with no variables that fetches every chatroom, each with its latest
 * message, and turns the JSON reply into typed objects. A caller composes the request body from
 * the fixed query text, and the reply goes through the parse overloads to
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which starts Data.parse;
 * Data.parse hands each list item to Chatroom.parse, and Chatroom.parse hands the shared reader to
 * Fragments.parse. The marshallers run the same chain in reverse, writing each level to one
 * ResponseWriter in the same field order that the parsers read.
 */
package app.comments

import app.fragments.ChatroomFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ChatroomsQuery : com.apollographql.apollo.api.Query<ChatroomsQuery.Data, ChatroomsQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    companion object {
        /**
         * Minified once when the companion is initialised, so queryDocument returns the same
         * string on every call without doing the work again; the fragments listed after the query
         * are part of the request text.
         */
        private val queryText = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query ChatroomsQuery {\n  chatrooms {\n    __typename\n    ...ChatroomFragment\n  }\n}\nfragment ChatroomFragment on Chatroom {\n  __typename\n  id\n  title\n  pin\n  messages(limit: 1) {\n    __typename\n    list {\n      __typename\n      ...ChatMessageFragment\n    }\n  }\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  likesCount\n  userReaction\n  room {\n    __typename\n    title\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentMessage {\n    __typename\n    ...ParentChatMessageFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment ParentChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  user {\n    __typename\n    ...UserFragment\n  }\n  isEdited\n  isDeleted\n}")

        private val operationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "ChatroomsQuery"
        }
    }

    override fun operationId(): String = "51d82a3ed0be7512a72510c4f11a0f5172285e5275ac1c4db8fef46a68898379"

    override fun queryDocument(): String = queryText

    /**
     * Data is already the type callers see, so it passes through unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query takes no arguments, so the library's shared empty Variables instance is returned.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES

    /**
     * The reply parser calls this to turn the reader positioned at the reply's data object into a
     * Data.
     */
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data.parse(responseReader)
            }
        }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and delegates to the BufferedSource overload, so
     * both input forms take one parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false and true as the shouldAutoPersist and shouldOptimize arguments of the
     * three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(shouldAutoPersist: Boolean, shouldOptimize: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, shouldAutoPersist, shouldOptimize, scalarTypeAdapters)
    }

    override fun name(): com.apollographql.apollo.api.OperationName = operationName

    /**
     * Both the list and its items are nullable, so a missing list and a missing single room can
     * each be represented.
     */
    data class Data(
            val chatrooms: List<Chatroom?>?
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // A null list writes no items; a null room inside a list is passed as a null
                    // object, keeping its place in the list.
                    writer.writeList(fields[0], this@Data.chatrooms) { list: List<Chatroom?>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter ->
                        if (list != null) for (chatroom in list) {
                            listItemWriter.writeObject(chatroom?.marshaller())
                        }
                    }
                }

            }
        }

        companion object {
            private val fields = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forList("chatrooms", "chatrooms", null, true, null)

            )

            /**
             * Each list item is read as an object and handed to Chatroom.parse, so a list of three
             * rooms yields a list of three Chatroom values.
             */
            fun parse(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                        reader.readList(fields[0]) { listItemReader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader ->
                            listItemReader.readObject { Chatroom.parse(it) }
                        }
                )
            }

        }

    }

    /**
     * Keeps the type name beside the fragment fields that Fragments reads from the same JSON
     * object.
     */
    data class Chatroom(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // The type name is written before the fragment, and the fragment writes its
                    // fields to the same writer, so they sit at the same level of the object as
                    // __typename.
                    writer.writeString(fields[0], this@Chatroom.__typename)
                    this@Chatroom.fragments.marshaller().marshal(writer)
                }

            }
        }

        companion object {
            private val fields = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                    com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)

            )

            /**
             * The not-null assertion throws NullPointerException if __typename is absent;
             * Fragments.parse then reads the rest of the same object from the same reader.
             */
            fun parse(reader: com.apollographql.apollo.api.internal.ResponseReader): Chatroom {
                return Chatroom(
                        reader.readString(fields[0])!!,
                        Fragments.parse(reader)
                )
            }

        }

        data class Fragments(
                val chatroomFragment: ChatroomFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        writer.writeFragment(this@Fragments.chatroomFragment.marshaller())
                    }

                }
            }

            companion object {
                private val fields = arrayOf(
                        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)

                )

                /**
                 * ChatroomFragment.invoke builds the fragment from the reader; if readFragment
                 * returns null, the not-null assertion throws NullPointerException.
                 */
                fun parse(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    return Fragments(
                            reader.readFragment(fields[0]) { ChatroomFragment.invoke(it) }!!
                    )
                }

            }

        }

    }

}
