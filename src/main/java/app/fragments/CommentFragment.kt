/*
 * Converts one comment object from a GraphQL response to typed Kotlin values and back, using
 * Apollo's ResponseReader and ResponseFieldMarshaller. Each class pairs a companion
 * invoke(ResponseReader), which builds an instance, with a marshaller() that writes the same
 * fields back. Both index one private RESPONSE_FIELDS array in the same order.
 * CommentFragment.invoke passes nested readers down to ParentObject, User, ParentComment and
 * ChildThread, and marshaller() calls their marshallers in the same way. The parent object is
 * polymorphic and is matched against three typed variants by its __typename. The user and child
 * thread hand their contents to the separately defined UserFragment and ChildCommentListFragment.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.FeedItemType
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds the fields selected by FRAGMENT_DEFINITION, with constructor parameters in the same order
 * as RESPONSE_FIELDS. The nullable properties are parentObject, threadId, parentComment and
 * childThread. These are exactly the entries flagged optional in RESPONSE_FIELDS. Every other
 * property is read with !!, so a response that lacks any of them throws a NullPointerException
 * inside invoke instead of producing a half-filled object.
 */
data class CommentFragment(
    val __typename: String,
    val id: String,
    val objectId: String,
    val objectClass: FeedItemType,
    val ctime: String,
    val text: String,
    val likesCount: Int,
    val parentObject: ParentObject?,
    val user: User,
    val userReaction: VoteState,
    val isEdited: Boolean,
    val isDeleted: Boolean,
    val threadCommentsCount: Int,
    val threadId: String?,
    val parentComment: ParentComment?,
    val childThread: ChildThread?
) {
    /**
     * Writes each property under the RESPONSE_FIELDS entry with the same index that invoke reads
     * it from. Adding, removing or reordering a field therefore means changing the array, this
     * block and invoke together. Nullable children are passed on as a null marshaller through the
     * safe call, not left out.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast only succeeds because entries 1, 2 and 13 are built with forCustomType. If one
        // of them were turned into a plain forString entry, this cast and the matching one in
        // invoke would throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, objectId)
        // Enums are written by rawValue, which is the string form that invoke() reads back through
        // fromRawValue.
        writer.writeString(RESPONSE_FIELDS[3], objectClass.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], ctime)
        writer.writeString(RESPONSE_FIELDS[5], text)
        writer.writeInt(RESPONSE_FIELDS[6], likesCount)
        writer.writeObject(RESPONSE_FIELDS[7], parentObject?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], user.marshaller())
        writer.writeString(RESPONSE_FIELDS[9], userReaction.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[10], isEdited)
        writer.writeBoolean(RESPONSE_FIELDS[11], isDeleted)
        writer.writeInt(RESPONSE_FIELDS[12], threadCommentsCount)
        // threadId is the only nullable scalar here. It is handed to writeCustom as is, in line
        // with the optional flag on entry 13, and invoke reads it without !!.
        writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, threadId)
        writer.writeObject(RESPONSE_FIELDS[14], parentComment?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[15], childThread?.marshaller())
    }

    /**
     * Holds the object the comment belongs to. __typename is always present because invoke reads
     * it with !!. Each As* property is filled only when its type condition names the concrete type
     * in __typename; the others stay null.
     */
    data class ParentObject(
        val __typename: String,
        val asNewsMin: AsNewsMin?,
        val asBlogPost: AsBlogPost?,
        val asChatroomMin: AsChatroomMin?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asNewsMin?.marshaller())
            writer.writeFragment(asBlogPost?.marshaller())
            writer.writeFragment(asChatroomMin?.marshaller())
        }

        companion object {
            /**
             * All three fragment entries share the __typename key and differ only in their
             * typeCondition. That condition is what lets readFragment decide, entry by entry,
             * whether the current object qualifies. Index order must match the argument order in
             * invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("NewsMin")))),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("BlogPost")))),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("ChatroomMin"))))
            )

            /**
             * Example: for an object whose __typename is BlogPost, only the BlogPost condition
             * matches. The result carries asNewsMin = null, asBlogPost set, and asChatroomMin =
             * null.
             */
            operator fun invoke(reader: ResponseReader): ParentObject =
                ParentObject(
                   reader.readString(RESPONSE_FIELDS[0])!!,
                   reader.readFragment<AsNewsMin>(RESPONSE_FIELDS[1]) { conditionalReader -> AsNewsMin(conditionalReader) },
                   reader.readFragment<AsBlogPost>(RESPONSE_FIELDS[2]) { conditionalReader -> AsBlogPost(conditionalReader) },
                   reader.readFragment<AsChatroomMin>(RESPONSE_FIELDS[3]) { conditionalReader -> AsChatroomMin(conditionalReader) }
                )
        }
    }

    /**
     * Variant for a NewsMin parent. Both id and title are required, so a NewsMin without a title
     * makes invoke throw at its !! rather than yield a variant with a null title.
     */
    data class AsNewsMin(
        val __typename: String,
        val id: String,
        val title: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], title)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("title", "title", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AsNewsMin =
                AsNewsMin(
                   reader.readString(RESPONSE_FIELDS[0])!!,
                   reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                   reader.readString(RESPONSE_FIELDS[2])!!
                )
        }
    }

    /**
     * Variant for a BlogPost parent. It is the only variant that also carries a description.
     */
    data class AsBlogPost(
        val __typename: String,
        val id: String,
        val title: String,
        val description: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], title)
            writer.writeString(RESPONSE_FIELDS[3], description)
        }

        companion object {
            /**
             * Entry 3 has response name description but field name generatedDescription, which
             * mirrors the alias description: generatedDescription in the query. The value
             * therefore arrives, is read and is written under the key description.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("description", "generatedDescription", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AsBlogPost =
                AsBlogPost(
                   reader.readString(RESPONSE_FIELDS[0])!!,
                   reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                   reader.readString(RESPONSE_FIELDS[2])!!,
                   reader.readString(RESPONSE_FIELDS[3])!!
                )
        }
    }

    /**
     * Unlike the other two variants, ChatroomMin selects no id, so this class has only __typename
     * and title and cannot be matched to its chatroom by identifier.
     */
    data class AsChatroomMin(
        val __typename: String,
        val title: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AsChatroomMin =
                AsChatroomMin(
                   reader.readString(RESPONSE_FIELDS[0])!!,
                   reader.readString(RESPONSE_FIELDS[1])!!
                )
        }
    }

    /**
     * Wraps the comment's author. Its own data is only __typename plus the spread UserFragment,
     * which is parsed from the same object rather than from a nested field.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment is marshalled onto the same writer, so UserFragment's fields sit beside
            // __typename at this level instead of under a separate key.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val userFragment: UserFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(userFragment.marshaller())
            }

            companion object {
                /**
                 * The single entry has no type condition, so the spread applies whatever concrete
                 * type the user has. The !! in invoke then requires UserFragment.map to return a
                 * value.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(
                       reader.readFragment<UserFragment>(RESPONSE_FIELDS[0]) { conditionalReader -> UserFragment.map(conditionalReader) }!!
                    )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments receives this same reader, which is how the spread fields are read at the
             * user object's own level.
             */
            operator fun invoke(reader: ResponseReader): User =
                User(
                   reader.readString(RESPONSE_FIELDS[0])!!,
                   Fragments(reader)
                )
        }
    }

    /**
     * Selects only the identity of the parent comment. Both fields are required whenever the
     * parentComment object itself is present, though the object as a whole may be null.
     */
    data class ParentComment(
        val __typename: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): ParentComment =
                ParentComment(
                   reader.readString(RESPONSE_FIELDS[0])!!,
                   reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
        }
    }

    /**
     * Wraps the comment's child thread the same way User wraps the author, except that the spread
     * is ChildCommentListFragment, built through fromResponse rather than map.
     */
    data class ChildThread(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val childCommentListFragment: ChildCommentListFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(childCommentListFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * As with User.Fragments, the unconditional entry plus !! means that a present
                 * childThread must yield a ChildCommentListFragment or parsing throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(
                       reader.readFragment<ChildCommentListFragment>(RESPONSE_FIELDS[0]) { conditionalReader -> ChildCommentListFragment.fromResponse(conditionalReader) }!!
                    )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The reader passed in is the childThread object's reader, shared by __typename and
             * the spread fragment.
             */
            operator fun invoke(reader: ResponseReader): ChildThread =
                ChildThread(
                   reader.readString(RESPONSE_FIELDS[0])!!,
                   Fragments(reader)
                )
        }
    }

    companion object {
        /**
         * The fourth argument of each entry marks it optional. objectClass and userReaction are
         * declared with forEnum, yet invoke reads them as strings and converts them through
         * fromRawValue. The childThread entry carries the arguments limit 1 and sort BEST,
         * matching childThread(limit: 1, sort: BEST) in FRAGMENT_DEFINITION; changing one without
         * the other makes the two disagree.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forCustomType("objectId", "objectId", null, false, CustomScalarType.ID, null),
            ResponseField.forEnum("objectClass", "objectClass", null, false, null),
            ResponseField.forString("ctime", "ctime", null, false, null),
            ResponseField.forString("text", "text", null, false, null),
            ResponseField.forInt("likesCount", "likesCount", null, false, null),
            ResponseField.forObject("parentObject", "parentObject", null, true, null),
            ResponseField.forObject("user", "user", null, false, null),
            ResponseField.forEnum("userReaction", "userReaction", null, false, null),
            ResponseField.forBoolean("isEdited", "isEdited", null, false, null),
            ResponseField.forBoolean("isDeleted", "isDeleted", null, false, null),
            ResponseField.forInt("threadCommentsCount", "threadCommentsCount", null, false, null),
            ResponseField.forCustomType("threadId", "threadId", null, true, CustomScalarType.ID, null),
            ResponseField.forObject("parentComment", "parentComment", null, true, null),
            ResponseField.forObject("childThread", "childThread", mapOf("limit" to "1", "sort" to "BEST"), true, null)
        )

        // GraphQL source of this fragment.
        val FRAGMENT_DEFINITION: String = "fragment CommentFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  parentObject {\n    __typename\n    ... on NewsMin {\n      id\n      title\n    }\n    ... on BlogPost {\n      id\n      title\n      description: generatedDescription\n    }\n    ... on ChatroomMin {\n      title\n    }\n  }\n  user {\n    __typename\n    ...UserFragment\n  }\n  userReaction\n  isEdited\n  isDeleted\n  threadCommentsCount\n  threadId\n  parentComment {\n    __typename\n    id\n  }\n  childThread(limit: 1, sort: BEST) {\n    __typename\n    ...ChildCommentListFragment\n  }\n}"

        /**
         * Builds the fragment by reading every entry in array order. Each lambda parameter named
         * reader shadows the outer one with the nested object's reader, and that inner reader is
         * what each nested invoke must receive. Any required value that is missing, such as text
         * or user, throws at its !! before the constructor runs.
         */
        operator fun invoke(reader: ResponseReader): CommentFragment =
            CommentFragment(
               reader.readString(RESPONSE_FIELDS[0])!!,
               reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
               reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
               FeedItemType.fromRawValue(reader.readString(RESPONSE_FIELDS[3])!!),
               reader.readString(RESPONSE_FIELDS[4])!!,
               reader.readString(RESPONSE_FIELDS[5])!!,
               reader.readInt(RESPONSE_FIELDS[6])!!,
               reader.readObject<ParentObject>(RESPONSE_FIELDS[7]) { reader -> ParentObject(reader) },
               reader.readObject<User>(RESPONSE_FIELDS[8]) { reader -> User(reader) }!!,
               VoteState.fromRawValue(reader.readString(RESPONSE_FIELDS[9])!!),
               reader.readBoolean(RESPONSE_FIELDS[10])!!,
               reader.readBoolean(RESPONSE_FIELDS[11])!!,
               reader.readInt(RESPONSE_FIELDS[12])!!,
               reader.readCustomType<String>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField),
               reader.readObject<ParentComment>(RESPONSE_FIELDS[14]) { reader -> ParentComment(reader) },
               reader.readObject<ChildThread>(RESPONSE_FIELDS[15]) { reader -> ChildThread(reader) }
            )
    }
}
