package app.fragments

import app.community.CustomScalarType
import app.community.MatchStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class MatchSummaryMainMatch(
  val __typename: String,
  val id: String,
  val matchStatus: MatchStatus,
  val currentMinute: String,
  val venue: Venue?,
  val referees: List<Referee?>?,
  val season: Season,
  val totalStat: TotalStat?,
  val lastMatches: LastMatches?,
  val scheduledAtStamp: Int,
  val events: List<Event?>?,
  val home: Home?,
  val away: Away?,
  val tournamentRound: TournamentRound?,
  val tourMatches: List<TourMatch?>?,
  val bettingOdds: List<BettingOdd>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast relies on FIELDS[1] having been built as a custom-scalar field with
    // CustomScalarType.ID; invoke() uses the same cast.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    // The enum is written as its rawValue and read back through MatchStatus.Companion.invoke, so
    // both must agree for a round trip to return the same status.
    writer.writeString(FIELDS[2], matchStatus.rawValue)
    writer.writeString(FIELDS[3], currentMinute)
    writer.writeObject(FIELDS[4], venue?.marshaller())
    // A null list makes value null, so the lambda writes no items; null elements are passed on as
    // null objects.
    writer.writeList(FIELDS[5], referees) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // season is non-nullable, so it is written without a safe call, unlike the other nested
    // objects.
    writer.writeObject(FIELDS[6], season.marshaller())
    // totalStat and lastMatches are written under separate response names even though both come
    // from "versus".
    writer.writeObject(FIELDS[7], totalStat?.marshaller())
    writer.writeObject(FIELDS[8], lastMatches?.marshaller())
    writer.writeInt(FIELDS[9], scheduledAtStamp)
    writer.writeList(FIELDS[10], events) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeObject(FIELDS[11], home?.marshaller())
    writer.writeObject(FIELDS[12], away?.marshaller())
    writer.writeObject(FIELDS[13], tournamentRound?.marshaller())
    writer.writeList(FIELDS[14], tourMatches) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // Items are dereferenced without a null check because invoke() already rejects null entries in
    // bettingOdds.
    writer.writeList(FIELDS[15], bettingOdds) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  override fun toString(): String = "MatchSummaryMainMatch(__typename=$__typename, id=$id, matchStatus=$matchStatus, currentMinute=$currentMinute, venue=$venue, referees=$referees, season=$season, totalStat=$totalStat, lastMatches=$lastMatches, scheduledAtStamp=$scheduledAtStamp, events=$events, home=$home, away=$away, tournamentRound=$tournamentRound, tourMatches=$tourMatches, bettingOdds=$bettingOdds)"

  /**
   * Uses the same sixteen properties as equals(), so equal instances always hash equally; a null
   * property contributes 0.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + matchStatus.hashCode()
    result = 31 * result + currentMinute.hashCode()
    result = 31 * result + (venue?.hashCode() ?: 0)
    result = 31 * result + (referees?.hashCode() ?: 0)
    result = 31 * result + season.hashCode()
    result = 31 * result + (totalStat?.hashCode() ?: 0)
    result = 31 * result + (lastMatches?.hashCode() ?: 0)
    result = 31 * result + scheduledAtStamp.hashCode()
    result = 31 * result + (events?.hashCode() ?: 0)
    result = 31 * result + (home?.hashCode() ?: 0)
    result = 31 * result + (away?.hashCode() ?: 0)
    result = 31 * result + (tournamentRound?.hashCode() ?: 0)
    result = 31 * result + (tourMatches?.hashCode() ?: 0)
    result = 31 * result + (bettingOdds?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists are compared element by element, so two matches with equal lists in the same order are
   * equal even when the list instances differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchSummaryMainMatch) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (matchStatus != other.matchStatus) return false
    if (currentMinute != other.currentMinute) return false
    if (venue != other.venue) return false
    if (referees != other.referees) return false
    if (season != other.season) return false
    if (totalStat != other.totalStat) return false
    if (lastMatches != other.lastMatches) return false
    if (scheduledAtStamp != other.scheduledAtStamp) return false
    if (events != other.events) return false
    if (home != other.home) return false
    if (away != other.away) return false
    if (tournamentRound != other.tournamentRound) return false
    if (tourMatches != other.tourMatches) return false
    if (bettingOdds != other.bettingOdds) return false
    return true
  }

  data class Venue(
    val __typename: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
    }

    override fun toString(): String = "Venue(__typename=$__typename, name=$name)"

    /**
     * Hashes are combined as 31 * previous + next; for example, with hashes 65 and 66 the result
     * is 31 * 65 + 66 = 2081.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Venue) return false
      if (__typename != other.__typename) return false
      if (name != other.name) return false
      return true
    }

    companion object {
      /**
       * Venue keeps its own FIELDS, so its indexes are independent of the outer match indexes.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("name", "name", null, false, null))

      /**
       * Both values use !!, so a missing __typename or name throws instead of producing a Venue.
       */
      operator fun invoke(reader: ResponseReader): Venue =
        Venue(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
    }
  }

  data class Referee(
    val __typename: String,
    val name: String,
    val type: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], name)
      writer.writeString(FIELDS[2], type)
    }

    override fun toString(): String = "Referee(__typename=$__typename, name=$name, type=$type)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Referee) return false
      if (__typename != other.__typename) return false
      if (name != other.name) return false
      if (type != other.type) return false
      return true
    }

    companion object {
      /**
       * The order here must match both marshaller() and invoke() in Referee.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("type", "type", null, false, null))

      /**
       * All three fields are required; a null for any of them throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Referee =
        Referee(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!)
    }
  }

  companion object {
    /**
     * Each index here is shared with marshaller() and invoke(), so reordering, inserting or
     * removing an entry shifts every later field and must be done in all three places together.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
        null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forEnum("matchStatus", "matchStatus", null, false, null),
        ResponseField.forString("currentMinute", "currentMinute", null, false, null),
        ResponseField.forObject("venue", "venue", null, true, null),
        ResponseField.forList("referees", "referees", null, true, null),
        ResponseField.forObject("season", "season", null, false, null),
        ResponseField.forObject("totalStat", "versus", mapOf("last" to "10000"), true, null),
        ResponseField.forObject("lastMatches", "versus", null, true, null),
        ResponseField.forInt("scheduledAtStamp", "scheduledAtStamp", null, false, null),
        ResponseField.forList("events", "events", mapOf("radarType" to mapOf("kind" to "Variable",
        "variableName" to "events")), true, null),
        ResponseField.forObject("home", "home", null, true, null), ResponseField.forObject("away", "away",
        null, true, null), ResponseField.forObject("tournamentRound", "tournamentRound", null, true,
        null), ResponseField.forList("tourMatches", "tourMatches", null, true, null),
        ResponseField.forList("bettingOdds", "bettingOdds", null, true, null))

    // GraphQL fragment text matching FIELDS
    val FRAGMENT_DEFINITION: String = "fragment MatchSummaryMainMatch on statMatch {\n  __typename\n  id\n  matchStatus\n  currentMinute\n  venue {\n    __typename\n    name\n  }\n  referees {\n    __typename\n    name\n    type\n  }\n  season {\n    __typename\n    tournament {\n      __typename\n      id\n      name\n    }\n  }\n  totalStat:versus(last: 10000) {\n    __typename\n    stat {\n      __typename\n      matches\n      win\n      draw\n      loss\n    }\n  }\n  lastMatches:versus {\n    __typename\n    matches {\n      __typename\n      home {\n        __typename\n        ...StatTeamMatchSummaryFragment\n      }\n      away {\n        __typename\n        ...StatTeamMatchSummaryFragment\n      }\n      season {\n        __typename\n        tournament {\n          __typename\n          name\n        }\n      }\n    }\n  }\n  scheduledAtStamp\n  events(radarType: \$events) {\n    __typename\n    id\n    type\n    unix_time\n    value {\n      __typename\n      ... on statPenaltyShootout {\n        team\n        status\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statScoreChange {\n        period\n        matchTime\n        team\n        goalScorer {\n          __typename\n          ...StatPlayerFragment\n        }\n        assist {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statYellowCard {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statRedCard {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statYellowRedCard {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statSubstitution {\n        matchTime\n        team\n        playerIn {\n          __typename\n          ...StatPlayerFragment\n        }\n        playerOut {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statBreakStart {\n        time\n        period\n        periodType\n        homeScore\n        awayScore\n      }\n      ... on statCornerKick {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statInjury {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statInjuryReturn {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statMatchEnded {\n        time\n      }\n      ... on statOffside {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statPeriodStart {\n        period\n        periodType\n      }\n      ... on statShotOnTarget {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statShotOffTarget {\n        matchTime\n        team\n        player {\n          __typename\n          ...StatPlayerFragment\n        }\n      }\n      ... on statVideoAssistantReferee {\n        matchTime\n      }\n    }\n  }\n  home {\n    __typename\n    ...StatTeamMatchSummaryFragment\n  }\n  away {\n    __typename\n    ...StatTeamMatchSummaryFragment\n  }\n  tournamentRound {\n    __typename\n    number\n  }\n  tourMatches {\n    __typename\n    id\n    matchStatus\n    scheduledAtStamp\n    home {\n      __typename\n      ...StatTeamMatchSummaryFragment\n    }\n    away {\n      __typename\n      ...StatTeamMatchSummaryFragment\n    }\n  }\n  bettingOdds {\n    __typename\n    ...BettingMatchOddsEntryFragment\n  }\n}"

    /**
     * Every !! on a non-nullable property throws NullPointerException when the response lacks that
     * field, so season, id, matchStatus, currentMinute and scheduledAtStamp are required.
     */
    operator fun invoke(reader: ResponseReader): MatchSummaryMainMatch = MatchSummaryMainMatch(
        reader.readString(FIELDS[0])!!,
        reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
        MatchStatus.fromRawValue(reader.readString(FIELDS[2])!!),
        reader.readString(FIELDS[3])!!,
        reader.readObject<Venue>(FIELDS[4]) { objectReader -> Venue(objectReader) },
        reader.readList<Referee>(FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Referee> { objectReader -> Referee(objectReader) }
        },
        reader.readObject<Season>(FIELDS[6]) { objectReader -> Season(objectReader) }!!,
        reader.readObject<TotalStat>(FIELDS[7]) { objectReader -> TotalStat(objectReader) },
        reader.readObject<LastMatches>(FIELDS[8]) { objectReader -> LastMatches(objectReader) },
        reader.readInt(FIELDS[9])!!,
        reader.readList<Event>(FIELDS[10]) { listItemReader ->
          listItemReader.readObject<Event> { objectReader -> Event(objectReader) }
        },
        reader.readObject<Home>(FIELDS[11]) { objectReader -> Home(objectReader) },
        reader.readObject<Away>(FIELDS[12]) { objectReader -> Away(objectReader) },
        reader.readObject<TournamentRound>(FIELDS[13]) { objectReader -> TournamentRound(objectReader) },
        reader.readList<TourMatch>(FIELDS[14]) { listItemReader ->
          listItemReader.readObject<TourMatch> { objectReader -> TourMatch(objectReader) }
        },
        // betting odds must not contain null entries
        reader.readList<BettingOdd>(FIELDS[15]) { listItemReader ->
          listItemReader.readObject<BettingOdd> { objectReader -> BettingOdd(objectReader) }
        }?.map { it!! })
  }
}
