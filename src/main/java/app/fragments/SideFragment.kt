/*
 * Maps one statTeamMatch GraphQL fragment result to and from Kotlin objects using Apollo's
 * ResponseReader and ResponseFieldMarshaller. Each nested class pairs a companion mapper, which
 * reads fields in the order of its private fields array, with a marshaller that writes the same
 * fields back in the same order. Data flows from SideFragment through an optional Team into a
 * required Logo and Kit. Logo and Kit each hand the same reader or writer to their Fragments
 * holder, which fills a LogoFragment through LogoFragment.map.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only team is nullable, so a match side can lack a team, but a team that is present must carry
 * every field.
 */
class SideFragment(
  val __typename: String,
  val team: Team?
) {
  /**
   * The writer order matches the reading order in Mapper.invoke; a null team is passed to
   * writeObject as a null marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    writer.writeObject(fields[1], team?.marshaller())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SideFragment) return false
    if(__typename != other.__typename) return false
    if(team != other.team) return false
    return true;
  }

  override fun hashCode(): Int {
    // A null team adds 0, so SideFragment("X", null) hashes to 31 * "X".hashCode().
    var result = __typename.hashCode()
    result = 31 * result + (team?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "SideFragment(__typename=$__typename, team=$team)"

  companion object Mapper {
    /**
     * trimMargin strips everything up to and including each leading "|", leaving the plain
     * fragment text with its LogoFragment spreads under logo and kit.
     */
    val fragmentDefinition: String = """fragment SideFragment on statTeamMatch {
  |  __typename
  |  team {
  |    __typename
  |    id
  |    name
  |    logo {
  |      __typename
  |      ... LogoFragment
  |    }
  |    kit {
  |      __typename
  |      ... LogoFragment
  |    }
  |  }
  |}""".trimMargin()

    /**
     * Index 0 is __typename and index 1 is team; invoke and marshaller use these indices, so
     * reordering the array breaks both.
     */
    private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("team", "team", null, true, null))

    operator fun invoke(reader: ResponseReader): SideFragment {
      // The !! throws NullPointerException when the response has no __typename, rather than
      // building an object with a null string.
      val typename = reader.readString(fields[0])!!
      // The result stays nullable here, matching the nullable team field declared at index 1.
      val team = reader.readObject<Team>(fields[1]) { Team.TeamMapper.invoke(it) }
      return SideFragment(typename, team)
    }
  }

  class Team(
    val __typename: String,
    val id: String,
    val name: String,
    val logo: Logo,
    val kit: Kit
  ) {
    /**
     * Inside Team, fields resolves to TeamMapper's array, not SideFragment's.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      // The cast holds because index 1 is built with forCustomType.
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(fields[2], name)
      writer.writeObject(fields[3], logo.marshaller())
      writer.writeObject(fields[4], kit.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team) return false
      if(__typename != other.__typename) return false
      if(id != other.id) return false
      if(name != other.name) return false
      if(logo != other.logo) return false
      if(kit != other.kit) return false
      return true;
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + logo.hashCode()
      result = 31 * result + kit.hashCode()
      return result
    }

    override fun toString(): String = "Team(__typename=$__typename, id=$id, name=$name, logo=$logo, kit=$kit)"

    companion object TeamMapper {
      /**
       * The id field is declared as the custom scalar CustomScalarType.ID, and logo and kit are
       * non-nullable objects.
       */
      private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forObject("logo", "logo", null, false, null), ResponseField.forObject("kit", "kit", null, false, null))

      operator fun invoke(reader: ResponseReader): Team {
        val typename = reader.readString(fields[0])!!
        // The ID scalar is read as a String, and a missing id throws at the !!.
        val teamId = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val teamName = reader.readString(fields[2])!!
        // A null logo or kit throws here, so every Team built by this mapper has both.
        val logo = reader.readObject<Logo>(fields[3]) { Logo.LogoMapper.invoke(it) }!!
        val kit = reader.readObject<Kit>(fields[4]) { Kit.KitMapper.invoke(it) }!!
        return Team(typename, teamId, teamName, logo, kit)
      }
    }
  }

  /**
   * Holds a logo object whose content beyond __typename comes from the LogoFragment spread.
   */
  class Logo(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      // Fragments writes into this same writer, so the fragment's fields sit beside __typename
      // rather than under a nested object.
      fragments.marshaller().marshal(writer)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Logo) return false
      if(__typename != other.__typename) return false
      if(fragments != other.fragments) return false
      return true;
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Logo(__typename=$__typename, fragments=$fragments)"

    companion object LogoMapper {
      /**
       * Only index 0 is read by invoke; the array holds two identical __typename entries.
       */
      private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Logo {
        val typename = reader.readString(fields[0])!!
        // The same reader is passed on, because the spread fragment's fields live on this object's
        // level of the response.
        val fragments = Fragments.LogoFragmentsMapper.invoke(reader)
        return Logo(typename, fragments)
      }
    }

    /**
     * Wraps the single fragment spread so it can be compared, hashed and written as one unit.
     */
    class Fragments(
      val logoFragment: LogoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(logoFragment.marshaller())
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fragments here means Logo.Fragments, so an instance never equals a Kit.Fragments even
        // with an equal logoFragment.
        if (other !is Fragments) return false
        if(logoFragment != other.logoFragment) return false
        return true;
      }

      override fun hashCode(): Int {
        return logoFragment.hashCode()
      }

      override fun toString(): String = "Fragments(logoFragment=$logoFragment)"

      companion object LogoFragmentsMapper {
        private val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws here, so logoFragment is always present once
          // construction succeeds.
          val logoFragment = reader.readFragment<LogoFragment>(fields[0]) { LogoFragment.map(it) }!!
          return Fragments(logoFragment)
        }
      }
    }
  }

  /**
   * Has the same shape as Logo, but is a separate type, so a Logo never equals a Kit.
   */
  class Kit(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(fields[0], __typename)
      // As with Logo, the fragment's fields are written flat into this writer after __typename.
      fragments.marshaller().marshal(writer)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Kit) return false
      if(__typename != other.__typename) return false
      if(fragments != other.fragments) return false
      return true;
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Kit(__typename=$__typename, fragments=$fragments)"

    companion object KitMapper {
      private val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Kit {
        val typename = reader.readString(fields[0])!!
        // The reader passes straight to KitFragmentsMapper, which reads LogoFragment from this
        // object's own fields.
        val fragments = Fragments.KitFragmentsMapper.invoke(reader)
        return Kit(typename, fragments)
      }
    }

    class Fragments(
      val logoFragment: LogoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(logoFragment.marshaller())
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fragments resolves to Kit.Fragments, separate from Logo.Fragments.
        if (other !is Fragments) return false
        if(logoFragment != other.logoFragment) return false
        return true;
      }

      override fun hashCode(): Int {
        return logoFragment.hashCode()
      }

      override fun toString(): String = "Fragments(logoFragment=$logoFragment)"

      companion object KitFragmentsMapper {
        private val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The kit is mapped with LogoFragment.map too, and a null result throws at the !!.
          val logoFragment = reader.readFragment<LogoFragment>(fields[0]) { LogoFragment.map(it) }!!
          return Fragments(logoFragment)
        }
      }
    }
  }
}
