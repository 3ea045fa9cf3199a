/*
 * Holds a chat message read from a GraphQL response and writes it back out. The companion map
 * pulls twelve fields from an Apollo ResponseReader in the order of RESPONSE_FIELDS, handing the
 * room, user and parentMessage objects to the nested Room, User and ParentMessage map functions.
 * User and ParentMessage then pass the same reader to their Fragments helpers to read a spread
 * fragment. marshaller walks the same fields in the same order with a ResponseWriter, so the
 * indices used by map and marshaller must stay aligned with the array. Every class defines equals,
 * hashCode and toString over all of its fields.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Every property is a val, so an instance never changes after map builds it; only room and
 * parentMessage may be null, and user is always present.
 */
class ChatMessageFragment(
        val __typename: String,
        val id: String,
        val chatId: String,
        val ctime: String,
        val text: String,
        val likesCount: Int,
        val userReaction: VoteState,
        val room: Room?,
        val user: User,
        val parentMessage: ParentMessage?,
        val isEdited: Boolean,
        val isDeleted: Boolean
) {
    /**
     * Returns a lambda rather than writing right away: nothing reaches a writer until the caller
     * invokes marshal on it, and each call writes the same values because the properties are
     * immutable.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // writeCustom takes a CustomTypeField, and entries 1 and 2 are built with
            // forCustomType, so the cast holds; moving another kind of field to either index would
            // make it throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, chatId)
            writer.writeString(RESPONSE_FIELDS[3], ctime)
            writer.writeString(RESPONSE_FIELDS[4], text)
            writer.writeInt(RESPONSE_FIELDS[5], likesCount)
            // The enum is written as its rawValue string, the form in which map reads it back.
            writer.writeString(RESPONSE_FIELDS[6], userReaction.rawValue)
            // A null room is written as a null object, which fits the nullable flag set on entry
            // 7.
            writer.writeObject(RESPONSE_FIELDS[7], if (room != null) room.marshaller() else null)
            writer.writeObject(RESPONSE_FIELDS[8], user.marshaller())
            // Same null handling as room, matching the nullable flag on entry 9.
            writer.writeObject(RESPONSE_FIELDS[9], if (parentMessage != null) parentMessage.marshaller() else null)
            writer.writeBoolean(RESPONSE_FIELDS[10], isEdited)
            writer.writeBoolean(RESPONSE_FIELDS[11], isDeleted)
        }
    }

    /**
     * Value equality over all twelve properties, with room, user and parentMessage compared
     * through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatMessageFragment) {
            return false
        }
        // The is check above guarantees the cast succeeds, so that is never null at the !! below.
        val that: ChatMessageFragment? = other as ChatMessageFragment
        return (__typename == that!!.__typename
                && id == that.id
                && chatId == that.chatId
                && ctime == that.ctime
                && text == that.text
                && likesCount == that.likesCount
                && userReaction == that.userReaction
                && room == that.room
                && user == that.user
                && parentMessage == that.parentMessage
                && isEdited == that.isEdited
                && isDeleted == that.isDeleted
                )
    }

    /**
     * Folds each property into result with the multiplier 31, so order matters: with isEdited true
     * and isDeleted false the last two steps give 961r + 31, but with the flags swapped they give
     * 961r + 1, a difference of 30.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + ctime.hashCode()
        result = 31 * result + text.hashCode()
        // likesCount is added as it is, and Int arithmetic wraps on overflow instead of failing.
        result = 31 * result + likesCount
        result = 31 * result + userReaction.hashCode()
        // A null room adds 0, just as a null parentMessage does two steps later.
        result = 31 * result + (room?.hashCode() ?: 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + (parentMessage?.hashCode() ?: 0)
        result = 31 * result + (if (isEdited) 1 else 0)
        result = 31 * result + (if (isDeleted) 1 else 0)
        return result
    }

    /**
     * Includes the message text and the nested objects through their own toString.
     */
    override fun toString(): String {
        return ("ChatMessageFragment("
                + "__typename=" + __typename + ", "
                + "id=" + id + ", "
                + "chatId=" + chatId + ", "
                + "ctime=" + ctime + ", "
                + "text=" + text + ", "
                + "likesCount=" + likesCount + ", "
                + "userReaction=" + userReaction + ", "
                + "room=" + room + ", "
                + "user=" + user + ", "
                + "parentMessage=" + parentMessage + ", "
                + "isEdited=" + isEdited + ", "
                + "isDeleted=" + isDeleted
                + ")")
    }

    /**
     * The room a message belongs to, reduced to its type name and title, both required.
     */
    class Room(
            val __typename: String,
            val title: String
    ) {
        /**
         * RESPONSE_FIELDS here resolves to Room's own companion array, not the outer twelve-entry
         * one, so indices 0 and 1 mean __typename and title.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Room) {
                return false
            }
            val that: Room? = other as Room
            return (__typename == that!!.__typename
                    && title == that.title)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return ("Room("
                    + "__typename=" + __typename + ", "
                    + "title=" + title
                    + ")")
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, false, null)
            )

            /**
             * Each !! throws NullPointerException when the response has no value for that field.
             */
            fun map(reader: ResponseReader): Room {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val title: String = reader.readString(RESPONSE_FIELDS[1])!!
                return Room(__typename, title)
            }
        }
    }

    /**
     * The message author; the fragment data is read from the same response object as __typename,
     * not from a nested one.
     */
    class User(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The spread fragment writes its fields into the same object
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is User) {
                return false
            }
            val that: User? = other as User
            return (__typename == that!!.__typename
                    && fragments == that.fragments)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return ("User("
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + ")")
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename is read first, then the same reader goes to Fragments.map, so the spread
             * fields come from this user object.
             */
            fun map(reader: ResponseReader): User {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments.map(reader)
                return User(__typename, fragments)
            }
        }

        /**
         * Wraps the single UserFragment spread into this user selection.
         */
        class Fragments(
                val userFragment: UserFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // writeFragment hands the UserFragment's own marshaller to the writer, so its
                // fields are written into the current object.
                return ResponseFieldMarshaller { writer: ResponseWriter -> writer.writeFragment(userFragment.marshaller()) }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                val that: Fragments? = other as Fragments
                return userFragment == that!!.userFragment
            }

            override fun hashCode(): Int {
                return userFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(userFragment=" + userFragment + ")"
            }

            companion object {
                /**
                 * A single fragment entry that map passes to readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): Fragments {
                    // The lambda builds the UserFragment from the reader it is given; the !!
                    // throws NullPointerException when readFragment returns null.
                    val userFragment: UserFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> UserFragment.map(reader) }!!
                    return Fragments(userFragment)
                }
            }
        }
    }

    /**
     * The message this one replies to, built the same way as User but with the
     * ParentChatMessageFragment spread.
     */
    class ParentMessage(
            val __typename: String,
            val fragments: ParentMessageFragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The spread fragment writes its fields into the same object
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParentMessage) {
                return false
            }
            val that: ParentMessage? = other as ParentMessage
            return (__typename == that!!.__typename
                    && fragments == that.fragments)
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return ("ParentMessage("
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + ")")
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * As in User.map, the reader is shared, so the parent fragment is read from this
             * object after its __typename.
             */
            fun map(reader: ResponseReader): ParentMessage {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: ParentMessageFragments = ParentMessageFragments.map(reader)
                return ParentMessage(__typename, fragments)
            }
        }

        /**
         * Wraps the single ParentChatMessageFragment spread into this parent-message selection.
         */
        class ParentMessageFragments(
                val parentChatMessageFragment: ParentChatMessageFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // Passes the fragment's marshaller to writeFragment, as the User helper does.
                return ResponseFieldMarshaller { writer: ResponseWriter -> writer.writeFragment(parentChatMessageFragment.marshaller) }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ParentMessageFragments) {
                    return false
                }
                val that: ParentMessageFragments? = other as ParentMessageFragments
                return parentChatMessageFragment == that!!.parentChatMessageFragment
            }

            override fun hashCode(): Int {
                return parentChatMessageFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(parentChatMessageFragment=$parentChatMessageFragment)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun map(reader: ResponseReader): ParentMessageFragments {
                    // Here the fragment is built through its constructor taking the reader, where
                    // the User helper calls a map function; the !! throws when readFragment
                    // returns null.
                    val parentChatMessageFragment: ParentChatMessageFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> ParentChatMessageFragment(reader) }!!
                    return ParentMessageFragments(parentChatMessageFragment)
                }
            }
        }
    }

    companion object {
        /**
         * The GraphQL text of the fragment these classes model; it spreads UserFragment and
         * ParentChatMessageFragment, and GraphQL requires any document containing this text to
         * define both of them too.
         */
        val FRAGMENT_DEFINITION: String = "fragment ChatMessageFragment on ChatMessage {\n"+
            "  __typename\n"+
            "  id\n"+
            "  chatId\n"+
            "  ctime\n"+
            "  text\n"+
            "  likesCount\n"+
            "  userReaction\n"+
            "  room {\n"+
            "    __typename\n"+
            "    title\n"+
            "  }\n"+
            "  user {\n"+
            "    __typename\n"+
            "    ...UserFragment\n"+
            "  }\n"+
            "  parentMessage {\n"+
            "    __typename\n"+
            "    ...ParentChatMessageFragment\n"+
            "  }\n"+
            "  isEdited\n"+
            "  isDeleted\n"+
            "}"
        /**
         * The position of each entry is the index map and marshaller use, so inserting or
         * reordering entries shifts both; only room and parentMessage, at 7 and 9, are marked
         * nullable.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forCustomType("chatId", "chatId", null, false, CustomScalarType.ID, null),
                ResponseField.forString("ctime", "ctime", null, false, null),
                ResponseField.forString("text", "text", null, false, null),
                ResponseField.forInt("likesCount", "likesCount", null, false, null),
                ResponseField.forEnum("userReaction", "userReaction", null, false, null),
                ResponseField.forObject("room", "room", null, true, null),
                ResponseField.forObject("user", "user", null, false, null),
                ResponseField.forObject("parentMessage", "parentMessage", null, true, null),
                ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
                ResponseField.forBoolean("isDeleted", "isDeleted", null, false, null)
        )

        /**
         * Reads the fields in array order and fails with NullPointerException at the first
         * required field that comes back null.
         */
        fun map(reader: ResponseReader): ChatMessageFragment {
            val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
            // The ID custom scalar is asked for as a String, which is how id and chatId are
            // stored.
            val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val chatId: String = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            val ctime: String = reader.readString(RESPONSE_FIELDS[3])!!
            val text: String = reader.readString(RESPONSE_FIELDS[4])!!
            val likesCount: Int = reader.readInt(RESPONSE_FIELDS[5])!!
            // The enum arrives as a raw string and is converted by VoteState.fromRawValue.
            // marshaller() writes rawValue back, so a round trip keeps the value only if rawValue
            // matches the string that was read.
            val userReaction: VoteState = VoteState.Companion.fromRawValue(reader.readString(RESPONSE_FIELDS[6])!!)
            // No !! here, so an absent room becomes null instead of failing.
            val room: Room? = reader.readObject(RESPONSE_FIELDS[7]) { reader -> Room.map(reader) }
            // user is required, so a null object from readObject throws at the !!.
            val user: User = reader.readObject(RESPONSE_FIELDS[8]) { reader -> User.map(reader) }!!
            // Nullable like room, so a message without a parent keeps parentMessage null.
            val parentMessage: ParentMessage? = reader.readObject(RESPONSE_FIELDS[9]) { reader -> ParentMessage.map(reader) }
            val isEdited: Boolean = reader.readBoolean(RESPONSE_FIELDS[10])!!
            val isDeleted: Boolean = reader.readBoolean(RESPONSE_FIELDS[11])!!
            // Arguments are passed in constructor order, which matches the order of
            // RESPONSE_FIELDS.
            return ChatMessageFragment(__typename, id, chatId,
                    ctime, text, likesCount, userReaction,
                    room, user, parentMessage,
                    isEdited, isDeleted)
        }
    }
}
