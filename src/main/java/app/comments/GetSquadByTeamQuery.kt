/*
 * Describes a GraphQL query for Apollo's runtime that fetches one team's roster by id, and maps
 * the response into nested data classes. The query sends teamId as its only variable. Data reads
 * the aliased statTeam object, statTeam reads its roster list, and each entry reads its career,
 * loan teams, player, avatar and statistics through its own companion invoke. Each class has a
 * FIELDS array that both its reader and its marshaller index. So reading a response and writing it
 * back use the same field layout.
 */
package app.comments

import app.community.CustomScalarType
import app.community.PlayerPosition
import app.fragments.StatCareerFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The squad of one team: each roster entry's career (shirt number, loans, player) and its career
 * statistics.
 */
class GetSquadByTeamQuery(val teamId: String) : Query<GetSquadByTeamQuery.Data, GetSquadByTeamQuery.Data, Operation.Variables> {

  /**
   * Transient keeps this object out of Java serialization of the query. It captures teamId, so the
   * marshalled ID and the value map both show the constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // teamId is written as the ID custom scalar, which matches the $teamId: ID declaration in the
    // query document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("teamId", CustomScalarType.ID, teamId)
    }

    override fun valueMap(): Map<String, Any?> = mapOf("teamId" to teamId)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Apollo passes the top-level reader to Data's companion invoke, which starts the nested reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is returned as it is, because the query's data type and wrapped type are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * A ByteString is written into a new Buffer, so both input forms take the same BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body sends the full query document, with automatic persisted queries turned off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * statTeam is the alias of stat_team; it is null when the gateway knows no such team.
   */
  data class Data(val statTeam: StatTeam?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], statTeam?.marshaller())
    }

    companion object {
      /**
       * The field is requested as stat_team and exposed as statTeam. Its id argument is filled
       * from the teamId variable when the request is made, and the field is marked optional.
       */
      private val FIELDS = arrayOf(
        ResponseField.forObject("statTeam", "stat_team",
          mapOf("id" to mapOf("kind" to "Variable", "variableName" to "teamId")), true, null))

      operator fun invoke(reader: ResponseReader): Data =
        Data(reader.readObject(FIELDS[0]) { StatTeam(it) })
    }
  }

  /**
   * Roster entries may be null; the caller skips them.
   */
  data class StatTeam(val __typename: String, val roster: List<Roster?>?) {
    /**
     * When the roster is null, the item writer is given nothing. A null entry is written as a null
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeList(FIELDS[1], roster) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("roster", "roster", null, true, null))

      /**
       * The !! turns a missing __typename into a NullPointerException instead of a partial object.
       * Roster items are read one by one into Roster.
       */
      operator fun invoke(reader: ResponseReader): StatTeam = StatTeam(
        reader.readString(FIELDS[0])!!,
        reader.readList(FIELDS[1]) { item -> item.readObject { Roster(it) } })
    }
  }

  data class Roster(val __typename: String, val career: Career?, val stat: Stat?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], career?.marshaller())
      writer.writeObject(FIELDS[2], stat?.marshaller())
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("career", "career", null, true, null),
        ResponseField.forObject("stat", "stat", null, true, null))

      /**
       * Career and stat are both optional, so an entry with neither still becomes a Roster.
       */
      operator fun invoke(reader: ResponseReader): Roster = Roster(
        reader.readString(FIELDS[0])!!,
        reader.readObject(FIELDS[1]) { Career(it) },
        reader.readObject(FIELDS[2]) { Stat(it) })
    }
  }

  data class Career(
    val __typename: String,
    val jerseyNumber: String?,
    val teamLoanIn: TeamLoan?,
    val teamLoanOut: TeamLoan?,
    val player: Player?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], jerseyNumber)
      writer.writeObject(FIELDS[2], teamLoanIn?.marshaller())
      writer.writeObject(FIELDS[3], teamLoanOut?.marshaller())
      writer.writeObject(FIELDS[4], player?.marshaller())
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("jerseyNumber", "jerseyNumber", null, true, null),
        ResponseField.forObject("teamLoanIn", "teamLoanIn", null, true, null),
        ResponseField.forObject("teamLoanOut", "teamLoanOut", null, true, null),
        ResponseField.forObject("player", "player", null, true, null))

      /**
       * Reads in FIELDS order. Both loan objects have the same TeamLoan shape, and any nested
       * object may be null.
       */
      operator fun invoke(reader: ResponseReader): Career = Career(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1]),
        reader.readObject(FIELDS[2]) { TeamLoan(it) },
        reader.readObject(FIELDS[3]) { TeamLoan(it) },
        reader.readObject(FIELDS[4]) { Player(it) })
    }
  }

  /**
   * The team a player is loaned to or from; teamLoanIn and teamLoanOut have the same fields.
   */
  data class TeamLoan(val __typename: String, val id: String?, val name: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The id is a custom ID scalar, so the field is cast to CustomTypeField before writing; the
      // reader casts it the same way.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, true, null))

      operator fun invoke(reader: ResponseReader): TeamLoan = TeamLoan(
        reader.readString(FIELDS[0])!!,
        reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
        reader.readString(FIELDS[2]))
    }
  }

  /**
   * Every player field except __typename may be null, so code that uses a player must cope with a
   * missing name, avatar or position.
   */
  data class Player(
    val __typename: String,
    val id: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val avatar: Avatar?,
    val fieldPosition: PlayerPosition?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
      writer.writeString(FIELDS[3], firstName)
      writer.writeString(FIELDS[4], lastName)
      writer.writeObject(FIELDS[5], avatar?.marshaller())
      // The position enum is written back as its raw string, the same form that invoke reads.
      writer.writeString(FIELDS[6], fieldPosition?.rawValue)
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forObject("avatar", "avatar", null, true, null),
        ResponseField.forEnum("fieldPosition", "fieldPosition", null, true, null))

      /**
       * A null position stays null; any other string goes through PlayerPosition.fromRawValue.
       */
      operator fun invoke(reader: ResponseReader): Player = Player(
        reader.readString(FIELDS[0])!!,
        reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3]),
        reader.readString(FIELDS[4]),
        reader.readObject(FIELDS[5]) { Avatar(it) },
        reader.readString(FIELDS[6])?.let { PlayerPosition.fromRawValue(it) })
    }
  }

  /**
   * main is the only picture field requested, and it may be null.
   */
  data class Avatar(val __typename: String, val main: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], main)
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("main", "main", null, true, null))

      operator fun invoke(reader: ResponseReader): Avatar =
        Avatar(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]))
    }
  }

  /**
   * The career statistics, read through StatCareerFragment.
   */
  data class Stat(val __typename: String, val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // This class writes only __typename; the fragment's own marshaller writes the statistics
      // fields.
      writer.writeFragment(fragments.statCareerFragment.marshaller())
    }

    data class Fragments(val statCareerFragment: StatCareerFragment)

    companion object {
      /**
       * The fragment entry reuses the __typename key. invoke requires the fragment to be present,
       * so a Stat without it throws at !!.
       */
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", null))

      operator fun invoke(reader: ResponseReader): Stat = Stat(
        reader.readString(FIELDS[0])!!,
        Fragments(reader.readFragment(FIELDS[1]) { StatCareerFragment(it) }!!))
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a constant, so it stays the same when QUERY_DOCUMENT
     * changes unless it is edited too.
     */
    const val OPERATION_ID: String = "0b2cefad1d5c99ade3f8a5c2379c521f777ae03b91a9fd546aee2f8faa9cf8c0"

    /**
     * The document is minified once, when the companion is initialized. It declares the fragment's
     * fields (matches played, goals, assists, average goals conceded, clean sheets), which the
     * fragment read in Stat consumes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetSquadByTeam(\$teamId: ID) {\n  statTeam: stat_team(id: \$teamId) {\n    __typename\n    roster {\n      __typename\n      career {\n        __typename\n        jerseyNumber\n        teamLoanIn {\n          __typename\n          id\n          name\n        }\n        teamLoanOut {\n          __typename\n          id\n          name\n        }\n        player {\n          __typename\n          id\n          name\n          firstName\n          lastName\n          avatar {\n            __typename\n            main\n          }\n          fieldPosition\n        }\n      }\n      stat {\n        __typename\n        ...StatCareerFragment\n      }\n    }\n  }\n}\nfragment StatCareerFragment on statBaseStatistic {\n  __typename\n  matchesPlayed\n  goalsScored\n  assists\n  avgGoalsConceded\n  cleanSheet\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Names the operation GetSquadByTeam, the same name the document uses.
      override fun name(): String = "GetSquadByTeam"
    }
  }
}
