package app.comments

import app.community.CustomScalarType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class DeleteBlogPostMutation(
  val id: String
) : com.apollographql.apollo.api.Mutation<DeleteBlogPostMutation.Data, DeleteBlogPostMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

  /**
   * Excluded from Java serialization; it holds nothing beyond id.
   */
  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller = object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
        // Written as CustomScalarType.ID to match the `ID!` declaration.
        writer.writeCustom("id", CustomScalarType.ID, id)
      }
    }

    override fun valueMap(): Map<String, Any> {
      return mutableMapOf<String, Any>().apply {
         // This key must match the `$id` variable declared in QUERY_DOCUMENT.
         put("id", this@DeleteBlogPostMutation.id)
      }
    }
  }

  //override operation name
  override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

  // query document
  override fun queryDocument(): String = QUERY_DOCUMENT

  // operation id
  override fun operationId(): String = "6439a38dead9f98b8f39c8c7fdf52470e666f1768c39cd34c7d3e55ac5795d8f"

  // variables of this operation
  override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

  // maps the response to Data
  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> = object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
      return Data.map(responseReader)
    }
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

  // composes the request body
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters): okio.ByteString =
    com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  // wraps the parsed data
  override fun wrapData(d: Data?): Data? = d

  data class Data(val blogpostMutations: BlogpostMutations) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeObject(FIELDS[0], blogpostMutations.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        com.apollographql.apollo.api.ResponseField.forObject(
          "blogpostMutations",
          "blogpostMutations",
          null,
          false,
          null
        )
      )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        // blogpostMutations is non-null, so a missing value throws here.
        return Data(reader.readObject(FIELDS[0]) { reader -> BlogpostMutations.map(reader) } !!)
      }
    }
  }

  data class BlogpostMutations(val __typename: String, val delete: Delete?) {

    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          // delete is nullable, so null is written when it is absent.
          writer.writeObject(FIELDS[1], delete?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The "delete" arguments bind input.id to the variable named "id", so that name must match
       * the variables key and `$id` in QUERY_DOCUMENT.
       */
      private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf( com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
        com.apollographql.apollo.api.ResponseField.forObject(
          "delete",
          "delete",
          mapOf("input" to mapOf("id" to mapOf("kind" to "Variable","variableName" to "id"))),
          true,
          null )
        )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): BlogpostMutations {
        // __typename is required (`!!`), but a null delete result is kept as null.
        return BlogpostMutations(reader.readString(FIELDS[0]) !!, reader.readObject(FIELDS[1]) { reader -> Delete.map(reader) })
      }
    }
  }

  data class Delete(val __typename: String, val id: String) {

    companion object {
      private val FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf( com.apollographql.apollo.api.ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        null
      ),
        com.apollographql.apollo.api.ResponseField.forCustomType(
          "id",
          "id",
          null,
          false,
          CustomScalarType.ID,
          null
        ) )

      fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Delete {
        // Both fields are required; a null __typename or id throws from `!!`, and the cast throws
        // unless FIELDS[1] is a com.apollographql.apollo.api.ResponseField.CustomTypeField.
        return Delete(reader.readString(FIELDS[0]) !!, reader.readCustomType<String>(FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField) !! as String )
      }
    }

    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          writer.writeString(FIELDS[0], __typename)
          writer.writeCustom(FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField, id)
        }
      }
    }
  }

  companion object {
    private val QUERY_DOCUMENT : String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
        "mutation DeleteBlogPost(\$id: ID!) {\n" +
          "  blogpostMutations {\n" +
          "    __typename\n" +
          "    delete(input: {id: \$id}) {\n" +
          "      __typename\n" +
          "      id\n" +
          "    }\n" +
          "  }\n" +
          "}"
    )

    private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
      override fun name(): String {
        return "DeleteBlogPost"
      }
    }
  }

  /**
   * Equality depends only on id, matching hashCode, so two mutations for the same post are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteBlogPostMutation) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "DeleteBlogPostMutation(id=$id)"
  }

}
