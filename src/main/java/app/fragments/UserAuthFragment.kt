/*
 * Maps a GraphQL user fragment between Apollo's ResponseReader and writer and a tree of immutable
 * Kotlin classes: the user object plus nested avatar, role, ban, rating and location types. Each
 * class keeps a private responseFields array in its companion. The companion's map reads fields
 * through that array, and the instance's marshaller writes them back in the same index order.
 * Nested objects are read by passing a sub-reader to the nested class's map, and written by
 * passing its marshaller to writeObject, writeList or writeFragment. equals, hashCode and toString
 * cover every constructor property, typename included.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.StorageScope
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The nullability of each property mirrors the optional flag in its responseFields entry. A field
 * declared non-optional there is non-null here and is forced with !! in map.
 */
class UserAuthFragment(
  val typename: String,
  val id: String,
  val name: String,
  val nickname: String?,
  val realname: String?,
  val avatar: Avatar?,
  val roles: List<Role>,
  val daysRegistered: Int?,
  val banned: Banned?,
  val bio: String?,
  val rating: Rating,
  val location: Location?,
  val createTime: String?,
  val email: String?,
  val commentsCount: Int,
  val likesReceivedCount: Int,
  val likesGivenCount: Int
) {
  /**
   * Returns a lambda instead of writing at once, so nothing is written until the caller invokes
   * marshal with a writer. Each write uses the same index that map reads, so reordering
   * responseFields without changing both methods would pair values with the wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], typename)
      // The cast holds because index 1 was built with forCustomType. The id therefore goes through
      // the custom-scalar path for CustomScalarType.ID rather than through writeString.
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(responseFields[2], name)
      writer.writeString(responseFields[3], nickname)
      writer.writeString(responseFields[4], realname)
      // An absent optional object passes a null marshaller to writeObject.
      writer.writeObject(responseFields[5], avatar?.marshaller())
      // Each Role is written as one list item through its own marshaller. The callback types list
      // as nullable, hence the safe call, although roles itself is non-null.
      writer.writeList(responseFields[6], roles) { list, listItemWriter ->
          list?.forEach{  it -> listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeInt(responseFields[7], daysRegistered)
      writer.writeObject(responseFields[8], banned?.marshaller())
      writer.writeString(responseFields[9], bio)
      // rating is required, so its marshaller is called directly, with no safe call.
      writer.writeObject(responseFields[10], rating.marshaller())
      writer.writeObject(responseFields[11], location?.marshaller())
      writer.writeString(responseFields[12], createTime)
      writer.writeString(responseFields[13], email)
      writer.writeInt(responseFields[14], commentsCount)
      writer.writeInt(responseFields[15], likesReceivedCount)
      writer.writeInt(responseFields[16], likesGivenCount)
    }
  }

  /**
   * Compares every property, so two users with the same id but a different nickname or counter are
   * unequal. Nested classes supply their own field-wise equals, which makes the comparison deep.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserAuthFragment) return false
    return typename == other.typename &&
        id == other.id &&
        name == other.name &&
        nickname == other.nickname &&
        realname == other.realname &&
        avatar == other.avatar &&
        roles == other.roles &&
        daysRegistered == other.daysRegistered &&
        banned == other.banned &&
        bio == other.bio &&
        rating == other.rating &&
        location == other.location &&
        createTime == other.createTime &&
        email == other.email &&
        commentsCount == other.commentsCount &&
        likesReceivedCount == other.likesReceivedCount &&
        likesGivenCount == other.likesGivenCount
  }

  /**
   * Folds the fields in constructor order with multiplier 31 and uses 0 for nulls, so equal
   * objects get equal hashes. Int arithmetic wraps on overflow, which changes the value but never
   * throws.
   */
  override fun hashCode(): Int {
    var h = typename.hashCode()
    h = h * 31 + id.hashCode()
    h = h * 31 + name.hashCode()
    h = h * 31 + (nickname?.hashCode() ?: 0)
    h = h * 31 + (realname?.hashCode() ?: 0)
    h = h * 31 + (avatar?.hashCode() ?: 0)
    h = h * 31 + roles.hashCode()
    h = h * 31 + (daysRegistered?.hashCode() ?: 0)
    h = h * 31 + (banned?.hashCode() ?: 0)
    h = h * 31 + (bio?.hashCode() ?: 0)
    h = h * 31 + rating.hashCode()
    h = h * 31 + (location?.hashCode() ?: 0)
    h = h * 31 + (createTime?.hashCode() ?: 0)
    h = h * 31 + (email?.hashCode() ?: 0)
    h = h * 31 + commentsCount.hashCode()
    h = h * 31 + likesReceivedCount.hashCode()
    h = h * 31 + likesGivenCount.hashCode()
    return h
  }

  /**
   * The first label is __typename, the GraphQL name, not the Kotlin property name.
   */
  override fun toString(): String {
    return "UserAuthFragment(__typename=$typename, id=$id, name=$name, nickname=$nickname, realname=$realname, avatar=$avatar, roles=$roles, daysRegistered=$daysRegistered, banned=$banned, bio=$bio, rating=$rating, location=$location, createTime=$createTime, email=$email, commentsCount=$commentsCount, likesReceivedCount=$likesReceivedCount, likesGivenCount=$likesGivenCount)"
  }

  /**
   * Optional avatar object: only __typename is required, and main may be null in both the reader
   * and the constructor.
   */
  class Avatar(
    val typename: String,
    val main: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeString(responseFields[1], main)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      return typename == other.typename &&
          main == other.main
    }

    /**
     * When main is null the result is just typename.hashCode() * 31. For example, a typename whose
     * hash is 10 yields 310.
     */
    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + (main?.hashCode() ?: 0)
      return h
    }

    override fun toString(): String {
      return "Avatar(__typename=$typename, main=$main)"
    }

    companion object {
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("main", "main", null, true, null)
      )

      /**
       * The !! on __typename throws NullPointerException if the reader returns null for it. main
       * is read without that check.
       */
      fun map(reader: ResponseReader): Avatar {
        val typename = reader.readString(responseFields[0])!!
        val main = reader.readString(responseFields[1])
        return Avatar(
          typename,
          main
        )
      }
    }
  }

  /**
   * The identifier is requested under the upper-case GraphQL name ID and stored in id.
   */
  class Role(
    val typename: String,
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Role) return false
      return typename == other.typename &&
          id == other.id
    }

    /**
     * Worked example: typename "a" (hash 97) and id "b" (hash 98) give 97 * 31 + 98 = 3105.
     */
    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + id.hashCode()
      return h
    }

    override fun toString(): String {
      return "Role(__typename=$typename, iD=$id)"
    }

    companion object {
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ID", "ID", null, false, CustomScalarType.ID, null)
      )

      fun map(reader: ResponseReader): Role {
        val typename = reader.readString(responseFields[0])!!
        // Read as a custom scalar typed String. The cast is valid because index 1 came from
        // forCustomType.
        val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        return Role(
          typename,
          id
        )
      }
    }
  }

  /**
   * Variant of a ban value that matches the TemporaryUserBan type condition. until is typed Any
   * because it is read as the TIMESECOND custom scalar without a narrower type, so its equals and
   * hashCode come from whatever object the reader produced.
   */
  class AsTemporaryUserBan(
    val typename: String,
    val until: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, until)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsTemporaryUserBan) return false
      return typename == other.typename &&
          until == other.until
    }

    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + until.hashCode()
      return h
    }

    override fun toString(): String {
      return "AsTemporaryUserBan(__typename=$typename, until=$until)"
    }

    companion object {
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("until", "until", null, false, CustomScalarType.TIMESECOND, null)
      )

      fun map(reader: ResponseReader): AsTemporaryUserBan {
        val typename = reader.readString(responseFields[0])!!
        // until is required: a null from the reader throws here instead of yielding a ban without
        // an end.
        val until = reader.readCustomType<Any>(responseFields[1] as ResponseField.CustomTypeField)!!
        return AsTemporaryUserBan(
          typename,
          until
        )
      }
    }
  }

  /**
   * Variant that matches the PermanentUserBan type condition. Its type is the StorageScope enum,
   * carried as a raw string on the wire.
   */
  class AsPermanentUserBan(
    val typename: String,
    val type: StorageScope
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeString(responseFields[1], type.rawValue)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPermanentUserBan) return false
      return typename == other.typename &&
          type == other.type
    }

    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + type.hashCode()
      return h
    }

    override fun toString(): String {
      return "AsPermanentUserBan(__typename=$typename, type=$type)"
    }

    companion object {
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      fun map(reader: ResponseReader): AsPermanentUserBan {
        val typename = reader.readString(responseFields[0])!!
        // The enum arrives as its raw string and is converted through StorageScope.fromRawValue.
        // The marshaller writes type.rawValue back, so a round trip goes through rawValue.
        val type = reader.readString(responseFields[1])!!.let { StorageScope.fromRawValue(it) }
        return AsPermanentUserBan(
          typename,
          type
        )
      }
    }
  }

  /**
   * Holds the polymorphic ban value: the concrete __typename plus one nullable slot for each
   * inline-fragment variant in the query.
   */
  class Value(
    val typename: String,
    val asTemporaryUserBan: AsTemporaryUserBan?,
    val asPermanentUserBan: AsPermanentUserBan?
  ) {
    /**
     * Writes __typename first, then each variant's fields into the same writer through
     * writeFragment. The variant fields therefore sit at this object's level, not in a nested
     * object. An absent variant passes null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeFragment(asTemporaryUserBan?.marshaller())
        writer.writeFragment(asPermanentUserBan?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Value) return false
      return typename == other.typename &&
          asTemporaryUserBan == other.asTemporaryUserBan &&
          asPermanentUserBan == other.asPermanentUserBan
    }

    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + (asTemporaryUserBan?.hashCode() ?: 0)
      h = h * 31 + (asPermanentUserBan?.hashCode() ?: 0)
      return h
    }

    override fun toString(): String {
      return "Value(__typename=$typename, asTemporaryUserBan=$asTemporaryUserBan, asPermanentUserBan=$asPermanentUserBan)"
    }

    companion object {
      /**
       * Indices 1 and 2 carry the TemporaryUserBan and PermanentUserBan type conditions that map
       * passes to readFragment. Both reuse __typename as their field name.
       */
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("TemporaryUserBan"))
        )
        ),
        ResponseField.forFragment(
          "__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PermanentUserBan"))
        )
        )
      )

      /**
       * Each readFragment call receives its variant's type condition and returns a nullable
       * result. No !! is applied, so either slot, or both, can end up null in the built Value.
       */
      fun map(reader: ResponseReader): Value {
        val typename = reader.readString(responseFields[0])!!
        val asTemporaryUserBan = reader.readFragment(responseFields[1])
        {
          AsTemporaryUserBan.map(it)
        }
        val asPermanentUserBan = reader.readFragment(responseFields[2])
        {
          AsPermanentUserBan.map(it)
        }
        return  Value(
          typename,
          asTemporaryUserBan,
          asPermanentUserBan
        )
      }
    }
  }

  /**
   * Ban record with a required StorageScope type and a required polymorphic value. The outer type
   * and the permanent variant's type are separate fields, and each decodes through StorageScope on
   * its own.
   */
  class Banned(
    val typename: String,
    val type: StorageScope,
    val value: Value
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        // Uses the same raw-string enum encoding as AsPermanentUserBan.
        writer.writeString(responseFields[1], type.rawValue)
        writer.writeObject(responseFields[2], value.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Banned) return false
      return typename == other.typename &&
          type == other.type &&
          value == other.value
    }

    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + type.hashCode()
      h = h * 31 + value.hashCode()
      return h
    }

    override fun toString(): String {
      return "Banned(__typename=$typename, type=$type, value=$value)"
    }

    companion object {
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forObject("value", "value", null, false, null)
      )

      fun map(reader: ResponseReader): Banned {
        val typename = reader.readString(responseFields[0])!!
        val type = reader.readString(responseFields[1])!!.let { StorageScope.fromRawValue(it) }
        // value is required: the readObject result is forced with !!, so a missing value field
        // throws NullPointerException.
        val value = reader.readObject(responseFields[2]) {
         Value.map(it)
        }!!
        return Banned(
          typename,
          type,
          value
        )
      }
    }
  }

  /**
   * All three fields are non-null strings. rating and position are kept as text and are not parsed
   * into numbers.
   */
  class Rating(
    val typename: String,
    val rating: String,
    val position: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeString(responseFields[1], rating)
        writer.writeString(responseFields[2], position)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Rating) return false
      return typename == other.typename &&
          rating == other.rating &&
          position == other.position
    }

    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + rating.hashCode()
      h = h * 31 + position.hashCode()
      return h
    }

    override fun toString(): String {
      return "Rating(__typename=$typename, rating=$rating, position=$position)"
    }

    companion object {
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("rating", "rating", null, false, null),
        ResponseField.forString("position", "position", null, false, null)
      )

      /**
       * Each field is forced with !!, so a missing rating or position throws NullPointerException
       * during mapping.
       */
      fun map(reader: ResponseReader): Rating {
        val typename = reader.readString(responseFields[0])!!
        val rating = reader.readString(responseFields[1])!!
        val position = reader.readString(responseFields[2])!!
        return Rating(
          typename,
          rating,
          position
        )
      }
    }
  }

  /**
   * Location whose fields come from the shared UserLocationFragment. They are read from the same
   * reader as __typename rather than from a nested object.
   */
  class Location(
    val typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], typename)
        // Marshals the fragment into this same writer, mirroring map, which passes its own reader
        // to Fragments.map.
        fragments.marshaller().marshal(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location) return false
      return typename == other.typename &&
          fragments == other.fragments
    }

    override fun hashCode(): Int {
      var h = typename.hashCode()
      h = h * 31 + fragments.hashCode()
      return h
    }

    override fun toString(): String {
      return "Location(__typename=$typename, fragments=$fragments)"
    }

    /**
     * Groups the named fragment spreads of Location, which here is only UserLocationFragment.
     */
    class Fragments(
      val userLocationFragment: UserLocationFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(userLocationFragment.marshaller())
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return userLocationFragment == other.userLocationFragment
      }

      override fun hashCode(): Int {
        var h = userLocationFragment.hashCode()
        return h
      }

      override fun toString(): String {
        return "Fragments(userLocationFragment=$userLocationFragment)"
      }

      companion object {
        private val responseFields = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment field has no type condition, and its result is forced with !!. Mapping
         * therefore throws NullPointerException if the reader yields nothing for it.
         */
        fun map(reader: ResponseReader): Fragments {
          val userLocationFragment = reader.readFragment(responseFields[0])
          {
            UserLocationFragment.map(it)
          }!!
          return Fragments(userLocationFragment)
        }
      }
    }

    companion object {
      private val responseFields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads only responseFields[0] itself. The rest of the object is consumed by Fragments.map
       * from the same reader.
       */
      fun map(reader: ResponseReader): Location {
        val typename = reader.readString(responseFields[0])!!
        val fragments = Fragments.map(reader)
        return Location(
          typename,
          fragments
        )
      }
    }
  }

  companion object {
    /**
     * Index order is the contract shared by marshaller and map: 0 is __typename, 1 is id, and so
     * on through 16 likesGivenCount. The order matches the selections in queryDocument. The fourth
     * argument of each factory is the optional flag, which decides whether map forces the value
     * with !!.
     */
    private val responseFields = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString(
        "nickname", "nickname", null, true,
        null
      ),
      ResponseField.forString(
        "realname", "realname", null, true,
        null
      ),
      ResponseField.forObject("avatar", "avatar", null, true, null),
      ResponseField.forList("roles", "roles", null, false, null),
      ResponseField.forInt(
        "daysRegistered", "daysRegistered", null, true,
        null
      ),
      ResponseField.forObject("banned", "banned", null, true, null),
      ResponseField.forString("bio", "bio", null, true, null),
      ResponseField.forObject("rating", "rating", null, false, null),
      ResponseField.forObject("location", "location", null, true, null),
      ResponseField.forString("createTime", "createTime", null, true, null),
      ResponseField.forString(
        "email", "email", null, true,
        null
      ),
      ResponseField.forInt(
        "commentsCount", "commentsCount", null, false,
        null
      ),
      ResponseField.forInt(
        "likesReceivedCount", "likesReceivedCount", null, false,
        null
      ),
      ResponseField.forInt("likesGivenCount", "likesGivenCount", null, false, null)
    )
    /**
     * GraphQL text of the fragment. Its selections line up with the responseFields arrays of each
     * class, including ID under roles and the two inline fragments under banned.value. It spreads
     * UserLocationFragment without defining it, so under GraphQL rules any document that uses this
     * text must also carry that fragment's definition.
     */
    val queryDocument : String = "fragment UserAuthFragment on User {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  name\n" + 
        "  nickname\n" + 
        "  realname\n" + 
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
        "  createTime\n" + 
        "  email\n" + 
        "  commentsCount\n" + 
        "  likesReceivedCount\n" + 
        "  likesGivenCount\n" + 
        "}"

    /**
     * Reads fields in index order and builds the instance. Nullable properties pass through as the
     * reader returned them, while every required one is forced with !!, so a null for any of them
     * throws NullPointerException before construction.
     */
    fun map(reader: ResponseReader): UserAuthFragment {
      val typename = reader.readString(responseFields[0])!!
      val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(responseFields[2])!!
      val nickname = reader.readString(responseFields[3])
      val realname = reader.readString(responseFields[4])
      val avatar = reader.readObject(responseFields[5]) {
        Avatar.map(it)
      }
      // The list and every element must be non-null. The outer !! rejects a missing list, and map
      // { it!! } rejects any null item, so [role, null] throws. An empty list passes through as
      // empty.
      val roles = reader
          .readList(responseFields[6]) {
              it.readObject {
                Role.map(it)
              }
          }!!.map { it!! }
      // daysRegistered stays null when absent, unlike the three counters at the end, which are
      // forced with !!.
      val daysRegistered = reader.readInt(responseFields[7])
      val banned = reader.readObject(responseFields[8]) {
        Banned.map(it)
      }
      val bio = reader.readString(responseFields[9])
      // rating is required, so the readObject result is forced with !!. Location and avatar above
      // and below are left nullable.
      val rating =reader.readObject(responseFields[10]) {
        Rating.map(it)
      }!!
      val location = reader.readObject(responseFields[11]) {
        Location.map(it)
      }
      val createTime = reader.readString(responseFields[12])
      val email = reader.readString(responseFields[13])
      val commentsCount = reader.readInt(responseFields[14])!!
      val likesReceivedCount = reader.readInt(responseFields[15])!!
      val likesGivenCount = reader.readInt(responseFields[16])!!
      return UserAuthFragment(
          typename,
          id,
          name,
          nickname,
          realname,
          avatar,
          roles,
          daysRegistered,
          banned ,
          bio,
          rating,
          location,
          createTime,
          email,
          commentsCount,
          likesReceivedCount,
          likesGivenCount
      )
    }
  }
}
