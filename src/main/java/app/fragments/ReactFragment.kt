/*
 * Holds one Reaction fragment from a GraphQL response as Kotlin data and converts it both ways
 * with Apollo's reader and marshaller APIs. Each class pairs a companion map(reader), which builds
 * an instance from a ResponseReader, with a marshaller() that writes it back. Both methods find
 * fields by index in the same RESPONSE_FIELDS array. ReactFragment.map reads its scalar and enum
 * fields, then hands the nested objects to User.map and Object_.map, and User passes its embedded
 * user fragment on to Fragments.map. Every field is declared non-optional and read with !!, so a
 * null value stops parsing with a NullPointerException.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.FeedItemType
import app.community.VoteState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The property is named object_ because object is a Kotlin keyword and cannot name a property
 * without backticks.
 */
data class ReactFragment(
    val __typename: String,
    val objectClass: FeedItemType,
    val objectID: String,
    val reactionType: VoteState,
    val user: User,
    val object_: Object_
) {
    /**
     * Writes the six fields in the order that map reads them, using the same ResponseField
     * entries. Enums go out as their rawValue strings, and each nested object is written by its
     * own marshaller.
     */
    fun marshaller() = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], objectClass.rawValue)
        it.writeString(RESPONSE_FIELDS[2], objectID)
        it.writeString(RESPONSE_FIELDS[3], reactionType.rawValue)
        it.writeObject(RESPONSE_FIELDS[4], user.marshaller())
        it.writeObject(RESPONSE_FIELDS[5], object_.marshaller())
    }

    companion object {
        // GraphQL definition of this fragment
        private const val QUERY_DOCUMENT: String =
            """fragment ReactFragment on Reaction {
  __typename
  objectClass
  objectID
  reactionType
  user {
    __typename
    ... UserFragment
  }
  object {
    __typename
    id
    class
    likeCount
  }
}"""

        /**
         * Indexes 0 to 5 are shared by map and marshaller, so reordering or inserting an entry
         * here must be matched in both. The enum fields are declared with forEnum but are read
         * with readString, because their values travel as strings.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forEnum(
                responseName = "objectClass",
                fieldName = "objectClass",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forString(
                responseName = "objectID",
                fieldName = "objectID",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forEnum(
                responseName = "reactionType",
                fieldName = "reactionType",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forObject(
                responseName = "user",
                fieldName = "user",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forObject(
                responseName = "object",
                fieldName = "object",
                arguments = null,
                optional = false,
                conditions = null
            )
        )

        /**
         * Reads the fields in declaration order. Each !! turns a missing or null value into an
         * exception instead of producing a partly built fragment.
         */
        fun map(reader: ResponseReader): ReactFragment {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The enum arrives as its raw string and goes through fromRawValue; marshaller() writes
            // rawValue back, so a round trip keeps the wire string.
            val objectClass = reader.readString(RESPONSE_FIELDS[1])!!.let { FeedItemType.fromRawValue(it) }
            val objectID = reader.readString(RESPONSE_FIELDS[2])!!
            val reactionType = reader.readString(RESPONSE_FIELDS[3])!!.let { VoteState.fromRawValue(it) }
            // The lambda's reader is scoped to the nested user object, so User.map sees that
            // object's fields and not the Reaction's.
            val user = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
                User.map(reader)
            }!!
            val object_ = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
                Object_.map(reader)
            }!!
            return ReactFragment(
                __typename = __typename,
                objectClass = objectClass,
                objectID = objectID,
                reactionType = reactionType,
                user = user,
                object_ = object_
            )
        }
    }

    /**
     * Keeps the fields spread from UserFragment inside Fragments instead of flattening them into
     * this class.
     */
    data class User(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then lets Fragments write into the same writer, so the fragment's
         * fields land at the user level instead of in a further nested object.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Fragments.map gets the same reader, which is positioned on the user object, so the
             * fragment reads its fields from that object.
             */
            fun map(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.map(reader)
                return User(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        data class Fragments(
            val userFragment: UserFragment
        ) {
            fun marshaller() = ResponseFieldMarshaller {
                it.writeFragment(userFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * If readFragment returns null, the !! throws, so a User cannot be built without
                 * its userFragment.
                 */
                fun map(reader: ResponseReader): Fragments {
                    val userFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        UserFragment.map(reader)
                    }!!
                    return Fragments(
                        userFragment = userFragment
                    )
                }
            }
        }
    }

    /**
     * The JSON key class becomes class_ because class is a Kotlin keyword. For example, __typename
     * "Post", id "42", class "Post" and likeCount 3 map to Object_("Post", "42", "Post", 3).
     */
    data class Object_(
        val __typename: String,
        val id: String,
        val class_: String,
        val likeCount: Int
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The id entry at index 1 is built with forCustomType, so the cast to CustomTypeField
            // holds. If that entry changes to another factory, the cast throws ClassCastException
            // both here and in map.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeString(RESPONSE_FIELDS[2], class_)
            it.writeInt(RESPONSE_FIELDS[3], likeCount)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    scalarType = CustomScalarType.ID,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "class",
                    fieldName = "class",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "likeCount",
                    fieldName = "likeCount",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun map(reader: ResponseReader): Object_ {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The type argument String sets the type that the ID value is returned as, and a
                // null result fails the !!.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val class_ = reader.readString(RESPONSE_FIELDS[2])!!
                // A null likeCount fails the !! instead of defaulting to zero.
                val likeCount = reader.readInt(RESPONSE_FIELDS[3])!!
                return Object_(
                    __typename = __typename,
                    id = id,
                    class_ = class_,
                    likeCount = likeCount
                )
            }
        }
    }
}
