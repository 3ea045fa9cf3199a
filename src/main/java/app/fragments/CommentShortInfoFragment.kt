/*
 * Converts one comment's GraphQL response data into a typed value and back again, using the Apollo
 * response reader and writer. The companion map reads fifteen fields in the fixed order of
 * RESPONSE_FIELDS and hands the nested parentObject, user and parentComment objects to their own
 * mappers. Each marshaller writes the same fields back under the same indices. The parent object
 * can take one of three concrete shapes, each read as an inline fragment guarded by a type
 * condition, and the user wraps a separately defined user fragment. Equality, hashing and text
 * output are built field by field over every property.
 */
package app.fragments

import fragments.UserShortInfoFragment
import app.community.CustomScalarType
import app.community.FeedItemType2
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The constructor order matches the RESPONSE_FIELDS indices 0 to 14. The only nullable properties
 * are parentObject, threadId and parentComment, and these are also the only fields declared
 * optional in the companion's field list.
 */
class CommentShortInfoFragment(
    val typename: String,
    val id: String,
    val objectId: String,
    val objectClass: FeedItemType2,
    val ctime: String,
    val text: String,
    val likesCount: Int,
    val parentObject: ParentObject2?,
    val user: User,
    val userReaction: VoteState,
    val isEdited: Boolean,
    val isDeleted: Boolean,
    val threadCommentsCount: Int,
    val threadId: String?,
    val parentComment: ParentComment?
) {
    /**
     * Each access builds a new anonymous marshaller that reads the current property values. It
     * writes the fields in index order, and each writer call must pair with the ResponseField of
     * the same kind at that index.
     */
    val marshaller: ResponseFieldMarshaller
        get() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@CommentShortInfoFragment.typename)
                // Indices 1, 2 and 13 are cast to CustomTypeField. This works only because the
                // companion creates them with forCustomType, so changing their kind there would
                // make these casts throw ClassCastException.
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                    this@CommentShortInfoFragment.id
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                    this@CommentShortInfoFragment.objectId
                )
                // Enums are written as their rawValue strings. This mirrors map, which turns the
                // read string back into an enum through fromRawValue.
                writer.writeString(RESPONSE_FIELDS[3], this@CommentShortInfoFragment.objectClass.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], this@CommentShortInfoFragment.ctime)
                writer.writeString(RESPONSE_FIELDS[5], this@CommentShortInfoFragment.text)
                writer.writeInt(RESPONSE_FIELDS[6], this@CommentShortInfoFragment.likesCount)
                // When there is no parent object, a null marshaller is passed through, so the
                // optional field is written without a nested object.
                writer.writeObject(
                    RESPONSE_FIELDS[7],
                    this@CommentShortInfoFragment.parentObject?.marshaller
                )
                writer.writeObject(RESPONSE_FIELDS[8], this@CommentShortInfoFragment.user.marshaller)
                writer.writeString(RESPONSE_FIELDS[9], this@CommentShortInfoFragment.userReaction.rawValue)
                writer.writeBoolean(RESPONSE_FIELDS[10], this@CommentShortInfoFragment.isEdited)
                writer.writeBoolean(RESPONSE_FIELDS[11], this@CommentShortInfoFragment.isDeleted)
                writer.writeInt(RESPONSE_FIELDS[12], this@CommentShortInfoFragment.threadCommentsCount)
                // threadId is nullable, so it may be written as null. This index is declared with
                // optional set to true.
                writer.writeCustom(
                    RESPONSE_FIELDS[13] as ResponseField.CustomTypeField,
                    this@CommentShortInfoFragment.threadId
                )
                writer.writeObject(
                    RESPONSE_FIELDS[14],
                    this@CommentShortInfoFragment.parentComment?.marshaller
                )
            }
        }

    /**
     * The check first compares references, then compares fields in declaration order and stops at
     * the first difference. Nested objects are compared with their own equals methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommentShortInfoFragment) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.objectId != other.objectId) {
            return false
        }
        if (this.objectClass != other.objectClass) {
            return false
        }
        if (this.ctime != other.ctime) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        if (this.likesCount != other.likesCount) {
            return false
        }
        if (this.parentObject != other.parentObject) {
            return false
        }
        if (this.user != other.user) {
            return false
        }
        if (this.userReaction != other.userReaction) {
            return false
        }
        if (this.isEdited != other.isEdited) {
            return false
        }
        if (this.isDeleted != other.isDeleted) {
            return false
        }
        // The last three fields are chained into one expression. parentComment is compared with ==
        // so that two null values count as equal.
        return if (this.threadCommentsCount != other.threadCommentsCount) {
            false
        } else if (this.threadId != other.threadId) {
            false
        } else this.parentComment == other.parentComment
    }

    /**
     * This uses the usual 31-multiplier chain over every property in declaration order, and Int
     * overflow simply wraps around. The running value is multiplied by 31 before each next term is
     * added, so swapping two fields changes the result.
     */
    override fun hashCode(): Int {
        var hashCode = ((((((this.typename.hashCode() * 31 + this.id.hashCode()) * 31 + this.objectId.hashCode()) * 31
                + this.objectClass.hashCode()) * 31 + this.ctime.hashCode()) * 31 + this.text.hashCode()) * 31
                + this.likesCount) * 31
        // A null parentObject contributes 0. The same rule applies later to threadId and
        // parentComment.
        val parentObject = this.parentObject
        val hashCode2: Int
        if (parentObject != null) {
            hashCode2 = parentObject.hashCode()
        } else {
            hashCode2 = 0
        }
        hashCode = (((hashCode + hashCode2) * 31 + this.user.hashCode()) * 31 + this.userReaction.hashCode()) * 31
        // Each boolean adds 1 when true and 0 when false. For example, isEdited = true adds 1 to
        // the running value before the next multiplication by 31.
        hashCode = (hashCode + (if (this.isEdited) 1 else 0)) * 31
        hashCode = ((hashCode + (if (this.isDeleted) 1 else 0)) * 31 + this.threadCommentsCount) * 31
        val threadId = this.threadId
        val hashCode3: Int
        if (threadId != null) {
            hashCode3 = threadId.hashCode()
        } else {
            hashCode3 = 0
        }
        hashCode = (hashCode + hashCode3) * 31
        val parentComment = this.parentComment
        val hashCode4: Int
        if (parentComment != null) {
            hashCode4 = parentComment.hashCode()
        } else {
            hashCode4 = 0
        }
        return hashCode + hashCode4
    }

    /**
     * The label prints typename under the GraphQL name __typename. Nested objects show through
     * their own toString.
     */
    override fun toString(): String {
        return "CommentShortInfoFragment(__typename=" + this.typename + ", id=" + this.id + ", objectId=" + this.objectId + ", objectClass=" + this.objectClass + ", ctime=" + this.ctime + ", text=" + this.text + ", likesCount=" + this.likesCount + ", parentObject=" + this.parentObject + ", user=" + this.user + ", userReaction=" + this.userReaction + ", isEdited=" + this.isEdited + ", isDeleted=" + this.isDeleted + ", threadCommentsCount=" + this.threadCommentsCount + ", threadId=" + this.threadId + ", parentComment=" + this.parentComment + ")"
    }

    /**
     * This holds the inline-fragment fields read when the parent object's type is NewsMin: its
     * type name, its id and its title.
     */
    class AsNewsMin {
        val typename: String
        val id: String
        val title: String

        constructor(typename: String, id: String, title: String) {
            this.typename = typename
            this.id = id
            this.title = title
        }

        /**
         * The marshaller writes __typename, id and title in the order of this class's own private
         * RESPONSE_FIELDS. That field list is separate from the outer class's list.
         */
        val marshaller: ResponseFieldMarshaller
            get() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@AsNewsMin.typename)
                    writer.writeCustom(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                        this@AsNewsMin.id
                    )
                    writer.writeString(RESPONSE_FIELDS[2], this@AsNewsMin.title)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsNewsMin) {
                return false
            }
            return if (this.typename != other.typename) {
                false
            } else if (this.id != other.id) {
                false
            } else this.title == other.title
        }

        override fun hashCode(): Int {
            // For example, if typename, id and title hash to 1, 2 and 3, the result is
            // (1*31+2)*31+3 = 1026.
            return (this.typename.hashCode() * 31 + this.id.hashCode()) * 31 + this.title.hashCode()
        }

        override fun toString(): String {
            return "AsNewsMin(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ")"
        }

        object NewsMinMapper {
            /**
             * Every field is non-null here, so a missing value throws NullPointerException at its
             * !!. The id is read as a String through the ID custom scalar.
             */
            fun map(reader: ResponseReader): AsNewsMin {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                return AsNewsMin(typename, id, title)
            }
        }

        companion object {
            /**
             * The field order is __typename, id, title, and both map and marshal depend on these
             * indices. The id uses CustomScalarType.ID, so index 1 must stay a CustomTypeField.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion
                    .forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomScalarType.ID,
                    null
                ),
                ResponseField.forString("title", "title", null, false, null)
            )
        }
    }

    /**
     * This holds the inline-fragment fields read when the parent object's type is BlogPost. It is
     * the only variant that carries a description.
     */
    class AsBlogPost {
        val typename: String
        val id: String
        val title: String
        val description: String

        constructor(typename: String, id: String, title: String, description: String) {
            this.typename = typename
            this.id = id
            this.title = title
            this.description = description
        }

        val marshaller: ResponseFieldMarshaller
            get() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@AsBlogPost.typename)
                    writer.writeCustom(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                        this@AsBlogPost.id
                    )
                    writer.writeString(RESPONSE_FIELDS[2], this@AsBlogPost.title)
                    // description is written under its response name. That name is an alias of the
                    // schema field generatedDescription, as set at index 3 below.
                    writer.writeString(RESPONSE_FIELDS[3], this@AsBlogPost.description)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsBlogPost) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            return if (this.title != other.title) {
                false
            } else this.description == other.description
        }

        override fun hashCode(): Int {
            // Four terms are folded with the 31 multiplier. For example, hashes of 1, 2, 3 and 4
            // give ((1*31+2)*31+3)*31+4 = 31810.
            return ((this.typename.hashCode() * 31 + this.id.hashCode()) * 31 + this.title.hashCode()) * 31 +
                    this.description.hashCode()
        }

        override fun toString(): String {
            return "AsBlogPost(__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", description=" + this.description + ")"
        }

        object BlogPostMapper {
            fun map(reader: ResponseReader): AsBlogPost {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                val description = reader.readString(RESPONSE_FIELDS[3])!!
                return AsBlogPost(typename, id, title, description)
            }
        }

        companion object {
            /**
             * Index 3 uses the response name "description" and the field name
             * "generatedDescription". This matches the alias "description: generatedDescription"
             * in the query text.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion
                    .forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomScalarType.ID,
                    null
                ),
                ResponseField.forString("title", "title", null, false, null), ResponseField.Companion
                    .forString("description", "generatedDescription", null, false, null)
            )
        }
    }

    /**
     * This holds the inline-fragment fields read when the parent object's type is ChatroomMin.
     * Unlike the other two variants, it has no id, only a type name and a title.
     */
    class AsChatroomMin {
        val typename: String
        val title: String

        constructor(typename: String, title: String) {
            this.typename = typename
            this.title = title
        }

        val marshaller: ResponseFieldMarshaller
            get() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@AsChatroomMin.typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@AsChatroomMin.title)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsChatroomMin) {
                return false
            }
            return if (this.typename != other.typename) {
                false
            } else this.title == other.title
        }

        override fun hashCode(): Int {
            // For example, if typename and title hash to 2 and 3, the result is 2*31+3 = 65.
            return (this.typename.hashCode() * 31 + this.title.hashCode())
        }

        override fun toString(): String {
            return "AsChatroomMin(__typename=" + this.typename + ", title=" + this.title + ")"
        }

        object ChatroomMinMapper {
            /**
             * Both reads use !!. A missing __typename or title throws instead of producing a
             * partial object.
             */
            fun map(reader: ResponseReader): AsChatroomMin {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])!!
                return AsChatroomMin(typename, title)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null)
            )
        }
    }

    /**
     * This is the parent object of the comment. It always holds the type name, and it holds up to
     * three variant views, one for each possible concrete type. Each view is nullable, and each is
     * tied by a type condition to exactly one type name.
     */
    class ParentObject2 {
        val typename: String
        val asNewsMin: AsNewsMin?
        val asBlogPost: AsBlogPost?
        val asChatroomMin: AsChatroomMin?

        constructor(
            typename: String,
            asNewsMin: AsNewsMin?,
            asBlogPost: AsBlogPost?,
            asChatroomMin: AsChatroomMin?
        ) {
            this.typename = typename
            this.asNewsMin = asNewsMin
            this.asBlogPost = asBlogPost
            this.asChatroomMin = asChatroomMin
        }

        /**
         * After __typename, every present variant writes its own fields into this same object.
         * Absent variants pass a null marshaller to writeFragment.
         */
        val marshaller: ResponseFieldMarshaller
            get() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@ParentObject2.typename)
                    writer.writeFragment(this@ParentObject2.asNewsMin?.marshaller)
                    writer.writeFragment(this@ParentObject2.asBlogPost?.marshaller)
                    writer.writeFragment(this@ParentObject2.asChatroomMin?.marshaller)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParentObject2) {
                return false
            }
            if (this.typename != other.typename) {
                return false
            }
            if (this.asNewsMin != other.asNewsMin) {
                return false
            }
            return if (this.asBlogPost != other.asBlogPost) {
                false
            } else this.asChatroomMin == other.asChatroomMin
        }

        /**
         * The hash starts from the typename and folds in each variant, with null variants counting
         * as 0. For example, if the typename hashes to 1 and all variants are null, the result is
         * ((0+1*31)*31+0)*31+0 = 29791.
         */
        override fun hashCode(): Int {
            var hashCode = this.typename.hashCode()
            val asNewsMin = this.asNewsMin
            val hashCode2: Int
            if (asNewsMin != null) {
                hashCode2 = asNewsMin.hashCode()
            } else {
                hashCode2 = 0
            }
            val i = (hashCode2 + hashCode * 31) * 31
            val asBlogPost = this.asBlogPost
            val hashCode3: Int
            if (asBlogPost != null) {
                hashCode3 = asBlogPost.hashCode()
            } else {
                hashCode3 = 0
            }
            hashCode = (i + hashCode3) * 31
            val asChatroomMin = this.asChatroomMin
            val hashCode4: Int
            if (asChatroomMin != null) {
                hashCode4 = asChatroomMin.hashCode()
            } else {
                hashCode4 = 0
            }
            return hashCode + hashCode4
        }

        override fun toString(): String {
            return "ParentObject(__typename=" + this.typename + ", asNewsMin=" + this.asNewsMin + ", asBlogPost=" + this.asBlogPost + ", asChatroomMin=" + this.asChatroomMin + ")"
        }

        object ParentObjectMapper {
            /**
             * Only __typename is forced non-null. Each variant is read through the fragment field
             * at index 1, 2 or 3, whose type condition names NewsMin, BlogPost or ChatroomMin. The
             * result is kept as null when nothing is produced.
             */
            fun map(reader: ResponseReader): ParentObject2 {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asNewsMin = reader.readFragment(
                    RESPONSE_FIELDS[1]
                ) { reader -> AsNewsMin.NewsMinMapper.map(reader) } as AsNewsMin?
                val asBlogPost = reader.readFragment(
                    RESPONSE_FIELDS[2]
                ) { reader -> AsBlogPost.BlogPostMapper.map(reader) } as AsBlogPost?
                val asChatroomMin = reader.readFragment(
                    RESPONSE_FIELDS[3]
                ) { reader -> AsChatroomMin.ChatroomMinMapper.map(reader) } as AsChatroomMin?
                return ParentObject2(typename, asNewsMin, asBlogPost, asChatroomMin)
            }
        }

        companion object {
            // One fragment field per possible concrete type of the parent object
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.Companion
                    .forFragment(
                        "__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(
                                arrayOf(
                                    "NewsMin"
                                )
                            )
                        )
                    ), ResponseField.forFragment(
                    "__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "BlogPost"
                            )
                        )
                    )
                ), ResponseField.forFragment(
                    "__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "ChatroomMin"
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * This is the comment's author. It holds the response type name and a Fragments wrapper around
     * the shared user fragment.
     */
    class User {
        val typename: String
        val fragments: Fragments

        constructor(typename: String, fragments: Fragments) {
            this.typename = typename
            this.fragments = fragments
        }

        val marshaller: ResponseFieldMarshaller
            get() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@User.typename)
                    // The user fragment's fields are written into the same writer right after
                    // __typename, not as a nested object. This mirrors UserMapper, which reads
                    // both parts from one reader.
                    this@User.fragments.marshaller.marshal(writer)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is User) {
                return false
            }
            return if (this.typename != other.typename) {
                false
            } else this.fragments == other.fragments
        }

        override fun hashCode(): Int {
            return (this.typename.hashCode() * 31 + this.fragments.hashCode())
        }

        override fun toString(): String {
            return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ")"
        }

        /**
         * This wraps the one reusable fragment selected on the user, so that code using this class
         * reaches it as fragments.userShortInfoFragment.
         */
        class Fragments {
            val userShortInfoFragment: UserShortInfoFragment

            constructor(userShortInfoFragment: UserShortInfoFragment) {
                this.userShortInfoFragment = userShortInfoFragment
            }

            val marshaller: ResponseFieldMarshaller
                get() = object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // Here marshaller() is called as a function of UserShortInfoFragment,
                        // unlike the marshaller properties in this file.
                        writer.writeFragment(this@Fragments.userShortInfoFragment.marshaller())
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                return this.userShortInfoFragment == other.userShortInfoFragment
            }

            override fun hashCode(): Int {
                return this.userShortInfoFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(userShortInfoFragment=" + this.userShortInfoFragment + ")"
            }

            object FragmentsMapper {
                fun map(reader: ResponseReader): Fragments {
                    // The fragment field at index 0 has no type condition. The !! means that a
                    // null result from the user fragment reader throws NullPointerException.
                    val userShortInfoFragment = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader -> UserShortInfoFragment.read(reader) }!!
                    return Fragments(userShortInfoFragment)
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        object UserMapper {
            /**
             * The type name and the fragment come from the same reader. Fragments.FragmentsMapper
             * therefore reads the user fragment's fields from the user object itself.
             */
            fun map(reader: ResponseReader): User {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.FragmentsMapper.map(reader)
                return User(typename, fragments)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.Companion
                    .forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * This identifies the comment's parent comment by type name and id only.
     */
    class ParentComment {
        val typename: String
        val id: String

        constructor(typename: String, id: String) {
            this.typename = typename
            this.id = id
        }

        val marshaller: ResponseFieldMarshaller
            get() = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@ParentComment.typename)
                    writer.writeCustom(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                        this@ParentComment.id
                    )
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParentComment) {
                return false
            }
            return if (this.typename != other.typename) {
                false
            } else this.id == other.id
        }

        override fun hashCode(): Int {
            // For example, if typename and id hash to 4 and 5, the result is 4*31+5 = 129.
            return (this.typename.hashCode() * 31 + this.id.hashCode())
        }

        override fun toString(): String {
            return "ParentComment(__typename=" + this.typename + ", id=" + this.id + ")"
        }

        object ParentCommentMapper {
            fun map(reader: ResponseReader): ParentComment {
                // Both fields are required, and id is read through the ID custom scalar at index
                // 1.
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                return ParentComment(typename, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            )
        }
    }

    companion object {
        /**
         * This is the GraphQL fragment text. Its selection set lists the same fifteen top-level
         * fields in the same order as RESPONSE_FIELDS, including the three inline fragments on
         * parentObject and the spread of UserShortInfoFragment on user.
         */
        private val QUERY_DEFINITION: String =
            "fragment CommentShortInfoFragment on Comment {\n  __typename\n  id\n  objectId\n  objectClass\n  ctime\n  text\n  likesCount\n  parentObject {\n    __typename\n    ... on NewsMin {\n      id\n      title\n    }\n    ... on BlogPost {\n      id\n      title\n      description: generatedDescription\n    }\n    ... on ChatroomMin {\n      title\n    }\n  }\n  user {\n    __typename\n    ...UserShortInfoFragment\n  }\n  userReaction\n  isEdited\n  isDeleted\n  threadCommentsCount\n  threadId\n  parentComment {\n    __typename\n    id\n  }\n}"
        /**
         * This has no initializer and is assigned in the init block below. Kotlin runs companion
         * initializers in textual order, so it is filled before map can be called.
         */
        private val RESPONSE_FIELDS: Array<ResponseField>

        /**
         * The method reads each field at its fixed index and then builds the fragment. Required
         * fields end in !!, so a missing required value throws NullPointerException partway
         * through, and no fragment is built.
         */
        fun map(reader: ResponseReader): CommentShortInfoFragment {
            val typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val objectId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            // objectClass arrives as a string and is converted with FeedItemType2.fromRawValue.
            // userReaction is handled the same way through VoteState below.
            val objectClass = FeedItemType2.fromRawValue(reader.readString(RESPONSE_FIELDS[3])!!)
            val ctime = reader.readString(RESPONSE_FIELDS[4])!!
            val text = reader.readString(RESPONSE_FIELDS[5])!!
            val likesCount = reader.readInt(RESPONSE_FIELDS[6])!!
            // The nested object is read with ParentObject2.ParentObjectMapper, and a missing
            // parent object stays null. user is read the same way but forced non-null with !!.
            val parentObject = reader.readObject(
                RESPONSE_FIELDS[7]
            ) { reader -> ParentObject2.ParentObjectMapper.map(reader) } as ParentObject2?
            val user =
                reader.readObject(RESPONSE_FIELDS[8]) { reader -> User.UserMapper.map(reader) }!!
            val userReaction = VoteState.fromRawValue(reader.readString(RESPONSE_FIELDS[9])!!)
            val isEdited = reader.readBoolean(RESPONSE_FIELDS[10])!!
            val isDeleted = reader.readBoolean(RESPONSE_FIELDS[11])!!
            val threadCommentsCount = reader.readInt(RESPONSE_FIELDS[12])!!
            // threadId has no !!, so a null or absent value is kept as null, which matches its
            // optional declaration at index 13.
            val threadId = reader.readCustomType<String>(
                RESPONSE_FIELDS[13] as ResponseField.CustomTypeField
            )
            // A missing parent comment yields null, in line with the optional object field at
            // index 14.
            val parentComment = reader.readObject(
                RESPONSE_FIELDS[14]
            ) { reader -> ParentComment.ParentCommentMapper.map(reader) } as ParentComment?
            return CommentShortInfoFragment(
                typename,
                id,
                objectId,
                objectClass,
                ctime,
                text,
                likesCount,
                parentObject,
                user,
                userReaction,
                isEdited,
                isDeleted,
                threadCommentsCount,
                threadId,
                parentComment
            )
        }

        /**
         * This block fills the shared field table. Both map and marshal index this table directly,
         * so its order must match the constructor, map and the marshaller.
         */
        init {
            // The size is fixed at 15, one slot for each constructor property. Adding a field
            // means growing this array and appending a slot in the same order everywhere else.
            val fields =
                arrayOfNulls<ResponseField>(15)
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, null)
            fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            fields[2] = ResponseField.forCustomType("objectId", "objectId", null, false, CustomScalarType.ID, null)
            // Enum fields are declared with forEnum, but they are read and written as plain
            // strings through readString and writeString.
            fields[3] = ResponseField.forEnum("objectClass", "objectClass", null, false, null)
            fields[4] = ResponseField.forString("ctime", "ctime", null, false, null)
            fields[5] = ResponseField.forString("text", "text", null, false, null)
            fields[6] = ResponseField.forInt("likesCount", "likesCount", null, false, null)
            // The fourth argument is the optional flag. It is true only at indices 7, 13 and 14,
            // the three nullable properties.
            fields[7] = ResponseField.forObject("parentObject", "parentObject", null, true, null)
            fields[8] = ResponseField.forObject("user", "user", null, false, null)
            fields[9] = ResponseField.forEnum("userReaction", "userReaction", null, false, null)
            fields[10] = ResponseField.forBoolean("isEdited", "isEdited", null, false, null)
            fields[11] = ResponseField.forBoolean("isDeleted", "isDeleted", null, false, null)
            fields[12] = ResponseField.forInt("threadCommentsCount", "threadCommentsCount", null, false, null)
            fields[13] = ResponseField.forCustomType("threadId", "threadId", null, true, CustomScalarType.ID, null)
            fields[14] = ResponseField.forObject("parentComment", "parentComment", null, true, null)
            // Every slot is filled above
            @Suppress("UNCHECKED_CAST")
            RESPONSE_FIELDS = fields as Array<ResponseField>
        }
    }
}
