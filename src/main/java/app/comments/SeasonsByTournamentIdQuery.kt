/*
 * Defines an Apollo GraphQL query that fetches one tournament by ID, with its seasons and, for
 * each season, the given team's standing group name. The two constructor values act as the
 * operation variables: VariablesMarshaller writes them as ID custom scalars when
 * OperationRequestBodyComposer builds the request body. Parsing runs through
 * SimpleOperationResponseParser into DataMapper, then Data.read, StatTournament.read and
 * Fragments.read, which hands the fragment fields to StatTournamentFragment. Each marshaller
 * follows the same nesting in reverse to write a Data tree back out.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.StatTournamentFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class SeasonsByTournamentIdQuery(val teamId: String, val tournamentId: String) : Query<SeasonsByTournamentIdQuery.Data, SeasonsByTournamentIdQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The text includes both fragments, so the server needs no other definitions. $teamId is
         * used only inside the season fragment's teamStanding(idTeams: [$teamId]), while
         * $tournamentId picks the root stat_tournament.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetSeasonsByTournamentId(\$teamId: ID!, \$tournamentId: ID!) {\n  stat_tournament(id: \$tournamentId) {\n    __typename\n    ...StatTournamentFragment\n  }\n}\nfragment StatTournamentFragment on statTournament {\n  __typename\n  id\n  name\n  seasons {\n    __typename\n    ... StatSeasonFragment\n  }\n}\nfragment StatSeasonFragment on statSeason {\n  __typename\n  id\n  name\n  shortName\n  year\n  tournament {\n    __typename\n    id\n  }\n  teamStanding(idTeams: [\$teamId]) {\n    __typename\n    total {\n      __typename\n      groupName\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String =  "GetSeasonsByTournamentId"
        }
    }

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call, always with exactly the two keys, both holding non-null
        // Strings.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["teamId"] = teamId
            result["tournamentId"] = tournamentId
            return result
        }

        // Variable serialization is delegated to VariablesMarshaller, which reads the outer
        // query's properties rather than this map.
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@SeasonsByTournamentIdQuery)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The parser calls responseFieldMapper(), so parsing ends in Data.read.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that ByteString input uses the same parse path as
     * a stream.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersist is false and withQueryDocument is true, so this overload sends the full document
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    /**
     * A fixed identifier that does not depend on the variables, so every instance returns the same
     * value.
     */
    override fun operationId(): String = "d15acc063d8bc7f0a4e137e7d512f896a4ad6ba61b445f9fd1256656c5c015fa"

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is used both as the parsed type and as the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun toString(): String = "GetSeasonsByTournamentIdQuery(teamId=$teamId, tournamentId=$tournamentId)"


    data class Data(val statTournament: StatTournament?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null statTournament passes a null marshaller, so the field is written as
                    // JSON null.
                    writer.writeObject(RESPONSE_FIELDS[0], statTournament?.marshaller())
                }
            }
        }

        override fun toString(): String = "Data(stat_tournament=$statTournament)"

        companion object {
            /**
             * The field is nullable, and its id argument is bound to the tournamentId variable
             * rather than to a literal.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("stat_tournament", "stat_tournament", mapOf("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "tournamentId")), true, null)
            )

            fun read(reader: ResponseReader): Data {
                // readObject gives null for a null field, so Data can legitimately hold no
                // tournament.
                val statTournament = reader.readObject<StatTournament>(RESPONSE_FIELDS[0]) { reader -> StatTournament.read(reader) }
                return Data(statTournament)
            }
        }
    }
    
    /**
     * Holds the root object's __typename and its fragment data, which are read from the same JSON
     * level.
     */
    data class StatTournament(val typename: String, val fragments: StatTournament.Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun toString(): String = "Stat_tournament(__typename=$typename, fragments=$fragments)"

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun read(reader: ResponseReader): StatTournament {
                // __typename is declared non-null, so a response without it fails here with a
                // NullPointerException.
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragment fields sit alongside __typename in the same object, so the same reader
                // is passed on without nesting.
                val fragments = StatTournament.Fragments.read(reader)
                return StatTournament(typename, fragments)
            }
        }

        data class Fragments(val statTournamentFragment: StatTournamentFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(statTournamentFragment.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                fun read(reader: ResponseReader): StatTournament.Fragments {
                    // The fragment is resolved through the __typename condition. The !! makes a
                    // missing fragment throw instead of producing a partial StatTournament.
                    val statTournamentFragment = reader.readFragment<StatTournamentFragment>(RESPONSE_FIELDS[0]) { reader -> StatTournamentFragment.invoke(reader) }!!
                    return StatTournament.Fragments(statTournamentFragment)
                }
            }
        }
    }

    /**
     * Entry point that the response parser uses to turn the top-level data object into Data.
     */
    private class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.read(responseReader)
    }

    private class VariablesMarshaller(val query: SeasonsByTournamentIdQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Both values are written as the ID custom scalar, so the supplied ScalarTypeAdapters
            // decides their JSON encoding. The names match the keys used in valueMap.
            writer.writeCustom("teamId", CustomScalarType.ID, query.teamId)
            writer.writeCustom("tournamentId", CustomScalarType.ID, query.tournamentId)
        }
    }
}
