/*
 * Converts a GraphQL fragment on statSeason, holding its id and a team-filtered list of matches,
 * between Apollo response readers and writers and immutable objects. The outer companion map reads
 * __typename, the ID custom scalar and the matches list, and maps each list item through
 * Match.map. Match.map reads the item's __typename, then passes the same reader to Fragments.map
 * for the spread StatMatchFragment. The marshaller properties write the same fields back in FIELDS
 * order. The matches field takes its idTeam argument from the teamId operation variable, so that
 * variable has to be supplied with the operation.
 */
package app.fragments

import app.community.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class StatSeasonParentFragment(
  val __typename: String,
  val id: String,
  val matches: List<Match?>?
) {
    val marshaller: ResponseFieldMarshaller
      get() {
          return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The cast to CustomTypeField gives writeCustom the scalar type it needs to encode id
            // as an ID.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeList(FIELDS[2], matches, { list, listItemWriter ->
                  if (list != null) {
                      for (match in list) {
                          listItemWriter.writeObject(match?.marshaller)
                      }
                  }
              })
          }
      }

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatSeasonParentFragment) return false

    val that = other as StatSeasonParentFragment?
    if (this.__typename != that!!.__typename) return false
    if (this.id != that.id) return false
    if (this.matches != that.matches) {
        return false
    }
    return true
}

override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + id.hashCode()
    // A null list counts as 0, so for example with matches null the result is
    // (__typename.hashCode() * 31 + id.hashCode()) * 31.
    result = result * 31 + (if (matches == null) 0 else matches.hashCode())
    return result
}

override fun toString(): String {
    return "StatSeasonParentFragment(__typename=" + __typename + ", " +
            "id=" + id + ", " +
            "matches=" + matches + ")"
}

  /**
   * One entry of matches: its __typename plus the StatMatchFragment fields spread into the same
   * object.
   */
  class Match(
    val __typename: String,
    val fragments: Fragments
  ) {
      val marshaller: ResponseFieldMarshaller
          get() {
              return ResponseFieldMarshaller { writer ->
                  writer.writeString(FIELDS[0], __typename)
                  // Writes the fragment fields into the same writer, mirroring Fragments.map,
                  // which reads them from the reader Match.map was given.
                  fragments.marshaller.marshal(writer)
              }
          }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Match) return false

        val that = other as Match?
        if (this.__typename != that!!.__typename) return false
        if (this.fragments != that.fragments) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = result * 31 + fragments.hashCode()
        return result
    }

    override fun toString(): String {
        return "Match(__typename=" + __typename + ", " +
                "fragments=" + fragments + ")"
    }

    class Fragments(
      val statMatchFragment: StatMatchFragment
    ) {
        val marshaller: ResponseFieldMarshaller
            get() {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(statMatchFragment.marshaller()) }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fragments) return false

            if (this.statMatchFragment != other.statMatchFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return statMatchFragment.hashCode()
        }

        override fun toString(): String {
            return "Fragments(statMatchFragment=" + statMatchFragment + ")"
        }

        companion object {

            /**
             * Keyed on __typename, so the reader can match the spread against the match's runtime
             * type.
             */
            private val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

            /**
             * readFragment returning null makes the !! throw, so each non-null match must carry
             * the StatMatchFragment fields.
             */
            fun map(reader: ResponseReader): Fragments {
                return Fragments(
                  statMatchFragment = reader.readFragment(FIELDS[0], { reader -> StatMatchFragment.invoke(reader) })!!
                )
            }
        }
    }

    companion object {

        private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)

        )

        /**
         * __typename comes first through FIELDS[0], and a missing value throws; the same reader
         * then goes to Fragments.map.
         */
        fun map(reader: ResponseReader): Match {
            return Match(
              __typename = reader.readString(FIELDS[0])!!
              ,
              fragments = Fragments.map(reader)
            )
        }
    }
}

companion object {

    /**
     * The third entry binds the idTeam argument to the teamId variable and marks the list as
     * nullable, which matches the nullable matches property.
     */
    private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forList("matches", "matches", mapOf("idTeam" to mapOf("kind" to "Variable", "variableName" to "teamId")), true, null)

    )


    /**
     * The \$ escape keeps Kotlin from treating teamId as a string template, so the document text
     * contains the literal variable reference $teamId.
     */
    private val QUERY_DOCUMENT =
        "fragment StatSeasonParentFragment on statSeason {\n  __typename" +
                "\n  id\n  matches(idTeam: \$teamId) {\n    __typename\n    ...StatMatchFragment" +
                "\n  }\n}"

    /**
     * __typename and id are required and throw through !! when missing. Each list item is read
     * with readObject and mapped by Match.map, so both the list and its entries can be null.
     */
    fun map(reader: ResponseReader): StatSeasonParentFragment {
        return StatSeasonParentFragment(
          __typename = reader.readString(FIELDS[0])!!
          ,
          id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!

          ,
          matches = reader.readList(FIELDS[2], { listItemReader -> listItemReader.readObject { reader: ResponseReader -> Match.map(reader) } })
        )
    }
}
}
