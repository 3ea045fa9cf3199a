/*
 * Defines the Apollo GraphQL sign-in mutation: it sends an ID token and a sign-in method, and
 * turns the reply into nested immutable objects (Data, FirebaseSignin, Session, User, Fragments,
 * then UserAuthFragment). On the request side, the variables object writes both inputs, and
 * composeRequestBody pairs them with QUERY_DOCUMENT. On the response side, parse hands the JSON to
 * Apollo's SimpleOperationResponseParser, which calls responseFieldMapper and so Data.map. Each
 * map reads its fields by index from its own RESPONSE_FIELDS array, and each marshaller writes
 * them back in the same index order. Any edit to a field must therefore keep the array, map and
 * marshaller aligned.
 */
package app.comments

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
import app.fragments.UserAuthFragment
import okio.ByteString
import app.community.LoginMethod
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Signs in with a Firebase ID token and returns the session and whether the user is new.
 */
data class FirebaseSignInMutation(val iDToken: String, val signInType: LoginMethod) : Mutation<FirebaseSignInMutation.Data, FirebaseSignInMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("iDToken", iDToken)
        // The enum goes on the wire as its rawValue string, which must match a FirebaseSigninType
        // value in the schema.
        writer.writeString("signInType", signInType.rawValue)
      }
    }

    // Each call builds a new map. Unlike marshal, it stores the LoginMethod object itself rather
    // than its raw string.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["iDToken"] = iDToken
      result["signInType"] = signInType
      return result
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The reader passed in sits at the root of the response data, so mapping starts at Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<FirebaseSignInMutation.Data> = ResponseFieldMapper {
        Data.map(it)
      }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Both ByteString overloads and the no-adapter overloads end up here, with
   * ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the stream-based overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional false and true mean autoPersistQueries off and withQueryDocument on, so the
   * body carries the full query text together with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val firebaseSignin: FirebaseSignin
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], firebaseSignin.marshaller())
      }

    companion object {
      /**
       * The argument map tells Apollo that the field arguments idToken and signinType are filled
       * from the variables iDToken and signInType. The false marks firebaseSignin as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("firebaseSignin", "firebaseSignin", mapOf<String, Any?>(
          "idToken" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "iDToken"
          ),
          "signinType" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "signInType"
          )
        ), false, null)
      )

      /**
       * The !! throws NullPointerException when firebaseSignin is missing or null, so a null
       * result surfaces as a mapping failure instead of a Data object.
       */
      fun map(reader: ResponseReader) = Data(
          firebaseSignin = reader.readObject<FirebaseSignin>(RESPONSE_FIELDS[0]){ r -> FirebaseSignin.map(r) }!!
        )
    }
  }

  data class FirebaseSignin(
    val __typename: String,
    val newUser: Boolean,
    val session: Session
  ) {
    /**
     * Writes fields in the same index order that map reads them: 0 is __typename, 1 is newUser, 2
     * is session.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeBoolean(RESPONSE_FIELDS[1], newUser)
          it.writeObject(RESPONSE_FIELDS[2], session.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("newUser", "newUser", null, false, null),
        ResponseField.forObject("session", "session", null, false, null)
      )

      /**
       * All three fields are declared non-null, so each !! turns an absent value into a
       * NullPointerException during parsing.
       */
      fun map(reader: ResponseReader) = FirebaseSignin(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          newUser = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          session = reader.readObject<Session>(RESPONSE_FIELDS[2]){ r -> Session.map(r) }!!
        )
    }
  }

  data class Session(
    val __typename: String,
    val token: String,
    val user: User?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeString(RESPONSE_FIELDS[1], token)
          // When user is null, the safe call passes a null marshaller and the field is written as
          // null.
          it.writeObject(RESPONSE_FIELDS[2], user?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forObject("user", "user", null, true, null)
      )

      /**
       * token must be present. A reply without a user still yields a Session whose user is null.
       */
      fun map(reader: ResponseReader) = Session(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          token = reader.readString(RESPONSE_FIELDS[1])!!,
          user = reader.readObject<User>(RESPONSE_FIELDS[2]){ r -> User.map(r) }
        )
    }
  }

  data class User(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(it)
        }

    companion object {
      /**
       * map reads only index 0. The second __typename entry is never read here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader goes to Fragments.map, so the fragment's fields are read from this same
       * user object rather than from a nested one.
       */
      fun map(reader: ResponseReader) = User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.map(reader)
        )
    }
  }

  data class Fragments(
    val userAuthFragment: UserAuthFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          // writeFragment writes the fragment's fields straight into the current user object,
          // mirroring how map reads them from the shared reader.
          it.writeFragment(userAuthFragment.marshaller())
}

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * The fragment is read under the __typename field. The !! throws if the reader returns no
       * fragment.
       */
      fun map(reader: ResponseReader) = Fragments(
          userAuthFragment = reader.readFragment<UserAuthFragment>(RESPONSE_FIELDS[0]){ r -> UserAuthFragment.map(r) }!!
        )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d9c0f513d97837144f104c33a3c1ef99e08637dac895dafbfb5e152f7ad10b64"

    /**
     * The document is minified once, when the companion object is initialized. trimMargin strips
     * each '|' prefix, and ${'$'} yields a literal dollar sign so Kotlin does not treat $iDToken
     * as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation FirebaseSignIn(${'$'}iDToken: String!, ${'$'}signInType: FirebaseSigninType!) {
        |  firebaseSignin(idToken: ${'$'}iDToken, signinType: ${'$'}signInType) {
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
     * The value returned by name() must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FirebaseSignIn"
    }
  }
}
