/*
 * Converts one GraphQL user selection between Apollo's response reader and writer and immutable
 * Kotlin data classes, with one class for each nested object. Each class keeps a private FIELDS
 * array in its companion. Its map reads those fields in array order into a new instance, and its
 * marshaller writes the same fields back by the same indexes, so a field's position must agree
 * across the array, the reader call and the writer call. The top-level map passes nested readers
 * down to Avatar, Role, Banned with its Value union, Rating and Location, and marshaller walks the
 * same tree the other way.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.StorageScope
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Non-null properties are required in the response: map applies !! to them, so a missing value
 * throws NullPointerException instead of building a partial object.
 */
data class UserFragment (
    val __typename: String,
    val id: String,
    val name: String,
    val avatar: Avatar?,
    val roles: List<Role>,
    val daysRegistered: Int?,
    val banned: Banned?,
    val bio: String?,
    val rating: Rating,
    val location: Location? ) {

    /**
     * Avatar user's avatar
     */
    data class Avatar(
        val __typename: String,
        val main: String?) {

        /**
         * Returns a deferred writer: nothing is written until the returned marshaller is run
         * against a writer, and it then writes the property values this instance holds.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], main)
            }
        }

        companion object {
            /**
             * Index 0 is declared required (false) and index 1 optional (true), which is why map
             * applies !! only to the first read.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("main", "main", null, true, null)
                )

            fun map(reader: ResponseReader): Avatar = Avatar(
                reader.readString(FIELDS[0])!!,
    reader.readString(FIELDS[1]))
        }
    }

    /**
     * A Role is an item in roles list of a User
     */
    data class Role(
        val __typename: String,
        /**
         * Role ID
         */
        val iD: String) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The cast needs FIELDS[1] to have been built with forCustomType, as it is below;
                // the ID goes out through the adapter for CustomScalarType.ID.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, iD)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("ID", "ID", null, false, CustomScalarType.ID , null)
                )

            /**
             * readCustomType converts the raw ID through the adapter registered for
             * CustomScalarType.ID and expects a String here; a null result throws through !!.
             */
            fun map(reader: ResponseReader): Role = Role(
                reader.readString(FIELDS[0])!!,
    reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
        }
    }

    /**
     * The TemporaryUserBan variant of the ban value
     */
    data class AsTemporaryUserBan(
        val __typename: String,
        val until: Any) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // until is typed Any, so whatever value the TIMESECOND adapter produced on read is
                // handed back to writeCustom unchanged.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, until)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("until", "until", null, false, CustomScalarType.TIMESECOND , null)
                )

            fun map(reader: ResponseReader): AsTemporaryUserBan = AsTemporaryUserBan(
                reader.readString(FIELDS[0])!!,
    reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!)
        }
    }

    /**
     * The PermanentUserBan variant of the ban value
     */
    data class AsPermanentUserBan(
        val __typename: String,
        /**
         * Type for the permanent user ban
         */
        val type: StorageScope) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The enum goes out as its raw string, and map turns that string back with
                // StorageScope.fromRawValue, so a read followed by a write keeps the same
                // constant.
                writer.writeString(FIELDS[1], type.rawValue)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("type", "type", null, false, null)
                )

            fun map(reader: ResponseReader): AsPermanentUserBan = AsPermanentUserBan(
                reader.readString(FIELDS[0])!!,
    StorageScope.fromRawValue(reader.readString(FIELDS[1])!!))
        }
    }

    /**
     * Holds a ban value whose concrete type is known only from __typename: map fills the variant
     * whose type condition matches, and the other variant stays null.
     */
    data class Value(
        val __typename: String,
        val asTemporaryUserBan: AsTemporaryUserBan?,
        val asPermanentUserBan: AsPermanentUserBan?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // A null variant passes a null marshaller here; the present variant writes its own
                // __typename and fields into this same object, not under a nested key.
                writer.writeFragment(asTemporaryUserBan?.marshaller())
                writer.writeFragment(asPermanentUserBan?.marshaller())
            }
        }

        companion object {
            /**
             * Entries 1 and 2 are inline-fragment fields, not real keys: both repeat the name
             * __typename, and only their type conditions, TemporaryUserBan and PermanentUserBan,
             * tell them apart.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                      ResponseField.Condition.typeCondition(arrayOf("TemporaryUserBan"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                      ResponseField.Condition.typeCondition(arrayOf("PermanentUserBan"))
                    ))
                )

            /**
             * For a value whose __typename is TemporaryUserBan, only the first fragment's
             * condition matches, giving Value("TemporaryUserBan", AsTemporaryUserBan(...), null).
             */
            fun map(reader: ResponseReader): Value = Value(
                reader.readString(FIELDS[0])!!,
    reader.readFragment<AsTemporaryUserBan>(FIELDS[1]) { reader -> AsTemporaryUserBan.map(reader) },
    reader.readFragment<AsPermanentUserBan>(FIELDS[2]) { reader -> AsPermanentUserBan.map(reader) })
        }
    }

    /**
     * The banned field gives the informations about the user ban
     */
    data class Banned(
        val __typename: String,
        /**
         * Type for the ban
         */
        val type: StorageScope,
        val value: Value) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], type.rawValue)
                // value is non-null, so a marshaller is always passed, and writeObject nests its
                // fields under the value key.
                writer.writeObject(FIELDS[2], value.marshaller())
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("type", "type", null, false, null),
                    ResponseField.forObject("value", "value", null, false, null)
                )

            /**
             * The ban type appears twice in the selection, once here and once inside the
             * PermanentUserBan variant, and each copy is converted separately with
             * StorageScope.fromRawValue; type and value are both required.
             */
            fun map(reader: ResponseReader): Banned = Banned(
                reader.readString(FIELDS[0])!!,
    StorageScope.fromRawValue(reader.readString(FIELDS[1])!!),
    reader.readObject<Value>(FIELDS[2]) { reader -> Value.map(reader) }!!)
        }
    }

    /**
     * Rating information for the user
     */
    data class Rating(
        val __typename: String,
        val rating: String,
        /**
         * The user position in the ranking
         */
        val position: String) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], rating)
                writer.writeString(FIELDS[2], position)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("rating", "rating", null, false, null),
                    ResponseField.forString("position", "position", null, false, null)
                )

            /**
             * rating and position are read as strings, not numbers, so a value such as "12" stays
             * text and must be parsed by the caller if needed.
             */
            fun map(reader: ResponseReader): Rating = Rating(
                reader.readString(FIELDS[0])!!,
    reader.readString(FIELDS[1])!!,
    reader.readString(FIELDS[2])!!)
        }
    }

    /**
     * User localization informations
     */
    data class Location(val __typename: String, val fragments: Fragments) {

        /**
         * Groups the named fragments spread into the location selection; it reads from the same
         * reader level as Location rather than from a nested object.
         */
        data class Fragments (
            val userLocationFragment: UserLocationFragment
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(userLocationFragment.marshaller())
                }
            }

            companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                    )

                /**
                 * The fragment is required whenever location is present; a null result from
                 * readFragment throws through !!.
                 */
                fun map(reader: ResponseReader): Fragments = Fragments(
                    reader.readFragment<UserLocationFragment>(FIELDS[0]) { reader -> UserLocationFragment.map(reader) }!!)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Calls marshal directly instead of writeObject, so the fragment's fields land in
                // the same object as __typename, mirroring how map hands its own reader to
                // Fragments.map.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )

            /**
             * Reads __typename first, then lets Fragments.map read the rest of the same object
             * from the same reader.
             */
            fun map(reader: ResponseReader): Location = Location(
                reader.readString(FIELDS[0])!!,
    Fragments.map(reader))
        }
    }


    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], name)
            // avatar, banned and location are optional: a null property passes a null marshaller
            // for its key.
            writer.writeObject(FIELDS[3],avatar?.marshaller())
            // Each Role is written as an object item in list order; the null check only guards the
            // callback's parameter, since the roles property itself is non-null.
            writer.writeList(FIELDS[4], roles) { list, listItemWriter ->
                if (list != null) {
                    for (item in list) {
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
            // daysRegistered may be null and is written as it is under a field declared optional.
            writer.writeInt(FIELDS[5], daysRegistered)
            writer.writeObject(FIELDS[6],banned?.marshaller())
            writer.writeString(FIELDS[7], bio)
            // rating is required, so its marshaller is always present and nested under the rating
            // key.
            writer.writeObject(FIELDS[8],rating.marshaller())
            writer.writeObject(FIELDS[9],location?.marshaller())
        }
    }

    companion object {
        /**
         * GraphQL text of the selection this class models; its fields and inline fragments match
         * the FIELDS arrays here and in the nested classes.
         */
        private val FRAGMENT_DEFINITION: String = "fragment UserFragment on User {\n" +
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
        "}"

        /**
         * The required flags here match the nullable properties: avatar, daysRegistered, banned,
         * bio and location are optional, and every other field is required.
         */
        private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID , null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forObject("avatar", "avatar", null, true, null),
                    ResponseField.forList("roles", "roles", null, false, null),
                    ResponseField.forInt("daysRegistered", "daysRegistered", null, true, null),
                    ResponseField.forObject("banned", "banned", null, true, null),
                    ResponseField.forString("bio", "bio", null, true, null),
                    ResponseField.forObject("rating", "rating", null, false, null),
                    ResponseField.forObject("location", "location", null, true, null)
                )

        /**
         * Reads one user object in FIELDS order, giving each nested object a child reader that its
         * own map consumes. For roles, both the list and each item must be non-null:
         * readList(...)!! rejects a missing list and map { it!! } rejects any null entry, so
         * [role, null] throws.
         */
        fun map(reader: ResponseReader): UserFragment = UserFragment(
                reader.readString(FIELDS[0])!!,
    reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
    reader.readString(FIELDS[2])!!,
    reader.readObject<Avatar>(FIELDS[3]) { reader -> Avatar.map(reader) },
    reader.readList<Role>(FIELDS[4]) { listItemReader -> listItemReader.readObject<Role>{ reader -> Role.map(reader) } }!!.map { it!! },
    reader.readInt(FIELDS[5]),
    reader.readObject<Banned>(FIELDS[6]) { reader -> Banned.map(reader) },
    reader.readString(FIELDS[7]),
    reader.readObject<Rating>(FIELDS[8]) { reader -> Rating.map(reader) }!!,
    reader.readObject<Location>(FIELDS[9]) { reader -> Location.map(reader) })
    }
}
