/*
 * Builds the GetPlayerById GraphQL request for one player id and turns the JSON response back into
 * a tree of immutable Kotlin data classes. The query object supplies the variables, the minified
 * document and the request body. Parsing hands the response to SimpleOperationResponseParser,
 * which calls responseFieldMapper and so reaches Data.invoke. From there each nested type's
 * companion invoke reads its own responseFields array in index order and calls the next type's
 * invoke for objects and lists, while each marshaller writes the same fields back in the same
 * order. Values the code treats as required are unwrapped with !!, so a missing one throws during
 * parsing instead of producing a partial object.
 */
package app.comments

import app.community.CustomScalarType
import app.community.MatchOutcome
import app.community.PlayerPosition
import app.fragments.PlayerSeasonFragment
import app.fragments.PlayerStatTeamMatchFragment
import app.fragments.PlayerTeamFragment
import app.fragments.StatCareerFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Both the data type and the wrapped type are Data, because wrapData returns its argument
 * unchanged. Instances are identified only by playerId: two queries built for "17" compare equal
 * and hash alike, even though each holds its own variables object.
 */
class PlayerByIdQuery(val playerId: String) : Query<PlayerByIdQuery.Data, PlayerByIdQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, with the single key playerId. For PlayerByIdQuery("42") it
    // returns {playerId=42}. The key must match the $playerId variable declared in QUERY_DOCUMENT
    // and the Variable reference in Data's responseFields.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["playerId"] = playerId
      return result
    }

    // Writes the same single variable as valueMap, as a string under the key playerId. When a
    // variable is added or renamed, this method and valueMap have to change together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("playerId", playerId)
    }
  }

  /**
   * Returns the one variables object created with this instance, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Comes from the companion, so every instance shares one operation name and one minified
   * document; only the variables differ between players.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The same fixed identifier is returned for every instance, whatever the playerId.
   */
  override fun operationId(): String = "61766245505ec181f26e278c5a646ad4e2bd2c2c4eb07bbf5fd1825c7d0e50cb"

  /**
   * Identity mapping: the parsed Data, or null, is handed back unchanged as the result type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point of parsing. The parser calls this mapper with a reader for the response data, and
   * Data.invoke walks the tree from the player field down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * This is the only parse overload that does the work. The other three either wrap a ByteString
   * in a Buffer or supply ScalarTypeAdapters.DEFAULT, and then end up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer, which is a BufferedSource, so the bytes can be
   * read through the source-based overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. A caller that registered its own adapters for custom scalars
   * such as CustomScalarType.ID must use the two-argument overload to have them applied.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the composed body carries
   * the full minified document together with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same fixed flags as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags instead of the fixed false/true pair used by the shorter
   * overloads. this@PlayerByIdQuery names the enclosing query, whose variables, document and id
   * are composed.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this@PlayerByIdQuery, autoPersistQueries, withQueryDocument, scalarTypeAdapters
  )

  /**
   * Equality rests only on playerId. The anonymous variables object differs per instance and is
   * not compared, so PlayerByIdQuery("7") equals another PlayerByIdQuery("7").
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerByIdQuery) return false
    return playerId == other.playerId
  }

  /**
   * Hashes the same single property that equals compares, so equal queries always produce equal
   * hash codes.
   */
  override fun hashCode(): Int = playerId.hashCode()

  /**
   * Only playerId appears in the text, matching what equals compares.
   */
  override fun toString(): String = "GetPlayerByIdQuery(playerId=$playerId)"

  /**
   * Constants built once for the class and shared by every query instance.
   */
  companion object {
    /**
     * Every line of the raw string starts with |, so trimMargin can strip the indentation. ${'$'}
     * inserts a literal dollar sign, because a bare $ inside a Kotlin string starts a template.
     * For example, the player line becomes "  player(id: $playerId) {" before minify collapses the
     * whitespace. The four fragment definitions follow the query, so spreads such as
     * ...PlayerTeamFragment resolve within this single document.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetPlayerById(${'$'}playerId:ID!) {
        |  player(id: ${'$'}playerId) {
        |    __typename
        |    id
        |    name
        |    firstName
        |    lastName
        |    fieldPosition
        |    dateOfBirth
        |    avatar {
        |      __typename
        |      main
        |    }
        |    picture(productType: TRIBUNA, format: FULLHD) {
        |      __typename
        |      main
        |    }
        |    nationality {
        |      __typename
        |      picture(productType: TRIBUNA, format: PNG) {
        |        __typename
        |        main
        |      }
        |    }
        |    stat {
        |      __typename
        |      season {
        |        __typename
        |        ...PlayerSeasonFragment
        |      }
        |      matchesPlayed
        |      goalsScored
        |      assists
        |      team {
        |        __typename
        |        ...PlayerTeamFragment
        |      }
        |    }
        |    totalStat {
        |      __typename
        |      ...StatCareerFragment
        |    }
        |    lastMatches {
        |      __typename
        |      match {
        |        __typename
        |        id
        |        winner
        |        home {
        |          __typename
        |          ...PlayerStatTeamMatchFragment
        |        }
        |        away {
        |          __typename
        |          ...PlayerStatTeamMatchFragment
        |        }
        |        scheduledAtStamp
        |        season {
        |          __typename
        |          ...PlayerSeasonFragment
        |        }
        |      }
        |      team {
        |        __typename
        |        ...PlayerTeamFragment
        |      }
        |      stat {
        |        __typename
        |        goalsScored
        |        assists
        |        offsides
        |        shotsOnGoal
        |        yellowCards
        |        yellowRedCards
        |        redCards
        |        shotsFacedSaved
        |        goalsConceded
        |        foulsCommitted
        |      }
        |    }
        |    statByYearTeam {
        |      __typename
        |      year
        |      teams {
        |        __typename
        |        items {
        |          __typename
        |          team {
        |            __typename
        |            ...PlayerTeamFragment
        |          }
        |          season {
        |            __typename
        |            name
        |            shortName
        |          }
        |          matchesPlayed
        |          goalsScored
        |          assists
        |        }
        |      }
        |    }
        |    careers {
        |      __typename
        |      team {
        |        __typename
        |        ...PlayerTeamFragment
        |      }
        |      jerseyNumber
        |      teamLoanOut {
        |        __typename
        |        id
        |        name
        |      }
        |      teamLoanIn {
        |        __typename
        |        id
        |        name
        |      }
        |      active
        |      stat {
        |        __typename
        |        ...StatCareerFragment
        |      }
        |    }
        |  }
        |}
        |fragment StatCareerFragment on statBaseStatistic {
        |  __typename
        |  matchesPlayed
        |  goalsScored
        |  assists
        |  avgGoalsConceded
        |  cleanSheet
        |}
        |fragment PlayerSeasonFragment on statSeason {
        |  __typename
        |  name
        |  shortName
        |  tournament {
        |    __typename
        |    name
        |  }
        |}
        |fragment PlayerTeamFragment on statTeam {
        |  __typename
        |  id
        |  name
        |  logo {
        |    __typename
        |    main
        |  }
        |  kit {
        |    __typename
        |    main
        |  }
        |  type
        |}
        |fragment PlayerStatTeamMatchFragment on statTeamMatch {
        |  __typename
        |  score
        |  team {
        |    __typename
        |    ...PlayerTeamFragment
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(). The string matches the operation name declared at the top of
     * QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPlayerById"
    }
  }

  /**
   * Root of the parsed tree. player is nullable, so a response with no player for the given id
   * gives Data(null) here rather than throwing.
   */
  data class Data(
    val player: Player?
  ) : Operation.Data {
    /**
     * Writes player under the same ResponseField that invoke reads. A null player is written as a
     * null object through the safe call.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeObject(Data.responseFields[0], player?.marshaller()) }

    companion object {
      /**
       * The argument map records id as a Variable reference to playerId rather than a literal
       * value, mirroring player(id: $playerId) in the document. The true flag marks the field
       * optional, which is why no !! follows the read.
       */
      private val responseFields: Array<ResponseField> =
          arrayOf(ResponseField.forObject("player", "player", mapOf(Pair("id",
              mapOf("kind" to "Variable", "variableName" to "playerId"))), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds a Player from the nested reader only when the field holds an object,
        // so the result is Player? and can be passed straight to the constructor.
        val player = reader.readObject<Player>(responseFields[0]) { reader -> Player.invoke(reader) }

        return Data(player)
      }
    }
  }

  /**
   * Avatar image with the __typename and main fields selected in the document. Both are required.
   */
  data class Avatar(
    val __typename: String,
    val main: String
  ) {
    /**
     * Writes in the same index order that invoke reads: __typename at 0, main at 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], main)
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("main", "main", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Avatar {
        // Each !! turns a null value into an exception, so an avatar missing main fails the parse
        // of the whole response.
        val __typename = reader.readString(responseFields[0])!!
        val main = reader.readString(responseFields[1])!!

        return Avatar(__typename, main)
      }
    }
  }

  /**
   * Same two-field shape as Avatar and PngPicture. This one is read from Player's picture field,
   * which is requested with productType TRIBUNA and format FULLHD.
   */
  data class FullHdPicture(
    val __typename: String,
    val main: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], main)
    }

    /**
     * The printed label is Picture rather than the class name, so logs show Picture(...) for this
     * type.
     */
    override fun toString(): String = "Picture(__typename=$__typename, main=$main)"

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("main", "main", null, false, null)
      )

      /**
       * Both fields are required. A null in either throws at !!, and the exception propagates out
       * of Player.invoke.
       */
      operator fun invoke(reader: ResponseReader): FullHdPicture {
        val __typename = reader.readString(responseFields[0])!!
        val main = reader.readString(responseFields[1])!!

        return FullHdPicture(__typename, main)
      }
    }
  }

  /**
   * A nationality entry with a required PngPicture. A missing picture throws inside this invoke,
   * before Player's list handling sees the element.
   */
  data class Nationality(
    val __typename: String,
    val picture: PngPicture
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // picture is non-null, so its marshaller is called without a safe call, unlike the optional
      // objects elsewhere in this tree.
      writer.writeObject(responseFields[1], picture.marshaller())
    }

    companion object {
      /**
       * The picture entry keeps its arguments, productType TRIBUNA and format PNG, alongside the
       * field name, as written in the document's nationality selection.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("picture", "picture", mapOf(Pair("productType", "TRIBUNA"),
              Pair("format", "PNG")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Nationality {
        val __typename = reader.readString(responseFields[0])!!
        // readObject returns null when the field is null, and !! then rejects it, because a
        // nationality needs its picture.
        val picture = reader.readObject<PngPicture>(responseFields[1]) { reader ->
            app.comments.PlayerByIdQuery.PngPicture.invoke(reader) }!!

        return Nationality(__typename, picture)
      }
    }
  }

  /**
   * Fragment wrapper. The object itself carries only __typename. The season's name, shortName and
   * tournament come from PlayerSeasonFragment, read from the same JSON object.
   */
  data class Season(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * __typename is written first, then the fragment marshaller writes into the same writer. The
     * fragment's fields therefore land flat in this object rather than under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragment spreads on this selection. Here there is one, ...PlayerSeasonFragment.
     */
    data class Fragments(
      val playerSeasonFragment: PlayerSeasonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerSeasonFragment.marshaller())
      }

      companion object {
        /**
         * The forFragment entry has no conditions (null). readFragment uses this entry to hand the
         * current object to the mapper lambda.
         */
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Works on the same reader that Season.invoke was given, so the fragment mapper reads
          // the same object's fields. The !! throws if the fragment result is null.
          val playerSeasonFragment =
              reader.readFragment<PlayerSeasonFragment>(responseFields[0]) { reader ->
              PlayerSeasonFragment.map(reader) }!!

          return Fragments(playerSeasonFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Season {
        // __typename is read first. Fragments.invoke then uses the same reader with its own
        // one-entry responseFields array.
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return Season(__typename, fragments)
      }
    }
  }

  /**
   * Wrapper for ...PlayerTeamFragment under Stat.team. The team's id, name, logo, kit and type all
   * come from the fragment.
   */
  data class StatTeam(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Same two-step write as the other wrappers: __typename through this array, then the fragment
     * fields flat into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Prints as Team(...), not StatTeam(...).
     */
    override fun toString(): String = "Team(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val playerTeamFragment: PlayerTeamFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerTeamFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // PlayerTeamFragment is built through its map function from the same reader. A null
          // result throws at !!.
          val playerTeamFragment =
              reader.readFragment<PlayerTeamFragment>(responseFields[0]) { reader ->
              PlayerTeamFragment.map(reader) }!!

          return Fragments(playerTeamFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename must be present; the fragment read that follows reuses the reader positioned on
       * this team object.
       */
      operator fun invoke(reader: ResponseReader): StatTeam {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return StatTeam(__typename, fragments)
      }
    }
  }

  /**
   * One element of the player's stat list. season and team may be null, while matchesPlayed,
   * goalsScored and assists are required Ints. For example, a response value of 12 for
   * matchesPlayed is read at index 2 and becomes Stat.matchesPlayed = 12, while a null there
   * throws at !!.
   */
  data class Stat(
    val __typename: String,
    val season: Season?,
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val team: StatTeam?
  ) {
    /**
     * Each write uses the same index as the matching read in invoke. Reordering responseFields
     * without updating both methods would put values under the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // season and team are optional, so null is written for an absent object through the safe
      // call.
      writer.writeObject(responseFields[1], season?.marshaller())
      writer.writeInt(responseFields[2], matchesPlayed)
      writer.writeInt(responseFields[3], goalsScored)
      writer.writeInt(responseFields[4], assists)
      writer.writeObject(responseFields[5], team?.marshaller())
    }

    companion object {
      /**
       * The true flags on season and team match the Season? and StatTeam? properties. The three
       * count fields are false and are unwrapped with !! in invoke.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("season", "season", null, true, null),
          ResponseField.forInt("matchesPlayed", "matchesPlayed", null, false, null),
          ResponseField.forInt("goalsScored", "goalsScored", null, false, null),
          ResponseField.forInt("assists", "assists", null, false, null),
          ResponseField.forObject("team", "team", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Stat {
        val __typename = reader.readString(responseFields[0])!!
        // Season.invoke runs only for a present object; a null season stays null.
        val season =
            reader.readObject<Season>(responseFields[1]) { reader -> Season.invoke(reader) }
        val matchesPlayed = reader.readInt(responseFields[2])!!
        val goalsScored = reader.readInt(responseFields[3])!!
        val assists = reader.readInt(responseFields[4])!!
        val team =
            reader.readObject<StatTeam>(responseFields[5]) { reader -> StatTeam.invoke(reader) }

        return Stat(__typename, season, matchesPlayed, goalsScored, assists, team)
      }
    }
  }

  /**
   * Wrapper for the player's career totals, read through ...StatCareerFragment. Player treats it
   * as required.
   */
  data class TotalStat(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets StatCareerFragment write matchesPlayed, goalsScored, assists,
     * avgGoalsConceded and cleanSheet into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statCareerFragment: StatCareerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statCareerFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // This fragment is built through invoke, while the season and team fragments go through
          // map. The call differs, but each receives the same reader. A null result throws at !!.
          val statCareerFragment =
              reader.readFragment<StatCareerFragment>(responseFields[0]) { reader ->
              StatCareerFragment.invoke(reader) }!!

          return Fragments(statCareerFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TotalStat {
        val __typename = reader.readString(responseFields[0])!!

        // The fragment read reuses the reader that __typename was just read from.
        val fragments = Fragments.invoke(reader)

        return TotalStat(__typename, fragments)
      }
    }
  }

  /**
   * Home side of a match. Same shape as Away, wrapping ...PlayerStatTeamMatchFragment, which
   * selects score and a nested PlayerTeamFragment team.
   */
  data class Home(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val playerStatTeamMatchFragment: PlayerStatTeamMatchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerStatTeamMatchFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is required: a home object that yields no fragment throws at !! even though
         * Match treats home itself as optional.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val playerStatTeamMatchFragment =
              reader.readFragment<PlayerStatTeamMatchFragment>(responseFields[0]) { reader ->
              PlayerStatTeamMatchFragment.invoke(reader) }!!

          return Fragments(playerStatTeamMatchFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Home {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return Home(__typename, fragments)
      }
    }
  }

  /**
   * Away side of a match. Same shape and fragment as Home; the two types are kept separate even
   * though their contents are identical.
   */
  data class Away(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val playerStatTeamMatchFragment: PlayerStatTeamMatchFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerStatTeamMatchFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Same required fragment read as Home.Fragments.invoke: a null result throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val playerStatTeamMatchFragment =
              reader.readFragment<PlayerStatTeamMatchFragment>(responseFields[0]) { reader ->
              PlayerStatTeamMatchFragment.invoke(reader) }!!

          return Fragments(playerStatTeamMatchFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Away {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return Away(__typename, fragments)
      }
    }
  }

  /**
   * A match inside a lastMatches entry. id is the ID custom scalar, winner is an optional
   * MatchOutcome, home and away are optional, and scheduledAtStamp and season are required.
   */
  data class Match(
    val __typename: String,
    val id: String,
    val winner: MatchOutcome?,
    val home: Home?,
    val away: Away?,
    val scheduledAtStamp: Int,
    val season: MatchSeason
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // The id entry is built with forCustomType, so it must be cast to CustomTypeField for
      // writeCustom. A plain forString entry at this index would fail the cast.
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      // winner is written as its rawValue string, or null when absent, the same string form that
      // invoke reads.
      writer.writeString(responseFields[2], winner?.rawValue)
      writer.writeObject(responseFields[3], home?.marshaller())
      writer.writeObject(responseFields[4], away?.marshaller())
      // scheduledAtStamp is a required Int and is written back as read, with no conversion.
      writer.writeInt(responseFields[5], scheduledAtStamp)
      writer.writeObject(responseFields[6], season.marshaller())
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forEnum("winner", "winner", null, true, null),
          ResponseField.forObject("home", "home", null, true, null),
          ResponseField.forObject("away", "away", null, true, null),
          ResponseField.forInt("scheduledAtStamp", "scheduledAtStamp", null, false, null),
          ResponseField.forObject("season", "season", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match {
        val __typename = reader.readString(responseFields[0])!!
        // readCustomType<String> converts the ID scalar through the scalar adapters to a String,
        // and !! rejects a null id.
        val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        // A null winner stays null without calling fromRawValue. Only a present string is converted
        // to MatchOutcome.
        val winner = reader.readString(responseFields[2])?.let { MatchOutcome.fromRawValue(it) }
        val home = reader.readObject<Home>(responseFields[3]) { reader -> Home.invoke(reader) }
        val away = reader.readObject<Away>(responseFields[4]) { reader -> Away.invoke(reader) }
        val scheduledAtStamp = reader.readInt(responseFields[5])!!
        // season is required: a match without a season object throws at !!, unlike the optional
        // home and away.
        val season =
            reader.readObject<MatchSeason>(responseFields[6]) { reader -> MatchSeason.invoke(reader) }!!

        return Match(__typename, id, winner, home, away, scheduledAtStamp, season)
      }
    }
  }

  /**
   * Same PlayerSeasonFragment wrapper as Season, but under Match.season, where it is required.
   */
  data class MatchSeason(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Prints as Season1(...), not MatchSeason(...).
     */
    override fun toString(): String = "Season1(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val playerSeasonFragment: PlayerSeasonFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerSeasonFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The required fragment read again: !! throws if PlayerSeasonFragment.map yields null.
          val playerSeasonFragment =
              reader.readFragment<PlayerSeasonFragment>(responseFields[0]) { reader ->
              PlayerSeasonFragment.map(reader) }!!

          return Fragments(playerSeasonFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MatchSeason {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return MatchSeason(__typename, fragments)
      }
    }
  }

  /**
   * Team the player played for in one lastMatches entry, wrapping ...PlayerTeamFragment.
   */
  data class MatchTeam(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Prints as Team1(...), not MatchTeam(...).
     */
    override fun toString(): String = "Team1(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val playerTeamFragment: PlayerTeamFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerTeamFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val playerTeamFragment =
              reader.readFragment<PlayerTeamFragment>(responseFields[0]) { reader ->
              PlayerTeamFragment.map(reader) }!!

          return Fragments(playerTeamFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MatchTeam {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return MatchTeam(__typename, fragments)
      }
    }
  }

  /**
   * The player's counts in one match. Unlike Stat, every count is nullable, so a missing value
   * stays null instead of throwing. A response with goalsScored 1 and redCards null gives
   * MatchStat(goalsScored = 1, redCards = null).
   */
  data class MatchStat(
    val __typename: String,
    val goalsScored: Int?,
    val assists: Int?,
    val offsides: Int?,
    val shotsOnGoal: Int?,
    val yellowCards: Int?,
    val yellowRedCards: Int?,
    val redCards: Int?,
    val shotsFacedSaved: Int?,
    val goalsConceded: Int?,
    val foulsCommitted: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // writeInt takes the nullable Int directly, so a null count is written back as null.
      writer.writeInt(responseFields[1], goalsScored)
      writer.writeInt(responseFields[2], assists)
      writer.writeInt(responseFields[3], offsides)
      writer.writeInt(responseFields[4], shotsOnGoal)
      writer.writeInt(responseFields[5], yellowCards)
      writer.writeInt(responseFields[6], yellowRedCards)
      writer.writeInt(responseFields[7], redCards)
      writer.writeInt(responseFields[8], shotsFacedSaved)
      writer.writeInt(responseFields[9], goalsConceded)
      writer.writeInt(responseFields[10], foulsCommitted)
    }

    /**
     * The printed label is Stat1, and it lists all eleven properties in constructor order.
     */
    override fun toString(): String = "Stat1(__typename=$__typename, goalsScored=$goalsScored, assists=$assists" +
        ", offsides=$offsides, shotsOnGoal=$shotsOnGoal, yellowCards=$yellowCards, yellowRedCards=$yellowRedCards" +
        ", redCards=$redCards, shotsFacedSaved=$shotsFacedSaved, goalsConceded=$goalsConceded" +
        ", foulsCommitted=$foulsCommitted)"

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("goalsScored", "goalsScored", null, true, null),
          ResponseField.forInt("assists", "assists", null, true, null),
          ResponseField.forInt("offsides", "offsides", null, true, null),
          ResponseField.forInt("shotsOnGoal", "shotsOnGoal", null, true, null),
          ResponseField.forInt("yellowCards", "yellowCards", null, true, null),
          ResponseField.forInt("yellowRedCards", "yellowRedCards", null, true, null),
          ResponseField.forInt("redCards", "redCards", null, true, null),
          ResponseField.forInt("shotsFacedSaved", "shotsFacedSaved", null, true, null),
          ResponseField.forInt("goalsConceded", "goalsConceded", null, true, null),
          ResponseField.forInt("foulsCommitted", "foulsCommitted", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MatchStat {
        val __typename = reader.readString(responseFields[0])!!
        // No !! on these reads, matching the true optional flag on entries 1 to 10 of
        // responseFields.
        val goalsScored = reader.readInt(responseFields[1])
        val assists = reader.readInt(responseFields[2])
        val offsides = reader.readInt(responseFields[3])
        val shotsOnGoal = reader.readInt(responseFields[4])
        val yellowCards = reader.readInt(responseFields[5])
        val yellowRedCards = reader.readInt(responseFields[6])
        val redCards = reader.readInt(responseFields[7])
        val shotsFacedSaved = reader.readInt(responseFields[8])
        val goalsConceded = reader.readInt(responseFields[9])
        val foulsCommitted = reader.readInt(responseFields[10])

        return MatchStat(__typename, goalsScored, assists, offsides, shotsOnGoal, yellowCards,
            yellowRedCards, redCards, shotsFacedSaved, goalsConceded, foulsCommitted)
      }
    }
  }

  /**
   * One lastMatches entry, tying a match to the player's team and the player's own counts in it.
   * All three parts are optional.
   */
  data class LastMatch(
    val __typename: String,
    val match: Match?,
    val team: MatchTeam?,
    val stat: MatchStat?
  ) {
    /**
     * Each optional part is written only through a safe call, so an absent match, team or stat
     * becomes a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeObject(responseFields[1], match?.marshaller())
      writer.writeObject(responseFields[2], team?.marshaller())
      writer.writeObject(responseFields[3], stat?.marshaller())
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("match", "match", null, true, null),
          ResponseField.forObject("team", "team", null, true, null),
          ResponseField.forObject("stat", "stat", null, true, null)
      )

      /**
       * Only __typename is required. match, team and stat are each read with readObject and left
       * null when absent.
       */
      operator fun invoke(reader: ResponseReader): LastMatch {
        val __typename = reader.readString(responseFields[0])!!
        val match = reader.readObject<Match>(responseFields[1]) { reader ->
            app.comments.PlayerByIdQuery.Match.invoke(reader) }
        val team =
            reader.readObject<MatchTeam>(responseFields[2]) { reader -> MatchTeam.invoke(reader) }
        val stat = reader.readObject<MatchStat>(responseFields[3]) { reader ->
            app.comments.PlayerByIdQuery.MatchStat.invoke(reader) }

        return LastMatch(__typename, match, team, stat)
      }
    }
  }

  /**
   * Team within a statByYearTeam item, wrapping ...PlayerTeamFragment.
   */
  data class ItemTeam(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Prints as Team3(...), not ItemTeam(...).
     */
    override fun toString(): String = "Team3(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val playerTeamFragment: PlayerTeamFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerTeamFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val playerTeamFragment =
              reader.readFragment<PlayerTeamFragment>(responseFields[0]) { reader ->
              PlayerTeamFragment.map(reader) }!!

          return Fragments(playerTeamFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ItemTeam {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return ItemTeam(__typename, fragments)
      }
    }
  }

  /**
   * Season selected inline with only name and shortName, without the tournament that
   * PlayerSeasonFragment adds. That is why it is a separate type from Season and MatchSeason.
   */
  data class SeasonSummary(
    val __typename: String,
    val name: String,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], name)
      writer.writeString(responseFields[2], shortName)
    }

    /**
     * Prints as Season2(...), not SeasonSummary(...).
     */
    override fun toString(): String = "Season2(__typename=$__typename, name=$name, shortName=$shortName)"

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * All three fields are required; a null name or shortName throws at !!.
       */
      operator fun invoke(reader: ResponseReader): SeasonSummary {
        val __typename = reader.readString(responseFields[0])!!
        val name = reader.readString(responseFields[1])!!
        val shortName = reader.readString(responseFields[2])!!

        return SeasonSummary(__typename, name, shortName)
      }
    }
  }

  /**
   * One team's totals within a year of statByYearTeam. team and season are optional, while the
   * three counts are required and unwrapped with !!.
   */
  data class Item(
    val __typename: String,
    val team: ItemTeam?,
    val season: SeasonSummary?,
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeObject(responseFields[1], team?.marshaller())
      writer.writeObject(responseFields[2], season?.marshaller())
      writer.writeInt(responseFields[3], matchesPlayed)
      writer.writeInt(responseFields[4], goalsScored)
      writer.writeInt(responseFields[5], assists)
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("team", "team", null, true, null),
          ResponseField.forObject("season", "season", null, true, null),
          ResponseField.forInt("matchesPlayed", "matchesPlayed", null, false, null),
          ResponseField.forInt("goalsScored", "goalsScored", null, false, null),
          ResponseField.forInt("assists", "assists", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(responseFields[0])!!
        val team = reader.readObject<ItemTeam>(responseFields[1]) { reader ->
            app.comments.PlayerByIdQuery.ItemTeam.invoke(reader) }
        val season = reader.readObject<SeasonSummary>(responseFields[2]) { reader ->
            app.comments.PlayerByIdQuery.SeasonSummary.invoke(reader) }
        val matchesPlayed = reader.readInt(responseFields[3])!!
        val goalsScored = reader.readInt(responseFields[4])!!
        val assists = reader.readInt(responseFields[5])!!

        return Item(__typename, team, season, matchesPlayed, goalsScored, assists)
      }
    }
  }

  /**
   * Holds one group of items. Both the list and its elements may be null.
   */
  data class TeamItems(
    val __typename: String,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // writeList hands the list to the lambda. Null elements are skipped by it?.let, so only
      // non-null items become objects in the output. For a list [a, null, b], the lambda writes
      // two objects.
      writer.writeList(responseFields[1], items) { value, listItemWriter ->
        value?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } } }
    }

    /**
     * Prints as Team2(...), not TeamItems(...).
     */
    override fun toString(): String = "Team2(__typename=$__typename, items=$items)"

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TeamItems {
        val __typename = reader.readString(responseFields[0])!!
        // readList calls the lambda once per element, with a reader for that element. readObject
        // then builds an Item or yields null for a null element, giving List<Item?>?.
        val items = reader.readList<Item>(responseFields[1]) { reader ->
          reader.readObject { reader -> app.comments.PlayerByIdQuery.Item.invoke(reader) } }

        return TeamItems(__typename, items)
      }
    }
  }

  /**
   * One year of per-team statistics. year is a required String, not a number, and teams is a
   * nullable list of nullable TeamItems.
   */
  data class StatByYearTeam(
    val __typename: String,
    val year: String,
    val teams: List<TeamItems?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], year)
      // Same null-skipping list write as TeamItems.items: null entries in teams produce no object.
      writer.writeList(responseFields[2], teams) { value, listItemWriter ->
        value?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } } }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("year", "year", null, false, null),
          ResponseField.forList("teams", "teams", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StatByYearTeam {
        val __typename = reader.readString(responseFields[0])!!
        val year = reader.readString(responseFields[1])!!
        // Each list element is read as an object through TeamItems.invoke. A null element stays
        // null in the list.
        val teams = reader.readList<TeamItems>(responseFields[2]) { reader ->
          reader.readObject { reader -> app.comments.PlayerByIdQuery.TeamItems.invoke(reader) } }

        return StatByYearTeam(__typename, year, teams)
      }
    }
  }

  /**
   * Team of a career entry, wrapping ...PlayerTeamFragment.
   */
  data class CareerTeam(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Prints as Team4(...), not CareerTeam(...).
     */
    override fun toString(): String = "Team4(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val playerTeamFragment: PlayerTeamFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(playerTeamFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val playerTeamFragment =
              reader.readFragment<PlayerTeamFragment>(responseFields[0]) { reader ->
              PlayerTeamFragment.map(reader) }!!

          return Fragments(playerTeamFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CareerTeam {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return CareerTeam(__typename, fragments)
      }
    }
  }

  /**
   * The teamLoanOut object of a career entry: three required fields, with id read as the ID custom
   * scalar.
   */
  data class TeamLoanOut(
    val __typename: String,
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // Same CustomTypeField cast as Match and Player, needed because writeCustom takes that
      // subtype.
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(responseFields[2], name)
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TeamLoanOut {
        val __typename = reader.readString(responseFields[0])!!
        // A null id or name throws at !!, even though teamLoanOut itself is optional in Career.
        val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(responseFields[2])!!

        return TeamLoanOut(__typename, id, name)
      }
    }
  }

  /**
   * Same three required fields as TeamLoanOut, read from the teamLoanIn field. The two types
   * differ only in name.
   */
  data class TeamLoanIn(
    val __typename: String,
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(responseFields[2], name)
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): TeamLoanIn {
        val __typename = reader.readString(responseFields[0])!!
        // Same required reads as TeamLoanOut.invoke: a null id or name throws at !!.
        val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(responseFields[2])!!

        return TeamLoanIn(__typename, id, name)
      }
    }
  }

  /**
   * Career-entry statistics, wrapping ...StatCareerFragment like TotalStat.
   */
  data class CareerStat(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Prints as Stat2(...), not CareerStat(...).
     */
    override fun toString(): String = "Stat2(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val statCareerFragment: StatCareerFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statCareerFragment.marshaller())
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val statCareerFragment =
              reader.readFragment<StatCareerFragment>(responseFields[0]) { reader ->
              StatCareerFragment.invoke(reader) }!!

          return Fragments(statCareerFragment)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CareerStat {
        val __typename = reader.readString(responseFields[0])!!

        val fragments = Fragments.invoke(reader)

        return CareerStat(__typename, fragments)
      }
    }
  }

  /**
   * One entry of the player's career list. jerseyNumber is a required String and active a required
   * Int. team, both loan objects and stat are optional.
   */
  data class Career(
    val __typename: String,
    val team: CareerTeam?,
    val jerseyNumber: String,
    val teamLoanOut: TeamLoanOut?,
    val teamLoanIn: TeamLoanIn?,
    val active: Int,
    val stat: CareerStat?
  ) {
    /**
     * Writes in index order 0 to 6. The optional objects go through safe calls, and the required
     * jerseyNumber and active are written directly.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeObject(responseFields[1], team?.marshaller())
      writer.writeString(responseFields[2], jerseyNumber)
      writer.writeObject(responseFields[3], teamLoanOut?.marshaller())
      writer.writeObject(responseFields[4], teamLoanIn?.marshaller())
      writer.writeInt(responseFields[5], active)
      writer.writeObject(responseFields[6], stat?.marshaller())
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("team", "team", null, true, null),
          ResponseField.forString("jerseyNumber", "jerseyNumber", null, false, null),
          ResponseField.forObject("teamLoanOut", "teamLoanOut", null, true, null),
          ResponseField.forObject("teamLoanIn", "teamLoanIn", null, true, null),
          ResponseField.forInt("active", "active", null, false, null),
          ResponseField.forObject("stat", "stat", null, true, null)
      )

      /**
       * jerseyNumber and active use !!, so a career entry missing either one throws and aborts the
       * parse of the whole player.
       */
      operator fun invoke(reader: ResponseReader): Career {
        val __typename = reader.readString(responseFields[0])!!
        val team = reader.readObject<CareerTeam>(responseFields[1]) { reader ->
            app.comments.PlayerByIdQuery.CareerTeam.invoke(reader) }
        val jerseyNumber = reader.readString(responseFields[2])!!
        val teamLoanOut = reader.readObject<TeamLoanOut>(responseFields[3]) { reader ->
            app.comments.PlayerByIdQuery.TeamLoanOut.invoke(reader) }
        val teamLoanIn = reader.readObject<TeamLoanIn>(responseFields[4]) { reader ->
            app.comments.PlayerByIdQuery.TeamLoanIn.invoke(reader) }
        val active = reader.readInt(responseFields[5])!!
        val stat =
            reader.readObject<CareerStat>(responseFields[6]) { reader -> CareerStat.invoke(reader) }

        return Career(__typename, team, jerseyNumber, teamLoanOut, teamLoanIn, active, stat)
      }
    }
  }

  /**
   * The player object. It has required identity fields, an avatar, a picture and totalStat, plus
   * five optional lists. nationality is the only list whose elements are non-null.
   */
  data class Player(
    val __typename: String,
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val fieldPosition: PlayerPosition,
    val dateOfBirth: String,
    val avatar: Avatar,
    val picture: FullHdPicture,
    val nationality: List<Nationality>?,
    val stat: List<Stat?>?,
    val totalStat: TotalStat,
    val lastMatches: List<LastMatch?>?,
    val statByYearTeam: List<StatByYearTeam?>?,
    val careers: List<Career?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      // The ID field needs the CustomTypeField cast for writeCustom, as in Match.
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(responseFields[2], name)
      writer.writeString(responseFields[3], firstName)
      writer.writeString(responseFields[4], lastName)
      // fieldPosition is written back through rawValue, the string form that invoke passed to
      // fromRawValue.
      writer.writeString(responseFields[5], fieldPosition.rawValue)
      writer.writeString(responseFields[6], dateOfBirth)
      writer.writeObject(responseFields[7], avatar.marshaller())
      writer.writeObject(responseFields[8], picture.marshaller())
      // nationality elements are non-null, so each is written without a null check. The other four
      // lists below skip null elements with it?.let.
      writer.writeList(responseFields[9], nationality) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(responseFields[10], stat) { value, listItemWriter ->
        value?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } } }
      writer.writeObject(responseFields[11], totalStat.marshaller())
      writer.writeList(responseFields[12], lastMatches) { value, listItemWriter ->
        value?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } } }
      writer.writeList(responseFields[13], statByYearTeam) { value, listItemWriter ->
        value?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } } }
      writer.writeList(responseFields[14], careers) { value, listItemWriter ->
        value?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } } }
    }

    companion object {
      /**
       * The entry order sets indexes 0 to 14, which both invoke and marshaller use. picture
       * carries the FULLHD arguments, which keeps it apart from the PNG picture under nationality.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forString("lastName", "lastName", null, false, null),
          ResponseField.forEnum("fieldPosition", "fieldPosition", null, false, null),
          ResponseField.forString("dateOfBirth", "dateOfBirth", null, false, null),
          ResponseField.forObject("avatar", "avatar", null, false, null),
          ResponseField.forObject("picture", "picture", mapOf(Pair("productType", "TRIBUNA"),
              Pair("format", "FULLHD")), false, null),
          ResponseField.forList("nationality", "nationality", null, true, null),
          ResponseField.forList("stat", "stat", null, true, null),
          ResponseField.forObject("totalStat", "totalStat", null, false, null),
          ResponseField.forList("lastMatches", "lastMatches", null, true, null),
          ResponseField.forList("statByYearTeam", "statByYearTeam", null, true, null),
          ResponseField.forList("careers", "careers", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Player {
        val __typename = reader.readString(responseFields[0])!!
        val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(responseFields[2])!!
        val firstName = reader.readString(responseFields[3])!!
        val lastName = reader.readString(responseFields[4])!!
        // A null fieldPosition throws at !! before fromRawValue runs. A present raw string is
        // handed to PlayerPosition.fromRawValue unchanged.
        val fieldPosition = reader.readString(responseFields[5])!!.let { PlayerPosition.fromRawValue(it) }
        val dateOfBirth = reader.readString(responseFields[6])!!
        // avatar and picture are both required: readObject yields null for a missing object and !!
        // then throws.
        val avatar =
            reader.readObject<Avatar>(responseFields[7]) { reader -> Avatar.invoke(reader) }!!
        val picture = reader.readObject<FullHdPicture>(responseFields[8]) { reader ->
            app.comments.PlayerByIdQuery.FullHdPicture.invoke(reader) }!!
        // ?.map { it!! } keeps a null list as null but throws on any null element, turning the
        // List<Nationality?> that readList produces into List<Nationality>.
        val nationality = reader.readList<Nationality>(responseFields[9]) { reader ->
          reader.readObject { reader -> app.comments.PlayerByIdQuery.Nationality.invoke(reader) } }
            ?.map { it!! }
        // stat, lastMatches, statByYearTeam and careers keep null elements as read, so their
        // element types stay nullable.
        val stat =
            reader.readList<Stat>(responseFields[10]) { reader -> reader.readObject { reader ->
            app.comments.PlayerByIdQuery.Stat.invoke(reader) } }
        // totalStat is required: a player without it throws at !!, unlike the optional stat list
        // above.
        val totalStat = reader.readObject<TotalStat>(responseFields[11]) { reader ->
            app.comments.PlayerByIdQuery.TotalStat.invoke(reader) }!!
        val lastMatches =
            reader.readList<LastMatch>(responseFields[12]) { reader -> reader.readObject { reader ->
            app.comments.PlayerByIdQuery.LastMatch.invoke(reader) } }
        val statByYearTeam = reader.readList<StatByYearTeam>(responseFields[13]) { reader ->
          reader.readObject { reader -> app.comments.PlayerByIdQuery.StatByYearTeam.invoke(reader) } }
        val careers =
            reader.readList<Career>(responseFields[14]) { reader -> reader.readObject { reader ->
            app.comments.PlayerByIdQuery.Career.invoke(reader) } }

        return Player(__typename, id, name, firstName, lastName, fieldPosition, dateOfBirth, avatar,
            picture, nationality, stat, totalStat, lastMatches, statByYearTeam, careers)
      }
    }
  }

  /**
   * Picture under Nationality. Same shape as FullHdPicture, but read from the picture field
   * requested with format PNG.
   */
  data class PngPicture(
    val __typename: String,
    val main: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], main)
    }

    /**
     * Prints as Picture1(...), not PngPicture(...).
     */
    override fun toString(): String = "Picture1(__typename=$__typename, main=$main)"

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("main", "main", null, false, null)
      )

      /**
       * Both fields are required; a null value throws at !! and fails the enclosing
       * Nationality.invoke.
       */
      operator fun invoke(reader: ResponseReader): PngPicture {
        val __typename = reader.readString(responseFields[0])!!
        val main = reader.readString(responseFields[1])!!

        return PngPicture(__typename, main)
      }
    }
  }
}
