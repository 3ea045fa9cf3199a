/*
 * Maps one team-statistics GraphQL fragment between an Apollo response and a tree of immutable
 * Kotlin models, and back again. Each nested class mirrors one selection set in
 * fragmentDefinition, and its companion Mapper holds a fields array. Mapper.invoke reads those
 * fields from a ResponseReader in array order and recurses into child mappers for objects and list
 * items. The marshaller property walks the same array by the same indexes to write the model back.
 * Required values are forced with !!, so a missing one throws NullPointerException while reading
 * instead of yielding a partial model.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.MatchOutcome
import app.community.PlayerAward
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root model for the fragment. currentTournaments and lastFive may be null as whole lists and may
 * hold null entries. roster itself is required, but its entries may still be null. This matches
 * the optional flags in Mapper.fields and the !! used in invoke.
 */
class TeamStatFragment(
  val __typename: String,
  val id: String,
  val currentTournaments: List<CurrentTournament?>?,
  val lastFive: List<LastFive?>?,
  val roster: List<Roster?>
) {
  /**
   * A getter, so each access builds a fresh marshaller over the current property values. Writes
   * use the same index order as Mapper.fields. Changing the order or count of that array without
   * updating these indexes pairs a value with the wrong field descriptor.
   */
  val marshaller: ResponseFieldMarshaller
    get() = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], this@TeamStatFragment.__typename)
        // fields[1] was built with forCustomType, which yields a CustomTypeField. The array is
        // typed as plain ResponseField, so the cast is needed for writeCustom. If the descriptor
        // at that index became another kind, the cast would throw ClassCastException.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@TeamStatFragment.id)
        // The lambda receives the list handed to writeList. value?.forEach writes nothing for a
        // null list. This code does not drop null elements: each one reaches writeObject as a null
        // marshaller.
        writer.writeList(fields[2], this@TeamStatFragment.currentTournaments) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller) }
        }
        writer.writeList(fields[3], this@TeamStatFragment.lastFive) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller) }
        }
        // roster is never null, but the same null-tolerant lambda is used, so null entries inside
        // it are still passed on one by one.
        writer.writeList(fields[4], this@TeamStatFragment.roster) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller) }
        }
    }

  /**
   * Structural equality over all five properties. The list properties use List.equals, which
   * compares element by element in order. Two fragments holding the same rosters in a different
   * order are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true
    if (other !is TeamStatFragment)
      return false
    if (this@TeamStatFragment.__typename != other.__typename)
      return false
    if (this@TeamStatFragment.id != other.id)
      return false
    if (this@TeamStatFragment.currentTournaments != other.currentTournaments)
      return false
    if (this@TeamStatFragment.lastFive != other.lastFive)
      return false
    if (this@TeamStatFragment.roster != other.roster)
      return false
    return true
  }

  /**
   * Folds the properties in constructor order with a multiplier of 31, using 0 for a null list.
   * Example: __typename hash 7, id hash 3, lists hashing to 0, 1 and 2 gives 7*31+3=220,
   * 220*31+0=6820, 6820*31+1=211421, 211421*31+2=6554053. Int overflow wraps silently and does not
   * throw.
   */
  override fun hashCode(): Int {
    var result = __typename?.hashCode() ?: 0
    result = result * 31 + id.hashCode()
    result = result * 31 + (currentTournaments?.hashCode() ?: 0)
    result = result * 31 + (lastFive?.hashCode() ?: 0)
    result = result * 31 + roster.hashCode()
    return result
  }

  /**
   * Nested models and lists print through their own toString, so the whole tree appears in one
   * string.
   */
  override fun toString(): String = "TeamStatFragment(__typename=" + __typename + ", id=" + id + ", currentTournaments=" +
      currentTournaments + ", lastFive=" + lastFive + ", roster=" + roster + ")"

  /**
   * Because Mapper is the companion, TeamStatFragment(reader) resolves to invoke below, while the
   * five-argument form calls the constructor. fields is private to the companion but visible to
   * the outer class's marshaller, so reading and writing share one descriptor list.
   */
  companion object Mapper {
    /**
     * Index order is the contract both invoke and marshaller depend on. The fourth argument of
     * each descriptor is the optional flag: true for currentTournaments and lastFive, false for
     * the rest, matching which values invoke forces with !!. The roster descriptor carries the
     * same three achievement names as roster(achievements: ...) in fragmentDefinition, so a change
     * to one must be made in both.
     */
    private val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forList("currentTournaments", "currentTournaments", null, true, null),
        ResponseField.forList("lastFive", "lastFive", null, true, null),
        ResponseField.forList("roster", "roster", mapOf("achievements" to listOf(
          "TOP_ASSIST", "TOP_SCORER", "TOUGH_GUY")), false, null)
    )

    /**
     * GraphQL source of the fragment on statTeam. ${'$'} inserts a literal dollar sign, because a
     * bare $id would be parsed as a Kotlin string template; the result is the GraphQL variable
     * $id. The spreads ... SideFragment and ... LogoFragment name other fragments, which GraphQL
     * requires the enclosing document to define too. trimIndent strips the shared leading
     * whitespace.
     */
    val fragmentDefinition: String = """
    fragment TeamStatFragment on statTeam {
      __typename
      id
      currentTournaments {
        __typename
        type
        currentSeason {
          __typename
          id
          name
          tournament {
            __typename
            id
          }
          teamStanding(idTeams: [${'$'}id]) {
            __typename
            total {
              __typename
              rank
              groupName
            }
          }
        }
      }
      lastFive {
        __typename
        match {
          __typename
          id
          winner
          home {
            __typename
            ... SideFragment
          }
          away {
            __typename
            ... SideFragment
          }
        }
      }
      roster(achievements: [TOP_ASSIST, TOP_SCORER, TOUGH_GUY]) {
        __typename
        career {
          __typename
          player {
            __typename
            id
            name
            firstName
            lastName
            avatar {
              __typename
              ... LogoFragment
            }
          }
        }
        achievements {
          __typename
          type
          value {
            __typename
            ... on statTopScorer {
              goals
            }
            ... on statTopAssist {
              assists
            }
            ... on statToughGuy {
              redCards
              yellowCards
            }
          }
        }
        stat {
          __typename
          matchesPlayed
        }
      }
    }
    """.trimIndent()

    /**
     * Reads one fragment object, running the steps in descriptor order. The read calls return
     * nullable results. The !! on __typename, id and roster throws NullPointerException when any
     * of them is missing, while a null currentTournaments or lastFive passes through unchanged.
     */
    operator fun invoke(reader: ResponseReader): TeamStatFragment = reader.run {
      val __typename = readString(fields[0])!!
      val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
      // For each list element, the item reader's readObject hands a nested reader to
      // CurrentTournament's Mapper. An element that is null in the response becomes a null entry
      // rather than a model.
      val currentTournaments = readList(fields[2]) { reader ->
        reader.run {
          readObject<TeamStatFragment.CurrentTournament> { reader ->
            TeamStatFragment.CurrentTournament(reader)
          }
        }
      }
      // Same per-element pattern as currentTournaments, building LastFive models; the list as a
      // whole may be null.
      val lastFive = readList(fields[3]) { reader ->
        reader.run {
          readObject<TeamStatFragment.LastFive> { reader ->
            TeamStatFragment.LastFive(reader)
          }
        }
      }
      // roster is required, so the trailing !! rejects a null list. Individual null entries are
      // still kept, as List<Roster?> allows.
      val roster = readList(fields[4]) { reader ->
        reader.run {
          readObject<TeamStatFragment.Roster> { reader ->
            TeamStatFragment.Roster(reader)
          }
        }
      }!!
      TeamStatFragment(__typename, id, currentTournaments, lastFive, roster)
    }
  }

  /**
   * Model for currentSeason.tournament, holding only the type name and an ID scalar read as a
   * String.
   */
  class Tournament(
    val __typename: String,
    val id: String
  ) {
    /**
     * Writes both fields by the same indexes its Mapper reads them with.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Tournament.__typename)
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@Tournament.id)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is TeamStatFragment.Tournament)
        return false
      if (this@Tournament.__typename != other.__typename)
        return false
      if (this@Tournament.id != other.id)
        return false
      return true
    }

    /**
     * For __typename hash 5 and id hash 9 this yields 5*31+9 = 164.
     */
    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + id.hashCode()
      return result
    }

    override fun toString(): String = "Tournament(__typename=$__typename, id=$id)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
      )

      /**
       * Both values are required, so either one missing throws NullPointerException at its !!
       * before a Tournament is built.
       */
      operator fun invoke(reader: ResponseReader): TeamStatFragment.Tournament = reader.run {
        val __typename = readString(fields[0])!!
        val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        Tournament(__typename, id)
      }
    }
  }

  /**
   * One standing row holding rank and groupName, both required by the Mapper.
   */
  class Total(
    val __typename: String,
    val rank: Int,
    val groupName: String
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Total.__typename)
          // rank is a non-null Int, so writeInt always receives a value here.
          writer.writeInt(fields[1], this@Total.rank)
          writer.writeString(fields[2], this@Total.groupName)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Total)
        return false
      if (this@Total.__typename != other.__typename)
        return false
      if (this@Total.rank != other.rank)
        return false
      if (this@Total.groupName != other.groupName)
        return false
      return true
    }

    /**
     * Int.hashCode() is the number itself. For __typename hash 4, rank 2 and groupName hash 10:
     * 4*31+2=126, then 126*31+10=3916.
     */
    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + rank.hashCode()
      result = result * 31 + groupName.hashCode()
      return result
    }

    override fun toString(): String = "Total(__typename=$__typename, rank=$rank, groupName=$groupName)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("rank", "rank", null, false, null),
          ResponseField.forString("groupName", "groupName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Total = reader.run {
        val __typename = readString(fields[0])!!
        // readInt yields a nullable Int. The !! turns a missing rank into a NullPointerException
        // rather than a default such as 0.
        val rank = readInt(fields[1])!!
        val groupName = readString(fields[2])!!
        Total(__typename, rank, groupName)
      }
    }
  }

  /**
   * Wraps the total list selected under teamStanding(idTeams: [$id]). The list is required, but
   * its entries may be null.
   */
  class TeamStanding(
    val __typename: String,
    val total: List<Total?>
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@TeamStanding.__typename)
          // Each Total is written through its own marshaller; a null entry is passed on as a null
          // marshaller.
          writer.writeList(fields[1], this@TeamStanding.total) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller) }
          }
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is TeamStanding)
        return false
      if (this@TeamStanding.__typename != other.__typename)
        return false
      if (this@TeamStanding.total != other.total)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + total.hashCode()
      return result
    }

    override fun toString(): String = "TeamStanding(__typename=$__typename, total=$total)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("total", "total", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TeamStanding = reader.run {
        val __typename = readString(fields[0])!!
        // Builds each element through Total's Mapper. The !! after the list rejects a missing
        // total but keeps null elements.
        val total = readList(fields[1]) { reader ->
          reader.run {
            readObject<Total> { reader ->
              Total(reader)
            }
          }
        }!!
        TeamStanding(__typename, total)
      }
    }
  }

  /**
   * Current season of a tournament. tournament and teamStanding are non-null properties, and the
   * Mapper enforces this with !! when reading.
   */
  class CurrentSeason(
    val __typename: String,
    val id: String,
    val name: String,
    val tournament: Tournament,
    val teamStanding: TeamStanding
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@CurrentSeason.__typename)
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@CurrentSeason.id)
          writer.writeString(fields[2], this@CurrentSeason.name)
          // No safe call is needed here, unlike CurrentTournament.currentSeason, because both
          // nested objects are non-null properties.
          writer.writeObject(fields[3], this@CurrentSeason.tournament.marshaller)
          writer.writeObject(fields[4], this@CurrentSeason.teamStanding.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is CurrentSeason)
        return false
      if (this@CurrentSeason.__typename != other.__typename)
        return false
      if (this@CurrentSeason.id != other.id)
        return false
      if (this@CurrentSeason.name != other.name)
        return false
      if (this@CurrentSeason.tournament != other.tournament)
        return false
      if (this@CurrentSeason.teamStanding != other.teamStanding)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + id.hashCode()
      result = result * 31 + name.hashCode()
      result = result * 31 + tournament.hashCode()
      result = result * 31 + teamStanding.hashCode()
      return result
    }

    override fun toString(): String = "CurrentSeason(__typename=$__typename, id=$id, name=$name, tournament=$tournament, " +
        "teamStanding=$teamStanding)"

    companion object Mapper {
      /**
       * The teamStanding descriptor carries its idTeams argument as a list holding one map with
       * kind Variable and variableName id. This refers to the operation variable named id rather
       * than a literal value. It must stay in step with teamStanding(idTeams: [$id]) in
       * fragmentDefinition; editing only one makes the descriptor and the query text disagree.
       */
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forObject("tournament", "tournament", null, false, null),
          ResponseField.forObject("teamStanding", "teamStanding", mapOf("idTeams" to listOf(mapOf("kind" to "Variable",
          "variableName" to "id"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentSeason = reader.run {
        val __typename = readString(fields[0])!!
        val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val name = readString(fields[2])!!
        // readObject's result is nullable, so the !! makes a missing tournament throw and abort
        // this season's read.
        val tournament = readObject<TeamStatFragment.Tournament>(fields[3]) { reader ->
          TeamStatFragment.Tournament(reader)
        }!!
        val teamStanding = readObject<TeamStatFragment.TeamStanding>(fields[4]) { reader ->
          TeamStatFragment.TeamStanding(reader)
        }!!
        CurrentSeason(__typename, id, name, tournament, teamStanding)
      }
    }
  }

  /**
   * One tournament the team is currently in. type is a required String and currentSeason may be
   * null.
   */
  class CurrentTournament(
    val __typename: String,
    val type: String,
    val currentSeason: CurrentSeason?
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@CurrentTournament.__typename)
          writer.writeString(fields[1], this@CurrentTournament.type)
          // currentSeason?.marshaller passes null to writeObject when there is no season, instead
          // of skipping the call.
          writer.writeObject(fields[2], this@CurrentTournament.currentSeason?.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is CurrentTournament)
        return false
      if (this@CurrentTournament.__typename != other.__typename)
        return false
      if (this@CurrentTournament.type != other.type)
        return false
      if (this@CurrentTournament.currentSeason != other.currentSeason)
        return false
      return true
    }

    /**
     * A null currentSeason contributes 0, so a tournament without a season can share a hash with
     * one whose season hashes to 0; equals still tells them apart.
     */
    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + (type?.hashCode() ?: 0)
      result = result * 31 + (currentSeason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "CurrentTournament(__typename=$__typename, type=$type, currentSeason=$currentSeason)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forObject("currentSeason", "currentSeason", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentTournament = reader.run {
        val __typename = readString(fields[0])!!
        val type = readString(fields[1])!!
        // No !! here, so a missing season yields a CurrentTournament whose currentSeason is null.
        val currentSeason = readObject<TeamStatFragment.CurrentSeason>(fields[2]) { reader ->
          TeamStatFragment.CurrentSeason(reader)
        }
        CurrentTournament(__typename, type, currentSeason)
      }
    }
  }

  /**
   * Home side of a match: the type name plus whatever SideFragment selects. Both are read from and
   * written to the same object level rather than a nested field.
   */
  class Home(
    val __typename: String,
    val fragments: Fragments
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Home.__typename)
          // Delegates to the Fragments marshaller with this same writer, so SideFragment's fields
          // land beside __typename in one object. __typename is written first, matching the order
          // invoke reads in.
          this.fragments.marshaller.marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Home)
        return false
      if (this@Home.__typename != other.__typename)
        return false
      if (this@Home.fragments != other.fragments)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Home(__typename=$__typename, fragments=$fragments)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from this same reader, not through readObject, because the spread ...
       * SideFragment contributes fields to the home object itself.
       */
      operator fun invoke(reader: ResponseReader): Home = reader.run {
        val __typename = readString(fields[0])!!
        val fragments = Fragments(reader)
        Home(__typename, fragments)
      }
    }

    /**
     * Holds the SideFragment spread for Home. Away declares its own Fragments class of the same
     * shape, and the two are distinct types.
     */
    class Fragments(
      val sideFragment: SideFragment
    ) {
      /**
       * sideFragment.marshaller() is a function call, unlike the marshaller properties in this
       * file. Its result is written with writeFragment.
       */
      val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(sideFragment.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other)
          return true
        if (other !is Fragments)
          return false
        if (this@Fragments.sideFragment != other.sideFragment)
          return false
        return true
      }

      override fun hashCode(): Int {
        var result = sideFragment?.hashCode() ?: 0
        return result
      }

      override fun toString(): String = "Fragments(sideFragment=$sideFragment)"

      companion object Mapper {
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! requires readFragment to produce a SideFragment. A null result throws, since
         * Fragments cannot represent its absence.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val sideFragment = readFragment<SideFragment>(fields[0]) { reader ->
            SideFragment(reader)
          }!!
          Fragments(sideFragment)
        }
      }
    }
  }

  /**
   * Away side of a match, built like Home: __typename plus a SideFragment read from the same
   * object level.
   */
  class Away(
    val __typename: String,
    val fragments: Fragments
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Away.__typename)
          this.fragments.marshaller.marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Away)
        return false
      if (this@Away.__typename != other.__typename)
        return false
      if (this@Away.fragments != other.fragments)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Away(__typename=$__typename, fragments=$fragments)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * As in Home, the fragment is read from the same reader right after __typename.
       */
      operator fun invoke(reader: ResponseReader): Away = reader.run {
        val __typename = readString(fields[0])!!
        val fragments = Fragments(reader)
        Away(__typename, fragments)
      }
    }

    /**
     * Away's own holder for the SideFragment spread. Equal content in Home.Fragments and
     * Away.Fragments still compares unequal, because equals checks for this exact class.
     */
    class Fragments(
      val sideFragment: SideFragment
    ) {
      val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(sideFragment.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other)
          return true
        if (other !is Fragments)
          return false
        if (this@Fragments.sideFragment != other.sideFragment)
          return false
        return true
      }

      override fun hashCode(): Int {
        var result = sideFragment?.hashCode() ?: 0
        return result
      }

      override fun toString(): String = "Fragments(sideFragment=$sideFragment)"

      companion object Mapper {
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val sideFragment = readFragment<SideFragment>(fields[0]) { reader ->
            SideFragment(reader)
          }!!
          Fragments(sideFragment)
        }
      }
    }
  }

  /**
   * One match with its ID, an optional outcome, and optional home and away sides; only __typename
   * and id are required.
   */
  class Match(
    val __typename: String,
    val id: String,
    val winner: MatchOutcome?,
    val home: Home?,
    val away: Away?
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Match.__typename)
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@Match.id)
          // The enum is written as its rawValue string, the form invoke reads back through
          // MatchOutcome.fromRawValue. A null winner writes null.
          writer.writeString(fields[2], this@Match.winner?.rawValue)
          writer.writeObject(fields[3], this@Match.home?.marshaller)
          writer.writeObject(fields[4], this@Match.away?.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Match)
        return false
      if (this@Match.__typename != other.__typename)
        return false
      if (this@Match.id != other.id)
        return false
      if (this@Match.winner != other.winner)
        return false
      if (this@Match.home != other.home)
        return false
      if (this@Match.away != other.away)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + id.hashCode()
      // Each nullable property falls back to 0. A match with no winner, home or away therefore
      // hashes to (typename hash*31 + id hash)*31^3, with Int wrapping.
      result = result * 31 + (winner?.hashCode() ?: 0)
      result = result * 31 + (home?.hashCode() ?: 0)
      result = result * 31 + (away?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Match(__typename=$__typename, id=$id, winner=$winner, home=$home, away=$away)"

    companion object Mapper {
      /**
       * winner is described with forEnum but read and written as a string. home and away are
       * optional objects, matching the absence of !! on them in invoke.
       */
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forEnum("winner", "winner", null, true, null),
          ResponseField.forObject("home", "home", null, true, null),
          ResponseField.forObject("away", "away", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(fields[0])!!
        val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        // ?.let skips the enum conversion when winner is absent, so a null winner stays null
        // instead of reaching fromRawValue.
        val winner = readString(fields[2])?.let { MatchOutcome.fromRawValue(it) }
        // The Home and Away mappers each receive a reader for their nested object, and both
        // results stay nullable.
        val home = readObject<TeamStatFragment.Home>(fields[3]) { reader ->
          TeamStatFragment.Home(reader)
        }
        val away = readObject<TeamStatFragment.Away>(fields[4]) { reader ->
          TeamStatFragment.Away(reader)
        }
        Match(__typename, id, winner, home, away)
      }
    }
  }

  /**
   * One entry of the lastFive list, wrapping a required match.
   */
  class LastFive(
    val __typename: String,
    val match: Match
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@LastFive.__typename)
          writer.writeObject(fields[1], this@LastFive.match.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is LastFive)
        return false
      if (this@LastFive.__typename != other.__typename)
        return false
      if (this@LastFive.match != other.match)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + match.hashCode()
      return result
    }

    override fun toString(): String = "LastFive(__typename=$__typename, match=$match)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("match", "match", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LastFive = reader.run {
        val __typename = readString(fields[0])!!
        // A missing match throws at the !!, failing the read of this lastFive entry.
        val match = readObject<TeamStatFragment.Match>(fields[1]) { reader ->
          TeamStatFragment.Match(reader)
        }!!
        LastFive(__typename, match)
      }
    }
  }

  /**
   * Player avatar, carrying LogoFragment fields at its own level beside __typename.
   */
  class Avatar(
    val __typename: String,
    val fragments: Fragments
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Avatar.__typename)
          this.fragments.marshaller.marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Avatar)
        return false
      if (this@Avatar.__typename != other.__typename)
        return false
      if (this@Avatar.fragments != other.fragments)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Avatar(__typename=$__typename, fragments=$fragments)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Avatar = reader.run {
        val __typename = readString(fields[0])!!
        // The LogoFragment data is read from the same reader, just as Home reads SideFragment.
        val fragments = Fragments(reader)
        Avatar(__typename, fragments)
      }
    }

    class Fragments(
      val logoFragment: LogoFragment
    ) {
      val marshaller: ResponseFieldMarshaller
        get() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(logoFragment.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other)
          return true
        if (other !is Fragments)
          return false
        if (this@Fragments.logoFragment != other.logoFragment)
          return false
        return true
      }

      override fun hashCode(): Int {
        var result = logoFragment?.hashCode() ?: 0
        return result
      }

      override fun toString(): String = "Fragments(logoFragment=$logoFragment)"

      companion object Mapper {
        private val fields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // LogoFragment is built through its map function rather than the SideFragment(reader)
          // form used for match sides. The !! requires a result.
          val logoFragment = readFragment<LogoFragment>(fields[0]) { reader ->
            LogoFragment.map(reader)
          }!!
          Fragments(logoFragment)
        }
      }
    }
  }

  /**
   * Player identity and avatar. The Mapper requires all six properties, including name alongside
   * firstName and lastName.
   */
  class Player(
    val __typename: String,
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: Avatar
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Player.__typename)
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, this@Player.id)
          writer.writeString(fields[2], this@Player.name)
          writer.writeString(fields[3], this@Player.firstName)
          writer.writeString(fields[4], this@Player.lastName)
          // avatar is non-null, so its marshaller is reached without a safe call and writes the
          // nested avatar object.
          writer.writeObject(fields[5], this@Player.avatar.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Player)
        return false
      if (this@Player.__typename != other.__typename)
        return false
      if (this@Player.id != other.id)
        return false
      if (this@Player.name != other.name)
        return false
      if (this@Player.firstName != other.firstName)
        return false
      if (this@Player.lastName != other.lastName)
        return false
      if (this@Player.avatar != other.avatar)
        return false
      return true
    }

    /**
     * Folds six properties in constructor order; each one contributes its own hash, since none is
     * nullable.
     */
    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + id.hashCode()
      result = result * 31 + name.hashCode()
      result = result * 31 + firstName.hashCode()
      result = result * 31 + lastName.hashCode()
      result = result * 31 + avatar.hashCode()
      return result
    }

    override fun toString(): String = "Player(__typename=$__typename, id=$id, name=$name, firstName=$firstName, " +
        "lastName=$lastName, avatar=$avatar)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forString("lastName", "lastName", null, false, null),
          ResponseField.forObject("avatar", "avatar", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Player = reader.run {
        val __typename = readString(fields[0])!!
        val id = readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val name = readString(fields[2])!!
        val firstName = readString(fields[3])!!
        val lastName = readString(fields[4])!!
        // A missing avatar throws at the !!, so a Player cannot be built without one.
        val avatar = readObject<TeamStatFragment.Avatar>(fields[5]) { reader ->
          TeamStatFragment.Avatar(reader)
        }!!
        Player(__typename, id, name, firstName, lastName, avatar)
      }
    }
  }

  /**
   * Career entry of a roster member; the player may be null.
   */
  class Career(
    val __typename: String,
    val player: Player?
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Career.__typename)
          writer.writeObject(fields[1], this@Career.player?.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Career)
        return false
      if (this@Career.__typename != other.__typename)
        return false
      if (this@Career.player != other.player)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + (player?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Career(__typename=$__typename, player=$player)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("player", "player", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Career = reader.run {
        val __typename = readString(fields[0])!!
        // No !! here, so a null player is kept as null.
        val player = readObject<TeamStatFragment.Player>(fields[1]) { reader ->
          TeamStatFragment.Player(reader)
        }
        Career(__typename, player)
      }
    }
  }

  /**
   * Within this file it is built only by Value's Mapper, through the statTopScorer type condition.
   * goals is required.
   */
  class AsStatTopScorer(
    val __typename: String,
    val goals: Int
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsStatTopScorer.__typename)
          writer.writeInt(fields[1], this@AsStatTopScorer.goals)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is AsStatTopScorer)
        return false
      if (this@AsStatTopScorer.__typename != other.__typename)
        return false
      if (this@AsStatTopScorer.goals != other.goals)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + goals.hashCode()
      return result
    }

    override fun toString(): String = "AsStatTopScorer(__typename=$__typename, goals=$goals)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("goals", "goals", null, false, null)
      )

      /**
       * The reader comes from Value's readFragment, so these fields are read from the value object
       * itself rather than a nested one.
       */
      operator fun invoke(reader: ResponseReader): AsStatTopScorer = reader.run {
        val __typename = readString(fields[0])!!
        val goals = readInt(fields[1])!!
        AsStatTopScorer(__typename, goals)
      }
    }
  }

  /**
   * Counterpart of AsStatTopScorer for the statTopAssist type condition, carrying a required
   * assists count.
   */
  class AsStatTopAssist(
    val __typename: String,
    val assists: Int
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsStatTopAssist.__typename)
          writer.writeInt(fields[1], this@AsStatTopAssist.assists)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is AsStatTopAssist)
        return false
      if (this@AsStatTopAssist.__typename != other.__typename)
        return false
      if (this@AsStatTopAssist.assists != other.assists)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + assists.hashCode()
      return result
    }

    override fun toString(): String = "AsStatTopAssist(__typename=$__typename, assists=$assists)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("assists", "assists", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsStatTopAssist = reader.run {
        val __typename = readString(fields[0])!!
        val assists = readInt(fields[1])!!
        AsStatTopAssist(__typename, assists)
      }
    }
  }

  /**
   * Counterpart for the statToughGuy condition, with required redCards and yellowCards counts.
   */
  class AsStatToughGuy(
    val __typename: String,
    val redCards: Int,
    val yellowCards: Int
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@AsStatToughGuy.__typename)
          writer.writeInt(fields[1], this@AsStatToughGuy.redCards)
          writer.writeInt(fields[2], this@AsStatToughGuy.yellowCards)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is AsStatToughGuy)
        return false
      if (this@AsStatToughGuy.__typename != other.__typename)
        return false
      if (this@AsStatToughGuy.redCards != other.redCards)
        return false
      if (this@AsStatToughGuy.yellowCards != other.yellowCards)
        return false
      return true
    }

    /**
     * For __typename hash 1, redCards 2 and yellowCards 5: 1*31+2=33, then 33*31+5=1028.
     */
    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + redCards.hashCode()
      result = result * 31 + yellowCards.hashCode()
      return result
    }

    override fun toString(): String = "AsStatToughGuy(__typename=$__typename, redCards=$redCards, yellowCards=$yellowCards)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("redCards", "redCards", null, false, null),
          ResponseField.forInt("yellowCards", "yellowCards", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsStatToughGuy = reader.run {
        val __typename = readString(fields[0])!!
        val redCards = readInt(fields[1])!!
        val yellowCards = readInt(fields[2])!!
        AsStatToughGuy(__typename, redCards, yellowCards)
      }
    }
  }

  /**
   * Polymorphic achievement value. Its three as-properties match the three inline fragments in
   * fragmentDefinition. They name three different types and a value has one __typename, so at most
   * one of them is non-null when built by the Mapper.
   */
  class Value(
    val __typename: String,
    val asStatTopScorer: AsStatTopScorer?,
    val asStatTopAssist: AsStatTopAssist?,
    val asStatToughGuy: AsStatToughGuy?
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Value.__typename)
          // Each present variant writes its fields into this same object through writeFragment;
          // absent variants pass null.
          writer.writeFragment(this@Value.asStatTopScorer?.marshaller)
          writer.writeFragment(this@Value.asStatTopAssist?.marshaller)
          writer.writeFragment(this@Value.asStatToughGuy?.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Value)
        return false
      if (this@Value.__typename != other.__typename)
        return false
      if (this@Value.asStatTopScorer != other.asStatTopScorer)
        return false
      if (this@Value.asStatTopAssist != other.asStatTopAssist)
        return false
      if (this@Value.asStatToughGuy != other.asStatToughGuy)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + (asStatTopScorer?.hashCode() ?: 0)
      result = result * 31 + (asStatTopAssist?.hashCode() ?: 0)
      result = result * 31 + (asStatToughGuy?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Value(__typename=$__typename, asStatTopScorer=$asStatTopScorer, asStatTopAssist=$asStatTopAssist, asStatToughGuy=$asStatToughGuy)"

    companion object Mapper {
      // Each inline fragment is only read when __typename matches its type condition
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statTopScorer")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statTopAssist")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statToughGuy"))))
      )

      /**
       * There is no !! on the three results. Unmatched variants must be allowed to be null, and a
       * __typename matching none of them leaves all three null.
       */
      operator fun invoke(reader: ResponseReader): Value = reader.run {
        val __typename = readString(fields[0])!!
        val asStatTopScorer = readFragment<AsStatTopScorer>(fields[1]) { reader ->
          AsStatTopScorer(reader)
        }
        val asStatTopAssist = readFragment<AsStatTopAssist>(fields[2]) { reader ->
          AsStatTopAssist(reader)
        }
        val asStatToughGuy = readFragment<AsStatToughGuy>(fields[3]) { reader ->
          AsStatToughGuy(reader)
        }
        Value(__typename, asStatTopScorer, asStatTopAssist, asStatToughGuy)
      }
    }
  }

  /**
   * One achievement of a roster member: a required PlayerAward type and an optional polymorphic
   * value.
   */
  class Achievement(
    val __typename: String,
    val type: PlayerAward,
    val value: Value?
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Achievement.__typename)
          // type is non-null, so rawValue is always available and is written in the string form
          // that fromRawValue parses in invoke.
          writer.writeString(fields[1], this@Achievement.type.rawValue)
          writer.writeObject(fields[2], this@Achievement.value?.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Achievement)
        return false
      if (this@Achievement.__typename != other.__typename)
        return false
      if (this@Achievement.type != other.type)
        return false
      if (this@Achievement.value != other.value)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + type.hashCode()
      result = result * 31 + (value?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Achievement(__typename=$__typename, type=$type, value=$value)"

    companion object Mapper {
      /**
       * type is an enum field that invoke reads as a string. value is the only optional field
       * here.
       */
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("value", "value", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Achievement = reader.run {
        val __typename = readString(fields[0])!!
        // The `!!` runs before the enum conversion, so a missing `type` throws
        // NullPointerException before fromRawValue is ever called.
        val type = PlayerAward.fromRawValue(readString(fields[1])!!)
        val value = readObject<TeamStatFragment.Value>(fields[2]) { reader ->
          TeamStatFragment.Value(reader)
        }
        Achievement(__typename, type, value)
      }
    }
  }

  /**
   * Aggregate stats of a roster member; matchesPlayed is required.
   */
  class Stat(
    val __typename: String,
    val matchesPlayed: Int
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Stat.__typename)
          writer.writeInt(fields[1], this@Stat.matchesPlayed)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Stat)
        return false
      if (this@Stat.__typename != other.__typename)
        return false
      if (this@Stat.matchesPlayed != other.matchesPlayed)
        return false
      return true
    }

    /**
     * For __typename hash 3 and 12 matches played: 3*31+12 = 105.
     */
    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + matchesPlayed.hashCode()
      return result
    }

    override fun toString(): String = "Stat(__typename=$__typename, matchesPlayed=$matchesPlayed)"

    companion object Mapper {
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("matchesPlayed", "matchesPlayed", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Stat = reader.run {
        val __typename = readString(fields[0])!!
        val matchesPlayed = readInt(fields[1])!!
        Stat(__typename, matchesPlayed)
      }
    }
  }

  /**
   * One roster member. career and stat may be null, while achievements must be present as a list
   * whose entries may be null.
   */
  class Roster(
    val __typename: String,
    val career: Career?,
    val achievements: List<Achievement?>,
    val stat: Stat?
  ) {
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(fields[0], this@Roster.__typename)
          writer.writeObject(fields[1], this@Roster.career?.marshaller)
          // Each achievement is written through its own marshaller, including any nested Value
          // variant.
          writer.writeList(fields[2], this@Roster.achievements) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller) }
          }
          writer.writeObject(fields[3], this@Roster.stat?.marshaller)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is Roster)
        return false
      if (this@Roster.__typename != other.__typename)
        return false
      if (this@Roster.career != other.career)
        return false
      if (this@Roster.achievements != other.achievements)
        return false
      if (this@Roster.stat != other.stat)
        return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename?.hashCode() ?: 0
      result = result * 31 + (career?.hashCode() ?: 0)
      result = result * 31 + achievements.hashCode()
      result = result * 31 + (stat?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Roster(__typename=$__typename, career=$career, achievements=$achievements, stat=$stat)"

    companion object Mapper {
      /**
       * Apart from __typename, only achievements is non-optional, matching the !! placed after its
       * readList in invoke.
       */
      private val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("career", "career", null, true, null),
          ResponseField.forList("achievements", "achievements", null, false, null),
          ResponseField.forObject("stat", "stat", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Roster = reader.run {
        val __typename = readString(fields[0])!!
        val career = readObject<TeamStatFragment.Career>(fields[1]) { reader ->
          TeamStatFragment.Career(reader)
        }
        // The !! rejects a missing achievements list. An empty list passes and gives a roster
        // member with no achievements.
        val achievements = readList(fields[2]) { reader ->
          reader.run {
            readObject<TeamStatFragment.Achievement> { reader ->
              TeamStatFragment.Achievement(reader)
            }
          }
        }!!
        // A missing stat is kept as null.
        val stat = readObject<TeamStatFragment.Stat>(fields[3]) { reader ->
          TeamStatFragment.Stat(reader)
        }
        Roster(__typename, career, achievements, stat)
      }
    }
  }
}
