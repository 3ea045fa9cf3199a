/*
 * Turns one statPlayer GraphQL fragment response into Kotlin objects and writes those objects back
 * out through Apollo's ResponseReader and ResponseFieldMarshaller. The top-level object holds the
 * player's scalar fields, a required Avatar and a nullable list of Career entries, and each Career
 * may hold a Team. Each class keeps a private fields array in its companion object. Its map reads
 * by index into that array and its marshaller writes by the same indexes, so reordering one array
 * means updating both methods. equals, hashCode and toString work on every property by value.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class StatPlayerShortInfoFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val lastName: String,
  val avatar: Avatar,
  val careers: List<Career?>?
) {
  /**
   * Writes the six fields in descriptor order. Index 1 is cast to CustomTypeField because
   * writeCustom takes that type, matching the forCustomType descriptor for id.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(fields[0], __typename)
    it.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    it.writeString(fields[2], name)
    it.writeString(fields[3], lastName)
    it.writeObject(fields[4], avatar.marshaller())
    // A null careers list makes forEach do nothing. A null element still writes an entry, with a
    // null marshaller, so the list keeps its length.
    it.writeList(fields[5], careers) { list, listItemWriter ->
      list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatPlayerShortInfoFragment) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (lastName != other.lastName) return false
    if (avatar != other.avatar) return false
    // List equality is element by element and in order, with null elements allowed, so two players
    // match only if their careers line up exactly.
    if (careers != other.careers) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + avatar.hashCode()
    // A null careers value adds 0. An empty list adds 1 from List.hashCode, so null and empty hash
    // differently.
    result = 31 * result + (careers?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "StatPlayerShortInfoFragment(__typename=$__typename, id=$id, name=$name, lastName=$lastName, avatar=$avatar, careers=$careers)"

  class Avatar(
    val __typename: String,
    val main: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(fields[0], __typename)
      it.writeString(fields[1], main)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      if (__typename != other.__typename) return false
      if (main != other.main) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + main.hashCode()
      return result
    }

    override fun toString(): String =
      "Avatar(__typename=$__typename, main=$main)"

    companion object {
      /**
       * Both descriptors pass false as the fourth argument, which marks them non-optional. That is
       * why map asserts each read with !!.
       */
      private val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("main", "main", null, false, null)
      )

      /**
       * Throws NullPointerException if the reader returns null for either field.
       */
      fun map(reader: ResponseReader): Avatar {
        val typename = reader.readString(fields[0])!!
        val main = reader.readString(fields[1])!!
        return Avatar(typename, main)
      }
    }
  }

  class Team(
    val __typename: String,
    val type: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(fields[0], __typename)
      it.writeString(fields[1], type)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team) return false
      if (__typename != other.__typename) return false
      if (type != other.type) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String =
      "Team(__typename=$__typename, type=$type)"

    companion object {
      private val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, false, null)
      )

      /**
       * Like Avatar.map: both strings are required, and a missing value throws.
       */
      fun map(reader: ResponseReader): Team {
        val typename = reader.readString(fields[0])!!
        val type = reader.readString(fields[1])!!
        return Team(typename, type)
      }
    }
  }

  class Career(
    val __typename: String,
    val active: Int,
    val team: Team?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(fields[0], __typename)
      it.writeInt(fields[1], active)
      it.writeObject(fields[2], team?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Career) return false
      if (__typename != other.__typename) return false
      if (active != other.active) return false
      if (team != other.team) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The Int is its own hash, so it is added without a hashCode call.
      result = 31 * result + active
      result = 31 * result + (team?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "Career(__typename=$__typename, active=$active, team=$team)"

    companion object {
      /**
       * The team descriptor passes true as optional. map keeps a null team, and the marshaller
       * writes null through team?.marshaller().
       */
      private val fields = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("active", "active", null, false, null),
        ResponseField.forObject("team", "team", null, true, null)
      )

      fun map(reader: ResponseReader): Career {
        val typename = reader.readString(fields[0])!!
        // readInt returns a nullable Int. The !! unboxes it and throws if active is absent.
        val active = reader.readInt(fields[1])!!
        // The lambda only runs for a present object, so a missing team stays null and Team.map is
        // not reached.
        val team = reader.readObject(fields[2]) { Team.map(it) }
        return Career(typename, active, team)
      }
    }
  }

  companion object {
    /**
     * trimMargin removes everything up to and including the leading '|' on each line. The
     * selection set lists the same fields, in the same order, as the descriptor arrays.
     */
    private val fragmentSource: String = """
        |fragment StatPlayerShortInfoFragment on statPlayer {
        |  __typename
        |  id
        |  name
        |  lastName
        |  avatar {
        |    __typename
        |    main
        |  }
        |  careers {
        |    __typename
        |    active
        |    team {
        |      __typename
        |      type
        |    }
        |  }
        |}
        """.trimMargin()

    // Field descriptors, in the order they are read and written
    private val fields = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("lastName", "lastName", null, false, null),
      ResponseField.forObject("avatar", "avatar", null, false, null),
      ResponseField.forList("careers", "careers", null, true, null)
    )

    /**
     * The reads follow the order of the fields array. The four scalars and avatar are required,
     * and !! throws on any missing one. careers has no assertion, so an absent list becomes null.
     */
    fun map(reader: ResponseReader): StatPlayerShortInfoFragment {
      val typename_ = reader.readString(fields[0])!!
      val playerId_ = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
      val playerName_ = reader.readString(fields[2])!!
      val lastName_ = reader.readString(fields[3])!!
      val avatar_ = reader.readObject<Avatar>(fields[4]) { reader_ ->
        Avatar.Companion.map(reader_)
      }!!
      // Each list item is read as an object. An item the reader reports as absent becomes a null
      // element, which List<Career?> allows.
      val careers_ = reader.readList<Career>(fields[5]) { reader_ ->
        reader_.readObject<Career> { reader_2 ->
          Career.Companion.map(reader_2)
        }
      }
      return StatPlayerShortInfoFragment(
      typename_,
      playerId_,
      playerName_,
      lastName_,
      avatar_,
      careers_
      )
    }
  }
}
