/*
 * Defines a GraphQL query with no variables that fetches the current top tags, a list of
 * tournaments and a list of teams, and turns the JSON reply into nested immutable data classes.
 * Requests go out through composeRequestBody carrying the minified document. Replies come in
 * through the parse overloads, which hand responseFieldMapper to the parser. The mapper builds
 * Data, and each class's invoke builds its children in turn, from TagQueries and TopTags down to
 * Tournament and Team, their stat objects, the type fragments, and finally Country and Picture.
 * Each class keeps a private FIELDS array whose indexes are shared by invoke for reading and
 * marshaller for writing back. Fields the schema marks non-null are forced with !!, so a null
 * there aborts the whole parse.
 */
package app.comments

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.community.CustomScalarType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The data and wrapped-data types are both Data, and the query holds no state of its own beyond
 * its companion constants.
 */
class TopTagListQuery : Query<TopTagListQuery.Data, TopTagListQuery.Data, Operation.Variables> {

    override fun queryDocument(): String = queryDocument
    /**
     * The other three parse overloads all end here. The parser reads the JSON, builds Data through
     * responseFieldMapper, and uses scalarTypeAdapters to convert custom scalars such as the ID
     * fields.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so ByteString input takes the same stream-based path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so callers that map custom
     * scalars must pass their own adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the full minified document
     * text is sent in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the persisted-query mode and whether the document text is included,
     * instead of the fixed choice above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    /**
     * The operation declares no arguments. The picture arguments in the document are literals, not
     * variables.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    override fun name(): OperationName = operationName
    /**
     * A fixed identifier tied to the exact document text. Editing queryDocument without changing
     * it leaves the two out of step.
     */
    override fun operationId(): String = "ee4e9c40aba0ad2dbb30e31409ece2cf2770c3d1ad4952df0e5a6686d5ce1d3b"
    /**
     * Identity mapping: there is no wrapping step between the parsed data and what callers
     * receive.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Root mapper given to the parser. Every nested class is reached only through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
    }

  /* query document definition and operation name */
    companion object {
        /**
         * Minified once when the companion is initialised. The selections here must match the
         * FIELDS arrays below, including the literal picture arguments, because the reader looks
         * up each field by the names and arguments declared there.
         */
        private val queryDocument: String = QueryDocumentMinifier.minify("query TopTagList {\n  tagQueries {\n    __typename\n    topTags {\n      __typename\n      tournaments {\n        __typename\n        id\n        title\n        statObject {\n          __typename\n          ... on statTournament {\n            id\n            name\n            country {\n              __typename\n              picture(productType: TRIBUNA, format: PNG) {\n                __typename\n                main\n              }\n            }\n          }\n        }\n      }\n      teams {\n        __typename\n        id\n        title\n        statObject {\n          __typename\n          ... on statTeam {\n            id\n            name\n            picture(productType: TRIBUNA, format: KIT) {\n              __typename\n              main\n            }\n            country {\n              __typename\n              name\n            }\n          }\n        }\n      }\n    }\n  }\n}")
        /**
         * The name the operation reports; it matches the name written in the document.
         */
        private val operationName: OperationName = object : OperationName {
            override fun name(): String = "TopTagList"
        }
    }

