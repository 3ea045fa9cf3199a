/*
 * Builds and runs a GraphQL mutation that files a complaint against a comment on a feed item,
 * using the Apollo runtime. The constructor arguments become operation variables through the
 * variables object, which writes them into the request body from composeRequestBody along with the
 * minified query text held in the companion. A server reply goes through the parse overloads,
 * which pass field reading to responseFieldMapper, then Data.read and CreateComplaint.read,
 * yielding the new complaint's type name and id. Data and CreateComplaint can also write
 * themselves back out through marshallers that reuse the same FIELDS descriptors used for reading.
 */
package app.comments

import app.community.CustomScalarType
import app.community.FeedItemType2
import okio.ByteString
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The objectType value is sent as the server's objectClass argument; reason is optional and may be
 * left undefined.
 */
data class CreateCommentComplaintMutation(
    val objectType: FeedItemType2,
    val objectId: String,
    val commentId: String,
    val reason: Input<String>
) : Mutation<CreateCommentComplaintMutation.Data, CreateCommentComplaintMutation.Data, Operation.Variables> {

    /**
     * Marked transient so the JVM field is skipped by Java serialization; its methods read the
     * enclosing constructor properties each time they are called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The enum goes out as its rawValue string, while both ids go through the ID
                    // custom scalar, so any adapter registered for that type decides their
                    // encoding.
                    writer.writeString("objectType", this@CreateCommentComplaintMutation.objectType.rawValue)
                    writer.writeCustom("objectId", CustomScalarType.ID, this@CreateCommentComplaintMutation.objectId)
                    writer.writeCustom("commentId", CustomScalarType.ID, this@CreateCommentComplaintMutation.commentId)
                    // An undefined Input writes no key at all, while a defined Input is written
                    // even when its value is null, so an omitted reason differs from an explicit
                    // one.
                    if (this@CreateCommentComplaintMutation.reason.defined) {
                        writer.writeString("reason", this@CreateCommentComplaintMutation.reason.value)
                    }
                }
            }
        }

        // Gives the variables as a map with the same rule that reason appears only when defined;
        // objectType is stored here as the enum itself, not its rawValue.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["objectType"] = objectType
            result["objectId"] = objectId
            result["commentId"] = commentId
            if (reason.defined) {
                result["reason"] = reason.value
            }
            return result
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.read(responseReader)
            }
        }
    }

    /**
     * Every other parse overload ends here; for example parse(byteString) copies the bytes into a
     * Buffer, falls back to ScalarTypeAdapters.DEFAULT, and then calls this one.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body carries the full query text and does not ask for automatic persistence.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object Companion {
        /**
         * The $objectType variable is passed as objectClass inside one complaint input object, and
         * the result is aliased to createComplaint, the response name that Data reads.
         */
        val OPERATION_DEFINITION = "mutation CreateCommentComplaintMutation(\$objectType: ObjectClass!, \$objectId: ID!, \$commentId: ID!, \$reason: String) {\n" +
            "  createComplaint: createCommentComplaint(complaint: {objectClass: \$objectType, commentId: \$commentId, reason: \$reason, objectId: \$objectId}) {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "}"
        val OPERATION_ID = "daf47c359d8b820d7436421d494c435781b95d013562e8dee06ad6b91ca4741e"
        /**
         * Computed once from the definition above; queryDocument() returns this minified text.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(OPERATION_DEFINITION)
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "CreateCommentComplaintMutation"
        }
    }

    data class Data(
        val createComplaint: CreateComplaint
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(FIELDS[0], this@Data.createComplaint.marshaller())
            }
        }

        companion object {
            /**
             * The argument map repeats the complaint input from OPERATION_DEFINITION, each entry
             * naming the variable it takes its value from; the field is declared non-null.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject("createComplaint", "createCommentComplaint", mapOf("complaint" to mapOf(
                    "objectClass" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "objectType"
                    ),
                    "commentId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "commentId"
                    ),
                    "reason" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "reason"
                    ),
                    "objectId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "objectId"
                    )
                )), false, null)
            )

            fun read(reader: ResponseReader): Data {
                // The !! makes a missing or null createComplaint throw instead of producing a
                // Data.
                return Data(reader.readObject(FIELDS[0], { CreateComplaint.read(it) })!!)
            }
        }
    }

    data class CreateComplaint(
        val __typename: String,
        val id: String
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], this@CreateComplaint.__typename)
                // FIELDS is typed as an array of plain ResponseField, so the id entry must be cast
                // back to CustomTypeField for custom-scalar writes and reads.
                writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, this@CreateComplaint.id)
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
            )

            /**
             * Both values are required; a null __typename or id throws at the !!.
             */
            fun read(reader: ResponseReader): CreateComplaint =
                CreateComplaint(reader.readString(FIELDS[0])!!, reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!)
        }
    }
}
