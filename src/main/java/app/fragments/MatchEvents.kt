/*
 * Converts one match object of a GraphQL response, with its nested season, head-to-head
 * statistics, timeline events, teams and betting odds, between Apollo's ResponseReader and
 * ResponseWriter and immutable Kotlin values. Reading starts at the companion invoke of
 * MatchEvents, which walks its FIELDS table in order and hands each nested object or list element
 * to that type's own reader, named invoke, map, unmarshal, read or fromReader depending on the
 * type. marshaller() runs the same tree the other way: each object writes its scalars, then
 * delegates to the marshallers of its children. The types keep a field table in their companion
 * whose indices their reader and marshaller both use, so a field change touches the table, the
 * reader and the marshaller together. Timeline events carry a polymorphic value that is split by
 * __typename into one nullable property per stat type, and player, team and odds nodes embed
 * shared fragments whose fields sit at the same level as their __typename.
 */
package app.fragments

import app.community.CustomScalarType
import app.community.MatchEventType
import app.community.MatchStatus
import app.community.PenaltyOutcome
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Season, id, matchStatus, currentMinute and scheduledAtStamp are the only non-null properties.
 * Every other property, and every element of the nullable lists, may be absent.
 */
data class MatchEvents(
  val `__typename`: String,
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
  val home: Home1?,
  val away: Away1?,
  val tournamentRound: TournamentRound?,
  val tourMatches: List<Player3?>?,
  val bettingOdds: List<BettingOdd>?
) {
  /**
   * Writes the sixteen properties in FIELDS order, indexing the same companion table the reader
   * uses, so index and property must stay paired. Nullable child objects pass a null marshaller
   * through the safe call, so an absent venue, totalStat, lastMatches, home, away or
   * tournamentRound reaches the writer as null, while season is required and is always written
   * through its own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // FIELDS[1] is built with forCustomType as an ID scalar, so it must be cast to CustomTypeField
    // for writeCustom; the cast throws ClassCastException if that entry is ever rebuilt with
    // another factory.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    // The enum travels as its rawValue string; the companion reader turns the same string back
    // with MatchStatus.fromRawValue, so writing and reading stay symmetric only while both sides
    // use rawValue.
    writer.writeString(FIELDS[2], matchStatus.rawValue)
    // currentMinute is a required String in this model rather than a number, and it is written as
    // given with no formatting.
    writer.writeString(FIELDS[3], currentMinute)
    // Venue writes only its __typename and name; a null venue hands writeObject a null marshaller
    // instead of skipping the call.
    writer.writeObject(FIELDS[4], venue?.marshaller())
    // A null referee list leaves value null, so the forEach never runs; forEach also visits null
    // elements, giving writeObject a null marshaller for each of them so list positions are kept.
    writer.writeList(FIELDS[5], referees) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // season is non-null, so its marshaller is called directly; the reader asserts it with !!,
    // which makes a response without a season fail to read at all.
    writer.writeObject(FIELDS[6], season.marshaller())
    // FIELDS[7] has the response name totalStat but the schema field versus with the argument last
    // set to 10000, so the object is written back under the alias, not under versus.
    writer.writeObject(FIELDS[7], totalStat?.marshaller())
    // lastMatches is a second alias of the same versus field, this time without arguments, so the
    // two properties read two independent selections of one schema field.
    writer.writeObject(FIELDS[8], lastMatches?.marshaller())
    // scheduledAtStamp is a required Int; writeInt receives it as is, without any conversion of
    // units.
    writer.writeInt(FIELDS[9], scheduledAtStamp)
    // Event exposes marshaller as a property rather than a function, which is why the element
    // writer reads it without parentheses; each access builds a new marshaller.
    writer.writeList(FIELDS[10], events) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller) }
    }
    // Home1 and Away1 write their __typename and then splice the team summary fragment's fields
    // into the same object.
    writer.writeObject(FIELDS[11], home?.marshaller())
    writer.writeObject(FIELDS[12], away?.marshaller())
    // TournamentRound writes its __typename and round number; a missing round passes null here.
    writer.writeObject(FIELDS[13], tournamentRound?.marshaller())
    // tourMatches elements are Player3 values, each writing an id, status, kickoff stamp and two
    // optional team objects; null elements are passed on as null marshallers.
    writer.writeList(FIELDS[14], tourMatches) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // bettingOdds is typed List<BettingOdd> with non-null elements, which the reader enforces with
    // it!!, so no safe call is needed on it; only the whole list may be null.
    writer.writeList(FIELDS[15], bettingOdds) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * The debug text is labelled MatchSummaryMainMatch, the fragment name used in
   * FRAGMENT_DEFINITION, instead of the class name, and nested values are printed through their
   * own toString.
   */
  override fun toString(): String = "MatchSummaryMainMatch(__typename=$__typename, id=$id, matchStatus=$matchStatus, currentMinute=$currentMinute, venue=$venue, referees=$referees, season=$season, totalStat=$totalStat, lastMatches=$lastMatches, scheduledAtStamp=$scheduledAtStamp, events=$events, home=$home, away=$away, tournamentRound=$tournamentRound, tourMatches=$tourMatches, bettingOdds=$bettingOdds)"

  /**
   * Folds the sixteen properties in declaration order with the usual multiply-by-31 step; a null
   * nullable property contributes 0 and lists hash by content, so instances equal under equals
   * below get equal hashes. Int arithmetic wraps silently on overflow.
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
    // An Int hashes to its own value, so a stamp of 1000 adds exactly 1000 here before the next
    // multiplication by 31.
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
   * Compares the same sixteen properties as hashCode and returns at the first difference; lists
   * compare element by element, and Home1, Away1 and TournamentRound compare through their
   * hand-written equals because they are plain classes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Any other type, including null, is unequal; the is-check also smart-casts other so its
    // properties can be read below.
    if (other !is MatchEvents) return false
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

  // Nested response types for tournaments, seasons, matches, players and penalty
  // shootouts, each with its reader and marshaller.
  data class Tournament1(
    val __typename: String,
    val name: String
  ) {
    /**
     * Tournament1 carries only __typename and name, matching the trimmed tournament selection
     * inside a past match's season; it is a separate type from Tournament, which also holds an id.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tournament1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Tournament1.name)
    }

    companion object {
      /**
       * Both entries are non-null (the fourth argument is false), which is why the reader below
       * asserts each value with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Reads in table order; a response without __typename or name throws NullPointerException
       * from !! instead of producing a partial value.
       */
      operator fun invoke(reader: ResponseReader): Tournament1 = Tournament1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * Season as seen inside a past meeting: only the tournament name is selected there, so it holds
   * Tournament1 rather than Tournament.
   */
  data class Season1(
    val __typename: String,
    val tournament: Tournament1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Season1.__typename)
      // tournament is required, so its marshaller is called without a safe call; the reader
      // asserts the same object with !!.
      writer.writeObject(RESPONSE_FIELDS[1], this@Season1.tournament.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tournament", "tournament", null, false, null)
      )

      /**
       * readObject gives the lambda a reader scoped to the nested tournament object, which
       * Tournament1's invoke then reads by its own table.
       */
      operator fun invoke(reader: ResponseReader): Season1 = Season1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tournament = reader.readObject<Tournament1>(RESPONSE_FIELDS[1]) { reader ->
            Tournament1(reader)
          }!!
      )
    }
  }

  /**
   * One past meeting listed under lastMatches: two optional team nodes and a required season.
   */
  data class Match(
    val __typename: String,
    val home: Home1?,
    val away: Away1?,
    val season: Season1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
      // home and away may be null here, so their marshallers are reached through safe calls and an
      // absent team is written as null.
      writer.writeObject(RESPONSE_FIELDS[1], this@Match.home?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this@Match.away?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@Match.season.marshaller())
    }

    companion object {
      /**
       * home and away are nullable (true) while season is not; indices 1 to 3 are shared by the
       * marshaller above and the reader below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("home", "home", null, true, null),
          ResponseField.forObject("away", "away", null, true, null),
          ResponseField.forObject("season", "season", null, false, null)
      )

      /**
       * Team nodes are built by Home1.map and Away1.map, the same readers the top-level match uses
       * for its own teams; only season carries !!, so a missing season aborts reading the whole
       * meeting.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          home = reader.readObject<Home1>(RESPONSE_FIELDS[1]) { reader ->
            Home1.map(reader)
          },
          away = reader.readObject<Away1>(RESPONSE_FIELDS[2]) { reader ->
            Away1.map(reader)
          },
          season = reader.readObject<Season1>(RESPONSE_FIELDS[3]) { reader ->
            Season1(reader)
          }!!
      )
    }
  }

  /**
   * Wraps the list of past meetings read from the versus field under its lastMatches alias; both
   * the list and each element may be null.
   */
  data class LastMatches(
    val __typename: String,
    val matches: List<Match?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LastMatches.__typename)
      // The inner lambda parameter shadows the outer value; value?.forEach skips iteration when
      // the list is null, and a null meeting reaches writeObject as a null marshaller.
      writer.writeList(RESPONSE_FIELDS[1], this@LastMatches.matches) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("matches", "matches", null, true, null)
      )

      /**
       * readList calls the item lambda once per element; readObject inside it yields null for a
       * null element, which is why matches is List<Match?>.
       */
      operator fun invoke(reader: ResponseReader): LastMatches = LastMatches(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          matches = reader.readList<Match>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Match> { reader ->
              Match(reader)
            }
          }
      )
    }
  }

  /**
   * Player node of a penalty-shootout event: its __typename plus the StatPlayerFragment fields,
   * which sit at the same level rather than in a child object.
   */
  data class Player(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Player.__typename)
      // The fragment's marshaller is given this same writer, so its fields appear next to
      // __typename instead of under a nested key.
      this@Player.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by this type; the fragment's fields come from the table in
       * Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments receives the same reader, so the fragment is read from the current player object
       * and not from a child.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )
    }

    /**
     * Holder for the embedded player fragment; it has no __typename of its own and is never
     * written as a separate object.
     */
    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.statPlayerFragment.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry has no type condition attached, so the fragment is read
         * from any player object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * !! turns a null fragment result into a NullPointerException, so a constructed player
         * always holds its StatPlayerFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            statPlayerFragment = reader.readFragment<StatPlayerFragment>(RESPONSE_FIELDS[0]) { reader ->
              StatPlayerFragment(reader)
            }!!
        )
      }
    }
  }

  /**
   * Penalty-shootout branch of an event value, filled in Value when the event's __typename is
   * statPenaltyShootout.
   */
  data class AsStatPenaltyShootout(
    val __typename: String,
    val team: String?,
    val status: PenaltyOutcome?,
    val player: Player?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsStatPenaltyShootout.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AsStatPenaltyShootout.team)
      // status travels as its raw string; the safe call writes null when no outcome is present.
      writer.writeString(RESPONSE_FIELDS[2], this@AsStatPenaltyShootout.status?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[3], this@AsStatPenaltyShootout.player?.marshaller())
    }

    companion object {
      /**
       * status is declared with forEnum but read through readString below, since the enum arrives
       * as its raw string and is converted afterwards.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forEnum("status", "status", null, true, null),
          ResponseField.forObject("player", "player", null, true, null)
      )

      /**
       * Only __typename is required here. team, status and player may each be null and stay null
       * when absent. The status string is mapped through PenaltyOutcome.fromRawValue.
       */
      operator fun invoke(reader: ResponseReader): AsStatPenaltyShootout = AsStatPenaltyShootout(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          team = reader.readString(RESPONSE_FIELDS[1]),
          status = reader.readString(RESPONSE_FIELDS[2])?.let { PenaltyOutcome.fromRawValue(it) },
          player = reader.readObject<Player>(RESPONSE_FIELDS[3]) { reader ->
            Player(reader)
          }
      )
    }
  }

  /**
   * Scorer in a score-change event: __typename plus the embedded StatPlayerFragment, with its own
   * tables.
   */
  data class GoalScorer(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Built as an anonymous ResponseFieldMarshaller object rather than with the lambda form used
     * elsewhere; both yield an instance of the same interface.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // __typename is written first, then the fragment writes its fields into the same writer.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        /**
         * Reads from the reader of the owning scorer object; !! makes a missing fragment fatal.
         */
        fun map(reader: ResponseReader): Fragments {
          val statPlayerFragment =
              reader.readFragment(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      /**
       * Reads __typename first, then hands the unchanged reader to Fragments.map so the fragment
       * comes from the same object.
       */
      fun map(reader: ResponseReader): GoalScorer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return GoalScorer(__typename, fragments)
      }
    }
  }

  /**
   * Assisting player of a score-change event; the same structure as GoalScorer, with its own
   * tables and readers.
   */
  data class Assist(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun map(reader: ResponseReader): Fragments {
          val statPlayerFragment =
              reader.readFragment(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      /**
       * Same order as GoalScorer.map: __typename, then the embedded fragment from the same reader.
       */
      fun map(reader: ResponseReader): Assist {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Assist(__typename, fragments)
      }
    }
  }

  /**
   * Score-change branch of an event value; apart from __typename every property is optional.
   */
  data class AsStatScoreChange(
    val __typename: String,
    val period: Int?,
    val matchTime: Int?,
    val team: String?,
    val goalScorer: GoalScorer?,
    val assist: Assist?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeInt accepts the nullable Int, so a missing period or matchTime is written as null.
        writer.writeInt(RESPONSE_FIELDS[1], period)
        writer.writeInt(RESPONSE_FIELDS[2], matchTime)
        writer.writeString(RESPONSE_FIELDS[3], team)
        // goalScorer and assist are each optional, so their marshallers are reached through safe
        // calls.
        writer.writeObject(RESPONSE_FIELDS[4], goalScorer?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], assist?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forInt("period", "period", null, true, null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("goalScorer", "goalScorer", null, true, null),
          ResponseField.forObject("assist", "assist", null, true, null))

      /**
       * Reads fields in table order and builds the value positionally, so the arguments must
       * follow the constructor order period, matchTime, team, goalScorer, assist.
       */
      fun map(reader: ResponseReader): AsStatScoreChange {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val period = reader.readInt(RESPONSE_FIELDS[1])
        val matchTime = reader.readInt(RESPONSE_FIELDS[2])
        val team = reader.readString(RESPONSE_FIELDS[3])
        // Null when the scorer object is absent; otherwise GoalScorer.map reads it from the nested
        // reader.
        val goalScorer = reader.readObject(RESPONSE_FIELDS[4]) { GoalScorer.map(it) }
        val assist = reader.readObject(RESPONSE_FIELDS[5]) { Assist.map(it) }
        return AsStatScoreChange(__typename, period, matchTime, team, goalScorer, assist)
      }
    }
  }

  /**
   * Player wrapper used by the yellow-card branch: __typename plus the embedded
   * StatPlayerFragment.
   */
  data class Player1(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        fun map(reader: ResponseReader): Fragments {
          val statPlayerFragment =
              reader.readFragment(RESPONSE_FIELDS[0]) { StatPlayerFragment(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      /**
       * Reads __typename and then lets Fragments.map read the fragment from the same reader.
       */
      fun map(reader: ResponseReader): Player1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return Player1(__typename, fragments)
      }
    }
  }

  /**
   * Yellow-card branch of an event value; matchTime, team and player are each optional.
   */
  data class AsStatYellowCard(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], matchTime)
        writer.writeString(RESPONSE_FIELDS[2], team)
        writer.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false,
          null),
          ResponseField.forInt("matchTime", "matchTime", null, true, null),
          ResponseField.forString("team", "team", null, true, null),
          ResponseField.forObject("player", "player", null, true, null))

      /**
       * Reads the four fields in table order; only __typename is asserted, so a card without a
       * player still builds with player null.
       */
      fun map(reader: ResponseReader): AsStatYellowCard {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val matchTime = reader.readInt(RESPONSE_FIELDS[1])
        val team = reader.readString(RESPONSE_FIELDS[2])
        val player = reader.readObject(RESPONSE_FIELDS[3]) { Player1.map(it) }
        return AsStatYellowCard(__typename, matchTime, team, player)
      }
    }
  }

  /**
   * Player wrapper of the red-card branch; here the companion tables are public and named fields,
   * and the reader is named unmarshal.
   */
  data class Player2(
  val __typename: String,
  val fragments: Fragments
  ) {
    data class Fragments(
  val statPlayerFragment: StatPlayerFragment
  ) {
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the single embedded fragment from the player's own reader; !! requires it to be
         * present.
         */
        fun unmarshal(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0]) { StatPlayerFragment(it) }!!

          return Fragments(
            statPlayerFragment = statPlayerFragment
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then lets Fragments.unmarshal read the fragment from the same reader.
       */
      fun unmarshal(reader: ResponseReader): Player2 {
        val __typename = reader.readString(fields[0])!!
        val fragments  = Fragments.unmarshal(reader)

        return Player2(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * fields here resolves to Player2's companion table, not the one in Fragments, because a
     * nested class's companion members are not in scope in the outer class.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Red-card branch of an event value, with the same optional matchTime, team and player as the
   * yellow card.
   */
  data class AsStatRedCard(
  val __typename: String,
  val matchTime: Int?,
  val team: String?,
  val player: Player2?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("matchTime", "matchTime", null, true, null),
        ResponseField.forString("team", "team", null, true, null),
        ResponseField.forObject("player", "player", null, true, null)
      )

      /**
       * Reads the four fields in order and asserts only __typename.
       */
      fun unmarshal(reader: ResponseReader): AsStatRedCard {
        val __typename = reader.readString(fields[0])!!
        val matchTime  = reader.readInt(fields[1])
        val team       = reader.readString(fields[2])
        // Player2.unmarshal receives the reader scoped to the nested player object; an absent
        // player leaves player null.
        val player     = reader.readObject<Player2>(fields[3]) { rd ->
          Player2.unmarshal(rd)
        }

        return AsStatRedCard(
          __typename = __typename,
          matchTime = matchTime,
          team = team,
          player = player
        )
      }
    }

    /**
     * Writes in the same order the reader consumes; the nullable matchTime and team are passed
     * straight to the writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }
  }

  /**
   * Player wrapper of the yellow-red-card branch, with the same shape as Player2.
   */
  data class YellowRedCardPlayer(
  val __typename: String,
  val fragments: Fragments
  ) {
    data class Fragments(
  val statPlayerFragment: StatPlayerFragment
  ) {
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the embedded fragment from the player's own reader and requires it through !!.
         */
        fun unmarshal(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0]) { StatPlayerFragment(it) }!!

          return Fragments(
            statPlayerFragment = statPlayerFragment
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the fragment from the same reader.
       */
      fun unmarshal(reader: ResponseReader): YellowRedCardPlayer {
        val __typename = reader.readString(fields[0])!!
        val fragments  = Fragments.unmarshal(reader)

        return YellowRedCardPlayer(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }
  }

  /**
   * Yellow-red-card branch of an event value; everything except __typename is optional.
   */
  data class AsStatYellowRedCard(
  val __typename: String,
  val matchTime: Int?,
  val team: String?,
  val player: YellowRedCardPlayer?
  ) {
    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("matchTime", "matchTime", null, true, null),
        ResponseField.forString("team", "team", null, true, null),
        ResponseField.forObject("player", "player", null, true, null)
      )

      /**
       * Same reading order as the red-card branch, delegating the player to
       * YellowRedCardPlayer.unmarshal.
       */
      fun unmarshal(reader: ResponseReader): AsStatYellowRedCard {
        val __typename = reader.readString(fields[0])!!
        val matchTime  = reader.readInt(fields[1])
        val team       = reader.readString(fields[2])
        val player     = reader.readObject<YellowRedCardPlayer>(fields[3]) { rd ->
          YellowRedCardPlayer.unmarshal(rd)
        }

        return AsStatYellowRedCard(
          __typename = __typename,
          matchTime = matchTime,
          team = team,
          player = player
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeInt(fields[1], matchTime)
        writer.writeString(fields[2], team)
        writer.writeObject(fields[3], player?.marshaller())
      }
    }
  }

  /**
   * Player coming on in a substitution event: __typename plus the embedded StatPlayerFragment.
   */
  data class PlayerIn(
  val __typename: String,
  val fragments: Fragments
  ) {
    data class Fragments(
  val statPlayerFragment: StatPlayerFragment
  ) {
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun unmarshal(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0]) { StatPlayerFragment(it) }!!

          return Fragments(
            statPlayerFragment = statPlayerFragment
          )
        }
      }

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(statPlayerFragment.marshaller())
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the fragment from the same reader through Fragments.unmarshal.
       */
      fun unmarshal(reader: ResponseReader): PlayerIn {
        val __typename = reader.readString(fields[0])!!
        val fragments  = Fragments.unmarshal(reader)

        return PlayerIn(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }
  }

  // Nested types for player-out, substitution, break-start, player-four and
  // corner-kick data, each with its fields, mapper and marshaller.
  data class PlayerOut(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * fields resolves to PlayerOut's private companion table; only index 0 is written here, the
     * rest comes from the fragment.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@PlayerOut.__typename)
        this@PlayerOut.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Player leaving in a substitution event: reads __typename, then the fragment from the same
       * reader.
       */
      fun read(reader: ResponseReader): PlayerOut {
        val __typename = reader.readString(fields[0])!!
        val fragments = Fragments.read(reader)
        return PlayerOut(__typename, fragments)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      // Writes the fragment's own fields straight into the parent object.
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * Reads the embedded fragment and asserts it with !!, so a player-out node without it
         * throws.
         */
        fun read(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0]) { StatPlayerFragment(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }
  }

  /**
   * Substitution branch of an event value: optional matchTime, team and the players going on and
   * off.
   */
  data class AsStatSubstitution(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val playerIn: PlayerIn?,
    val playerOut: PlayerOut?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@AsStatSubstitution.__typename)
        writer.writeInt(fields[1], this@AsStatSubstitution.matchTime)
        writer.writeString(fields[2], this@AsStatSubstitution.team)
        // playerIn and playerOut are written as separate child objects, each through its own
        // wrapper's marshaller.
        writer.writeObject(fields[3], this@AsStatSubstitution.playerIn?.marshaller())
        writer.writeObject(fields[4], this@AsStatSubstitution.playerOut?.marshaller())
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("matchTime", "matchTime", null, true, null),
            ResponseField.forString("team", "team", null, true, null),
            ResponseField.forObject("playerIn", "playerIn", null, true, null),
            ResponseField.forObject("playerOut", "playerOut", null, true, null)
          )

      /**
       * Reads in table order; each player child may be missing independently of the other.
       */
      fun read(reader: ResponseReader): AsStatSubstitution {
        val __typename = reader.readString(fields[0])!!
        val matchTime = reader.readInt(fields[1])
        val team = reader.readString(fields[2])
        // The two players use different wrapper types and reader names: PlayerIn.unmarshal for the
        // incoming player and PlayerOut.read for the outgoing one.
        val playerIn = reader.readObject(fields[3]) { PlayerIn.unmarshal(it) }
        val playerOut = reader.readObject(fields[4]) { PlayerOut.read(it) }
        return AsStatSubstitution(__typename, matchTime, team, playerIn, playerOut)
      }
    }
  }

  /**
   * Break-start branch: time and both scores are required, while period and periodType are
   * optional.
   */
  data class AsStatBreakStart(
    val __typename: String,
    val time: String,
    val period: Int?,
    val periodType: String?,
    val homeScore: Int,
    val awayScore: Int
  ) {
    /**
     * Writes the six fields in table order; the required scores are passed as plain Ints.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@AsStatBreakStart.__typename)
        writer.writeString(fields[1], this@AsStatBreakStart.time)
        writer.writeInt(fields[2], this@AsStatBreakStart.period)
        writer.writeString(fields[3], this@AsStatBreakStart.periodType)
        writer.writeInt(fields[4], this@AsStatBreakStart.homeScore)
        writer.writeInt(fields[5], this@AsStatBreakStart.awayScore)
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("time", "time", null, false, null),
            ResponseField.forInt("period", "period", null, true, null),
            ResponseField.forString("periodType", "periodType", null, true, null),
            ResponseField.forInt("homeScore", "homeScore", null, false, null),
            ResponseField.forInt("awayScore", "awayScore", null, false, null)
          )

      /**
       * time, homeScore and awayScore are asserted with !!, so a break start missing any of them
       * throws instead of yielding a partial value.
       */
      fun read(reader: ResponseReader): AsStatBreakStart {
        val __typename = reader.readString(fields[0])!!
        val time = reader.readString(fields[1])!!
        val period = reader.readInt(fields[2])
        val periodType = reader.readString(fields[3])
        val homeScore = reader.readInt(fields[4])!!
        val awayScore = reader.readInt(fields[5])!!
        return AsStatBreakStart(__typename, time, period, periodType, homeScore, awayScore)
      }
    }
  }

  /**
   * Corner-kick branch of an event value with optional matchTime, team and player.
   */
  data class AsStatCornerKick(
    val __typename: String,
    val matchTime: Int?,
    val team: String?,
    val player: Player4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@AsStatCornerKick.__typename)
        writer.writeInt(fields[1], this@AsStatCornerKick.matchTime)
        writer.writeString(fields[2], this@AsStatCornerKick.team)
        writer.writeObject(fields[3], this@AsStatCornerKick.player?.marshaller())
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("matchTime", "matchTime", null, true, null),
            ResponseField.forString("team", "team", null, true, null),
            ResponseField.forObject("player", "player", null, true, null)
          )

      /**
       * Reads in table order; the player child goes to Player4.read and stays null when absent.
       */
      fun read(reader: ResponseReader): AsStatCornerKick {
        val __typename = reader.readString(fields[0])!!
        val matchTime = reader.readInt(fields[1])
        val team = reader.readString(fields[2])
        val player = reader.readObject(fields[3]) { Player4.read(it) }
        return AsStatCornerKick(__typename, matchTime, team, player)
      }
    }
  }

  /**
   * Player wrapper of the corner-kick branch: __typename plus the embedded StatPlayerFragment.
   */
  data class Player4(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], this@Player4.__typename)
        this@Player4.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads __typename, then lets Fragments.read take the fragment from the same reader.
       */
      fun read(reader: ResponseReader): Player4 {
        val __typename = reader.readString(fields[0])!!
        val fragments = Fragments.read(reader)
        return Player4(__typename, fragments)
      }
    }

    data class Fragments(
      val statPlayerFragment: StatPlayerFragment
    ) {
      // Writes the fragment's own fields straight into the parent object.
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(this@Fragments.statPlayerFragment.marshaller())
        }
      }

      companion object {
        private val fields = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * !! requires the embedded fragment, so a corner-kick player without it throws.
         */
        fun read(reader: ResponseReader): Fragments {
          val statPlayerFragment = reader.readFragment(fields[0]) { StatPlayerFragment(it) }!!
          return Fragments(statPlayerFragment)
        }
      }
    }
  }

    
    /**
     * Injury branch of an event value, reached through Value.asStatInjury.
     */
    data class InjuryStat(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: PlayerInfoOne?
    ) {
        /**
         * Uses fully qualified Apollo names and the implicit it as the writer; it writes the four
         * fields in table order.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], matchTime)
            it.writeString(RESPONSE_FIELDS[2], team)
            it.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("matchTime", "matchTime", null, true, null),
                com.apollographql.apollo.api.ResponseField.forString("team", "team", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("player", "player", null, true, null)
            )

            /**
             * Reads in table order and asserts only __typename; the player child goes to
             * PlayerInfoOne.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): InjuryStat =
                InjuryStat(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    matchTime = reader.readInt(RESPONSE_FIELDS[1]),
                    team = reader.readString(RESPONSE_FIELDS[2]),
                    player = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                        PlayerInfoOne(reader)
                    }
                )
        }

        /**
         * The debug text labels this value AsStatInjury rather than the class name.
         */
        override fun toString(): String =
            "AsStatInjury(__typename=$__typename, matchTime=$matchTime, team=$team, player=$player)"
        
    }

    /**
     * Player wrapper of the injury branch: __typename plus the embedded StatPlayerFragment.
     */
    data class PlayerInfoOne(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }
        
        companion object {
            // The second entry stands for the fragments, which share the __typename key.
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments receives the same reader, so the fragment is read from the player object
             * itself.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PlayerInfoOne =
                PlayerInfoOne(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeFragment(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * !! makes a missing fragment fatal for the injured player.
                 */
                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments =
                    Fragments(
                        statPlayerFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            StatPlayerFragment(reader)
                        }!!
                    )
            }
        }

        /**
         * The debug text labels this value Player5 rather than the class name.
         */
        override fun toString(): String = "Player5(__typename=$__typename, fragments=$fragments)"
    }
    
    /**
     * Injury-return branch of an event value, reached through Value.asStatInjuryReturn.
     */
    data class InjuryStatReturn(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: PlayerInfoTwo?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], matchTime)
            it.writeString(RESPONSE_FIELDS[2], team)
            it.writeObject(RESPONSE_FIELDS[3], player?.marshaller())
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forInt("matchTime", "matchTime", null, true, null),
                com.apollographql.apollo.api.ResponseField.forString("team", "team", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("player", "player", null, true, null)
            )

            /**
             * Reads in table order, asserting only __typename, and builds the player through
             * PlayerInfoTwo.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): InjuryStatReturn =
                InjuryStatReturn(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    matchTime = reader.readInt(RESPONSE_FIELDS[1]),
                    team = reader.readString(RESPONSE_FIELDS[2]),
                    player = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                        PlayerInfoTwo(reader)
                    }
                )
        }

        /**
         * The debug text labels this value AsStatInjuryReturn rather than the class name.
         */
        override fun toString(): String =
            "AsStatInjuryReturn(__typename=$__typename, matchTime=$matchTime, team=$team, player=$player)"
        
    }

    /**
     * Player wrapper of the injury-return branch, with the same shape as PlayerInfoOne.
     */
    data class PlayerInfoTwo(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PlayerInfoTwo =
                PlayerInfoTwo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeFragment(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the embedded fragment from the player's own reader and requires it through
                 * !!.
                 */
                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments =
                    Fragments(
                        statPlayerFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            StatPlayerFragment(reader)
                        }!!
                    )
            }
        }

        /**
         * The debug text labels this value Player6 rather than the class name.
         */
        override fun toString(): String = "Player6(__typename=$__typename, fragments=$fragments)"
    }
    
    /**
     * Match-ended branch; only the required time string accompanies __typename.
     */
    data class MatchEndedStat(
        val __typename: String,
        val time: String
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], time)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("time", "time", null, false, null)
            )

            /**
             * !! on time means a match-ended value without a time aborts the read.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): MatchEndedStat =
                MatchEndedStat(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    time = reader.readString(RESPONSE_FIELDS[1])!!
                )
        }

        /**
         * The debug text labels this value AsStatMatchEnded rather than the class name.
         */
        override fun toString(): String = "AsStatMatchEnded(__typename=$__typename, time=$time)"
        
    }
    
    /**
     * Player wrapper of the offside branch: __typename plus the embedded StatPlayerFragment.
     */
    data class PlayerInfoThree(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(it)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then the fragment from the same reader through Fragments.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PlayerInfoThree =
                PlayerInfoThree(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
        }
        
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeFragment(statPlayerFragment.marshaller())
            }
            
            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments =
                    Fragments(
                        statPlayerFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            StatPlayerFragment(reader)
                        }!!
                    )
            }
        }

        /**
         * The debug text labels this value Player7 rather than the class name.
         */
        override fun toString(): String = "Player7(__typename=$__typename, fragments=$fragments)"
        
    }
    


    /**
     * Offside branch of an event value with optional matchTime, team and player.
     */
    data class AsStatOffside(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: PlayerInfoThree?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatOffside {
                // FIELDS is declared after this function, but companion properties are initialised
                // when the companion object is created, before fromReader can run.
                val __typename: String = reader.readString(FIELDS[0])!!

                val matchTime: Int? = reader.readInt(FIELDS[1])

                val team: String? = reader.readString(FIELDS[2])

                // The lambda parameter shadows the outer reader; it reads the nested player
                // object, and an absent player leaves player null.
                val player: PlayerInfoThree? = reader.readObject(FIELDS[3]) { reader ->
                    PlayerInfoThree(reader)
                }

                return AsStatOffside(__typename, matchTime, team, player)
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("matchTime", "matchTime", null, true, null),
                ResponseField.forString("team", "team", null, true, null),
                ResponseField.forObject("player", "player", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // FIELDS is the companion's private table, reachable here because a class may
                    // use its own companion's private members.
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], matchTime)

                    writer.writeString(FIELDS[2], team)

                    writer.writeObject(FIELDS[3], player?.marshaller())
                }
            }
        }
    }

    /**
     * Period-start branch: an optional period number and period type.
     */
    data class AsStatPeriodStart(
        val __typename: String,
        val period: Int?,
        val periodType: String?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatPeriodStart {
                // Only __typename is asserted; period and periodType stay null when absent.
                val __typename: String = reader.readString(FIELDS[0])!!

                val period: Int? = reader.readInt(FIELDS[1])

                val periodType: String? = reader.readString(FIELDS[2])

                return AsStatPeriodStart(__typename, period, periodType)
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("period", "period", null, true, null),
                ResponseField.forString("periodType", "periodType", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], period)

                    writer.writeString(FIELDS[2], periodType)
                }
            }
        }
    }

    /**
     * Player wrapper of the shot-on-target branch: __typename plus the embedded
     * StatPlayerFragment.
     */
    data class Player8(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            companion object {
                private val FRAGMENTS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Construct a function to read an instance from the server response mapping.
                 */
                fun fromReader(reader: ResponseReader): Fragments {
                    // The lambda receives the reader for the fragment; !! requires the fragment to
                    // be present.
                    val statPlayerFragment: StatPlayerFragment = reader.readFragment(FRAGMENTS[0]) { reader ->
                        StatPlayerFragment(reader)
                    }!!

                    return Fragments(statPlayerFragment)
                }
            }

            /**
             * Construct a marshaller to write this instance to the server request mapping.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(statPlayerFragment.marshaller())
                    }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): Player8 {
                // Reads __typename, then lets Fragments.fromReader read the fragment from the same
                // reader.
                val __typename: String = reader.readString(FIELDS[0])!!

                val fragments: Fragments = Fragments.fromReader(reader)

                return Player8(__typename, fragments)
            }
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    fragments.marshaller().marshal(writer)
                }
            }
        }
    }

    /**
     * Shot-on-target branch of an event value with optional matchTime, team and player.
     */
    data class AsStatShotOnTarget(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: Player8?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatShotOnTarget {
                val __typename: String = reader.readString(FIELDS[0])!!

                val matchTime: Int? = reader.readInt(FIELDS[1])

                val team: String? = reader.readString(FIELDS[2])

                // Player8.fromReader receives the reader scoped to the nested player object.
                val player: Player8? = reader.readObject(FIELDS[3]) { reader ->
                    Player8.fromReader(reader)
                }

                return AsStatShotOnTarget(__typename, matchTime, team, player)
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("matchTime", "matchTime", null, true, null),
                ResponseField.forString("team", "team", null, true, null),
                ResponseField.forObject("player", "player", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], matchTime)

                    writer.writeString(FIELDS[2], team)

                    writer.writeObject(FIELDS[3], player?.marshaller())
                }
            }
        }
    }

    /**
     * Player wrapper of the shot-off-target branch, with the same shape as Player8.
     */
    data class Player9(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val statPlayerFragment: StatPlayerFragment
        ) {
            companion object {
                private val FRAGMENTS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Construct a function to read an instance from the server response mapping.
                 */
                fun fromReader(reader: ResponseReader): Fragments {
                    val statPlayerFragment: StatPlayerFragment = reader.readFragment(FRAGMENTS[0]) { reader ->
                        StatPlayerFragment(reader)
                    }!!

                    return Fragments(statPlayerFragment)
                }
            }

            /**
             * Construct a marshaller to write this instance to the server request mapping.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(statPlayerFragment.marshaller())
                    }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): Player9 {
                // Reads __typename, then the fragment from the same reader.
                val __typename: String = reader.readString(FIELDS[0])!!

                val fragments: Fragments = Fragments.fromReader(reader)

                return Player9(__typename, fragments)
            }
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    fragments.marshaller().marshal(writer)
                }
            }
        }
    }

    /**
     * Shot-off-target branch of an event value with optional matchTime, team and player.
     */
    data class AsStatShotOffTarget(
        val __typename: String,
        val matchTime: Int?,
        val team: String?,
        val player: Player9?
    ) {
        companion object {
            /**
             * Construct a function to read an instance from the server response mapping.
             */
            fun fromReader(reader: ResponseReader): AsStatShotOffTarget {
                val __typename: String = reader.readString(FIELDS[0])!!

                val matchTime: Int? = reader.readInt(FIELDS[1])

                val team: String? = reader.readString(FIELDS[2])

                // Player9.fromReader receives the reader scoped to the nested player object; an
                // absent player leaves player null.
                val player: Player9? = reader.readObject(FIELDS[3]) { reader ->
                    Player9.fromReader(reader)
                }

                return AsStatShotOffTarget(__typename, matchTime, team, player)
            }

            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("matchTime", "matchTime", null, true, null),
                ResponseField.forString("team", "team", null, true, null),
                ResponseField.forObject("player", "player", null, true, null)
            )
        }

        /**
         * Construct a marshaller to write this instance to the server request mapping.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(FIELDS[0], __typename)

                    writer.writeInt(FIELDS[1], matchTime)

                    writer.writeString(FIELDS[2], team)

                    writer.writeObject(FIELDS[3], player?.marshaller())
                }
            }
        }
    }

  /**
   * One timeline entry: an id, its event type, a Unix timestamp and an optional polymorphic value.
   */
  data class Event(
    val `__typename`: String,
    val id: String,
    val type: MatchEventType,
    val unix_time: Int,
    val value: Value?
  ) {
    companion object {
      /**
       * Here id is declared as a plain string, unlike the top-level match id, which is an ID
       * custom scalar.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forInt("unix_time", "unix_time", null, false, null),
        ResponseField.forObject("value", "value", null, true, null)
      )

      /**
       * Arguments are positional in constructor order; type goes through
       * MatchEventType.fromRawValue, and id, type and unix_time are asserted with !!, so only
       * value may be missing.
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
     * A property whose getter builds a new marshaller on each access, so callers use it without
     * parentheses.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@Event.`__typename`)
        writer.writeString(FIELDS[1], this@Event.id)
        writer.writeString(FIELDS[2], this@Event.type.rawValue)
        writer.writeInt(FIELDS[3], this@Event.unix_time)
        // Value also exposes marshaller as a property, hence no call parentheses; a null value
        // passes null to writeObject.
        writer.writeObject(FIELDS[4], this@Event.value?.marshaller)
      }
  }

  /**
   * Video-assistant-referee branch, carrying only an optional matchTime.
   */
  data class AsStatVideoAssistantReferee(
    val `__typename`: String,
    val matchTime: Int?
  ) {
    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("matchTime", "matchTime", null, true, null)
      )

      /**
       * Only __typename is asserted; matchTime stays null when absent.
       */
      operator fun invoke(reader: ResponseReader): MatchEvents.AsStatVideoAssistantReferee =
          MatchEvents.AsStatVideoAssistantReferee(
        reader.readString(FIELDS[0])!!,
        reader.readInt(FIELDS[1])
      )
    }

    /**
     * A property getter like Event's, so Value reads it without parentheses.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@AsStatVideoAssistantReferee.`__typename`)
        writer.writeInt(FIELDS[1], this@AsStatVideoAssistantReferee.matchTime)
      }
  }

  /**
   * Polymorphic event payload with one nullable property per stat type, sixteen in all, besides
   * the required __typename.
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
    val asStatOffside: AsStatOffside?,
    val asStatPeriodStart: AsStatPeriodStart?,
    val asStatShotOnTarget: AsStatShotOnTarget?,
    val asStatShotOffTarget: AsStatShotOffTarget?,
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
       * readFragment checks each branch's type condition against __typename, so for __typename
       * statCornerKick only asStatCornerKick is filled and the other fifteen stay null. Indices 1
       * to 16 line up with the constructor parameters after __typename, and each mapper name
       * differs by type, so a new stat type needs a FIELDS entry, a property in the same position
       * and a line here.
       */
      operator fun invoke(reader: ResponseReader): MatchEvents.Value = MatchEvents.Value(
        reader.readString(FIELDS[0])!!,
        reader.readFragment(FIELDS[1]) { reader -> MatchEvents.AsStatPenaltyShootout(reader) },
        reader.readFragment(FIELDS[2]) { reader -> MatchEvents.AsStatScoreChange.map(reader) },
        reader.readFragment(FIELDS[3]) { reader -> MatchEvents.AsStatYellowCard.map(reader) },
        reader.readFragment(FIELDS[4]) { reader -> MatchEvents.AsStatRedCard.unmarshal(reader) },
        reader.readFragment(FIELDS[5]) { reader -> MatchEvents.AsStatYellowRedCard.unmarshal(reader) },
        reader.readFragment(FIELDS[6]) { reader -> MatchEvents.AsStatSubstitution.read(reader) },
        reader.readFragment(FIELDS[7]) { reader -> MatchEvents.AsStatBreakStart.read(reader) },
        reader.readFragment(FIELDS[8]) { reader -> MatchEvents.AsStatCornerKick.read(reader) },
        reader.readFragment(FIELDS[9]) { reader -> MatchEvents.InjuryStat(reader) },
        reader.readFragment(FIELDS[10]) { reader -> MatchEvents.InjuryStatReturn(reader) },
        reader.readFragment(FIELDS[11]) { reader -> MatchEvents.MatchEndedStat(reader) },
        reader.readFragment(FIELDS[12]) { reader -> MatchEvents.AsStatOffside.fromReader(reader) },
        reader.readFragment(FIELDS[13]) { reader -> MatchEvents.AsStatPeriodStart.fromReader(reader) },
        reader.readFragment(FIELDS[14]) { reader -> MatchEvents.AsStatShotOnTarget.fromReader(reader) },
        reader.readFragment(FIELDS[15]) { reader -> MatchEvents.AsStatShotOffTarget.fromReader(reader) },
        reader.readFragment(FIELDS[16]) { reader -> MatchEvents.AsStatVideoAssistantReferee(reader) }
      )
    }

    /**
     * Writes __typename and then offers each branch to writeFragment; absent branches pass a null
     * marshaller, and the populated one writes its fields into the same object.
     */
    val marshaller: ResponseFieldMarshaller
      get() = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], this@Value.`__typename`)
        writer.writeFragment(this@Value.asStatPenaltyShootout?.marshaller())
        writer.writeFragment(this@Value.asStatScoreChange?.marshaller())
        writer.writeFragment(this@Value.asStatYellowCard?.marshaller())
        writer.writeFragment(this@Value.asStatRedCard?.marshaller())
        writer.writeFragment(this@Value.asStatYellowRedCard?.marshaller())
        writer.writeFragment(this@Value.asStatSubstitution?.marshaller())
        writer.writeFragment(this@Value.asStatBreakStart?.marshaller())
        writer.writeFragment(this@Value.asStatCornerKick?.marshaller())
        writer.writeFragment(this@Value.asStatInjury?.marshaller())
        writer.writeFragment(this@Value.asStatInjuryReturn?.marshaller())
        writer.writeFragment(this@Value.asStatMatchEnded?.marshaller())
        writer.writeFragment(this@Value.asStatOffside?.marshaller())
        writer.writeFragment(this@Value.asStatPeriodStart?.marshaller())
        writer.writeFragment(this@Value.asStatShotOnTarget?.marshaller())
        writer.writeFragment(this@Value.asStatShotOffTarget?.marshaller())
        // The referee branch exposes marshaller as a property, hence no parentheses here.
        writer.writeFragment(this@Value.asStatVideoAssistantReferee?.marshaller)
      }
  }


    /**
     * Team node of the match and of each past meeting: __typename plus the team summary fragment.
     * As a plain class it gets hand-written equals, hashCode and toString; without them the data
     * classes that hold it would compare it by identity.
     */
    class Home1(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeString(FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Home1) return false
          if (this.__typename != other.__typename) return false
          if (this.fragments != other.fragments) return false
          return true
        }

        /**
         * Typename hash times 31 plus the fragment hash; for hashes 2 and 5 the result is 2 * 31 +
         * 5 = 67.
         */
        override fun hashCode(): Int {
          var hashCode = __typename.hashCode()
          hashCode = hashCode * 31 + fragments.hashCode()
          return hashCode
        }

        override fun toString(): kotlin.String {
          return "Home1(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
        }

        /**
         * Holds the team summary fragment read from the team object itself.
         */
        class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
          fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            // StatTeamMatchSummaryFragment exposes marshaller as a property, so it is passed to
            // writeFragment without a call.
            writer ->
            writer.writeFragment(statTeamMatchSummaryFragment.marshaller)
          }

          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fragments) return false
            if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
            return true
          }

          override fun hashCode(): Int {
            return statTeamMatchSummaryFragment.hashCode()
          }

          override fun toString(): kotlin.String {
            return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
          }

          companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

            /**
             * Reads the fragment from the team's own reader; !! makes a team without it throw.
             */
            fun map(reader: ResponseReader): Fragments {
              val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
                StatTeamMatchSummaryFragment.invoke(it)
              }!!
              return Fragments(statTeamMatchSummaryFragment)
            }
          }
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
              )

          /**
           * Reads __typename, then lets Fragments.map read the fragment from the same reader.
           */
          fun map(reader: ResponseReader): Home1 {
            val __typename = reader.readString(FIELDS[0])!!
            val fragments = Fragments.map(reader)
            return Home1(__typename, fragments)
          }
        }
      }

    /**
     * Away-side counterpart of Home1, used by the top-level match and by past meetings, with the
     * same hand-written equality.
     */
    class Away1(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Away1) return false
        if (this.__typename != other.__typename) return false
        if (this.fragments != other.fragments) return false
        return true
      }

      /**
       * Same folding as Home1: the typename hash times 31 plus the fragment hash.
       */
      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        hashCode = hashCode * 31 + fragments.hashCode()
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "Away1(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
      }

      class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeFragment(statTeamMatchSummaryFragment.marshaller)
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Fragments) return false
          if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
          return true
        }

        override fun hashCode(): Int {
          return statTeamMatchSummaryFragment.hashCode()
        }

        override fun toString(): kotlin.String {
          return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
              )

          /**
           * Reads the team summary fragment and requires it through !!.
           */
          fun map(reader: ResponseReader): Fragments {
            val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
              StatTeamMatchSummaryFragment.invoke(it)
            }!!
            return Fragments(statTeamMatchSummaryFragment)
          }
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

        /**
         * Reads __typename first, then the fragment from the same reader.
         */
        fun map(reader: ResponseReader): Away1 {
          val __typename = reader.readString(FIELDS[0])!!
          val fragments = Fragments.map(reader)
          return Away1(__typename, fragments)
        }
      }
    }

    /**
     * Home team of a tour match; the same shape as Home1 but a separate type, used by Player3.
     */
    class Home2(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Home2) return false
        if (this.__typename != other.__typename) return false
        if (this.fragments != other.fragments) return false
        return true
      }

      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        hashCode = hashCode * 31 + fragments.hashCode()
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "Home2(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
      }

      class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeFragment(statTeamMatchSummaryFragment.marshaller)
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Fragments) return false
          if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
          return true
        }

        override fun hashCode(): Int {
          return statTeamMatchSummaryFragment.hashCode()
        }

        override fun toString(): kotlin.String {
          return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
              )

          fun map(reader: ResponseReader): Fragments {
            val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
              StatTeamMatchSummaryFragment.invoke(it)
            }!!
            return Fragments(statTeamMatchSummaryFragment)
          }
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

        /**
         * Reads __typename, then the fragment from the same reader through Fragments.map.
         */
        fun map(reader: ResponseReader): Home2 {
          val __typename = reader.readString(FIELDS[0])!!
          val fragments = Fragments.map(reader)
          return Home2(__typename, fragments)
        }
      }
    }

    /**
     * Away team of a tour match; the same shape as Away1 but used by Player3.
     */
    class Away2(val __typename: String, val fragments: Fragments) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Away2) return false
        if (this.__typename != other.__typename) return false
        if (this.fragments != other.fragments) return false
        return true
      }

      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        hashCode = hashCode * 31 + fragments.hashCode()
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "Away2(" + "__typename=$__typename, " + "fragments=$fragments" + ")"
      }

      class Fragments(val statTeamMatchSummaryFragment: StatTeamMatchSummaryFragment) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
          writer ->
          writer.writeFragment(statTeamMatchSummaryFragment.marshaller)
        }

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Fragments) return false
          if (this.statTeamMatchSummaryFragment != other.statTeamMatchSummaryFragment) return false
          return true
        }

        override fun hashCode(): Int {
          return statTeamMatchSummaryFragment.hashCode()
        }

        override fun toString(): kotlin.String {
          return "Fragments(" + "statTeamMatchSummaryFragment=$statTeamMatchSummaryFragment" + ")"
        }

        companion object {
          private val FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
              )

          fun map(reader: ResponseReader): Fragments {
            val statTeamMatchSummaryFragment = reader.readFragment<StatTeamMatchSummaryFragment>(FIELDS[0]) {
              StatTeamMatchSummaryFragment.invoke(it)
            }!!
            return Fragments(statTeamMatchSummaryFragment)
          }
        }
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

        /**
         * Reads __typename, then the fragment from the same reader.
         */
        fun map(reader: ResponseReader): Away2 {
          val __typename = reader.readString(FIELDS[0])!!
          val fragments = Fragments.map(reader)
          return Away2(__typename, fragments)
        }
      }
    }

    /**
     * Round number of the match within its tournament; both properties are required.
     */
    class TournamentRound(val __typename: String, val number: Int) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], number)
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentRound) return false
        if (this.__typename != other.__typename) return false
        if (this.number != other.number) return false
        return true
      }

      /**
       * The string "a" hashes to 97, so a round with __typename "a" and number 2 hashes to 97 * 31
       * + 2 = 3009.
       */
      override fun hashCode(): Int {
        var hashCode = __typename.hashCode()
        hashCode = hashCode * 31 + number
        return hashCode
      }

      override fun toString(): kotlin.String {
        return "TournamentRound(" + "__typename=$__typename, " + "number=$number" + ")"
      }

      companion object {
        private val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("number", "number", null, false, null)
            )

        /**
         * number is asserted with !!, so a round without a number throws.
         */
        fun map(reader: ResponseReader): TournamentRound {
          val __typename = reader.readString(FIELDS[0])!!
          val number = reader.readInt(FIELDS[1])!!
          return TournamentRound(__typename, number)
        }
      }
    }


  // Nested Player3 and BettingOdd types of MatchEvents, with their companions, field lists and
  // marshallers. HomeTeamSecond, AwayTeamSecond and the class's other members are declared elsewhere.
  public data class Player3(
    public val __typename: String,
    public val id: String,
    public val matchStatus: MatchStatus,
    public val scheduledAtStamp: Int,
    public val home: Home2?,
    public val away: Away2?
  ) {
    /**
     * Mirrors the reader below field by field; id needs the CustomTypeField cast because
     * RESPONSE_FIELDS[1] is built with forCustomType.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Player3.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Player3.id)
      // The enum travels as its raw string and is read back through fromRawValue.
      writer.writeString(RESPONSE_FIELDS[2], this@Player3.matchStatus.rawValue)
      writer.writeInt(RESPONSE_FIELDS[3], this@Player3.scheduledAtStamp)
      writer.writeObject(RESPONSE_FIELDS[4], this@Player3.home?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@Player3.away?.marshaller())
    }

    // Printed under the schema type name rather than the class name.
    override fun toString(): String =
        "TourMatch(__typename=$__typename, id=$id, matchStatus=$matchStatus, scheduledAtStamp=$scheduledAtStamp, home=$home, away=$away)"

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forEnum("matchStatus", "matchStatus", null, false, null),
        ResponseField.forInt("scheduledAtStamp", "scheduledAtStamp", null, false, null),
        ResponseField.forObject("home", "home", null, true, null),
        ResponseField.forObject("away", "away", null, true, null)
      )

      /**
       * Reads each required field with !!, mapping matchStatus through
       * MatchStatus.Companion.fromRawValue; home and away go to the Home2 and Away2 readers and
       * stay null when absent.
       */
      public operator fun invoke(reader: ResponseReader): Player3 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: String = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val matchStatus: MatchStatus = MatchStatus.Companion.fromRawValue(reader.readString(RESPONSE_FIELDS[2])!!)
        val scheduledAtStamp: Int = reader.readInt(RESPONSE_FIELDS[3])!!
        val home: Home2? = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
          Home2.map(reader)
        }

        val away: Away2? = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
          Away2.map(reader)
        }

        return Player3(__typename, id, matchStatus, scheduledAtStamp, home, away)
      }
    }
  }

  /**
   * One betting odds entry: __typename plus the odds entry fragment at the same level.
   */
  public data class BettingOdd(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * __typename goes first, then the fragment writes its fields into the same writer.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BettingOdd.__typename)
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val bettingMatchOddsEntryFragment: BettingMatchOddsEntryFragment
    ) {
      /**
       * BettingMatchOddsEntryFragment exposes marshaller as a property, so it is passed without a
       * call.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(bettingMatchOddsEntryFragment.marshaller)
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the entry's own reader through BettingMatchOddsEntryFragment.map
         * and asserts it with !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          val bettingMatchOddsEntryFragment: BettingMatchOddsEntryFragment =
              reader.readFragment<BettingMatchOddsEntryFragment>(RESPONSE_FIELDS[0]) { reader ->
                BettingMatchOddsEntryFragment.map(reader)
              }!!
          return Fragments(bettingMatchOddsEntryFragment)
        }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then hands the same reader to Fragments.
       */
      public operator fun invoke(reader: ResponseReader): BettingOdd {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments(reader)
        return BettingOdd(__typename, fragments)
      }
    }
  }

  /**
   * Venue of the match; both properties are required.
   */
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
     * The strings "a" and "b" hash to 97 and 98, so that venue hashes to 31 * 97 + 98 = 3105.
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
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("name", "name", null, false, null))

      /**
       * Positional arguments __typename then name; either one missing throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Venue =
        Venue(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
    }
  }

  /**
   * One official of the match with a name and a type; the type is a plain string, not an enum.
   */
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

    /**
     * Folds __typename, name and type in that order, each step multiplying by 31.
     */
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
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("type", "type", null, false, null))

      /**
       * All three fields are required, so a referee missing any of them throws while the list is
       * being read.
       */
      operator fun invoke(reader: ResponseReader): Referee =
        Referee(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!)
    }
  }

  /**
   * Season of the main match, holding the full Tournament with its id.
   */
  data class Season(
    val __typename: String,
    val tournament: Tournament
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], tournament.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tournament", "tournament", null, false, null)
      )

      /**
       * tournament is required; readObject hands Tournament a reader scoped to that child, and !!
       * rejects its absence.
       */
      operator fun invoke(reader: ResponseReader): Season = Season(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tournament = reader.readObject<Tournament>(RESPONSE_FIELDS[1]) { reader ->
            Tournament(reader)
          }!!
      )
    }
  }

  /**
   * Tournament of the main match's season, with an ID custom scalar id and a name.
   */
  data class Tournament(
    val __typename: String,
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * id is read as an ID custom scalar through readCustomType<String>, which needs the
       * CustomTypeField cast, and must be present.
       */
      operator fun invoke(reader: ResponseReader): Tournament = Tournament(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Result of the versus field under its totalStat alias, read with last set to 10000: an optional
   * stat record.
   */
  data class TotalStat(
    val __typename: String,
    val stat: Stat?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], stat?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("stat", "stat", null, true, null)
      )

      /**
       * stat stays null when absent; otherwise Stat reads it from the nested reader.
       */
      operator fun invoke(reader: ResponseReader): TotalStat = TotalStat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          stat = reader.readObject<Stat>(RESPONSE_FIELDS[1]) { reader ->
            Stat(reader)
          }
      )
    }
  }

  /**
   * Head-to-head tallies of matches, wins, draws and losses; every count is optional.
   */
  data class Stat(
    val __typename: String,
    val matches: Int?,
    val win: Int?,
    val draw: Int?,
    val loss: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], matches)
      writer.writeInt(RESPONSE_FIELDS[2], win)
      writer.writeInt(RESPONSE_FIELDS[3], draw)
      writer.writeInt(RESPONSE_FIELDS[4], loss)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("matches", "matches", null, true, null),
          ResponseField.forInt("win", "win", null, true, null),
          ResponseField.forInt("draw", "draw", null, true, null),
          ResponseField.forInt("loss", "loss", null, true, null)
      )

      /**
       * Reads the four counts in table order; none is asserted, so missing counts stay null.
       */
      operator fun invoke(reader: ResponseReader): Stat = Stat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          matches = reader.readInt(RESPONSE_FIELDS[1]),
          win = reader.readInt(RESPONSE_FIELDS[2]),
          draw = reader.readInt(RESPONSE_FIELDS[3]),
          loss = reader.readInt(RESPONSE_FIELDS[4])
      )
    }
  }

  companion object {
    /**
     * The order of this table defines both the reader's positional arguments and the marshaller's
     * indices. totalStat and lastMatches both point at the schema field versus under different
     * response names, and events passes its radarType argument as a reference to the operation
     * variable named events rather than as a literal.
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
     * Builds MatchEvents positionally from FIELDS in order; each !! marks a required field whose
     * absence throws NullPointerException, and nested objects and list elements go to their own
     * types' readers. An absent list comes back null, and list elements read through readObject
     * may be null.
     */
    operator fun invoke(reader: ResponseReader): MatchEvents = MatchEvents(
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
        reader.readObject<Home1>(FIELDS[11]) { objectReader -> Home1.map(objectReader) },
        reader.readObject<Away1>(FIELDS[12]) { objectReader -> Away1.map(objectReader) },
        reader.readObject<TournamentRound>(FIELDS[13]) { objectReader -> TournamentRound.map(objectReader) },
        reader.readList<Player3>(FIELDS[14]) { listItemReader ->
          listItemReader.readObject<Player3> { objectReader -> Player3(objectReader) }
        },
        // betting odds must not contain null entries
        reader.readList<BettingOdd>(FIELDS[15]) { listItemReader ->
          listItemReader.readObject<BettingOdd> { objectReader -> BettingOdd(objectReader) }
        }?.map { it!! })
  }
}
