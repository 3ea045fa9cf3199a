/*
 * Describes one GraphQL mutation that files a complaint against a chat message and turns the
 * server's reply into typed objects. The chat id, message id and optional reason leave by two
 * paths. valueMap gives them as a map, while VariablesMarshaller writes them into the request body
 * that OperationRequestBodyComposer builds around QUERY_DOCUMENT. On the way back, the parse
 * overloads hand the JSON to SimpleOperationResponseParser, which goes through ResponseParser,
 * then Data.read, then CreateComplaint.read. Data and CreateComplaint also write themselves back
 * out through marshallers that use the same FIELDS tables they read with.
 */
package app.comments

import app.community.CustomScalarType
import com.apollographql.apollo.api.Input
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
 * Instances behave as values: equals, hashCode and toString cover all three constructor arguments,
 * so two mutations with the same ids and the same reason input compare equal.
 */
class CreateChatMessageComplaintMutation(
    val chatId: String,
    val chatMessageId: String,
    val reason: Input<String>
) : Mutation<CreateChatMessageComplaintMutation.Data, CreateChatMessageComplaintMutation.Data, Operation.Variables> {
    /**
     * Marked transient so JVM serialization skips it; it keeps no state of its own and reads the
     * outer mutation's properties each time it is asked.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@CreateChatMessageComplaintMutation)
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map always lists chatId, chatMessageId,
            // then reason if present.
            val map = LinkedHashMap<String, Any?>()
            map["chatId"] = this@CreateChatMessageComplaintMutation.chatId
            map["chatMessageId"] = this@CreateChatMessageComplaintMutation.chatMessageId
            // The optional reason is only sent when it was given
            if (this@CreateChatMessageComplaintMutation.reason.defined) {
                map["reason"] = this@CreateChatMessageComplaintMutation.reason.value
            }
            return map
        }
    }

    /**
     * One singleton parser serves every instance, since reading a response needs nothing from the
     * mutation's variables.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseParser
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The other parse overloads all end up here; the ScalarTypeAdapters decide how custom scalars
     * such as the ID fields are converted.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the source-based overload above can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the request always
     * carries the full query text.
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
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Constant id for this operation, the same for every instance whatever its variables.
     */
    override fun operationId(): String {
        return "f0f1d714ebf254f04b072fa8783147c17d64503e94f9bc0e21e6d08995cf0117"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateChatMessageComplaintMutation) return false

        if (chatId != other.chatId) return false
        if (chatMessageId != other.chatMessageId) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Combines the three hashes with the usual multiplier 31; with hashes 1, 2 and 3 the steps
     * give 31*1+2 = 33, then 31*33+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = 31 * result + chatMessageId.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    /**
     * Data is both the response type and the wrapped type, so no conversion is needed and a null
     * passes through as null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun toString(): String {
        return "CreateChatMessageComplaintMutation(chatId=$chatId, chatMessageId=$chatMessageId, reason=$reason)"
    }

    private object ResponseParser : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.read(responseReader)
        }
    }

    /**
     * Writes the variables into the request JSON, matching valueMap. Both ids go through the ID
     * custom scalar adapter. The reason is written as a plain string and left out entirely when
     * undefined.
     */
    private class VariablesMarshaller(private val mutation: CreateChatMessageComplaintMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("chatId", CustomScalarType.ID, mutation.chatId)
            writer.writeCustom("chatMessageId", CustomScalarType.ID, mutation.chatMessageId)
            if (mutation.reason.defined) {
                writer.writeString("reason", mutation.reason.value)
            }
        }
    }

    /**
     * The complaint created by the mutation.
     */
    class CreateComplaint(val __typename: String, val id: String) {
        /**
         * Writes the fields in FIELDS order; the id needs the cast to CustomTypeField so that the
         * ID scalar adapter is applied.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(Companion.FIELDS[0], this@CreateComplaint.__typename)
                writer.writeCustom(Companion.FIELDS[1] as ResponseField.CustomTypeField, this@CreateComplaint.id)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateComplaint) return false

            if (__typename != other.__typename) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "CreateComplaint(__typename=$__typename, id=$id)"
        }

        companion object {
            /**
             * Index 0 is the type name and index 1 the id; read and marshaller both address fields
             * by these positions, so the order here must stay in step with them.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            )

            /**
             * Both fields are declared non-null, and the !! turns a missing or null value into a
             * NullPointerException rather than a half-built object.
             */
            fun read(responseReader: ResponseReader): CreateComplaint {
                val __typename = responseReader.readString(FIELDS[0])!!
                val id = responseReader.readCustomType<String>(
                    FIELDS[1] as ResponseField.CustomTypeField
                )!!
                return CreateComplaint(__typename, id)
            }
        }
    }

    /**
     * Response data of the mutation.
     */
    class Data(val createComplaint: CreateComplaint) : Operation.Data {
        /**
         * Nests the complaint's own marshaller under the createComplaint response key.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(Companion.FIELDS[0], createComplaint.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (createComplaint != other.createComplaint) return false

            return true
        }

        override fun hashCode(): Int {
            return createComplaint.hashCode()
        }

        override fun toString(): String {
            return "Data(createComplaint=$createComplaint)"
        }

        companion object {
            /**
             * The response key createComplaint is an alias for the server field
             * createChatMessageComplaint. The arguments map records that each member of the
             * complaint input is bound to the variable of the same name.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "createComplaint",
                    "createChatMessageComplaint",
                    mapOf(
                        "complaint" to mapOf(
                            "chatMessageId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "chatMessageId"
                            ),
                            "reason" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "reason"
                            ),
                            "chatId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "chatId"
                            )
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Reads the aliased object through CreateComplaint.read; the !! makes a null
             * createComplaint fail here instead of yielding Data without a complaint.
             */
            fun read(responseReader: ResponseReader): Data {
                val createComplaint = responseReader.readObject<CreateComplaint>(FIELDS[0]) { reader ->
                    CreateComplaint.read(reader)
                }!!
                return Data(createComplaint)
            }
        }
    }

    companion object {
        /**
         * Minified once when the class loads; the escaped dollar signs keep Kotlin from treating
         * the GraphQL variables as string templates. The alias createComplaint in this text has to
         * match the response name in Data.FIELDS.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation CreateChatMessageComplaintMutation(\$chatId: ID!, \$chatMessageId: ID!, \$reason: String) {\n  createComplaint: createChatMessageComplaint(complaint: {chatMessageId: \$chatMessageId, reason: \$reason, chatId: \$chatId}) {\n    __typename\n    id\n  }\n}"
        )

        /**
         * Returns the same name the mutation declares in the query document.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CreateChatMessageComplaintMutation"
            }
        }
    }
}
