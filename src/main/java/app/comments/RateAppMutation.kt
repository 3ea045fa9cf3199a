/*
 * Defines a GraphQL mutation that sends one feedback string under a fixed key and reads back a
 * success flag and a message. The constructor's feedback value reaches the request in two ways:
 * valueMap exposes it as a map, and the Variables marshaller writes it to the request's variables.
 * Replies follow the same path as other operations: the parse overloads feed
 * SimpleOperationResponseParser, which calls responseFieldMapper and then Data.parse and
 * CreateSoup.parse. The marshallers write the parsed objects back in the order that the parsers
 * read them.
 */
package app.comments

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RateAppMutation(
        val feedback: String
) : com.apollographql.apollo.api.Mutation<RateAppMutation.Data, RateAppMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

    @Transient
    private val variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Builds a new map on every call, so a caller who changes the returned map does not affect
        // the mutation.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["feedback"] = feedback
            return map
        }

        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
                    // The name written here must match the $feedback variable in the query text;
                    // the value is sent as a string.
                    writer.writeString("feedback", this@RateAppMutation.feedback)
                }

            }
        }

    }

    companion object {
        /**
         * The key is fixed in the text, so only the feedback value changes between requests.
         */
        private val queryText = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation RateApp(\$feedback: String!) {\n  createSoup(key: \"rate_app_feedback\", value: \$feedback) {\n    __typename\n    success\n    message\n  }\n}")

        private val operationName = object : com.apollographql.apollo.api.OperationName {
            override fun name(): String = "RateApp"
        }
    }

    override fun operationId(): String = "8dcb496ce7b271d83edc4ee5a3610ee5365bafa79abae5c8e95b1ff5f19bc590"

    override fun queryDocument(): String = queryText

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data.parse(responseReader)
            }
        }
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new Buffer so that parsing goes through the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false and true as the shouldAutoPersist and shouldOptimize arguments of the
     * three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(shouldAutoPersist: Boolean, shouldOptimize: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, shouldAutoPersist, shouldOptimize, scalarTypeAdapters)
    }

    override fun name(): com.apollographql.apollo.api.OperationName = operationName

    data class Data(
            val createSoup: CreateSoup
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeObject(fields[0], this@Data.createSoup.marshaller())
                }

            }
        }

        companion object {
            /**
             * The argument map mirrors the query: key is a literal, while value is a variable
             * reference, given as kind Variable with variableName feedback, which the library
             * resolves against valueMap.
             */
            private val fields = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forObject("createSoup", "createSoup", mapOf<String, Any>(
                            "key" to "rate_app_feedback",
                            "value" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "feedback"
                            )
                    ), false, null)

            )

            /**
             * createSoup is not nullable, so a missing or null object throws NullPointerException
             * at the not-null assertion.
             */
            fun parse(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data(
                        reader.readObject(fields[0]) { CreateSoup.parse(it) }!!
                )
            }

        }

    }

    data class CreateSoup(
            val __typename: String,
            val success: Boolean,
            val message: String
    ) {
        /**
         * Writes the fields in the same order that parse reads them, so a value that is written
         * and then read back gives an equal CreateSoup.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
                override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                    writer.writeString(fields[0], this@CreateSoup.__typename)
                    writer.writeBoolean(fields[1], this@CreateSoup.success)
                    writer.writeString(fields[2], this@CreateSoup.message)
                }

            }
        }

        companion object {
            private val fields = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                    com.apollographql.apollo.api.ResponseField.forBoolean("success", "success", null, false, null),
                    com.apollographql.apollo.api.ResponseField.forString("message", "message", null, false, null)

            )

            /**
             * All three fields are required, and any null among them throws NullPointerException
             * at its not-null assertion.
             */
            fun parse(reader: com.apollographql.apollo.api.internal.ResponseReader): CreateSoup {
                return CreateSoup(
                        reader.readString(fields[0])!!,
                        reader.readBoolean(fields[1])!!,
                        reader.readString(fields[2])!!
                )
            }

        }

    }

}
