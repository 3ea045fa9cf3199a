/*
 * Defines a GraphQL mutation that removes a reaction from a feed object and turns the server's
 * reply into typed objects. The four constructor arguments are read by the inner Variables, which
 * writes them into the request under the names the query document declares. The optional value is
 * sent only when it is defined. On the way back, Data.map reads reactionMutations, that reads
 * remove, and remove reads the ReactFragment fields from the same reader. Each level's marshaller
 * walks the same tree in the same order to write the data out again, and equality covers every
 * constructor argument.
 */
package app.comments

import app.community.CustomScalarType
import app.community.FeedItemType
import app.community.ReactionType
import app.fragments.ReactFragment
import java.io.IOException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * objectType and reactionType go out as their rawValue strings and objectId as the ID custom
 * scalar. value is an Input, so it can be left out of the request entirely rather than sent as a
 * number.
 */
class RemoveReactMutation(
    val objectType: FeedItemType,
    val objectId: String,
    val reactionType: ReactionType,
    val value: com.apollographql.apollo.api.Input<Int>
) : com.apollographql.apollo.api.Mutation<RemoveReactMutation.Data, RemoveReactMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

    @Transient
    private val variables: Variables = Variables()

    // Minified GraphQL document of this mutation.
    override fun queryDocument(): String {
        // The constant is minified once, when the companion object is initialized, so every call
        // returns that same string.
        return QUERY_DOCUMENT
    }

    override fun variables(): com.apollographql.apollo.api.Operation.Variables {
        // Returns the same Variables instance on every call; both its marshaller and its valueMap
        // reflect the constructor arguments.
        return variables
    }

    override fun name(): com.apollographql.apollo.api.OperationName {
        return OPERATION_NAME
    }

    // Hash identifying this operation.
    override fun operationId(): String {
        return "5e1d74fbd0dfb76a6c014b6083ee1654f4b9911578eaa3f98f24675c30a9ff59"
    }

    /**
     * The parser drives reading through responseFieldMapper, so the result's data is built by
     * Data.map from the top-level response object.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that byte input takes the same parsing path as a
     * stream.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar adapters a caller configured elsewhere
     * are not applied here.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes sendQueryDocument=false and autoPersistQuery=true, as the named parameters of the
     * three-argument overload show, so this default body leaves out the document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    // Builds the request body for this operation.
    override fun composeRequestBody(
        sendQueryDocument: Boolean,
        autoPersistQuery: Boolean,
        scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
    ): okio.ByteString {
        // Forwards both flags unchanged, so a caller who needs a different combination, for
        // example sendQueryDocument=true, can pick it here.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(
            this,
            sendQueryDocument,
            autoPersistQuery,
            scalarTypeAdapters
        )
    }

    // Maps a response reader to the parsed data.
    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                // Delegates to the companion's map, which begins the top-down read of
                // reactionMutations and everything beneath it.
                return Data.map(responseReader)
            }
        }
    }

    override fun wrapData(data: Data?): Data? {
        // The operation's data type and the wrapped type are both Data, so nothing needs wrapping
        // and the argument is returned unchanged.
        return data
    }

    /**
     * Two mutations are equal only when all four arguments match. value is compared through
     * Input's own equals, so an absent value and a defined one are compared by that class's rules.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveReactMutation) return false

        if (objectType != other.objectType) return false
        if (objectId != other.objectId) return false
        if (reactionType != other.reactionType) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals checks, with the usual multiplier of 31, so
        // equal mutations always produce equal hash codes.
        var result = objectType.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + reactionType.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoveReactMutation(objectType=$objectType, objectId=$objectId, reactionType=$reactionType, value=$value)"
    }

    private inner class Variables : com.apollographql.apollo.api.Operation.Variables() {
        // Writes the variables into the request.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                    // Field names here must match the variable names in QUERY_DOCUMENT
                    // ($objectType, $objectId, $reactionType, $value), because the server binds
                    // variables by name.
                    writer.writeString(
                        "objectType",
                        objectType.rawValue
                    )
                    // Written as a custom scalar, so the ScalarTypeAdapters passed to
                    // composeRequestBody decide how objectId is encoded.
                    writer.writeCustom(
                        "objectId",
                        CustomScalarType.ID,
                        objectId
                    )
                    writer.writeString(
                        "reactionType",
                        reactionType.rawValue
                    )
                    // An Input that was never given skips this block, so the "value" key is absent
                    // from the request. An Input defined with a null value still passes the check
                    // and is handed to writeInt.
                    if (value.defined) {
                        writer.writeInt(
                            "value",
                            value.value
                        )
                    }
                }
            }
        }

        // Variables by name; "value" only when it was given.
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order: objectType, objectId, reactionType, then value
            // if it was defined. Unlike the marshaller, the map holds the enum objects themselves
            // rather than their rawValue strings.
            val valueMap = LinkedHashMap<String, Any?>()
            valueMap["objectType"] = objectType
            valueMap["objectId"] = objectId
            valueMap["reactionType"] = reactionType
            if (value.defined) {
                valueMap["value"] = value.value
            }
            return valueMap
        }
    }

    /**
     * Root of the parsed response. It holds only the reactionMutations object that the document
     * selects at the top level.
     */
    class Data(reactionMutations: ReactionMutations) : com.apollographql.apollo.api.Operation.Data {
        val reactionMutations: ReactionMutations = reactionMutations

        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // Writes the nested object under the same field descriptor that map reads it
                    // from, so a marshalled Data can be read back by map.
                    writer.writeObject(
                        RESPONSE_FIELDS.get(0),
                        reactionMutations.marshaller()
                    )

                }
            }
        }

        /**
         * Equality is structural all the way down, because ReactionMutations, Remove and Fragments
         * each compare their own fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (reactionMutations != other.reactionMutations) return false
            return true
        }

        override fun hashCode(): Int {
            var result = reactionMutations.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(reactionMutations=$reactionMutations)"
        }

        companion object {
            /**
             * The arguments to forObject are the response name, the field name, no arguments,
             * optional=false (the field cannot be null) and no conditions.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf<com.apollographql.apollo.api.ResponseField>(
                com.apollographql.apollo.api.ResponseField.forObject(
                    "reactionMutations",
                    "reactionMutations",
                    null,
                    false,
                    null
                )
            )

            /**
             * If the reader returns null for reactionMutations, the !! throws NullPointerException
             * instead of building a Data without it.
             */
            fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                    responseReader.readObject<ReactionMutations>(
                        RESPONSE_FIELDS.get(0)
                    ) { reader -> ReactionMutations.map(reader) }!!
                )
            }
        }
    }

    /**
     * Level between the root and remove. Its __typename is read and written explicitly because the
     * document selects it.
     */
    class ReactionMutations(__typename: String, remove: Remove) {
        val __typename: String = __typename
        val remove: Remove = remove

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    // Writes fields in the same order as RESPONSE_FIELDS, __typename at index 0
                    // and then remove at index 1, which is also the order map reads them.
                    writer.writeString(
                        RESPONSE_FIELDS.get(0),
                        this@ReactionMutations.__typename
                    )
                    writer.writeObject(
                        RESPONSE_FIELDS.get(1),
                        remove.marshaller()
                    )

                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReactionMutations) return false

            if (__typename != other.__typename) return false
            if (remove != other.remove) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + remove.hashCode()
            return result
        }

        override fun toString(): String {
            return "ReactionMutations(__typename=$__typename, remove=$remove)"
        }

        companion object {
            /**
             * The argument map mirrors the remove(input: {...}) call in the document. Each key is
             * the server's argument name, and each "Variable" entry names the operation variable
             * that supplies it. For example, objectClass takes $objectType and objectID takes
             * $objectId.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf<com.apollographql.apollo.api.ResponseField>(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField
                    .forObject(
                        "remove",
                        "remove",
                        mapOf(
                            "input" to mapOf(
                                "objectClass" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "objectType"
                                ),
                                "objectID" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "objectId"
                                ),
                                "reactionType" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "reactionType"
                                ),
                                "value" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "value"
                                )
                            )
                        ),
                        false,
                        null
                    )
            )

            fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): ReactionMutations {
                // Both fields are non-optional, so a missing __typename or remove object ends in a
                // NullPointerException from the !! calls.
                val __typename: String = responseReader.readString(RESPONSE_FIELDS.get(0))!!
                val remove: Remove = responseReader.readObject<Remove>(
                    RESPONSE_FIELDS.get(1)
                ) { reader -> Remove.map(reader) }!!
                return ReactionMutations(__typename, remove)
            }
        }
    }

    /**
     * The object returned by remove. Besides __typename, its content comes entirely from the
     * ReactFragment spread, which Fragments holds.
     */
    class Remove(__typename: String, fragments: Fragments) {
        val __typename: String = __typename
        val fragments: Fragments = fragments

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(
                        RESPONSE_FIELDS.get(0),
                        this@Remove.__typename
                    )
                    // The fragment writes into this same writer rather than as a nested object, so
                    // its fields land beside __typename in the remove object, as they do in the
                    // response.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Remove) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Remove(__typename=$__typename, fragments=$fragments)"
        }

        /**
         * Holds the fragment data read from the remove object itself, not from a child field,
         * which is why map receives the parent's reader.
         */
        class Fragments(reactFragment: ReactFragment) {
            val reactFragment: ReactFragment = reactFragment

            fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                    override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                        // writeFragment merges the fragment's own fields into the current object,
                        // matching how readFragment pulls them out of it.
                        writer.writeFragment(reactFragment.marshaller())
                    }
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (reactFragment != other.reactFragment) return false
                return true
            }

            override fun hashCode(): Int {
                var result = reactFragment.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(reactFragment=$reactFragment)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> =
                    arrayOf<com.apollographql.apollo.api.ResponseField>(
                        com.apollographql.apollo.api.ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            null
                        )
                    )

                /**
                 * A null result from readFragment throws NullPointerException at the !!, so
                 * Fragments never holds a null ReactFragment.
                 */
                fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val reactFragment: ReactFragment = responseReader.readFragment<ReactFragment>(
                        RESPONSE_FIELDS.get(0)
                    ) { reader -> ReactFragment.map(reader) }!!
                    return Fragments(
                        reactFragment
                    )
                }

            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf<com.apollographql.apollo.api.ResponseField>(
                com.apollographql.apollo.api.ResponseField
                    .forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Remove {
                // __typename is read first. Fragments.map then reads the same remove object from
                // the same reader, so both values describe one response object.
                val __typename: String = responseReader.readString(RESPONSE_FIELDS.get(0))!!
                return Remove(
                    __typename,
                    Fragments.map(responseReader)
                )
            }
        }
    }

    companion object {
        /**
         * The name "RemoveReact" matches the mutation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String {
                return "RemoveReact"
            }
        }
        /**
         * Besides the mutation, the text carries the whole chain of fragments it uses:
         * ReactFragment spreads UserFragment, which spreads UserLocationFragment, which spreads
         * CountryFragment. Removing any of them would leave a spread with no definition. $value is
         * declared as a nullable Int, while the other three variables carry "!", which matches
         * value being the only Input in the constructor.
         */
        private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "mutation RemoveReact(\$objectType: RatingLikesObjectClass!, \$objectId: ID!, \$reactionType: ReactionTypeInput!, \$value: Int) {\n" +
                    "  reactionMutations {\n" +
                    "    __typename\n" +
                    "    remove(input: {objectClass: \$objectType, objectID: \$objectId, reactionType: \$reactionType, value: \$value}) {\n" +
                    "      __typename\n" +
                    "      ...ReactFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ReactFragment on Reaction {\n" +
                    "  __typename\n" +
                    "  objectClass\n" +
                    "  objectID\n" +
                    "  reactionType\n" +
                    "  user {\n" +
                    "    __typename\n" +
                    "    ... UserFragment\n" +
                    "  }\n" +
                    "  object {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    class\n" +
                    "    likeCount\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment UserFragment on User {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  avatar {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "  }\n" +
                    "  roles {\n" +
                    "    __typename\n" +
                    "    ID\n" +
                    "  }\n" +
                    "  daysRegistered\n" +
                    "  banned {\n" +
                    "    __typename\n" +
                    "    type\n" +
                    "    value {\n" +
                    "      __typename\n" +
                    "      ... on TemporaryUserBan {\n" +
                    "        until\n" +
                    "      }\n" +
                    "      ... on PermanentUserBan {\n" +
                    "        type\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "  bio\n" +
                    "  rating {\n" +
                    "    __typename\n" +
                    "    rating\n" +
                    "    position\n" +
                    "  }\n" +
                    "  location {\n" +
                    "    __typename\n" +
                    "    ... UserLocationFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment UserLocationFragment on UserLocation {\n" +
                    "  __typename\n" +
                    "  country {\n" +
                    "    __typename\n" +
                    "    ... CountryFragment\n" +
                    "  }\n" +
                    "  city\n" +
                    "}\n" +
                    "fragment CountryFragment on statCountry {\n" +
                    "  __typename\n" +
                    "  name\n" +
                    "  code\n" +
                    "  iso2\n" +
                    "  actual\n" +
                    "  picture(productType: TRIBUNA, format: PNG) {\n" +
                    "    __typename\n" +
                    "    main\n" +
                    "    metaInfo {\n" +
                    "      __typename\n" +
                    "      width\n" +
                    "      height\n" +
                    "      size\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
    }
}
