/*
 * Converts a chat message's parent selection between a GraphQL response and Kotlin objects, in
 * both directions. Mapper.invoke reads each field from a ResponseReader by its position in FIELDS.
 * It builds a nested User whose Fragments wraps a UserFragment read from that same reader. The
 * marshaller writes the same fields back through a writer, in the same order. Each companion's
 * FIELDS array is the shared contract: index i must name the same field for the reader, the writer
 * and the constructor argument.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField

/**
 * Holds one parsed message; all eight properties are non-null, so Mapper must supply a value for
 * each one.
 */
class ParentChatMessageFragment (
    val typename: String,
    val id: String,
    val chatId: String,
    val ctime: String,
    val text: String,
    val user: User,
    val isEdited: Boolean,
    val isDeleted: Boolean
) {
    /**
     * The getter builds a new marshaller on every access and writes FIELDS[0] to FIELDS[7] in
     * constructor order, so reordering FIELDS changes which value goes under which response name.
     * id and chatId go through writeCustom because FIELDS declares them as ID custom scalars; the
     * cast throws if either entry becomes a plain field type.
     */
    val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
        get() = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, chatId)
            writer.writeString(FIELDS[3], ctime)
            writer.writeString(FIELDS[4], text)
            // The author is written by its own marshaller, nested under the "user" key.
            writer.writeObject(FIELDS[5], user.marshaller)
            writer.writeBoolean(FIELDS[6], isEdited)
            writer.writeBoolean(FIELDS[7], isDeleted)
        }

    /**
     * Compares every constructor property, so two messages parsed from identical responses are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentChatMessageFragment) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (chatId != other.chatId) return false
        if (ctime != other.ctime) return false
        if (text != other.text) return false
        if (user != other.user) return false
        if (isEdited != other.isEdited) return false
        return isDeleted == other.isDeleted
    }

    /**
     * Folds the same properties that equals compares using a multiplier of 31, so equal instances
     * get equal hashes. Booleans contribute 1 or 0: with isEdited true and isDeleted false, the
     * last two steps are r = 31*r + 1, then r = 31*r + 0.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + ctime.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + (if (isEdited) 1 else 0)
        result = 31 * result + (if (isDeleted) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ParentChatMessageFragment(__typename=$typename, id=$id, chatId=$chatId, ctime=$ctime, text=$text, user=$user, isEdited=$isEdited, isDeleted=$isDeleted)"
    }


    /**
     * Carries the author's typename plus its fragment data. Its marshaller writes __typename and
     * then passes the same writer to Fragments, so UserFragment's fields land beside __typename in
     * the user object rather than under a separate key.
     */
    class User (
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * Marshaller that writes this object's fields
         */
        val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
            get() = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer!!.writeString(FIELDS[0], typename)
                fragments.marshaller.marshal(writer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }


        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "User(__typename=$typename, fragments=$fragments)"
        }


        /**
         * Wraps the UserFragment spread into the user selection; equality and hashing delegate
         * entirely to it.
         */
        class Fragments (
            val userFragment: app.fragments.UserFragment
        ) {
            /**
             * Marshaller that writes this object's fields
             */
            val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                get() = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer -> writer!!.writeFragment(userFragment.marshaller()) }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (userFragment != other.userFragment) return false
                return true
            }

            override fun hashCode(): Int {
                return userFragment.hashCode()
            }



            override fun toString(): String {
                return "Fragments(userFragment=$userFragment)"
            }

            companion object Mapper {
                private val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    // The cast turns a null fragment result into an exception, so a Fragments
                    // instance never holds null.
                    val userFragment = reader.readFragment(FIELDS[0]) { reader_ -> app.fragments.UserFragment.map(reader_) } as app.fragments.UserFragment

                    return Fragments(userFragment)
                }
            }
        }

        companion object Mapper {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the typename first, then hands the same reader to Fragments, which reads the
             * fragment's fields at this user object's level. The `!!` turns a missing typename
             * into a NullPointerException.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): User {
                return User(
                    reader.readString(FIELDS[0])!!,
                    Fragments(
                        reader
                    )
                )
            }
        }
    }

    companion object Mapper {
        private val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forCustomType("chatId", "chatId", null, false, CustomScalarType.ID, null),
            ResponseField.forString("ctime", "ctime", null, false, null),
            ResponseField.forString("text", "text", null, false, null),
            ResponseField.forObject("user", "user", null, false, null),
            ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
            ResponseField.forBoolean("isDeleted", "isDeleted", null, false, null)
        )
        /**
         * This is the query text of the fragment. Its top-level selection lists the same fields in
         * the same order as FIELDS, and its user block spreads UserFragment in the way
         * User.Fragments reads it.
         */
        private const val FRAGMENT_DEFINITION =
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
            "}"

        /**
         * Each `!!` rejects a null from the reader with a NullPointerException, matching the
         * non-null flags (false) in FIELDS. The user object is built by the nested User mapper.
         */
        operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ParentChatMessageFragment {
            return ParentChatMessageFragment(
                reader.readString(FIELDS[0])!!,
                reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField)!!,
                reader.readString(FIELDS[3])!!,
                reader.readString(FIELDS[4])!!,
                reader.readObject<User>(FIELDS[5]) { reader_ -> User(reader_) } as User,
                reader.readBoolean(FIELDS[6])!!,
                reader.readBoolean(FIELDS[7])!!
            )
        }
    }
}
