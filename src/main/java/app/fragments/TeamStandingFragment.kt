/*
 * Holds one team's standing entry read from a GraphQL fragment response, and can write that entry
 * back out. The outer class and the nested Logo, Kit and LastFive each pair a marshaller with a
 * companion map. Both of these reach response data through the companion's fields array by index.
 * Reading starts at TeamStandingFragment.map, which calls each nested type's map. Writing starts
 * at marshaller, which calls the nested marshallers. The fields indices, map, marshaller and
 * fragmentDefinition must all describe the same fields in the same order.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class TeamStandingFragment (
  public val __typename: String,
  public val id: String,
  public val name: String,
  public val logo: Logo,
  public val kit: Kit,
  public val lastFive: List<LastFive?>?
) {
  public fun marshaller(): ResponseFieldMarshaller = 
      ResponseFieldMarshaller({ writer: ResponseWriter ->
    writer.writeString(TeamStandingFragmentMapper.fields[0], __typename)
    // The cast holds only because fields[1] is built with forCustomType and CustomScalarType.ID;
    // moving or retyping that entry makes this line throw ClassCastException.
    writer.writeCustom(TeamStandingFragmentMapper.fields[1] as ResponseField.CustomTypeField, id)
    writer.writeString(TeamStandingFragmentMapper.fields[2], name)
    writer.writeObject(TeamStandingFragmentMapper.fields[3], logo.marshaller())
    writer.writeObject(TeamStandingFragmentMapper.fields[4], kit.marshaller())
    // A null lastFive list is passed straight to writeList. A null item inside the list writes a
    // null object, because value?.marshaller() yields null.
    writer.writeList(TeamStandingFragmentMapper.fields[5], lastFive, { value: List<LastFive?>?, listItemWriter: ResponseWriter.ListItemWriter ->
      value?.forEach { value: LastFive? ->
        listItemWriter.writeObject(value?.marshaller())
      }
    })
  })

  @Suppress("NAME_SHADOWING")
  public companion object TeamStandingFragmentMapper {
    // Each entry gives the response name first and the schema field second. Logo and kit both read
    // the schema field picture under different aliases and format arguments. That is why they are
    // separate entries and separate nested types. Only lastFive is marked nullable.
    public final val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("logo", "picture", mapOf(
        Pair<String, String>("format", "LOGO"),
        Pair<String, String>("productType", "TRIBUNA")
        ), false, null),
        ResponseField.forObject("kit", "picture", mapOf(
        Pair<String, String>("format", "KIT"),
        Pair<String, String>("productType", "TRIBUNA")
        ), false, null),
        ResponseField.forList("lastFive", "lastFive", null, true, null)
        )

    // This query text must match the fields array entry for entry, including the LOGO/KIT and
    // TRIBUNA arguments. If a field is added to one and not the other, map reads a field the query
    // never asked for.
    public final val fragmentDefinition: String = "fragment StatTeamStandingFragment on statTeam {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  logo: picture(format: LOGO, productType: TRIBUNA) {\n" +
        "    __typename\n" +
        "    main\n" +
        "  }\n" +
        "  kit: picture(format: KIT, productType: TRIBUNA) {\n" +
        "    __typename\n" +
        "    main\n" +
        "  }\n" +
        "  lastFive {\n" +
        "    __typename\n" +
        "    pointsDiff\n" +
        "  }\n" +
        "}"

    // Every field except lastFive is forced with !!. So a response that lacks __typename, id,
    // name, logo or kit throws NullPointerException rather than returning a partial object.
    public final fun map(reader: ResponseReader): TeamStandingFragment {
      val __typename = reader.readString(TeamStandingFragmentMapper.fields[0])!!
      val id = reader.readCustomType<String>(TeamStandingFragmentMapper.fields[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(TeamStandingFragmentMapper.fields[2])!!
      val logo = reader.readObject<TeamStandingFragment.Logo>(TeamStandingFragmentMapper.fields[3])
          {reader -> Logo.map( reader)}!!
      val kit = reader.readObject<TeamStandingFragment.Kit>(TeamStandingFragmentMapper.fields[4])
          {reader -> Kit.map( reader)}!!
      val lastFive = reader.readList<TeamStandingFragment.LastFive>(TeamStandingFragmentMapper.fields[5])
          { it.readObject<TeamStandingFragment.LastFive> { reader -> LastFive.map(reader) } }
      return TeamStandingFragment(__typename, id, name, logo, kit, lastFive)
    }
  }

  /**
   * Logo and Kit have the same shape and fields. They are kept apart only because they come from
   * differently aliased picture selections.
   */
  public data class Logo(
    public val __typename: String,
    public val main: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer: ResponseWriter ->
      writer.writeString(LogoMapper.fields[0], __typename)
      // Field order here must follow LogoMapper.fields: index 0 is __typename and index 1 is main.
      writer.writeString(LogoMapper.fields[1], main)
    })

    @Suppress("NAME_SHADOWING")
    public companion object LogoMapper {
      public final val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("main", "main", null, false, null)
          )

      // Both strings are forced with !!, so a picture object without main throws instead of
      // producing a Logo.
      public final fun map(reader: ResponseReader): Logo {
        val __typename = reader.readString(LogoMapper.fields[0])!!
        val main = reader.readString(LogoMapper.fields[1])!!
        return Logo(__typename, main)
      }
    }
  }

  public data class Kit(
    public val __typename: String,
    public val main: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer: ResponseWriter ->
      writer.writeString(KitMapper.fields[0], __typename)
      writer.writeString(KitMapper.fields[1], main)
    })

    @Suppress("NAME_SHADOWING")
    public companion object KitMapper {
      public final val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("main", "main", null, false, null)
          )

      // This reads the same way as Logo.map. A null __typename or main throws
      // NullPointerException.
      public final fun map(reader: ResponseReader): Kit {
        val __typename = reader.readString(KitMapper.fields[0])!!
        val main = reader.readString(KitMapper.fields[1])!!
        return Kit(__typename, main)
      }
    }
  }

  public data class LastFive(
    public val __typename: String,
    public val pointsDiff: Int
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer: ResponseWriter ->
      writer.writeString(LastFiveMapper.fields[0], __typename)
      // pointsDiff is a non-null Int, written with writeInt against the forInt field at index 1.
      writer.writeInt(LastFiveMapper.fields[1], pointsDiff)
    })

    @Suppress("NAME_SHADOWING")
    public companion object LastFiveMapper {
      public final val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("pointsDiff", "pointsDiff", null, false, null)
          )

      public final fun map(reader: ResponseReader): LastFive {
        val __typename = reader.readString(LastFiveMapper.fields[0])!!
        // A missing pointsDiff throws here, even though the list that holds this item is nullable.
        val pointsDiff = reader.readInt(LastFiveMapper.fields[1])!!
        return LastFive(__typename, pointsDiff)
      }
    }
  }
}
