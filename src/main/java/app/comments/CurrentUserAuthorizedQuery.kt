/*
 * Builds and parses one fixed GraphQL query that asks for the current user and reads the answer
 * through UserAuthFragment. Outgoing, composeRequestBody hands this operation to
 * OperationRequestBodyComposer, which takes the query text, name and id from the methods below.
 * Incoming, every parse overload ends in SimpleOperationResponseParser. That parser gets
 * CurrentUserResponseMapper from responseFieldMapper(), which builds Data, then CurrentUser, then
 * Fragments from one ResponseReader. The marshaller methods walk the same tree in the same order
 * to write a Data back out.
 */
package app.comments

import app.fragments.UserAuthFragment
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
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The query takes no variables, so every instance builds the same request and the same response
 * mapping.
 */
class CurrentUserAuthorizedQuery : Query<CurrentUserAuthorizedQuery.Data, CurrentUserAuthorizedQuery.Data, Operation.Variables> {
    /**
     * A new mapper is returned on each call; it keeps no state of its own, so any instance gives
     * the same result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CurrentUserResponseMapper()

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The other three parse overloads end here, so response handling for this query is decided in
     * this one call.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the source-based overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses fixed flags: automatic persisted queries off and the full query text included in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's flags through unchanged, so the caller decides whether the query text is
     * sent.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun variables(): Operation.Variables {
        // The shared empty instance matches the document, which declares no variables.
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is already the wrapped type, so it is returned as it is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {
        /**
         * A fixed string returned by operationId() for the request body composer.
         */
        const val OPERATION_ID = "98b1bc262627c54bf44249cde9c7a27f895e664691eb6fa520b634705306d0db"

        /**
         * trimMargin removes each line's indent up to the '|' before minify collapses the
         * whitespace. The fragments are kept in the same string because the query spreads
         * UserAuthFragment, which spreads UserLocationFragment, which in turn spreads
         * CountryFragment, and a GraphQL document must define every fragment it spreads.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
          |query CurrentUserAuthorized {
          |  currentUser {
          |    __typename
          |    ... UserAuthFragment
          |  }
          |}
          |fragment UserAuthFragment on User {
          |  __typename
          |  id
          |  name
          |  nickname
          |  realname
          |  avatar {
          |    __typename
          |    main
          |  }
          |  roles {
          |    __typename
          |    ID
          |  }
          |  daysRegistered
          |  banned {
          |    __typename
          |    type
          |    value {
          |      __typename
          |      ... on TemporaryUserBan {
          |        until
          |      }
          |      ... on PermanentUserBan {
          |        type
          |      }
          |    }
          |  }
          |  bio
          |  rating {
          |    __typename
          |    rating
          |    position
          |  }
          |  location {
          |    __typename
          |    ... UserLocationFragment
          |  }
          |  createTime
          |  email
          |  commentsCount
          |  likesReceivedCount
          |  likesGivenCount
          |}
          |fragment UserLocationFragment on UserLocation {
          |  __typename
          |  country {
          |    __typename
          |    ... CountryFragment
          |  }
          |  city
          |}
          |fragment CountryFragment on statCountry {
          |  __typename
          |  name
          |  code
          |  iso2
          |  actual
          |  picture(productType: TRIBUNA, format: PNG) {
          |    __typename
          |    main
          |    metaInfo {
          |      __typename
          |      width
          |      height
          |      size
          |    }
          |  }
          |}
        """.trimMargin()
        )

        /**
         * name() returns this shared object, so every instance reports the same name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CurrentUserAuthorized"
            }
        }
    }

    data class CurrentUser(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * __typename is written first, then the fragment writes its fields into the same writer,
         * in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val userAuthFragment: UserAuthFragment,
        ) {
            /**
             * writeFragment puts the fragment's fields at the current level instead of under a
             * nested key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(userAuthFragment.marshaller());
            }

            companion object {
                /**
                 * A fragment field with no type conditions, used only as the key for readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )

                /**
                 * The !! turns a null fragment result into a NullPointerException instead of a
                 * CurrentUser with no fragment.
                 */
                operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
                    userAuthFragment = responseReader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        UserAuthFragment.map(responseReader)
                    }!!,
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            /**
             * Reads __typename (the !! throws if it is absent), then hands the same reader to
             * Fragments, so both values come from the same JSON object.
             */
            operator fun invoke(responseReader: ResponseReader): CurrentUser = CurrentUser(
                __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments(responseReader),
            )
        }
    }

    data class Data(
        val currentUser: CurrentUser?,
    ) : Operation.Data {
        /**
         * When currentUser is null, a null marshaller is passed, so the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], currentUser?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("currentUser", "currentUser", null, true, null)
            )

            /**
             * readObject calls the lambda only when currentUser is present; otherwise Data holds
             * null.
             */
            operator fun invoke(responseReader: ResponseReader): Data = Data(
                currentUser = responseReader.readObject(RESPONSE_FIELDS[0]) { responseReader ->
                    CurrentUser(responseReader)
                },
            )
        }
    }

    /**
     * The entry point used by responseFieldMapper(); it maps the whole "data" object in one call.
     */
    class CurrentUserResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }
}
