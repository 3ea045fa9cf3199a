package app.comments

import app.community.CustomScalarType
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.fragments.UserAuthFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UserProfileQuery(
  val userId: String
) : com.apollographql.apollo.api.Query<UserProfileQuery.UserProfileQueryData, UserProfileQuery.UserProfileQueryData, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Left out of the serialized form; it holds nothing beyond userId, the only constructor value.
   */
  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
          // Written as CustomScalarType.ID to match $userId: ID! in queryDocument, while c()
          // exposes the same value as a plain String.
          writer.writeCustom("userId", CustomScalarType.ID, userId)
        }
      }
    }

    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["userId"] = userId
      return result
    }
  }

  override fun operationId(): String = "e1055ebadc1af6791df84e3545fc482c673fc0579151a87e008e50f219d3e981"

  override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UserProfileQueryData> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UserProfileQueryData> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<UserProfileQueryData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<UserProfileQueryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(withUploads: Boolean, isClientRequest: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withUploads, isClientRequest, scalarTypeAdapters)

  override fun queryDocument(): String = queryDocument

  override fun wrapData(data: UserProfileQueryData?): UserProfileQueryData? = data

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<UserProfileQueryData> = com.apollographql.apollo.api.internal.ResponseFieldMapper {
    UserProfileQueryData.invoke(it)
  }

  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  class UserProfileQueryData(val userQueries: UserQueries) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], userQueries.marshaller)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserProfileQueryData) return false

      other as UserProfileQueryData

      if (userQueries != other.userQueries) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = userQueries.hashCode()
      return result
    }

    override fun toString() = "Data(userQueries=$userQueries)"

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        com.apollographql.apollo.api.ResponseField.forObject("userQueries", "userQueries", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): UserProfileQueryData = reader.run {
        val userQueries = readObject(RESPONSE_FIELDS[0]) { reader: com.apollographql.apollo.api.internal.ResponseReader ->
          UserQueries.invoke(reader)
        }

        // userQueries is required: the !! throws if the reader yields null for it.
        UserProfileQueryData(
            userQueries = userQueries!!
        )
      }
    }
  }

  /**
   * user is nullable: the reader stores null instead of throwing, and the marshaller passes null
   * through user?.marshaller.
   */
  class UserQueries(val __typename: String, val user: User?) {
    val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], user?.marshaller)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserQueries) return false

      other as UserQueries

      if (__typename != other.__typename) {
        return false
      }
      if (user != other.user) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null user hashes as 0, keeping hashCode consistent with equals.
      result = 31 * result + (user?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "UserQueries(__typename=$__typename, user=$user)"

    companion object {
      /**
       * user gets its id argument from the userId variable; its true flag, unlike the false on the
       * required fields here, pairs with the nullable user property.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
        com.apollographql.apollo.api.ResponseField.forObject("user", "user", mapOf(
            "id" to mapOf(
                "kind" to "Variable",
                "variableName" to "userId"
            )
        ), true, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): UserQueries = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])

        val user = readObject(RESPONSE_FIELDS[1]) { reader: com.apollographql.apollo.api.internal.ResponseReader ->
          User.invoke(reader)
        }

        UserQueries(
            __typename = __typename!!,
            user = user
        )
      }
    }
  }

  /**
   * The spread UserAuthFragment fields live in fragments; the marshaller writes __typename and
   * then the fragment's fields into the same writer, with no nested object.
   */
  class User(val __typename: String, val fragments: Fragments) {
    val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller.marshal(writer)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false

      other as User

      if (__typename != other.__typename) {
        return false
      }
      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "User(__typename=$__typename, fragments=$fragments)"

    class Fragments(val userAuthFragment: UserAuthFragment) {
      val marshaller: com.apollographql.apollo.api.internal.ResponseFieldMarshaller get() = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeFragment(userAuthFragment.marshaller())
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        other as Fragments

        if (userAuthFragment != other.userAuthFragment) {
          return false
        }

        return true
      }

      override fun hashCode(): Int = userAuthFragment.hashCode()

      override fun toString(): String = "Fragments(userAuthFragment=$userAuthFragment)"

      companion object {
        private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
            com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if the reader yields no UserAuthFragment, so Fragments always holds one.
         */
        operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments = reader.run {
          val userAuthFragment =
              readFragment(RESPONSE_FIELDS[0]) { reader: com.apollographql.apollo.api.internal.ResponseReader ->
                UserAuthFragment.map(reader)
              }!!

          Fragments(
              userAuthFragment = userAuthFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
        com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])

        // Fragments reads from the same reader as User, because the fragment's fields sit directly
        // inside user in queryDocument.
        val fragments = Fragments(reader)

        User(
            __typename = __typename!!,
            fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * The document carries every fragment it spreads: UserAuthFragment, UserLocationFragment and
     * CountryFragment. Changing a fragment here without changing UserAuthFragment and the classes
     * that read it breaks parsing of those fields.
     */
    private val queryDocument: String = QueryDocumentMinifier.minify("query UserProfileQuery(\$userId: ID!) {\n  userQueries {\n    __typename\n    user(id: \$userId) {\n      __typename\n      ...UserAuthFragment\n    }\n  }\n}\nfragment UserAuthFragment on User {\n  __typename\n  id\n  name\n  nickname\n  realname\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n  createTime\n  email\n  commentsCount\n  likesReceivedCount\n  likesGivenCount\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}")

    /**
     * Matches the operation name declared in queryDocument.
     */
    private val OPERATION_NAME = object : com.apollographql.apollo.api.OperationName {
      override fun name(): String = "UserProfileQuery"
    }
  }
}
