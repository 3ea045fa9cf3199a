/*
 * Describes a GraphQL mutation that sends a profile input and a user ID, then reads back the
 * updated user through the Apollo runtime. The mutation instance holds the two inputs. Its
 * variables object exposes them as a map and, through the nested Variables marshaller, writes them
 * into the request. All parse overloads end in SimpleOperationResponseParser, which uses
 * responseFieldMapper, so reading flows from Data.map to UpdateUserProfile.map to Fragments.map,
 * which hands the user fields to UserAuthFragment.map. Each layer's marshaller writes its fields
 * back out in the same order that its map reads them.
 */
package app.comments

import app.community.CustomScalarType
import app.community.UserProfileInput
import app.fragments.UserAuthFragment
import kotlin.jvm.Transient
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two mutations with equal profile and userId compare equal and share a hash
 * code.
 */
data class UpdateUserMutation(
    val profile: UserProfileInput,
    val userId: String
) : com.apollographql.apollo.api.Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables =
        object : com.apollographql.apollo.api.Operation.Variables() {
            // A new map is built on every call, so changing a returned map has no effect on later
            // calls. The keys match the $profile and $userId names declared in the query document.
            override fun valueMap(): Map<String, Any> {
                val result = mutableMapOf<String, Any>()
                result["profile"] = profile
                result["userId"] = userId
                return result
            }
            // Passes the enclosing mutation, not this map, to the nested Variables marshaller,
            // which does the actual writing.
            override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = Variables(this@UpdateUserMutation)
        }
    companion object {
        /**
         * Minified once, when the companion is initialized. The text also defines
         * UserLocationFragment and CountryFragment, because the fields of UserAuthFragment spread
         * them.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdateUser(\$profile: UserProfileInput!, \$userId: ID!) {\n" +
            "  updateUserProfile(profile: \$profile, userId: \$userId) {\n" +
            "    __typename\n" +
            "    ...UserAuthFragment\n" + "  }\n" + "}\n" + "fragment UserAuthFragment on User {\n" +
            "  __typename\n" +
            "  id\n" + "  name\n" + "  nickname\n" + "  realname\n" + "  avatar {\n" +
            "    __typename\n" + "    main\n" +
            "  }\n" + "  roles {\n" + "    __typename\n" + "    ID\n" +
            "  }\n" + "  daysRegistered\n" +
            "  banned {\n" +
            "    __typename\n" + "    type\n" + "    value {\n" + "      __typename\n" +
            "      ... on TemporaryUserBan {\n" + "        until\n" + "      }\n" +
            "      ... on PermanentUserBan {\n" +
            "        type\n" + "      }\n" + "    }\n" +
            "  }\n" +
            "  bio\n" + "  rating {\n" + "    __typename\n" +
            "    rating\n" + "    position\n" + "  }\n" +
            "  location {\n" +
            "    __typename\n" + "    ... UserLocationFragment\n" +
            "  }\n" +
            "  createTime\n" + "  email\n" + "  commentsCount\n" + "  likesReceivedCount\n" +
            "  likesGivenCount\n" + "}\n" +
            "fragment UserLocationFragment on UserLocation {\n" +
            "  __typename\n" + "  country {\n" + "    __typename\n" + "    ... CountryFragment\n" +
            "  }\n" + "  city\n" + "}\n" +
            "fragment CountryFragment on statCountry {\n" +
            "  __typename\n" + "  name\n" + "  code\n" + "  iso2\n" +
            "  actual\n" +
            "  picture(productType: TRIBUNA, format: PNG) {\n" + "    __typename\n" +
            "    main\n" +
            "    metaInfo {\n" + "      __typename\n" + "      width\n" +
            "      height\n" +
            "      size\n" + "    }\n" + "  }\n" + "}")
        /**
         * One shared instance. Its name matches the operation name "UpdateUser" in the query
         * document.
         */
        private val OPERATION_NAME = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "UpdateUser"
        }
    }
    /**
     * Returns the same constant for every instance, whatever the variables are.
     */
    override fun operationId(): String =
        "1674850fbe3fed4785f6d890ab3bccd60fcdf039b953b8792cdddcce7ab65496"
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Data is returned unchanged, because the mutation's data type and wrapped type are both Data.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.map(responseReader)
    }
    /**
     * All other parse overloads end up here, and the parser reads the fields through
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so that the BufferedSource overload can parse them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so custom scalars are read without any adapters registered
     * by the app.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags ask the composer not to use automatic persisted queries and to include the full
     * query document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query and document inclusion, unlike the two overloads above,
     * which fix them.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): okio.ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables
    /**
     * The names written here must match the variable names declared in QUERY_DOCUMENT, or the
     * server will not bind them.
     */
    class Variables(private val updateUserMutation: UpdateUserMutation) :
        com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("profile", updateUserMutation.profile.marshaller())
            // Written as a custom scalar of type ID, so any ScalarTypeAdapters in use can convert
            // the value.
            writer.writeCustom("userId", CustomScalarType.ID, updateUserMutation.userId)
        }
    }
    data class Data(
        val updateUserProfile: UpdateUserProfile
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // FIELDS[0] is the same descriptor that map reads, so writing and reading stay
                    // symmetric.
                    writer.writeObject(FIELDS[0], updateUserProfile.marshaller())
                }
            }
        }
        companion object {
            /**
             * The arguments refer to the operation variables by name instead of holding their
             * values. The false flag marks the field as not optional.
             */
            private val FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "updateUserProfile",
                    "updateUserProfile",
                    mapOf<String, Any>("profile" to mapOf<String, Any>("kind" to "Variable",
                        "variableName" to "profile"),
                        "userId" to mapOf<String, Any>("kind" to "Variable",
                            "variableName" to "userId")),
                    false,
                    null
                )
            )
            /**
             * The !! throws a NullPointerException if the response has no updateUserProfile object
             * or it is null.
             */
            fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                val updateUserProfile =
                    responseReader.readObject<UpdateUserProfile>(FIELDS[0]) { responseReader -> UpdateUserProfile.map(responseReader)
                    }!!
                return Data(updateUserProfile)
            }
        }
    }
    /**
     * Holds the typename together with the fragment data. Both are read from the same level of the
     * response.
     */
    data class UpdateUserProfile(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // __typename is written first, then the fragment's fields go into the same
                    // writer. The user fields therefore sit beside __typename, not in a nested
                    // object.
                    writer.writeString(FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }
        companion object {
            private val FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null))
            /**
             * Only FIELDS[0] is read here. The user fields come from the fragment, not from this
             * array.
             */
            fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): UpdateUserProfile {
                // Throws if __typename is missing or null, because the field is declared
                // non-optional.
                val __typename = responseReader.readString(FIELDS[0])!!
                // Gets the same reader, so the fragment reads its fields from this object's level.
                val fragments = Fragments.map(responseReader)
                return UpdateUserProfile(__typename, fragments)
            }
        }
        data class Fragments(
            val userAuthFragment: UserAuthFragment
        ) {
            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(userAuthFragment.marshaller())
                    }
                }
            }
            companion object {
                /**
                 * The descriptor is keyed on __typename and has no conditions.
                 */
                private val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null))
                fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    // readFragment passes the reader to UserAuthFragment.map. A null result makes
                    // the !! below throw.
                    val userAuthFragment = responseReader.readFragment<UserAuthFragment>(FIELDS[0]) { responseReader -> UserAuthFragment.map(
                        responseReader) }
                    return Fragments(userAuthFragment!!)
                }
            }
        }
    }
}
