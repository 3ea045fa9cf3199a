/*
 * Converts the GraphQL fragment on statTournament (ID-typed id, name, optional list of seasons)
 * between a ResponseReader and typed objects, and back. The companion invoke reads the scalars
 * first. It then walks the seasons list, building each element with Season(reader), which reads
 * __typename and passes the reader to Fragments for the StatSeasonFragment spread. The marshaller
 * methods write the same FIELDS in the same order, with the season list written item by item
 * through the list writer. equals and hashCode compare every property structurally, down through
 * the nested classes.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class StatTournamentFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val seasons: List<Season?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(FIELDS[0], __typename)
    // The cast to CustomTypeField holds only while index 1 stays the forCustomType entry, because
    // writeCustom needs that type.
    it.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    it.writeString(FIELDS[2], name)
    // Both the list and each of its elements may be null. The ?. calls pass null through instead
    // of throwing, so a null element is written as a null object.
    it.writeList(FIELDS[3], seasons) { value, listItemWriter ->
      value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
  }

  companion object {
    /**
     * forCustomType with CustomScalarType.ID binds id to that scalar type. The list entry is built
     * with its optional flag set to true.
     */
    private val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename",null,false, null),
      ResponseField.forCustomType("id", "id",null,false, CustomScalarType.ID, null),
      ResponseField.forString("name", "name",null,false, null),
      ResponseField.forList("seasons", "seasons",null,true, null)
    )

    /**
     * Under the GraphQL standard, the StatSeasonFragment spread needs that fragment's definition
     * in the same query document.
     */
    val QUERY_DOCUMENT: String = """
        |fragment StatTournamentFragment on statTournament {
        |  __typename
        |  id
        |  name
        |  seasons {
        |    __typename
        |    ... StatSeasonFragment
        |  }
        |}
        """.trimMargin()

    /**
     * Reads id through the custom scalar as a String. The !! on __typename, id and name throws if
     * any of them is absent.
     */
    operator fun invoke(reader: ResponseReader): StatTournamentFragment = StatTournamentFragment(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = reader.readString(FIELDS[2])!!,
          seasons =
            reader.readList<Season>(FIELDS[3]) { reader ->
              reader.readObject<Season> { reader ->
                Season(reader)
              }
            }
        )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatTournamentFragment) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (seasons != other.seasons) return false
    return true
  }

  /**
   * A null seasons list adds 0. Otherwise List.hashCode combines the element hashes, which come
   * from Season.hashCode.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (seasons?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "StatTournamentFragment(__typename=${this.__typename}, id=${this.id}, name=${this.name}, seasons=${this.seasons})"
  }

  /**
   * One element of the seasons list, carrying its __typename plus the StatSeasonFragment spread.
   */
  class Season(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      // The fragment fields follow the typename in the same writer, at the same object level.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",null,false, null),
        ResponseField.forString("__typename", "__typename",null,false, null)
      )

      /**
       * Fragments reads from this same element reader, so the StatSeasonFragment fields come from
       * the season object itself.
       */
      operator fun invoke(reader: ResponseReader): Season = Season(
            __typename = reader.readString(FIELDS[0])!!,
            fragments = Fragments(reader)
          )
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Season) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "Season(__typename=${this.__typename}, fragments=${this.fragments})"
    }

    class Fragments(
      val statSeasonFragment: StatSeasonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(statSeasonFragment.marshaller())
      }

      companion object {
        private val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The result of readFragment is forced with !!, so a null fragment throws
         * NullPointerException instead of building a Fragments without a season.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              statSeasonFragment =
                reader.readFragment(FIELDS[0]) { reader ->
                  StatSeasonFragment(reader)
                }!!
            )
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (statSeasonFragment != other.statSeasonFragment) return false
        return true
      }

      /**
       * The hash of the single wrapped fragment, so two Fragments holding equal StatSeasonFragment
       * values hash alike.
       */
      override fun hashCode(): Int {
        var result = statSeasonFragment.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(statSeasonFragment=${this.statSeasonFragment})"
      }
    }
  }
}
