/*
 * Models a GraphQL sign-in mutation for the Apollo client runtime: it sends an auth token and a
 * device id and reads back a session. The outer class supplies the variables, the operation name
 * and a minified query document, and composeRequestBody turns them into a request body through
 * OperationRequestBodyComposer. A response takes the opposite path. Parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper, and each nested class then
 * parses its own level in the order Data, FacebookSignin, Session, User, Fragments. The marshaller
 * methods walk the same tree back out, and each FIELDS array is indexed to match its parse and
 * write order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Instances act as value objects keyed on authToken and deviceId: equals and hashCode use both, so
 * two mutations built from the same pair compare equal.
 */
class FacebookSignInMutation(val authToken: String, val deviceId: String) : Mutation<FacebookSignInMutation.Data, FacebookSignInMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Each key must stay equal to the variable names declared in QUERY_DOCUMENT
            // ($authToken, $deviceId) and to the variableName entries in Data.FIELDS.
            return InputFieldMarshaller.invoke { writer: InputFieldWriter ->
                writer.writeString("authToken", authToken)
                // deviceId goes through writeCustom with CustomScalarType.ID, so its written form
                // comes from the adapter that the ScalarTypeAdapters in use maps to that type,
                // matching the ID! type in the document.
                writer.writeCustom("deviceId", CustomScalarType.ID, deviceId)
            }
        }

        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so valueMap yields authToken before deviceId.
            val valueMap: MutableMap<String, Any> = LinkedHashMap()
            valueMap["authToken"] = authToken
            valueMap["deviceId"] = deviceId
            return valueMap
        }
    }

    /**
     * This is where response parsing starts. The runtime calls this mapper with a reader over the
     * response data, and Data.parse descends from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader: ResponseReader -> Data.Companion.parse(responseReader) }
    }

    /**
     * The other three parse overloads funnel into this one. Those without an adapters argument
     * pass ScalarTypeAdapters.DEFAULT, so custom scalars get only the default mapping there.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is written into a fresh okio Buffer, which is itself a BufferedSource, and is
     * then parsed as a stream.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body passes autoPersistQueries false and withQueryDocument true, so it carries
     * the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query behaviour and whether to include the document; the
     * composer takes the operation id and document from this object.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns a fixed identifier string on every call; nothing in this class derives it from
     * QUERY_DOCUMENT at runtime.
     */
    override fun operationId(): String {
        return "8743b01bb9d0845abacb1cfb911dfc25257735cc7dbbadd60b73dc26dcaf14a8"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FacebookSignInMutation) return false
        val that = o
        return authToken == that.authToken && deviceId == that.deviceId
    }

    /**
     * Combines the two String hashes as authToken*31 + deviceId in Int arithmetic, which wraps on
     * overflow. For authToken "a" (97) and deviceId "b" (98) the result is 97*31+98 = 3105.
     */
    override fun hashCode(): Int {
        return authToken.hashCode() * 31 + deviceId.hashCode()
    }

    /**
     * The wrapped type here is Data itself, so parsed data passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun toString(): String {
        return "FacebookSignInMutation(" +
                "authToken=" + authToken + ", " +
                "deviceId=" + deviceId +
                ")"
    }

    /**
     * Root of the response tree; it holds the single facebookSignin object and is what
     * responseFieldMapper returns.
     */
    class Data(val facebookSignin: FacebookSignin) : Operation.Data {
        /**
         * Writes facebookSignin under FIELDS[0] by nesting the child's marshaller, so the written
         * shape mirrors the parsed one.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeObject(FIELDS[0], facebookSignin.marshaller())
            }
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Data) return false
            val that = o
            return facebookSignin == that.facebookSignin
        }

        override fun hashCode(): Int {
            return facebookSignin.hashCode()
        }

        override fun toString(): String {
            return "Data(" +
                    "facebookSignin=" + facebookSignin +
                    ")"
        }

        companion object {
            /**
             * The arguments map records each argument as a Variable reference by name, not a
             * literal value, so the runtime resolves it against variables() when it needs the
             * field's arguments, as for a cache key. The false marks the field as non-optional.
             */
            private val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forObject("facebookSignin", "facebookSignin",
                            mapOf(
                                    "authToken" to
                                            mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "authToken"
                                            ),
                                    "deviceId" to
                                            mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "deviceId"
                                            )
                            ), false, null)
            )

            fun parse(reader: ResponseReader): Data {
                // The !! turns a null facebookSignin into a NullPointerException instead of a Data
                // with a missing child, in line with the field being declared non-optional.
                return Data(reader.readObject<FacebookSignin>(FIELDS[0]) { reader: ResponseReader -> FacebookSignin.Companion.parse(reader) }!!)
            }
        }
    }

    /**
     * Middle level of the tree: parse reads its three fields in FIELDS order, and marshaller
     * writes them back in the same order.
     */
    class FacebookSignin(val __typename: String, val newUser: Boolean, val session: Session) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], this@FacebookSignin.__typename)
                // writeBoolean takes a boxed Boolean, so newUser is boxed with valueOf before it
                // is written.
                writer.writeBoolean(FIELDS[1], java.lang.Boolean.valueOf(newUser))
                writer.writeObject(FIELDS[2], session.marshaller())
            }
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is FacebookSignin) return false
            val that = o
            return __typename == that.__typename && newUser == that.newUser && session == that.session
        }

        override fun hashCode(): Int {
            // Chains the three hashes with factor 31 and counts newUser as 1 or 0. With a
            // __typename hash of 2, newUser true and a session hash of 5, the result is
            // (2*31+1)*31+5 = 1958.
            return (__typename.hashCode() * 31 + (if (newUser) 1 else 0)) * 31 + session.hashCode()
        }

        override fun toString(): String {
            return "FacebookSignin(" +
                    "__typename=" + this@FacebookSignin.__typename + ", " +
                    "newUser=" + newUser + ", " +
                    "session=" + session +
                    ")"
        }

        companion object {
            private val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("newUser", "newUser", null, false, null),
                    ResponseField.forObject("session", "session", null, false, null)
            )

            /**
             * Each !! throws NullPointerException if the reader returns null for that non-optional
             * field, so a missing __typename, newUser or session fails the whole parse.
             */
            fun parse(reader: ResponseReader): FacebookSignin {
                return FacebookSignin(
                        reader.readString(FIELDS[0])!!,
                        reader.readBoolean(FIELDS[1])!!,
                        reader.readObject<Session>(FIELDS[2]) { reader: ResponseReader -> Session.Companion.parse(reader) }!!)
            }
        }
    }

    /**
     * Session is the only level with a nullable child: user may be absent, while __typename and
     * token are required.
     */
    class Session(val __typename: String, val token: String, val user: User?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(FIELDS[0], this@Session.__typename)
                writer.writeString(FIELDS[1], token)
                // A null user is passed to writeObject as a null marshaller rather than skipped.
                writer.writeObject(FIELDS[2], if (user != null) user.marshaller() else null)
            }
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Session) return false
            val that = o
            // The user check treats two null users as equal and a null against a non-null as
            // unequal, which is the same result == would give.
            return __typename == that.__typename && token == that.token && (if (user == null) that.user == null else user == that.user)
        }

        /**
         * A null user adds 0, so a session with no user hashes as (typename*31 + token)*31.
         */
        override fun hashCode(): Int {
            return (__typename.hashCode() * 31 + token.hashCode()) * 31 + (if (user == null) 0 else user.hashCode())
        }

        override fun toString(): String {
            return "Session(" +
                    "__typename=" + this@Session.__typename + ", " +
                    "token=" + token + ", " +
                    "user=" + user +
                    ")"
        }

        companion object {
            private val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("token", "token", null, false, null),
                    ResponseField.forObject("user", "user", null, true, null)
            )

            /**
             * user is read without !!, matching the optional flag true on FIELDS[2], so a missing
             * user yields a Session whose user is null.
             */
            fun parse(reader: ResponseReader): Session {
                return Session(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!,
                        reader.readObject<User>(FIELDS[2]) { reader: ResponseReader -> User.Companion.parse(reader) })
            }
        }
    }

    /**
     * The fields requested through the ...UserAuthFragment spread sit at the same level as
     * __typename in the user object, so User keeps its own __typename and delegates everything
     * else to Fragments.
     */
    class User(val __typename: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
                // Fragment fields are marshalled into the same writer as __typename, which gives
                // one flat object instead of a nested one and mirrors how parse reads them.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is User) return false
            val that = o
            return __typename == that.__typename && fragments == that.fragments
        }

        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + fragments.hashCode()
        }

        override fun toString(): String {
            return "User(" +
                    "__typename=" + this@User.__typename + ", " +
                    "fragments=" + fragments +
                    ")"
        }

        class Fragments(val userAuthFragment: UserAuthFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                // writeFragment hands the fragment's own marshaller to the writer at the current
                // object level.
                return ResponseFieldMarshaller.invoke { writer: ResponseWriter -> writer.writeFragment(userAuthFragment.marshaller()) }
            }

            override fun equals(o: Any?): Boolean {
                if (this === o) return true
                if (o !is Fragments) return false
                val that = o
                return userAuthFragment == that.userAuthFragment
            }

            override fun hashCode(): Int {
                return userAuthFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(" +
                        "userAuthFragment=" + userAuthFragment +
                        ")"
            }

            companion object {
                private val FIELDS = arrayOf<ResponseField>(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Called as Fragments[reader] from User.parse, it reuses that same reader, so the
                 * fragment's fields are read from the user object itself.
                 */
                operator fun get(reader: ResponseReader): Fragments {
                    // No type condition is given for FIELDS[0], so UserAuthFragment.map parses the
                    // fragment for every user. The !! turns a null result into a
                    // NullPointerException.
                    val userAuthFragment = reader.readFragment<UserAuthFragment>(FIELDS[0]) { reader: ResponseReader -> UserAuthFragment.map(reader) }!!
                    return Fragments(userAuthFragment)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then builds Fragments from the same reader.
             */
            fun parse(reader: ResponseReader): User {
                return User(reader.readString(RESPONSE_FIELDS[0])!!, Fragments[reader])
            }
        }
    }

    companion object {
        /**
         * trimMargin strips each line up to and including the | margin, ${"$"} yields a literal $
         * inside the raw string, and minify then collapses the whitespace. UserLocationFragment
         * and CountryFragment are defined here because UserAuthFragment spreads the first and the
         * first spreads the second, and GraphQL requires every spread fragment to be defined in
         * the document.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """mutation FacebookSignIn(${"$"}authToken: String!, ${"$"}deviceId: ID!) {
                  |  facebookSignin(authToken: ${"$"}authToken, deviceId: ${"$"}deviceId) {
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
                  |}""".trimMargin()
        )
        /**
         * Returns "FacebookSignIn", the same name the document gives the mutation.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "FacebookSignIn"
            }
        }
    }
}
