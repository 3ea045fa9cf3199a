/*
 * Sends a GraphQL mutation that files a complaint carrying a caller-supplied reason, then reads
 * back a success flag and a message. The reason given to the constructor flows into
 * operationVariables, which exposes it as a value map and also writes it into the request body.
 * The query document refers to that value as $reason. Apollo reads the reply through
 * responseFieldMapper into CreateBlogPostComplaintMutationData and then into CreateComplaint,
 * whose marshallers write the same fields back in the same order.
 */
package app.comments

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

data class CreateBlogPostComplaintMutation(
  val reason: String
) : Mutation<CreateBlogPostComplaintMutation.CreateBlogPostComplaintMutationData, CreateBlogPostComplaintMutation.CreateBlogPostComplaintMutationData,
    Operation.Variables> {
  /**
   * Built once per instance and captures reason. Because it is declared in the body, it is left
   * out of the data class's equals, hashCode and copy, which depend only on reason.
   */
  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // An insertion-ordered map with one entry, so reason "spam" yields {reason=spam}.
      return linkedMapOf("reason" to reason)
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes under the same name the document declares as $reason, so the server binds the value
      // to that variable.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("reason", this@CreateBlogPostComplaintMutation.reason)
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return operationVariables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<CreateBlogPostComplaintMutationData> {
    return ResponseFieldMapper.invoke { responseReader ->
      CreateBlogPostComplaintMutationData.read(responseReader)
    }
  }

  override fun wrapData(data: CreateBlogPostComplaintMutationData?): CreateBlogPostComplaintMutationData? {
    return data
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateBlogPostComplaintMutationData> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateBlogPostComplaintMutationData> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<CreateBlogPostComplaintMutationData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CreateBlogPostComplaintMutationData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses no automatic persisted queries and always includes the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  data class CreateBlogPostComplaintMutationData(
    val createComplaint: CreateComplaint
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // The object is non-nullable, so it is always written, and its own marshaller fills in the
      // nested fields.
      return ResponseFieldMarshaller.invoke { writer -> writer.writeObject(FIELDS[0], createComplaint.marshaller()) }
    }

    override fun toString(): String {
      return "Data(createComplaint=$createComplaint)"
    }

    companion object {
      /**
       * The response key createComplaint is an alias for the server field createSoup. The
       * arguments map gives key as the literal complaint_blog_post and value as a reference to the
       * reason variable, which is resolved from the operation's variables.
       */
      private val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createComplaint",
          "createSoup", mapOf("key" to "complaint_blog_post", "value" to mapOf("kind" to "Variable",
          "variableName" to "reason")), false, null))

      /**
       * Throws NullPointerException through !! when the reply lacks the createComplaint object.
       */
      fun read(responseReader: ResponseReader): CreateBlogPostComplaintMutationData {
        return CreateBlogPostComplaintMutationData(
            createComplaint = responseReader.readObject<CreateComplaint>(
                FIELDS[0]) { reader -> CreateComplaint.read(reader) }!!)
      }
    }
  }

  data class CreateComplaint(
    val __typename: String,

    val success: Boolean,

    val message: String
  ) {
    /**
     * FIELDS indexes must stay in step with read: 0 is __typename, 1 is success and 2 is message.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeBoolean(FIELDS[1], success)
        writer.writeString(FIELDS[2], message)
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Every field is non-null, so a missing success or message throws NullPointerException
       * instead of producing a partial object.
       */
      fun read(responseReader: ResponseReader): CreateComplaint {
        return CreateComplaint(
            __typename = responseReader.readString(FIELDS[0])!!,

            success = responseReader.readBoolean(FIELDS[1])!!,

            message = responseReader.readString(FIELDS[2])!!
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "e7dee7a9235c097c6ed6faf4f45d241edb358465466d54931a0047aefe0d0c2d"

    /**
     * The escaped dollar signs keep $reason as literal GraphQL text instead of a Kotlin string
     * template.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreateBlogPostComplaintMutation(\$reason: String!) {\n" +
        "  createComplaint: createSoup(key: \"complaint_blog_post\", value: \$reason) {\n" +
        "    __typename\n" +
        "    success\n" +
        "    message\n" +
        "  }\n" +
        "}")

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "CreateBlogPostComplaintMutation"
      }
    }
  }
}
