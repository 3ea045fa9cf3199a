/*
 * Describes one GraphQL query that fetches a single chatroom by its id and turns the server's
 * reply into typed objects. The query object holds the chatroom id, exposes it as the only
 * variable, and hands the library the minified query text, a fixed operation id and a request body
 * built from them. Replies come back through the parse overloads, which all end in the library
 * parser. That parser calls DataReader, which goes down through Data, Chatroom and Fragments and
 * hands the chatroom fields to ChatroomFragment. Each type's marshaller walks the same path in
 * reverse to write the data back out.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.ChatroomFragment
import java.io.IOException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ChatroomQuery(id: String) : com.apollographql.apollo.api.Query<ChatroomQuery.Data, ChatroomQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * The one piece of per-instance state: the variables, VariablesWriter, equals, hashCode and
     * toString all read this value.
     */
    val chatroomId: String = id

    /**
     * Marked transient so this anonymous object is left out when the query itself is serialized.
     */
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Each call builds a new map, so callers may change it without touching the query; it
            // always holds exactly one key, "id".
            val mutableMap = mutableMapOf<String, Any?>()
            mutableMap["id"] = chatroomId
            return mutableMap

        }

        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            // Delegates to VariablesWriter, which reads chatroomId from the enclosing query rather
            // than from this map.
            return VariablesWriter(this@ChatroomQuery)
        }
    }

    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        // DataReader keeps no state, so a new instance per call behaves the same as a shared one.
        return DataReader()
    }

    override fun queryDocument(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * The other three parse overloads all end here, where the library parser calls
     * responseFieldMapper to build Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By the parameter order of the three-argument overload below, false turns off auto-persist
     * and true sends the full query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): com.apollographql.apollo.api.Operation.Variables {
        return variables
    }

    override fun name(): com.apollographql.apollo.api.OperationName {
        return ChatroomQuery.OPERATION_NAME
    }

    /**
     * Returns the same fixed string for every instance, whatever chatroomId holds.
     */
    override fun operationId(): String {
        return "57326e5a66c9f6e5197e9f62167a3dce59187a69690a9291622b272122260cac"
    }

    /**
     * Two queries are equal exactly when their chatroom ids match, for example ChatroomQuery("42")
     * and another ChatroomQuery("42"); hashCode uses the same single field, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatroomQuery) {
            return false
        }
        if (chatroomId != other.chatroomId) return false
        return true
    }

    override fun hashCode(): Int {
        return chatroomId.hashCode()
    }

    /**
     * Data serves as both the raw and the wrapped type here, so the value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun toString(): String {
        return "ChatroomQuery(id=$chatroomId)"
    }

    // Writes the query's "id" variable.
    private class VariablesWriter(private val query: ChatroomQuery) : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
            // Written as the ID custom scalar rather than a plain string, so it goes through
            // whatever adapter is registered for ID.
            writer.writeCustom("id", CustomScalarType.ID, query.chatroomId)
        }
    }

    companion object {
        /**
         * Declares $id as a non-null ID and selects chatroom through ChatroomFragment, which pulls
         * in only the latest message (limit: 1) and its nested user, parent message and country
         * fragments; the readers below depend on these field names.
         */
        private val OPERATION_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query ChatroomQuery(\$id: ID!) {\n  chatroom(id: \$id) {\n    __typename\n    ...ChatroomFragment\n  }\n}\nfragment ChatroomFragment on Chatroom {\n  __typename\n  id\n  title\n  pin\n  messages(limit: 1) {\n    __typename\n    list {\n      __typename\n      ...ChatMessageFragment\n    }\n  }\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  likesCount\n  userReaction\n  room {\n    __typename\n    title\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentMessage {\n    __typename\n    ...ParentChatMessageFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment ParentChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  user {\n    __typename\n    ...UserFragment\n  }\n  isEdited\n  isDeleted\n}")
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String {
                return "ChatroomQuery"
            }
        }
    }

    /**
     * Top level of the reply; chatroom is null when the server returns no chatroom for the id.
     */
    data class Data(
            val chatroom: Chatroom?
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // When chatroom is null, a null marshaller is passed, so the field is written
                    // as null.
                    writer.writeObject(RESPONSE_FIELDS[0], chatroom?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The "id" argument is bound to the query variable named "id", and the optional flag
             * true lets the field be missing or null.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forObject("chatroom", "chatroom", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null))

            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                // The lambda runs only for a present object, so Data(null) comes back for a null
                // chatroom.
                return Data(
                        reader.readObject(RESPONSE_FIELDS[0]) { r -> Chatroom.map(r) }
                )
            }
        }

    }

    /**
     * Holds __typename alongside the fragment view; the fragment reads its fields from the same
     * reader position.
     */
    data class Chatroom(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The fragment writes into the same writer, so its fields sit beside
                    // __typename in one object rather than nested.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null))

            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Chatroom {
                // A missing __typename makes !! throw a NullPointerException instead of returning
                // a Chatroom.
                return Chatroom(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.map(reader)
                )
            }
        }

        /**
         * Wraps the single fragment type this selection uses.
         */
        data class Fragments(val chatroomFragment: ChatroomFragment) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        // writeFragment merges the fragment's fields into the current object.
                        writer.writeFragment(chatroomFragment.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null))

                fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    // ChatroomFragment.invoke builds the fragment from the shared reader; a null
                    // result makes !! throw a NullPointerException.
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { r -> ChatroomFragment.invoke(r) }!!)
                }
            }


        }

    }

    // Reads the response data of this query.
    private class DataReader : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        /**
         * Simply forwards to Data.map, the entry point for reading the whole reply tree.
         */
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
            return ChatroomQuery.Data.map(responseReader)
        }
    }

}
