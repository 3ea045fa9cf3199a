/*
 * Converts the GraphQL fragment on statTeamMatch between a ResponseReader and typed Kotlin
 * objects, and back through a ResponseFieldMarshaller. Reading starts at the companion invoke,
 * which reads __typename and score and then hands the nested team object to Team(reader). Team
 * reads its own __typename and passes the same reader to Fragments, which reads the
 * PlayerTeamFragment spread. Writing follows the same path in reverse through the marshaller
 * methods, and both directions index the shared FIELDS arrays in the same order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerStatTeamMatchFragment(
  val __typename: String,
  val score: Int,
  val team: Team?
) {
  /**
   * Writes each value under the FIELDS entry of the same index that invoke reads from. When team
   * is null, team?.marshaller() is null, so a null object is written for that field.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(FIELDS[0], __typename)
    it.writeInt(FIELDS[1], score)
    it.writeObject(FIELDS[2], team?.marshaller())
  }

  companion object {
    /**
     * Indices 0 to 2 are shared by marshaller and invoke, so reordering this array means changing
     * both. Only team has its optional flag set to true.
     */
    private val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename",null,false, null),
      ResponseField.forInt("score", "score",null,false, null),
      ResponseField.forObject("team", "team",null,true, null)
    )

    /**
     * trimMargin strips everything up to and including each leading '|'. Under the GraphQL
     * standard, the PlayerTeamFragment spread needs that fragment's definition in the same query
     * document.
     */
    val QUERY_DOCUMENT: String = """
        |fragment PlayerStatTeamMatchFragment on statTeamMatch {
        |  __typename
        |  score
        |  team {
        |    __typename
        |    ...PlayerTeamFragment
        |  }
        |}
        """.trimMargin()

    /**
     * The !! on __typename and score throws NullPointerException when either is absent, so no
     * partial object is built. A missing team simply stays null.
     */
    operator fun invoke(reader: ResponseReader): PlayerStatTeamMatchFragment = PlayerStatTeamMatchFragment(
          __typename = reader.readString(FIELDS[0])!!,
          score = reader.readInt(FIELDS[1])!!,
          team = reader.readObject<Team>(FIELDS[2]) { reader ->
            Team(reader)
          }
        )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerStatTeamMatchFragment) return false
    if (__typename != other.__typename) return false
    if (score != other.score) return false
    if (team != other.team) return false
    return true
  }

  /**
   * Mixes the fields with multiplier 31. A null team adds 0, so with typename hash h and score 5
   * the result is (31*h + 5)*31.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + score
    result = 31 * result + (team?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PlayerStatTeamMatchFragment(__typename=${this.__typename}, score=${this.score}, team=${this.team})"
  }

  /**
   * Holds the team object's __typename together with its fragment spread, both read from the one
   * object.
   */
  class Team(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      // The fragment writes into the same writer after the typename, so its fields sit at the same
      // level as __typename.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",null,false, null),
        ResponseField.forString("__typename", "__typename",null,false, null)
      )

      /**
       * Fragments gets this same reader, so the PlayerTeamFragment fields are read from the team
       * object itself.
       */
      operator fun invoke(reader: ResponseReader): Team = Team(
            __typename = reader.readString(FIELDS[0])!!,
            fragments = Fragments(reader)
          )
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Team) return false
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
      return "Team(__typename=${this.__typename}, fragments=${this.fragments})"
    }

    class Fragments(
      val playerTeamFragment: PlayerTeamFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(playerTeamFragment.marshaller())
      }

      companion object {
        private val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The result of readFragment is forced with !!, so a null fragment throws instead of
         * leaving playerTeamFragment unset.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              playerTeamFragment =
                reader.readFragment(FIELDS[0]) { reader ->
                  PlayerTeamFragment.map(reader)
                }!!
            )
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (playerTeamFragment != other.playerTeamFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = playerTeamFragment.hashCode()
        return result
      }

      override fun toString(): String {
        return "Fragments(playerTeamFragment=${this.playerTeamFragment})"
      }
    }
  }
}
