/*
 * Converts a Comment selection between Apollo's response reader and writer and an immutable Kotlin
 * value, with nested value types for the comment's author and its parent. fromReader in the
 * companion reads each field by its position in RESPONSE_FIELDS and hands nested objects to User
 * and ParentComment. marshaller writes the same fields back in the same positional order. Each
 * nested type keeps its own private RESPONSE_FIELDS and its own fromReader and marshaller. User
 * passes the rest of its content to Fragments, which wraps a UserFragment read from the same
 * reader.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.FeedItemType2
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one parsed comment. Only parentComment and threadId are nullable, which matches the two
 * descriptors marked optional in RESPONSE_FIELDS.
 */
data class ChildCommentFragment(val __typename: String, val id: String, val objectId: String,
        val objectClass: FeedItemType2, val ctime: String, val text: String, val likesCount: Int,
        val user: User, val parentComment: ParentComment?, val threadId: String?,
        val userReaction: VoteState, val isEdited: Boolean, val isDeleted: Boolean) {
    /**
     * Returns a marshaller that writes every field in RESPONSE_FIELDS order, so index i here must
     * describe the same property that fromReader reads at index i. id, objectId and threadId go
     * through writeCustom with their ID custom-scalar descriptors. The two enums are written as
     * their rawValue strings, the inverse of the fromRawValue calls in fromReader.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, objectId)
            writer.writeString(RESPONSE_FIELDS[3], objectClass.rawValue)
            writer.writeString(RESPONSE_FIELDS[4], ctime)
            writer.writeString(RESPONSE_FIELDS[5], text)
            writer.writeInt(RESPONSE_FIELDS[6], likesCount)
            writer.writeObject(RESPONSE_FIELDS[7], user.marshaller())
            // When parentComment is null, writeObject receives null, which the optional descriptor
            // at index 8 permits.
            writer.writeObject(RESPONSE_FIELDS[8], parentComment?.marshaller())
            writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, threadId)
            writer.writeString(RESPONSE_FIELDS[10], userReaction.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[11], isEdited)
            writer.writeBoolean(RESPONSE_FIELDS[12], isDeleted)
        }
    }

    companion object {
        private val FRAGMENT_DEFINITION: String = """fragment ChildCommentFragment on Comment {
          |  __typename
          |  id
          |  objectId
          |  objectClass
          |  ctime
          |  text
          |  likesCount
          |  user {
          |    __typename
          |    ...UserFragment
          |  }
          |  parentComment {
          |    __typename
          |    id
          |  }
          |  threadId
          |  userReaction
          |  isEdited
          |  isDeleted
          |}""".trimMargin()

        /**
         * Positional descriptors shared by marshaller and fromReader: 0 __typename, 1 id, 2
         * objectId, 3 objectClass, 4 ctime, 5 text, 6 likesCount, 7 user, 8 parentComment, 9
         * threadId, 10 userReaction, 11 isEdited, 12 isDeleted. Inserting or reordering an entry
         * shifts every later index used by both methods. The fourth argument marks a field
         * optional, and only indices 8 and 9 pass true.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forCustomType("objectId", "objectId", null, false, CustomScalarType.ID,
                null),
        ResponseField.forEnum("objectClass", "objectClass", null, false, null),
        ResponseField.forString("ctime", "ctime", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forInt("likesCount", "likesCount", null, false, null),
        ResponseField.forObject("user", "user", null, false, null),
        ResponseField.forObject("parentComment", "parentComment", null, true, null),
        ResponseField.forCustomType("threadId", "threadId", null, true, CustomScalarType.ID,
                null),
        ResponseField.forEnum("userReaction", "userReaction", null, false, null),
        ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
        ResponseField.forBoolean("isDeleted", "isDeleted", null, false, null)
        )

        /**
         * Every required field is forced with !!, so a null or missing value throws
         * NullPointerException instead of yielding a partial object. parentComment and threadId
         * are kept as read, null included.
         */
        fun fromReader(reader: ResponseReader): ChildCommentFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                    ResponseField.CustomTypeField)!!
            val objectId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
                    ResponseField.CustomTypeField)!!
            // objectClass arrives as a raw string and is turned into FeedItemType2 by
            // fromRawValue. userReaction at index 10 goes through VoteState.fromRawValue the same
            // way.
            val objectClass = FeedItemType2.fromRawValue(reader.readString(RESPONSE_FIELDS[3])!!)
            val ctime = reader.readString(RESPONSE_FIELDS[4])!!
            val text = reader.readString(RESPONSE_FIELDS[5])!!
            val likesCount = reader.readInt(RESPONSE_FIELDS[6])!!
            // The lambda receives the reader that readObject supplies for the user object, and
            // User.fromReader builds the author from it. The !! rejects a null user.
            val user = reader.readObject<User>(RESPONSE_FIELDS[7]) { reader ->
                ChildCommentFragment.User.fromReader(reader)
            }!!
            val parentComment = reader.readObject<ParentComment>(RESPONSE_FIELDS[8]) { reader ->
                ChildCommentFragment.ParentComment.fromReader(reader)
            }
            val threadId = reader.readCustomType<String>(RESPONSE_FIELDS[9] as
                    ResponseField.CustomTypeField)
            val userReaction = VoteState.fromRawValue(reader.readString(RESPONSE_FIELDS[10])!!)
            val isEdited = reader.readBoolean(RESPONSE_FIELDS[11])!!
            val isDeleted = reader.readBoolean(RESPONSE_FIELDS[12])!!
            return ChildCommentFragment(__typename, id, objectId, objectClass, ctime, text,
                    likesCount, user, parentComment, threadId,
                    userReaction, isEdited, isDeleted)
                    
        }
    }

    /**
     * The comment's author, made of its __typename plus a Fragments holder whose UserFragment
     * carries the user's fields.
     */
    data class User(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The Fragments content is written through the same writer rather than under its
                // own field name, so the user's fields sit beside __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then builds Fragments from that same reader. This keeps the
             * read order the same as the write order in marshaller.
             */
            fun fromReader(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = ChildCommentFragment.User.Fragments.fromReader(reader)
                return ChildCommentFragment.User(__typename, fragments)
                
            }
        }

        data class Fragments(val userFragment: UserFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(userFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is read with the single descriptor at index 0 and mapped by
                 * UserFragment.map. The !! turns a null result into a NullPointerException.
                 */
                fun fromReader(reader: ResponseReader): Fragments {
                    val userFragment = reader.readFragment<UserFragment>(RESPONSE_FIELDS[0]) { reader ->
                        UserFragment.map(reader)
                    }!!
                    return ChildCommentFragment.User.Fragments(userFragment)
                }
            }
        }
    }

    /**
     * Carries only the parent comment's __typename and id, as selected under parentComment.
     */
    data class ParentComment(val __typename: String, val id: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            )

            fun fromReader(reader: ResponseReader): ParentComment {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)
                // id is read as nullable and forced with !! only here, so a missing id still
                // throws before the object is built.
                return ChildCommentFragment.ParentComment(__typename, id!!)
                
            }
        }
    }
}
