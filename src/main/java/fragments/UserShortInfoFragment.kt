/*
 * Converts a user's short profile between Apollo's response reader and writer and plain Kotlin
 * data classes. Each class has a companion mapper whose read pulls fields in the order of its
 * private fields array, and a marshaller that writes the same fields back through the same array
 * entries. Reading starts at UserShortInfoFragment and goes down into Avatar, Role and Banned.
 * Banned reads a Value, which resolves type-conditioned fragments into AsTemporaryUserBan or
 * AsPermanentUserBan. Every field flagged non-optional in an array is forced with !! on read, so
 * if it is missing, reading throws.
 */
package fragments

import app.community.CustomScalarType
import app.community.StorageScope
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nullability here matches the optional flags in Mapper.fields: daysRegistered, avatar and banned
 * may be null, while roles is a non-null list whose elements are also non-null.
 */
data class UserShortInfoFragment(
        val __typename: kotlin.String,
        val id: kotlin.String,
        val name: kotlin.String,
        val daysRegistered: kotlin.Int?,
        val avatar: Avatar?,
        val roles: List<Role>,
        val banned: Banned?
)
 {
    /**
     * Returns a marshaller that writes this object's fields to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], this@UserShortInfoFragment.__typename)
        // The cast is needed because fields is typed as plain ResponseField; writeCustom uses the
        // CustomScalarType.ID entry to encode the id string.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@UserShortInfoFragment.id)
        writer.writeString(fields[2], this@UserShortInfoFragment.name)
        // A null daysRegistered is passed to the writer unchanged, which that field's optional
        // flag allows.
        writer.writeInt(fields[3], this@UserShortInfoFragment.daysRegistered)
        writer.writeObject(fields[4], this@UserShortInfoFragment.avatar?.marshaller())
        // Each role is written as a nested object through its own marshaller. The value?. guard
        // only satisfies the lambda's nullable parameter, since roles itself is never null.
        writer.writeList(fields[5], this@UserShortInfoFragment.roles) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        writer.writeObject(fields[6], this@UserShortInfoFragment.banned?.marshaller())
    }

    /**
     * Both read and marshaller reach fields by index, so the array order, the read order and the
     * write order must stay in step. Reordering one without the others pairs values with the wrong
     * fields.
     */
    companion object Mapper {
        /**
         * In each entry the first two strings are the response name and the field name, and the
         * boolean is the optional flag: true only for daysRegistered, avatar and banned.
         */
        private val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forInt("daysRegistered", "daysRegistered", null, true, null), ResponseField.forObject("avatar", "avatar", null, true, null), ResponseField.forList("roles", "roles", null, false, null), ResponseField.forObject("banned", "banned", null, true, null))

        /**
         * The nested selections in this text match the arrays of the nested classes, including the
         * two inline fragments that Value resolves by type.
         */
        private const val FRAGMENT_DEFINITION: kotlin.String = "fragment UserShortInfoFragment on User {\n  __typename\n  id\n  name\n  daysRegistered\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n}"

        /**
         * The values are read one after another in the order of fields and then passed by name to
         * the constructor.
         */
        fun read(reader: ResponseReader): UserShortInfoFragment = reader.run {
            val __typename = reader.readString(fields[0])!!
            // The ID custom scalar is decoded to a String; !! throws if the response has no id.
            val id = reader.readCustomType<kotlin.String>(fields[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(fields[2])!!
            val daysRegistered = reader.readInt(fields[3])
            val avatar = reader.readObject(fields[4]){ reader ->
                Avatar.AvatarMapper.read(reader)
            }
            // Each list item is read as an object through RoleMapper. The !! on the list and the
            // it!! in map turn List<Role?> into List<Role>, so a null list or any null item
            // throws, while an empty list gives an empty roles.
            val roles = reader.readList(fields[5]){ reader ->
                reader.readObject{ reader ->
                    Role.RoleMapper.read(reader)
                }
            }!!.map { it!! }
            // When the response holds null for banned, the result is null and no Banned is built.
            val banned = reader.readObject(fields[6]){ reader ->
                Banned.BannedMapper.read(reader)
            }
            UserShortInfoFragment(__typename = __typename, id = id, name = name, daysRegistered =
            daysRegistered, avatar = avatar, roles = roles, banned = banned)
        }
    }

    data class Avatar(
            val __typename: kotlin.String,
            val main: kotlin.String?
    )
     {
        /**
         * Returns a marshaller that writes this object's fields to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@Avatar.__typename)
            // main is optional, so a null avatar image is written as null.
            writer.writeString(fields[1], this@Avatar.main)
        }

        companion object AvatarMapper {
            private val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("main", "main", null, true, null))

            fun read(reader: ResponseReader): Avatar = reader.run {
                val __typename = reader.readString(fields[0])!!
                val main = reader.readString(fields[1])
                Avatar(__typename = __typename, main = main)
            }
        }
    }

    data class Role(
            val __typename: kotlin.String,
            val iD: kotlin.String
    )
     {
        /**
         * Returns a marshaller that writes this object's fields to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@Role.__typename)
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@Role.iD)
        }

        companion object RoleMapper {
            /**
             * The response name is "ID" in upper case; it is stored in the property iD and decoded
             * as the ID custom scalar.
             */
            private val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("ID", "ID", null, false, CustomScalarType.ID, null))

            fun read(reader: ResponseReader): Role = reader.run {
                val __typename = reader.readString(fields[0])!!
                val iD = reader.readCustomType<kotlin.String>(fields[1] as ResponseField.CustomTypeField)!!
                Role(__typename = __typename, iD = iD)
            }
        }
    }

    data class AsTemporaryUserBan(
            val __typename: kotlin.String,
            val until: kotlin.Any
    )
     {
        /**
         * Returns a marshaller that writes this object's fields to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@AsTemporaryUserBan.__typename)
            // until is typed Any because its TIMESECOND custom scalar is written through the
            // scalar adapter rather than as a known Kotlin type.
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@AsTemporaryUserBan.until)
        }

        companion object AsTemporaryUserBanMapper {
            /**
             * Only until is a TIMESECOND custom field; read returns whatever the adapter yields,
             * forced non-null with !!.
             */
            private val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("until", "until", null, false, CustomScalarType.TIMESECOND, null))

            fun read(reader: ResponseReader): AsTemporaryUserBan = reader.run {
                val __typename = reader.readString(fields[0])!!
                val until = reader.readCustomType<kotlin.Any>(fields[1] as ResponseField.CustomTypeField)!!
                AsTemporaryUserBan(__typename = __typename, until = until)
            }
        }
    }

    data class AsPermanentUserBan(
            val __typename: kotlin.String,
            val type: StorageScope
    )
     {
        /**
         * Returns a marshaller that writes this object's fields to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@AsPermanentUserBan.__typename)
            // The enum is written as its rawValue string, the same form that read turns back into
            // StorageScope.
            writer.writeString(fields[1], this@AsPermanentUserBan.type.rawValue)
        }

        companion object AsPermanentUserBanMapper {
            private val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("type", "type", null, false, null))

            fun read(reader: ResponseReader): AsPermanentUserBan = reader.run {
                val __typename = reader.readString(fields[0])!!
                // The raw string must be present (!!) before StorageScope.fromRawValue converts it
                // to the enum.
                val type = reader.readString(fields[1])!!.let { val type = StorageScope.fromRawValue(it); type }
                AsPermanentUserBan(__typename = __typename, type = type)
            }
        }
    }

    data class Value(
            val __typename: kotlin.String,
            val asTemporaryUserBan: AsTemporaryUserBan?,
            val asPermanentUserBan: AsPermanentUserBan?
    )
     {
        /**
         * Returns a marshaller that writes this object's fields to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@Value.__typename)
            // Each call writes the fields of one subtype variant. The variant read for a different
            // __typename is null and so has no marshaller to pass.
            writer.writeFragment(this@Value.asTemporaryUserBan?.marshaller())
            writer.writeFragment(this@Value.asPermanentUserBan?.marshaller())
        }

        companion object ValueMapper {
            /**
             * Both fragment entries use the __typename key and differ only in their type
             * condition, which decides whether readFragment builds that variant.
             */
            private val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TemporaryUserBan")))), ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PermanentUserBan")))))

            fun read(reader: ResponseReader): Value = reader.run {
                val __typename = reader.readString(fields[0])!!
                // readFragment applies the TemporaryUserBan type condition. For example, a
                // __typename of "PermanentUserBan" leaves asTemporaryUserBan null and fills
                // asPermanentUserBan through the next call.
                val asTemporaryUserBan = reader.readFragment(fields[1]){ reader ->
                    AsTemporaryUserBan.AsTemporaryUserBanMapper.read(reader)
                }
                // Both variants are read independently, so each variant that matches the
                // __typename is filled.
                val asPermanentUserBan = reader.readFragment(fields[2]){ reader ->
                    AsPermanentUserBan.AsPermanentUserBanMapper.read(reader)
                }
                Value(__typename = __typename, asTemporaryUserBan = asTemporaryUserBan,
                        asPermanentUserBan = asPermanentUserBan)
            }
        }
    }

    data class Banned(
            val __typename: kotlin.String,
            val type: StorageScope,
            val value: Value
    )
     {
        /**
         * Returns a marshaller that writes this object's fields to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], this@Banned.__typename)
            writer.writeString(fields[1], this@Banned.type.rawValue)
            // value is non-null, so a nested object is always written for a ban.
            writer.writeObject(fields[2], this@Banned.value.marshaller())
        }

        companion object BannedMapper {
            /**
             * value is flagged non-optional, matching the !! in read; type is an enum entry that
             * is read as a string and then converted.
             */
            private val fields: kotlin.Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("type", "type", null, false, null), ResponseField.forObject("value", "value", null, false, null))

            fun read(reader: ResponseReader): Banned = reader.run {
                val __typename = reader.readString(fields[0])!!
                val type = reader.readString(fields[1])!!.let { val type = StorageScope.fromRawValue(it); type }
                // value is required, so a null ban value throws here instead of yielding a Banned
                // without details.
                val value = reader.readObject(fields[2]){ reader ->
                    Value.ValueMapper.read(reader)
                }!!
                Banned(__typename = __typename, type = type, value = value)
            }
        }
    }
}
