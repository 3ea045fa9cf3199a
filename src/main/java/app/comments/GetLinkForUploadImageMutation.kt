package app.comments

import app.community.CustomScalarType
import app.community.UploadImageInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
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

data class GetLinkForUploadImageMutation(val input: UploadImageInput) :
    Mutation<GetLinkForUploadImageMutation.Data, GetLinkForUploadImageMutation.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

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

    /**
     * Data is both the response type and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataFieldMapper()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    class DataFieldMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(responseReader)
        }
    }

    /**
     * Kept out of serialization. The object reaches the enclosing mutation through this@, so it
     * always reflects the current input.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The key "input" must match the $input variable in QUERY_DOCUMENT and the
            // variableName bound in ImageMutations' upload argument.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["input"] = input
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@GetLinkForUploadImageMutation)
        }
    }

    data class Data(
        val imageMutations: ImageMutations
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS.get(0),
                    imageMutations.marshaller()
                )
            }
        }

        companion object {
            /**
             * Index order matters: the marshaller and the reader both look fields up by position.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "imageMutations",
                    "imageMutations",
                    null,
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                val imageMutations = reader.readObject<ImageMutations>(RESPONSE_FIELDS.get(0)) { reader ->
                    ImageMutations(
                        reader
                    )
                }

                // imageMutations is declared non-null in RESPONSE_FIELDS, so a missing value
                // throws NullPointerException instead of producing a partial Data.
                return Data(imageMutations!!)
            }
        }
    }

    data class ImageMutations(
        val __typename: String,
        val upload: Upload?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename
                )
                writer.writeObject(
                    RESPONSE_FIELDS.get(1),
                    upload?.marshaller()
                )
            }
        }

        companion object {
            /**
             * Positions 0 and 1 are shared by marshaller() and invoke(). Reordering them changes
             * which field each call reads or writes.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "upload",
                    "upload",
                    // Binds the field's `in` argument to the `$input` variable
                    mapOf("in" to mapOf("kind" to "Variable", "variableName" to "input")),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): ImageMutations {
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!

                // upload is declared nullable, so a null from the server becomes a null upload
                // rather than an error.
                val upload = reader.readObject<Upload>(RESPONSE_FIELDS.get(1)) { reader ->
                    Upload(
                        reader
                    )
                }

                return ImageMutations(__typename, upload)
            }
        }
    }

    data class Upload(
        val __typename: String,
        val uploadURL: Any
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename
                )
                // The cast holds only while index 1 is the field built with forCustomType.
                writer.writeCustom(
                    RESPONSE_FIELDS.get(1) as CustomTypeField,
                    uploadURL
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "uploadURL",
                    "uploadURL",
                    null,
                    false,
                    CustomScalarType.URL,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Upload {
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                // The value is read through the adapter registered for CustomScalarType.URL, so
                // its runtime type depends on that adapter. That is why it is held as Any.
                val uploadURL = reader.readCustomType<Any>(RESPONSE_FIELDS.get(1) as CustomTypeField)
                // uploadURL is declared non-null, so a null from the server throws here.
                return Upload(__typename, uploadURL!!)
            }
        }
    }

    class VariablesMarshaller(private val mutation: GetLinkForUploadImageMutation) :
        InputFieldMarshaller {
        @Throws(java.io.IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("input", mutation.input.marshaller())
        }
    }

    companion object {
        /**
         * Minifying collapses the whitespace, so the newlines only keep the source readable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation GetLinkForUploadImage(" +
                "\$input:UploadImageInput!) {" +
                "\n  imageMutations {" +
                "\n    __typename" +
                "\n    upload(in: \$input) {" +
                "\n      __typename" +
                "\n      uploadURL" +
                "\n    }" +
                "\n  }" +
                "\n}"
        )
        const val OPERATION_ID: String =
            "80544546078707d3fc88ea20b91aa4dd2ef709fe6e26fc9b2fc43173ed064268"
        /**
         * Must stay equal to the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetLinkForUploadImage"
            }
        }
    }
}
