/*
 * Converts a player fragment from a GraphQL response into nested Kotlin data classes and writes
 * them back out through Apollo's reader and writer interfaces. Each class keeps a private FIELDS
 * array in its companion, and its map and marshaller use the same indices into that array, so
 * reading and writing use the same field descriptors. The top-level map calls Avatar.map and
 * Career.map, and Career.map calls Team.map. The nesting follows the selections in QUERY_DOCUMENT.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField

/**
 * A player with a required avatar. Careers may be absent, and any career in the list may itself be
 * null.
 */
data class StatPlayerFullFragment(
  val __typename: String,
  val id: String,
  val firstName: String,
  val lastName: String,
  val position: String,
  val avatar: Avatar,
  val careers: List<Career?>?
) {
  fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object :
      com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
      writer.writeString(FIELDS[0], this@StatPlayerFullFragment.__typename)
      // The cast holds because FIELDS[1] is built with forCustomType. The id goes out as the ID
      // custom scalar, not as a plain string.
      writer.writeCustom(FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
          this@StatPlayerFullFragment.id)
      writer.writeString(FIELDS[2], this@StatPlayerFullFragment.firstName)
      writer.writeString(FIELDS[3], this@StatPlayerFullFragment.lastName)
      writer.writeString(FIELDS[4], this@StatPlayerFullFragment.position)
      writer.writeObject(FIELDS[5], this@StatPlayerFullFragment.avatar.marshaller())
      // The null check means a null careers value adds no items inside the lambda.
      writer.writeList(FIELDS[6], this@StatPlayerFullFragment.careers) { list, listItemWriter ->
        if (list != null) {
          // A null career passes a null marshaller to writeObject rather than being skipped, so
          // the nulls in the list are handed to the item writer as they are.
          list.forEach { career ->
            listItemWriter.writeObject(career?.marshaller())
          }
        }
      }
    }
  }

  data class Avatar(
    val __typename: String,
    val main: String
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object :
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(FIELDS[0], this@Avatar.__typename)
        writer.writeString(FIELDS[1], this@Avatar.main)
      }
    }

    companion object {
      /**
       * The false argument marks both strings as non-optional, which matches the `!!` reads in map
       * below.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("main", "main", null, false, null)
      )

      /**
       * Each `!!` throws a NullPointerException when the reader returns null for a required field,
       * so map fails instead of building a partial Avatar.
       */
      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Avatar {
        val __typename = reader.readString(FIELDS[0])!!
        val main = reader.readString(FIELDS[1])!!
        return Avatar(
            __typename = __typename,
            main = main
        )
      }
    }
  }

  data class Career(
    val __typename: String,
    val team: Team?,
    val active: Int
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object :
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(FIELDS[0], this@Career.__typename)
        // A null team hands writeObject a null marshaller, matching the optional team field in
        // FIELDS.
        writer.writeObject(FIELDS[1], this@Career.team?.marshaller())
        writer.writeInt(FIELDS[2], this@Career.active)
      }
    }

    companion object {
      /**
       * Only team is declared optional (true). The type name and active are required.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("team", "team", null, true, null),
        ResponseField.forInt("active", "active", null, false, null)
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Career {
        val __typename = reader.readString(FIELDS[0])!!
        // There is no `!!` here, so a null team in the response stays null instead of throwing.
        val team = reader.readObject<Team>(FIELDS[1]) { reader ->
          Team.map(reader)
        }
        // active is a non-null Int. A missing value throws at `!!` rather than defaulting to zero.
        val active = reader.readInt(FIELDS[2])!!
        return Career(
            __typename = __typename,
            team = team,
            active = active
        )
      }
    }
  }

  data class Team(
    val __typename: String,
    val id: String,
    val type: String
  ) {
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object :
        com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(FIELDS[0], this@Team.__typename)
        writer.writeCustom(FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
            this@Team.id)
        writer.writeString(FIELDS[2], this@Team.type)
      }
    }

    companion object {
      /**
       * The team id uses the ID custom scalar, the same way the player id does in the outer
       * FIELDS.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("type", "type", null, false, null)
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Team {
        val __typename = reader.readString(FIELDS[0])!!
        // The custom scalar is read back as a String, the type the Team.id property holds.
        val id = reader.readCustomType<String>(FIELDS[1] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)!!
        val type = reader.readString(FIELDS[2])!!
        return Team(
            __typename = __typename,
            id = id,
            type = type
        )
      }
    }
  }

  companion object {
    /**
     * Index order is the contract shared by map and marshal: 0 type name, 1 id, 2 to 4 name and
     * position strings, 5 avatar, 6 careers. Only careers is optional.
     */
    private val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forString("firstName", "firstName", null, false, null),
      ResponseField.forString("lastName", "lastName", null, false, null),
      ResponseField.forString("position", "position", null, false, null),
      ResponseField.forObject("avatar", "avatar", null, false, null),
      ResponseField.forList("careers", "careers", null, true, null)
    )

    /**
     * The GraphQL text of the fragment. Its selections line up one to one with the FIELDS arrays
     * of this class and its nested classes.
     */
    private const val QUERY_DOCUMENT =
        "fragment StatPlayerFullFragment on statPlayer {\n"+
        "  __typename\n"+
        "  id\n"+
        "  firstName\n"+
        "  lastName\n"+
        "  position\n"+
        "  avatar {\n"+
        "    __typename\n"+
        "    main\n"+
        "  }\n"+
        "  careers {\n"+
        "    __typename\n"+
        "    team {\n"+
        "      __typename\n"+
        "      id\n"+
        "      type\n"+
        "    }\n"+
        "    active\n"+
        "  }\n"+
        "}"

    fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): StatPlayerFullFragment {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as
          com.apollographql.apollo.api.ResponseField.CustomTypeField)!!
      val firstName = reader.readString(FIELDS[2])!!
      val lastName = reader.readString(FIELDS[3])!!
      val position = reader.readString(FIELDS[4])!!
      // The avatar is required. `!!` throws if the nested object is null, even though readObject
      // can return null.
      val avatar = reader.readObject<Avatar>(FIELDS[5]) { reader ->
        Avatar.map(reader)
      }!!
      // Each list element is read as an object through Career.map. The list result has no `!!`, so
      // a missing careers list maps to null.
      val careers = reader.readList<Career>(FIELDS[6]) { reader ->
        reader.readObject { reader ->
          Career.map(reader)
        }
      }
      return StatPlayerFullFragment(
          __typename = __typename,
          id = id,
          firstName = firstName,
          lastName = lastName,
          position = position,
          avatar = avatar,
          careers = careers
      )
    }
  }
}
