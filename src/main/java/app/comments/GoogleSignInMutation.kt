/*
 * Defines a GraphQL mutation for the Apollo client that sends a Google auth token and a device id
 * and reads back whether the user is new, a session token and an optional user. Requests are built
 * by composeRequestBody from QUERY_DOCUMENT and the private variables object. Responses flow from
 * parse through SimpleOperationResponseParser into responseFieldMapper, then down Data,
 * GoogleSignin, Session, User and Fragments, ending in UserAuthFragment.map. Each nested type's
 * marshaller writes the same fields back in the same index order as its companion's
 * RESPONSE_FIELDS, so reading and writing must stay aligned with that array.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.UserAuthFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Only authToken and deviceId are constructor properties, so the generated equals, hashCode and
 * copy cover just those two values.
 */
data class GoogleSignInMutation(
  val authToken: String,
  val deviceId: String
) : Mutation<GoogleSignInMutation.Data, GoogleSignInMutation.Data, Operation.Variables> {
  /**
   * The document carries the mutation and every fragment it spreads, because the server needs the
   * fragment definitions to resolve UserAuthFragment and its nested fragments.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Parsing is handed to SimpleOperationResponseParser, which reaches the data classes through
   * responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh Buffer so that it can go through the BufferedSource
   * overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries as false and withQueryDocument as true, so this overload always
   * embeds the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags are passed to the composer unchanged, so the caller decides whether the query text
   * is included.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fixed identifier for this operation; it is the same for every instance, whatever the
   * variables.
   */
  override fun operationId(): String = "882e9c97afe9448e3e6a8351872580b1ed6f88e70d554c5daa34c95080484455"

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("authToken", authToken)
          // deviceId is written as the custom ID scalar to match its ID! declaration, while
          // authToken is a plain String! string.
          writer.writeCustom("deviceId", CustomScalarType.ID, deviceId)
        }
      }
    }

    // Builds a fresh map on every call with the same two keys that marshal writes; deviceId goes
    // in as its raw string, without any scalar adapter.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["authToken"] = authToken
      result["deviceId"] = deviceId
      return result
    }
  }

  data class Data(
    val googleSignin: GoogleSignin
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], googleSignin.marshaller()) }

    companion object {
      /**
       * The googleSignin arguments point at the variables by name, so these variableName values
       * must match the keys written by the variables marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("googleSignin", "googleSignin", mapOf(
              "authToken" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "authToken"
              ),
              "deviceId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "deviceId"
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // googleSignin is declared non-optional, so a missing object makes the !! throw rather
        // than yield a Data with no result.
        return reader.readObject<GoogleSignin>(RESPONSE_FIELDS[0]) { reader -> GoogleSignin.invoke(reader) }!!.let { googleSignin ->
          Data(
              googleSignin = googleSignin
          )
        }
      }
    }
  }

  data class GoogleSignin(
    val __typename: String,
    val newUser: Boolean,
    val session: Session
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order, mirroring the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], newUser)
      writer.writeObject(RESPONSE_FIELDS[2], session.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("newUser", "newUser", null, false, null),
          ResponseField.forObject("session", "session", null, false, null)
      )

      /**
       * The arguments are read positionally into __typename, newUser and session; each !! throws
       * if the server leaves that field null.
       */
      operator fun invoke(reader: ResponseReader): GoogleSignin = reader.run {
        GoogleSignin(
          readString(RESPONSE_FIELDS[0])!!,
          readBoolean(RESPONSE_FIELDS[1])!!,
          readObject<Session>(RESPONSE_FIELDS[2]) { reader -> Session.invoke(reader) }!!
        )
      }
    }
  }

  data class Session(
    val __typename: String,
    val token: String,
    val user: User?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], token)
      // user may be absent, so null is written for it instead of a nested object.
      writer.writeObject(RESPONSE_FIELDS[2], user?.marshaller())
    }

    companion object {
      /**
       * The third entry is marked optional, which is why user is nullable and its read below has
       * no !!.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("token", "token", null, false, null),
          ResponseField.forObject("user", "user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Session = reader.run {
        Session(
          readString(RESPONSE_FIELDS[0])!!,
          readString(RESPONSE_FIELDS[1])!!,
          readObject<User>(RESPONSE_FIELDS[2]) { reader -> User.invoke(reader) }
        )
      }
    }
  }

  data class User(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer, so they land flat on the user object and
      // are not nested under a key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val userAuthFragment: UserAuthFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(userAuthFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is keyed on __typename, so it is read from the same JSON object as the
         * surrounding user.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws if UserAuthFragment.map yields null for this user.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            readFragment<UserAuthFragment>(RESPONSE_FIELDS[0]) { reader -> UserAuthFragment.map(reader) }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then hands the same reader to Fragments, so the fragment fields
       * come from this user object.
       */
      operator fun invoke(reader: ResponseReader): User = reader.run {
        User(
          readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
        )
      }
    }
  }

  companion object {
    /**
     * trimMargin strips the leading | markers, and each ${'$'} yields a literal dollar sign so
     * Kotlin does not treat the variables as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation GoogleSignIn(${'$'}authToken: String!, ${'$'}deviceId: ID!) {
        |  googleSignin(authToken: ${'$'}authToken, deviceId: ${'$'}deviceId) {
        |    __typename
        |    newUser
        |    session {
        |      __typename
        |      token
        |      user {
        |        __typename
        |        ...UserAuthFragment
        |      }
        |    }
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
     * The returned name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GoogleSignIn"
    }
  }
}
