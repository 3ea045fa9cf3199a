package app.comments

import app.community.CustomScalarType
import app.fragments.ChatroomFragment
import java.io.IOException

class ChatroomQuery(id: String) : v.p_2<ChatroomQuery.Data, ChatroomQuery.Data, v.n_2.c_2> {
    val chatroomId: String = id

    /**
     * Kept out of Java serialization. This object holds a reference back to the enclosing query.
     */
    @Transient
    private val variables: v.n_2.c_2 = object : v.n_2.c_2() {
        override fun c(): Map<String, Any?> {
            // Builds a new map on each call. The "id" key must match the $id variable in
            // OPERATION_DOCUMENT.
            val mutableMap = mutableMapOf<String, Any?>()
            mutableMap["id"] = chatroomId
            return mutableMap

        }

        override fun b(): x.f_2 {
            return VariablesWriter(this@ChatroomQuery)
        }
    }

    override fun b(): x.m_2<Data> {
        return DataReader()
    }

    override fun c(): String {
        return OPERATION_DOCUMENT
    }

    override fun e(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: v.t_2): okio.ByteString {
        return x.h_2.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun f(): v.n_2.c_2 {
        return variables
    }

    override fun name(): v.o_2 {
        return ChatroomQuery.OPERATION_NAME
    }

    override fun d(): String {
        return "57326e5a66c9f6e5197e9f62167a3dce59187a69690a9291622b272122260cac"
    }

    /**
     * Equality looks only at chatroomId, so two queries for the same room are equal. Keep this in
     * step with hashCode.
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
     * Returns the data unchanged, with no conversion.
     */
    override fun a(data: Data?): Data? = data
    override fun toString(): String {
        return "ChatroomQuery(id=$chatroomId)"
    }

    // Writes the query's "id" variable.
    private class VariablesWriter(private val query: ChatroomQuery) : x.f_2 {
        @Throws(IOException::class)
        override fun a(writer: x.g_2) {
            // Sends chatroomId as an ID scalar, which matches the "$id: ID!" declaration in the
            // document.
            writer.g("id", CustomScalarType.ID, query.chatroomId)
        }
    }

    companion object {
        /**
         * If the variable name or type changes here, the variables map and VariablesWriter must
         * change with it. messages(limit: 1) asks for only one message per room.
         */
        private val OPERATION_DOCUMENT: String = x.k_2.a("query ChatroomQuery(\$id: ID!) {\n  chatroom(id: \$id) {\n    __typename\n    ...ChatroomFragment\n  }\n}\nfragment ChatroomFragment on Chatroom {\n  __typename\n  id\n  title\n  pin\n  messages(limit: 1) {\n    __typename\n    list {\n      __typename\n      ...ChatMessageFragment\n    }\n  }\n}\nfragment ChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  likesCount\n  userReaction\n  room {\n    __typename\n    title\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  parentMessage {\n    __typename\n    ...ParentChatMessageFragment\n  }\n  isEdited\n  isDeleted\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}\nfragment ParentChatMessageFragment on ChatMessage {\n  __typename\n  id\n  chatId\n  ctime\n  text\n  user {\n    __typename\n    ...UserFragment\n  }\n  isEdited\n  isDeleted\n}")
        private val OPERATION_NAME: v.o_2 = object : v.o_2 {
            override fun name(): String {
                return "ChatroomQuery"
            }
        }
    }

    data class Data(
            val chatroom: Chatroom?
    ) : v.n_2.b {
        override fun a(): x.n_2 {
            return object : x.n_2 {
                override fun a(writer: x.p_2) {
                    // When chatroom is null, null is passed instead of a marshaller.
                    writer.h(RESPONSE_FIELDS[0], chatroom?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The chatroom field's "id" argument is bound to the "id" variable. Data.chatroom is
             * nullable.
             */
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(v.r_2.g.h("chatroom", "chatroom", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null))

            fun map(reader: x.o_2): Data {
                return Data(
                        reader.f(RESPONSE_FIELDS[0]) { r -> Chatroom.map(r) }
                )
            }
        }

    }

    data class Chatroom(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): x.n_2 {
            return object : x.n_2 {
                override fun a(writer: x.p_2) {
                    // Writes __typename first, then hands the same writer to the fragment for its
                    // own fields.
                    writer.d(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().a(writer)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(v.r_2.g.i("__typename", "__typename", null, false, null), v.r_2.g.i("__typename", "__typename", null, false, null))

            fun map(reader: x.o_2): Chatroom {
                return Chatroom(
                        reader.a(RESPONSE_FIELDS[0])!!,
                        Fragments.map(reader)
                )
            }
        }

        data class Fragments(val chatroomFragment: ChatroomFragment) {
            fun marshaller(): x.n_2 {
                return object : x.n_2 {
                    override fun a(writer: x.p_2) {
                        writer.b(chatroomFragment.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(v.r_2.g.e("__typename", "__typename", null))

                fun map(reader: x.o_2): Fragments {
                    // Throws NullPointerException if the fragment read returns null.
                    return Fragments(reader.e(RESPONSE_FIELDS[0]) { r -> ChatroomFragment.map(r) }!!)
                }
            }


        }

    }

    // Reads the response data of this query.
    private class DataReader : x.m_2<Data> {
        override fun a(responseReader: x.o_2): Data {
            return ChatroomQuery.Data.map(responseReader)
        }
    }

}
