package app.fragments

import app.community.MatchEventType
import app.community.MatchStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lineups, home_team, id, status and scheduled_at_unix are the only non-null properties. Every
 * other property, and every element of the nullable lists, may be absent.
 */
data class MatchEvents(
  val `__typename`: String,
  val id: String,
  val status: MatchStatus,
  val minute: String?,
  val venue: Referee2?,
  val referees: List<Referee?>?,
  val season: Lineup?,
  val ht_stats: TotalStat?,
  val lineups: Competitor,
  val scheduled_at_unix: Int,
  val events: List<Event>?,
  val away_team: AwayTeamFirst?,
  val home_team: Clock,
  val round: Highlight?,
  val player_matches: List<Player3?>?,
  val bet_odds: List<BettingOdd?>?
) {
  data class Event(
    val `__typename`: String,
    val id: String,
    val type: MatchEventType,
    val unix_time: Int,
    val value: Value?
  ) {
    companion object {
      /**
       * The positions in this array are the indexes used by invoke and the marshaller. The
       * nullable flags here match the Kotlin property types.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forInt("unix_time", "unix_time", null, false, null),
        ResponseField.forObject("value", "value", null, true, null)
      )

      /**
       * Each read uses the FIELDS entry at the same index, so reordering or inserting into FIELDS
       * means updating every index here and in the marshaller. The !! makes a response missing
       * __typename, id, type or unix_time throw a NullPointerException instead of building an
       * Event with nulls.
       */
      operator fun invoke(reader: ResponseReader): MatchEvents.Event = MatchEvents.Event(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        MatchEventType.fromRawValue(reader.readString(FIELDS[2])!!),
        reader.readInt(FIELDS[3])!!,
        reader.readObject(FIELDS[4]) { reader -> MatchEvents.Value(reader) }
      )
    }

    /**
     * The getter builds a new marshaller on each access. It captures this Event, so it writes the
     * values held when it runs, and it must stay in step with the fields read in invoke.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@Event.`__typename`)
        writer.writeString(FIELDS[1], this@Event.id)
        writer.writeString(FIELDS[2], this@Event.type.getRawValue())
        writer.writeInt(FIELDS[3], this@Event.unix_time)
        // value is nullable (declared true in FIELDS), so a missing object is written as null
        // rather than failing.
        writer.writeObject(FIELDS[4], this@Event.value?.marshaller)
      }
  }

  data class AsStatVideoAssistantReferee(
    val `__typename`: String,
    val matchTime: Int?
  ) {
    companion object {
      /**
       * Only matchTime is declared nullable here; __typename is required.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("matchTime", "matchTime", null, true, null)
      )

      /**
       * matchTime is the only optional field here, so it is read without !! and may be null when
       * the response omits it.
       */
      operator fun invoke(reader: ResponseReader): MatchEvents.AsStatVideoAssistantReferee =
          MatchEvents.AsStatVideoAssistantReferee(
        reader.readString(FIELDS[0])!!,
        reader.readInt(FIELDS[1])
      )
    }

    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@AsStatVideoAssistantReferee.`__typename`)
        // A null matchTime is written as null, mirroring the nullable read.
        writer.writeInt(FIELDS[1], this@AsStatVideoAssistantReferee.matchTime)
      }
  }

  /**
   * Value holds one slot per possible stat type. The concrete type is known only through
   * __typename and whichever slot is filled.
   */
  data class Value(
    val `__typename`: String,
    val asStatPenaltyShootout: AsStatPenaltyShootout?,
    val asStatScoreChange: AsStatScoreChange?,
    val asStatYellowCard: AsStatYellowCard?,
    val asStatRedCard: AsStatRedCard?,
    val asStatYellowRedCard: AsStatYellowRedCard?,
    val asStatSubstitution: AsStatSubstitution?,
    val asStatBreakStart: AsStatBreakStart?,
    val asStatCornerKick: AsStatCornerKick?,
    val asStatInjury: InjuryStat?,
    val asStatInjuryReturn: InjuryStatReturn?,
    val asStatMatchEnded: MatchEndedStat?,
    val asStatOffside: OffsideStat?,
    val asStatPeriodStart: PeriodStartStat?,
    val asStatShotOnTarget: ShotOnTargetStat?,
    val asStatShotOffTarget: ShotOffTargetStat?,
    val asStatVideoAssistantReferee: AsStatVideoAssistantReferee?
  ) {
    companion object {
      // One inline fragment per stat type, selected by __typename
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statPenaltyShootout")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statScoreChange")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statYellowCard")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statRedCard")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statYellowRedCard")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statSubstitution")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statBreakStart")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statCornerKick")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statInjury")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statInjuryReturn")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statMatchEnded")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statOffside")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statPeriodStart")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statShotOnTarget")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statShotOffTarget")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("statVideoAssistantReferee"))))
      )

      /**
       * __typename is read first because each fragment below has a type condition that is checked
       * against it. Every condition names a single different type, so at most one as* property is
       * non-null and the rest stay null.
       */
      operator fun invoke(reader: ResponseReader): MatchEvents.Value = MatchEvents.Value(
        reader.readString(FIELDS[0])!!,
        reader.readFragment(FIELDS[1]) { reader -> MatchEvents.AsStatPenaltyShootout(reader) },
        reader.readFragment(FIELDS[2]) { reader -> MatchEvents.AsStatScoreChange(reader) },
        reader.readFragment(FIELDS[3]) { reader -> MatchEvents.AsStatYellowCard(reader) },
        reader.readFragment(FIELDS[4]) { reader -> MatchEvents.AsStatRedCard(reader) },
        reader.readFragment(FIELDS[5]) { reader -> MatchEvents.AsStatYellowRedCard(reader) },
        reader.readFragment(FIELDS[6]) { reader -> MatchEvents.AsStatSubstitution(reader) },
        reader.readFragment(FIELDS[7]) { reader -> MatchEvents.AsStatBreakStart(reader) },
        reader.readFragment(FIELDS[8]) { reader -> MatchEvents.AsStatCornerKick(reader) },
        reader.readFragment(FIELDS[9]) { reader -> MatchEvents.InjuryStat(reader) },
        reader.readFragment(FIELDS[10]) { reader -> MatchEvents.InjuryStatReturn(reader) },
        reader.readFragment(FIELDS[11]) { reader -> MatchEvents.MatchEndedStat(reader) },
        reader.readFragment(FIELDS[12]) { reader -> MatchEvents.OffsideStat(reader) },
        reader.readFragment(FIELDS[13]) { reader -> MatchEvents.PeriodStartStat(reader) },
        reader.readFragment(FIELDS[14]) { reader -> MatchEvents.ShotOnTargetStat(reader) },
        reader.readFragment(FIELDS[15]) { reader -> MatchEvents.ShotOffTargetStat(reader) },
        reader.readFragment(FIELDS[16]) { reader -> MatchEvents.AsStatVideoAssistantReferee(reader) }
      )
    }

    /**
     * Every absent fragment passes a null marshaller, so the written object carries __typename
     * plus at most one populated fragment. The calls follow the same order as the FIELDS entries.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@Value.`__typename`)
        writer.writeFragment(this@Value.asStatPenaltyShootout?.marshaller)
        writer.writeFragment(this@Value.asStatScoreChange?.marshaller)
        writer.writeFragment(this@Value.asStatYellowCard?.marshaller)
        writer.writeFragment(this@Value.asStatRedCard?.marshaller)
        writer.writeFragment(this@Value.asStatYellowRedCard?.marshaller)
        writer.writeFragment(this@Value.asStatSubstitution?.toMarshaller)
        writer.writeFragment(this@Value.asStatBreakStart?.toMarshaller)
        writer.writeFragment(this@Value.asStatCornerKick?.toMarshaller)
        writer.writeFragment(this@Value.asStatInjury?.toMarshaller)
        writer.writeFragment(this@Value.asStatInjuryReturn?.toMarshaller)
        writer.writeFragment(this@Value.asStatMatchEnded?.toMarshaller)
        writer.writeFragment(this@Value.asStatOffside?.marshaller)
        writer.writeFragment(this@Value.asStatPeriodStart?.marshaller)
        writer.writeFragment(this@Value.asStatShotOnTarget?.marshaller)
        writer.writeFragment(this@Value.asStatShotOffTarget?.marshaller)
        writer.writeFragment(this@Value.asStatVideoAssistantReferee?.marshaller)
      }
  }
}
