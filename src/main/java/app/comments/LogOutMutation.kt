/*
 * Defines an Apollo GraphQL mutation with no variables that logs out and reads back a typed
 * result. Request bodies come from composeRequestBody through OperationRequestBodyComposer, using
 * the minified document and the fixed operation id. Responses go from parse through
 * SimpleOperationResponseParser into responseFieldMapper, which calls Data.map, which reads the
 * nested object with LogOutResult.map. Each nested class keeps its own FIELDS array, and its
 * marshaller writes the same fields in the same index order that map reads them.
 */
package app.comments

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class LogOutMutation : com.apollographql.apollo.api.Mutation<LogOutMutation.Data, LogOutMutation.Data,
        com.apollographql.apollo.api.Operation.Variables> {

    override fun queryDocument(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * This is the overload that does the work: the ByteString overload wraps the bytes in an okio
     * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four
     * parse calls end here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional false and true fill sendQueryDocument and autoPersistQueries, in the order
     * the three-parameter overload below forwards them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(sendQueryDocument: Boolean, autoPersistQueries: Boolean,
                   scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)
    }

    /**
     * The mutation declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables {
        return com.apollographql.apollo.api.Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
        return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                return Data.map(responseReader)
            }
        }
    }

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the operation data and the wrapped data type, so it is passed through
     * unchanged, including a null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Holds the single non-null logOut object selected by the mutation.
     */
    class Data(val logOut: LogOutResult): com.apollographql.apollo.api.Operation.Data {

        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                // FIELDS[0] is the logOut field, so writing and reading (in map) use the same
                // field definition.
                writer.writeObject(FIELDS[0], logOut.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            val otherData = other
            if(logOut != otherData.logOut) return false
            return true
        }

        override fun hashCode(): Int {
            return logOut.hashCode()
        }

        override fun toString(): String {
            return "Data(logOut=" + logOut + ")"
        }
        companion object {
            /**
             * The flag passed as false marks logOut as non-optional; map does not tolerate a
             * missing value.
             */
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(com.apollographql.apollo.api.ResponseField.forObject("logOut", "logOut", null, false, null))

            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
                // The non-null assertion throws a NullPointerException if the response carries
                // null or no logOut object.
                val logOut = reader.readObject(FIELDS[0]) { reader -> LogOutResult.map(reader) }!!
                return Data(logOut as LogOutResult)
            }
        }
    }

    /**
     * Typed result of logOut: the GraphQL __typename, whether logout succeeded, and the server's
     * message.
     */
    class LogOutResult(val typename: String, val success: Boolean, val message: String) {

        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
                // Writes in FIELDS index order 0 to 2, matching the order map reads them.
                writer.writeString(FIELDS[0], typename)
                writer.writeBoolean(FIELDS[1], success)
                writer.writeString(FIELDS[2], message)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogOutResult) return false
            val otherResult = other
            if(typename != otherResult.typename) return false
            if(success != otherResult.success) return false
            if(message != otherResult.message) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Each step multiplies by 31 before adding the next field; success contributes 1 when
            // true and 0 when false.
            result = 31 * result + (if (success) 1 else 0)
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String{
            return "LogOut(__typename=" + typename + ", success=" + success + ", message=" + message + ")"
        }
        companion object {
            /**
             * Indexes 0, 1 and 2 are shared by map and marshaller, so reordering this array
             * changes which value each reads or writes.
             */
            private val FIELDS: Array<com.apollographql.apollo.api.ResponseField>
                = arrayOf(com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                            com.apollographql.apollo.api.ResponseField.forBoolean("success", "success", null, false, null),
                            com.apollographql.apollo.api.ResponseField.forString("message", "message", null, false, null))

            fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): LogOutResult {
                // Each value is asserted non-null, so a null in any of the three fields makes map
                // throw instead of building a partial result.
                val typename = reader.readString(FIELDS[0])!!
                val success = reader.readBoolean(FIELDS[1])!!
                val message = reader.readString(FIELDS[2])!!
                return LogOutResult(typename, success, message)
            }
        }
    }

    companion object{
        /**
         * Reports "LogOut", the same name the mutation has in the operation document.
         */
        private val OPERATION_NAME = object: com.apollographql.apollo.api.OperationName{
            override fun name(): String {
                return "LogOut"
            }
        }
        /**
         * Returned unchanged by operationId().
         */
        private val OPERATION_ID
                = "97003b7f990e983f876a5827a4b651e50d507e21dfdd69f1f2cc345624b8bc70"

        /**
         * Minified once when the companion is initialised; its selection set lists the same three
         * fields declared in LogOutResult.FIELDS.
         */
        private val OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation LogOut {\n" +
                "  logOut {\n" +
                "    __typename\n" +
                "    success\n" +
                "    message\n" +
                "  }\n" +
                "}")
    }

}