    /**
     * Root of the reply. tagQueries is nullable, so a missing or null value leaves it null rather
     * than failing.
     */
    data class Data(val tagQueries: TagQueries?) : Operation.Data {
        /**
         * Mirrors invoke by writing each field with the same FIELDS entry it was read with; a null
         * tagQueries is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], tagQueries?.marshaller())
        }

        companion object {
            /**
             * The true flag marks tagQueries optional, which is why the reader does not force it.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("tagQueries", "tagQueries", null, true, null)
            )

            /**
             * Delegates the nested object to TagQueries.invoke with the child reader the library
             * supplies.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    tagQueries = reader.readObject<TagQueries>(FIELDS[0]) { rr -> TagQueries.invoke(rr) }
                )
            }
        }
    }

    data class TagQueries(
        val __typename: String,
        val topTags: TopTags?
    ) {
        /**
         * Writes __typename first, then topTags. A null topTags writes a null object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], topTags?.marshaller())
            }
        }

        companion object {
            /**
             * invoke and marshaller both address these entries by index, so reordering or
             * inserting one means updating both. The false flag on __typename marks it required.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("topTags", "topTags", null, true, null)
            )

            /**
             * __typename is forced with !!, so a reply without it throws NullPointerException and
             * fails the whole parse. topTags may be null.
             */
            operator fun invoke(reader: ResponseReader): TagQueries {
                return TagQueries(
                    __typename = reader.readString(FIELDS[0])!!,
                    topTags = reader.readObject<TopTags>(FIELDS[1]) { rr -> TopTags.invoke(rr) }
                )
            }
        }
    }

    data class TopTags(
        val __typename: String,
        val tournaments: List<Tournament>,
        val teams: List<Team>
    ) {
        /**
         * Each list is written item by item through the list item writer. The value?. guard only
         * matters for the writer's nullable parameter, since both properties are non-null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeList(FIELDS[1], tournaments) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
                writer.writeList(FIELDS[2], teams) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("tournaments", "tournaments", null, false, null),
                ResponseField.forList("teams", "teams", null, false, null)
            )

            /**
             * Both lists and every element in them are forced non-null. An empty list yields an
             * empty list, but a null list or a list such as [t1, null] throws. The inner lambda
             * parameters shadow the outer reader, so each item is built from its own item reader.
             */
            operator fun invoke(reader: ResponseReader): TopTags {
                return TopTags(
                    __typename = reader.readString(FIELDS[0])!!,
                    tournaments = reader.readList<Tournament>(FIELDS[1]) { reader -> reader.readObject<Tournament> {
                            reader -> Tournament.invoke(reader)
                        }
                    }!!.map { it!! },
                    teams = reader.readList<Team>(FIELDS[2]) { reader -> reader.readObject<Team> {
                            reader -> Team.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * One entry of topTags.tournaments. id and title are required, while statObject may be null.
     */
    data class Tournament(
        val __typename: String,
        val id: String,
        val title: String,
        val statObject: StatObject?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The cast is needed because FIELDS is typed as ResponseField, and entry 1 was
                // built with forCustomType.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], title)
                writer.writeObject(FIELDS[3], statObject?.marshaller())
            }
        }

        companion object {
            /**
             * id uses the ID custom scalar and is read as a String through the scalar adapters.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forObject("statObject", "statObject", null, true, null)
            )

            /**
             * A null id or title throws; a null statObject is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Tournament {
                return Tournament(
                    __typename = reader.readString(FIELDS[0])!!,
                    id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    title = reader.readString(FIELDS[2])!!,
                    statObject = reader.readObject<StatObject>(FIELDS[3]) { rr -> StatObject.invoke(rr) }
                )
            }
        }
    }

    /**
     * Same layout as Tournament, but its statObject is StatObject1, which carries the team
     * fragment instead of the tournament one.
     */
    data class Team(
        val __typename: String,
        val id: String,
        val title: String,
        val statObject: StatObject1?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The same cast as in Tournament, for the same reason.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], title)
                writer.writeObject(FIELDS[3], statObject?.marshaller())
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forObject("statObject", "statObject", null, true, null)
            )

            /**
             * Same forcing rules as Tournament.invoke: id and title must be present, and
             * statObject is optional.
             */
            operator fun invoke(reader: ResponseReader): Team {
                return Team(
                    __typename = reader.readString(FIELDS[0])!!,
                    id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    title = reader.readString(FIELDS[2])!!,
                    statObject = reader.readObject<StatObject1>(FIELDS[3]) { rr -> StatObject1.invoke(rr) }
                )
            }
        }
    }

    /**
     * Stat object of a tournament. __typename always holds the reported type, but asStatTournament
     * is filled only when that type is statTournament and is null otherwise.
     */
    data class StatObject(
        val __typename: String,
        val asStatTournament: AsStatTournament?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // asStatTournament is passed to writeFragment as it stands, including null when
                // the fragment was not read.
                writer.writeFragment(asStatTournament?.marshaller())
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // fragment is only read when the object's type is statTournament
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("statTournament"))))
            )

            /**
             * readFragment reads FIELDS[1] under its type condition, so for any other type the
             * result is null rather than an error.
             */
            operator fun invoke(reader: ResponseReader): StatObject {
                return StatObject(
                    __typename = reader.readString(FIELDS[0])!!,
                    asStatTournament = reader.readFragment<AsStatTournament>(FIELDS[1]) { rr -> AsStatTournament.invoke(rr) }
                )
            }
        }
    }

    /**
     * Counterpart of StatObject for teams. asStatTeam is filled only when __typename is statTeam.
     */
    data class StatObject1(
        val __typename: String,
        val asStatTeam: AsStatTeam?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // As in StatObject, a fragment that was not read is passed as null.
                writer.writeFragment(asStatTeam?.marshaller())
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // fragment is only read when the object's type is statTeam
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("statTeam"))))
            )

            /**
             * A missing __typename still throws, even though the fragment itself is optional.
             */
            operator fun invoke(reader: ResponseReader): StatObject1 {
                return StatObject1(
                    __typename = reader.readString(FIELDS[0])!!,
                    asStatTeam = reader.readFragment<AsStatTeam>(FIELDS[1]) { rr -> AsStatTeam.invoke(rr) }
                )
            }
        }
    }

    /**
     * Fields of the statTournament branch. id and name are required, while country is nullable
     * here.
     */
    data class AsStatTournament(
        val __typename: String,
        val id: String,
        val name: String,
        val country: Country?
    ) {
        /**
         * Writes the fields in FIELDS order. A null country is written as a null object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], name)
                writer.writeObject(FIELDS[3], country?.marshaller())
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forObject("country", "country", null, true, null)
            )

            /**
             * Reads id through the ID adapter and keeps a null country as null.
             */
            operator fun invoke(reader: ResponseReader): AsStatTournament {
                return AsStatTournament(
                    __typename = reader.readString(FIELDS[0])!!,
                    id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    name = reader.readString(FIELDS[2])!!,
                    country = reader.readObject<Country>(FIELDS[3]) { rr -> Country.invoke(rr) }
                )
            }
        }
    }

    /**
     * Fields of the statTeam branch. Unlike AsStatTournament, both picture and country are
     * required.
     */
    data class AsStatTeam(
        val __typename: String,
        val id: String,
        val name: String,
        val picture: Picture1,
        val country: Country1
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(FIELDS[2], name)
                writer.writeObject(FIELDS[3], picture.marshaller())
                writer.writeObject(FIELDS[4], country.marshaller())
            }
        }

        companion object {
            /**
             * The picture arguments (productType TRIBUNA, format KIT) must equal those in the
             * document, since they are part of how the field is identified when it is read.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forObject("picture", "picture", mapOf<String, Any?>(
                        "productType" to "TRIBUNA",
                        "format" to "KIT"
                    ), false, null),
                ResponseField.forObject("country", "country", null, false, null)
            )

            /**
             * picture and country are forced with !!, so a team whose picture or country comes
             * back null fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): AsStatTeam {
                return AsStatTeam(
                    __typename = reader.readString(FIELDS[0])!!,
                    id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    name = reader.readString(FIELDS[2])!!,
                    picture = reader.readObject<Picture1>(FIELDS[3]) { rr -> Picture1.invoke(rr) }!!,
                    country = reader.readObject<Country1>(FIELDS[4]) { rr -> Country1.invoke(rr) }!!
                )
            }
        }
    }

    /**
     * Picture under a tournament's country, requested with format PNG. It has the same shape as
     * Picture1 but is a separate class because it comes from a different selection.
     */
    data class Picture(
        val __typename: String,
        val main: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // main is a plain string written back unchanged.
                writer.writeString(FIELDS[1], main)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null)
            )

            /**
             * Both fields are required; a null main throws.
             */
            operator fun invoke(reader: ResponseReader): Picture {
                return Picture(
                    __typename = reader.readString(FIELDS[0])!!,
                    main = reader.readString(FIELDS[1])!!
                )
            }
        }
    }

    /**
     * A tournament's country, for which only the picture is selected; the picture is required.
     */
    data class Country(
        val __typename: String,
        val picture: Picture
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], picture.marshaller())
            }
        }

        companion object {
            /**
             * Arguments differ from the team picture (PNG here, KIT there) and must match the
             * document's country selection.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("picture", "picture", mapOf<String, Any?>(
                        "productType" to "TRIBUNA",
                        "format" to "PNG"
                    ), false, null)
            )

            /**
             * A null picture throws, even though the country that contains it is optional.
             */
            operator fun invoke(reader: ResponseReader): Country {
                return Country(
                    __typename = reader.readString(FIELDS[0])!!,
                    picture = reader.readObject<Picture>(FIELDS[1]) { rr -> Picture.invoke(rr) }!!
                )
            }
        }
    }

    /**
     * Team picture requested with format KIT, separate from Picture for the same reason as above.
     */
    data class Picture1(
        val __typename: String,
        val main: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], main)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("main", "main", null, false, null)
            )

            /**
             * Both fields are required; a null main throws.
             */
            operator fun invoke(reader: ResponseReader): Picture1 {
                return Picture1(
                    __typename = reader.readString(FIELDS[0])!!,
                    main = reader.readString(FIELDS[1])!!
                )
            }
        }
    }

    /**
     * A team's country, for which only name is selected, unlike Country, which selects only a
     * picture.
     */
    data class Country1(
        val __typename: String,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], name)
            }
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * A null name throws, which makes the whole AsStatTeam fail because country is
             * required there.
             */
            operator fun invoke(reader: ResponseReader): Country1 {
                return Country1(
                    __typename = reader.readString(FIELDS[0])!!,
                    name = reader.readString(FIELDS[1])!!
                )
            }
        }
    }
}
