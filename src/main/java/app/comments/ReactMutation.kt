/*
 * Builds, sends and reads back a GraphQL mutation that records a reaction of a given type on a
 * feed object, using the Apollo runtime. A ReactMutation holds four variables, and `__variables`
 * turns them into the request's variables. `composeRequestBody` pairs those variables with the
 * minified query document or the operation id. Each `parse` overload hands the response to
 * `SimpleOperationResponseParser`, which calls `Data.parse`. Parsing goes down Data,
 * ReactionMutations, React and Fragments, and each companion's FIELDS array names the response
 * keys read at that level; the marshallers write the same tree back out.
 */
package app.comments

import app.community.CustomScalarType
import app.community.FeedItemType
import app.community.ReactionType
import app.fragments.ReactFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * Each instance is one call of the mutation with fixed arguments; `value` is wrapped in Input so
 * that leaving it out can be told apart from sending it.
 */
class ReactMutation(
    val objectType: FeedItemType,
    val objectId: String,
    val reactionType: ReactionType,
    val value: Input<Int>
) : Mutation<ReactMutation.Data, ReactMutation.Data, Operation.Variables> {
    @Transient
    private val __variables: Operation.Variables = object : Operation.Variables() {
        // Writes the request variables: enum arguments go out as their rawValue strings, and
        // objectId goes through the custom ID scalar, so the ScalarTypeAdapters in use decide how
        // it is encoded.
        public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("objectType", objectType.rawValue)
            writer.writeCustom("objectId", CustomScalarType.ID, objectId)
            writer.writeString("reactionType", reactionType.rawValue)
            // Only an Input marked defined is written; an absent value leaves the `$value` key out
            // of the request entirely, which the query allows because `$value` is declared as a
            // nullable Int.
            if (value.defined) {
                writer.writeInt("value", value.value)
            }
        }

        // Unlike the marshaller, this map holds the enum objects themselves rather than their
        // rawValue strings, and it also skips `value` when it is undefined.
        public override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
            result["objectType"] = objectType
            result["objectId"] = objectId
            result["reactionType"] = reactionType
            if (value.defined) {
                result["value"] = value.value
            }
            return result
        }
    }

    /**
     * Parsing starts at the root data object, so every nested parse below runs inside this single
     * reader callback.
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { responseReader -> Data.parse(responseReader) }

    public override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The ByteString overloads wrap their bytes in an okio Buffer, and the overloads without
     * adapters use ScalarTypeAdapters.DEFAULT, so all four parse calls end up in this one parser
     * call.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body is built with autoPersist false and withQueryDocument true, so the full
     * query text is sent in every request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Callers choose the persisted-query mode here; for example, autoPersist true with
     * withQueryDocument false sends the operation id from operationId() without the document.
     */
    public override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersist,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    public override fun variables(): Operation.Variables {
        return __variables
    }

    public override fun wrapData(data: Data?): Data? {
        return data
    }

    public override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A fixed identifier string for this operation's document, used when a request body is built
     * for persisted queries.
     */
    public override fun operationId(): String {
        return "b0ed02a23c83a02a9dde9d24f3fa42d94e5d407e25f8f4471586d7e7f677f2ac"
    }

    public override fun toString(): String {
        return "ReactMutation(objectType=$objectType, objectId=$objectId, reactionType=$reactionType, value=$value)"
    }

    /**
     * Two mutations are equal only when all four arguments match; `value` is compared through
     * Input's own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReactMutation) {
            return false
        }
        if (this.objectType != other.objectType) {
            return false
        }
        if (this.objectId != other.objectId) {
            return false
        }
        if (this.reactionType != other.reactionType) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }

    /**
     * Combines the same four fields that equals compares, using the usual multiply-by-31 scheme,
     * so equal instances produce equal hashes.
     */
    public override fun hashCode(): Int {
        var result: Int = objectType.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + reactionType.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * The root of the response: the single `reactionMutations` object returned by the mutation.
     */
    public data class Data(
        val reactionMutations: ReactionMutations
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], reactionMutations.marshaller())
        }

        public companion object {
            /**
             * The field is declared non-optional, and parse asserts the result with !!, so a null
             * `reactionMutations` in the response throws NullPointerException while parsing.
             */
            private val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forObject(
                "reactionMutations", "reactionMutations", null, false, null))

            public fun parse(reader: ResponseReader): Data {
                return Data(
                        reactionMutations = reader.readObject(FIELDS[0],
                                fun(reader: ResponseReader): ReactionMutations {
                                    return ReactionMutations.parse(reader)
                                })!!
                )
            }
        }
    }

    /**
     * The namespace object returned by `reactionMutations`, which holds the result of `react`.
     */
    public data class ReactionMutations(
        public val __typename: String,
        public val react: React
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], react.marshaller())
        }

        public companion object {
            /**
             * The arguments map mirrors `react(input: {...})` in the query document, with each
             * entry a Variable reference. Note the renames: the input key objectClass reads the
             * variable objectType, and objectID reads objectId.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "react", "react", mapOf<String, Any?>(
                        "input" to mapOf<String, Any?>(
                            "objectClass" to mapOf<String, Any?>(
                                "kind" to "Variable",
                                "variableName" to "objectType"
                            ),
                            "objectID" to mapOf<String, Any?>(
                                "kind" to "Variable",
                                "variableName" to "objectId"
                            ),
                            "reactionType" to mapOf<String, Any?>(
                                "kind" to "Variable",
                                "variableName" to "reactionType"
                            ),
                            "value" to mapOf<String, Any?>(
                                "kind" to "Variable",
                                "variableName" to "value"
                            )
                        )
                    ), false, null
                )
            )

            /**
             * Fields are read in FIELDS order, first `__typename` and then `react`; both are
             * asserted non-null, so a missing value throws.
             */
            public fun parse(reader: ResponseReader): ReactionMutations = reader.run {
                val __typename = readString(FIELDS[0])!!
                val react = readObject(FIELDS[1]) { reader ->
                    React.parse(reader)
                }!!
                ReactionMutations(
                    __typename = __typename,
                    react = react
                )
            }
        }
    }

    public data class React(
        public val __typename: String,
        public val fragments: Fragments
    ) {
        /**
         * The fragment's fields are written into the same writer right after `__typename`, because
         * in the response they sit on the same JSON object as `__typename` and not under a key of
         * their own.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        public companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            public fun parse(reader: ResponseReader): React = reader.run {
                val __typename = readString(FIELDS[0])!!
                // The fragment is read from the same reader, not from a nested object, because the
                // ReactFragment fields share the `react` object with `__typename`.
                val fragments = Fragments.parse(reader)
                React(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        /**
         * Holds the named fragment spread on `react`; ReactFragment carries the reaction, the user
         * and the object's like count.
         */
        public data class Fragments(
            public val reactFragment: ReactFragment
        ) {
            public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(reactFragment.marshaller())
            }

            public companion object {
                private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is read through a `__typename` fragment field and built by
                 * ReactFragment.map; the result is asserted non-null, so a null fragment throws
                 * NullPointerException.
                 */
                public fun parse(reader: ResponseReader): Fragments = reader.run {
                    val reactFragment = reader.readFragment(FIELDS[0]) { reader ->
                        ReactFragment.map(reader)
                    }!!
                    Fragments(
                        reactFragment = reactFragment
                    )
                }
            }
        }
    }

    public companion object {
        /**
         * Minified once, when the companion is initialised. The text holds the mutation and every
         * fragment it needs, from ReactFragment down to UserFragment, UserLocationFragment and
         * CountryFragment, so the server gets complete definitions. Only `$value` is nullable; the
         * other three variables are required.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation React(\$objectType: RatingLikesObjectClass!, \$objectId: ID!, \$reactionType: ReactionTypeInput!, \$value: Int) {\n  reactionMutations {\n    __typename\n    react(input: {objectClass: \$objectType, objectID: \$objectId, reactionType: \$reactionType, value: \$value}) {\n      __typename\n      ...ReactFragment\n    }\n  }\n}\nfragment ReactFragment on Reaction {\n  __typename\n  objectClass\n  objectID\n  reactionType\n  user {\n    __typename\n    ... UserFragment\n  }\n  object {\n    __typename\n    id\n    class\n    likeCount\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  avatar {\n    __typename\n    main\n  }\n  roles {\n    __typename\n    ID\n  }\n  daysRegistered\n  banned {\n    __typename\n    type\n    value {\n      __typename\n      ... on TemporaryUserBan {\n        until\n      }\n      ... on PermanentUserBan {\n        type\n      }\n    }\n  }\n  bio\n  rating {\n    __typename\n    rating\n    position\n  }\n  location {\n    __typename\n    ... UserLocationFragment\n  }\n}\nfragment UserLocationFragment on UserLocation {\n  __typename\n  country {\n    __typename\n    ... CountryFragment\n  }\n  city\n}\nfragment CountryFragment on statCountry {\n  __typename\n  name\n  code\n  iso2\n  actual\n  picture(productType: TRIBUNA, format: PNG) {\n    __typename\n    main\n    metaInfo {\n      __typename\n      width\n      height\n      size\n    }\n  }\n}")

        /**
         * Returns "React", the same name the mutation is declared with in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String {
                return "React"
            }
        }
    }
}
