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
 * The squad of one team: each roster entry's player, jersey number, loans and career totals.
 */
class GetSquadByTeamQuery(val teamId: String) : Query<GetSquadByTeamQuery.Data, GetSquadByTeamQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mapOf("teamId" to teamId)

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("teamId", teamId)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = "GetSquadByTeam"

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this@GetSquadByTeamQuery, autoPersistQueries, withQueryDocument, scalarTypeAdapters
  )

  override fun equals(other: Any?): Boolean = other is GetSquadByTeamQuery && teamId == other.teamId

  override fun hashCode(): Int = teamId.hashCode()

  companion object {
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetSquadByTeam(${'$'}teamId:ID!) {
        |  statTeam: stat_team(id: ${'$'}teamId) {
        |    __typename
        |    roster {
        |      __typename
        |      career {
        |        __typename
        |        jerseyNumber
        |        teamLoanIn {
        |          __typename
        |          id
        |          name
        |        }
        |        teamLoanOut {
        |          __typename
        |          id
        |          name
        |        }
        |        player {
        |          __typename
        |          id
        |          name
        |          firstName
        |          lastName
        |          fieldPosition
        |          avatar {
        |            __typename
        |            main
        |          }
        |        }
        |      }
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
        """.trimMargin()
    )

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSquadByTeam"
    }
  }

  /**
   * Root of the response. statTeam is null when the server knows no such team.
   */
  data class Data(
    val statTeam: StatTeam?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(responseFields[0], statTeam?.marshaller())
    }

    companion object {
      private val responseFields: Array<ResponseField> =
          arrayOf(ResponseField.forObject("statTeam", "stat_team", mapOf(Pair("id",
              mapOf("kind" to "Variable", "variableName" to "teamId"))), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        val statTeam = reader.readObject<StatTeam>(responseFields[0]) { reader -> StatTeam.invoke(reader) }

        return Data(statTeam)
      }
    }
  }

  data class StatTeam(
    val __typename: String,
    val roster: List<Roster?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeList(responseFields[1], roster) { value, listItemWriter ->
        value?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } } }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("roster", "roster", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): StatTeam {
        val __typename = reader.readString(responseFields[0])!!
        val roster = reader.readList<Roster>(responseFields[1]) { reader ->
          reader.readObject { reader -> Roster.invoke(reader) } }

        return StatTeam(__typename, roster)
      }
    }
  }

  /**
   * One player of the squad: his career at the team and his totals there.
   */
  data class Roster(
    val __typename: String,
    val career: Career?,
    val stat: Stat?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeObject(responseFields[1], career?.marshaller())
      writer.writeObject(responseFields[2], stat?.marshaller())
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("career", "career", null, true, null),
          ResponseField.forObject("stat", "stat", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Roster {
        val __typename = reader.readString(responseFields[0])!!
        val career = reader.readObject<Career>(responseFields[1]) { reader -> Career.invoke(reader) }
        val stat = reader.readObject<Stat>(responseFields[2]) { reader -> Stat.invoke(reader) }

        return Roster(__typename, career, stat)
      }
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
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], jerseyNumber)
      writer.writeObject(responseFields[2], teamLoanIn?.marshaller())
      writer.writeObject(responseFields[3], teamLoanOut?.marshaller())
      writer.writeObject(responseFields[4], player?.marshaller())
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("jerseyNumber", "jerseyNumber", null, true, null),
          ResponseField.forObject("teamLoanIn", "teamLoanIn", null, true, null),
          ResponseField.forObject("teamLoanOut", "teamLoanOut", null, true, null),
          ResponseField.forObject("player", "player", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Career {
        val __typename = reader.readString(responseFields[0])!!
        val jerseyNumber = reader.readString(responseFields[1])
        val teamLoanIn = reader.readObject<TeamLoan>(responseFields[2]) { reader -> TeamLoan.invoke(reader) }
        val teamLoanOut = reader.readObject<TeamLoan>(responseFields[3]) { reader -> TeamLoan.invoke(reader) }
        val player = reader.readObject<Player>(responseFields[4]) { reader -> Player.invoke(reader) }

        return Career(__typename, jerseyNumber, teamLoanIn, teamLoanOut, player)
      }
    }
  }

  /**
   * The team a player is loaned to or from.
   */
  data class TeamLoan(
    val __typename: String,
    val id: String?,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(responseFields[2], name)
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TeamLoan {
        val __typename = reader.readString(responseFields[0])!!
        val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)
        val name = reader.readString(responseFields[2])

        return TeamLoan(__typename, id, name)
      }
    }
  }

  data class Player(
    val __typename: String,
    val id: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val fieldPosition: PlayerPosition?,
    val avatar: Avatar?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
      writer.writeString(responseFields[2], name)
      writer.writeString(responseFields[3], firstName)
      writer.writeString(responseFields[4], lastName)
      writer.writeString(responseFields[5], fieldPosition?.rawValue)
      writer.writeObject(responseFields[6], avatar?.marshaller())
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomScalarType.ID, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("firstName", "firstName", null, true, null),
          ResponseField.forString("lastName", "lastName", null, true, null),
          ResponseField.forEnum("fieldPosition", "fieldPosition", null, true, null),
          ResponseField.forObject("avatar", "avatar", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Player {
        val __typename = reader.readString(responseFields[0])!!
        val id = reader.readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)
        val name = reader.readString(responseFields[2])
        val firstName = reader.readString(responseFields[3])
        val lastName = reader.readString(responseFields[4])
        val fieldPosition = reader.readString(responseFields[5])?.let { PlayerPosition.fromRawValue(it) }
        val avatar = reader.readObject<Avatar>(responseFields[6]) { reader -> Avatar.invoke(reader) }

        return Player(__typename, id, name, firstName, lastName, fieldPosition, avatar)
      }
    }
  }

  data class Avatar(
    val __typename: String,
    val main: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeString(responseFields[1], main)
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("main", "main", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Avatar {
        val __typename = reader.readString(responseFields[0])!!
        val main = reader.readString(responseFields[1])

        return Avatar(__typename, main)
      }
    }
  }

  /**
   * The player's totals at the team, read through StatCareerFragment.
   */
  data class Stat(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(responseFields[0], __typename)
      writer.writeFragment(fragments.statCareerFragment.marshaller())
    }

    data class Fragments(
      val statCareerFragment: StatCareerFragment
    )

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Stat {
        val __typename = reader.readString(responseFields[0])!!
        val statCareerFragment = reader.readFragment<StatCareerFragment>(responseFields[1]) { reader ->
          StatCareerFragment.invoke(reader) }!!

        return Stat(__typename, Stat.Fragments(statCareerFragment))
      }
    }
  }
}
