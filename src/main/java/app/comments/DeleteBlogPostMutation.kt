package app.comments

import app.community.CustomScalarType

class DeleteBlogPostMutation(
  val id: String
) : v.m_2<DeleteBlogPostMutation.Data, DeleteBlogPostMutation.Data, v.n_2.c_2> {

  /**
   * Excluded from Java serialization; it holds nothing beyond id.
   */
  @Transient
  private val variables: v.n_2.c_2 = object : v.n_2.c_2() {
    override fun b(): x.f_2 = object : x.f_2 {
      override fun a(writer: x.g_2) {
        // Written as CustomScalarType.ID to match the `ID!` declaration.
        writer.g("id", CustomScalarType.ID, id)
      }
    }

    override fun c(): Map<String, Any> {
      return mutableMapOf<String, Any>().apply {
         // This key must match the `$id` variable declared in QUERY_DOCUMENT.
         put("id", this@DeleteBlogPostMutation.id)
      }
    }
  }

  //override operation name
  override fun name(): v.o_2 = OPERATION_NAME

  // query document
  override fun c(): String = QUERY_DOCUMENT

  // operation id
  override fun d(): String = "6439a38dead9f98b8f39c8c7fdf52470e666f1768c39cd34c7d3e55ac5795d8f"

  // variables of this operation
  override fun f(): v.n_2.c_2 = variables

  // maps the response to Data
  override fun b(): x.m_2<Data> = object : x.m_2<Data> {
    override fun a(responseReader: x.o_2): Data {
      return Data.map(responseReader)
    }
  }

  // composes the request body
  override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: v.t_2): okio.ByteString =
    x.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  // wraps the parsed data
  override fun a(d: Data): Data = d

  data class Data(val blogpostMutations: BlogpostMutations) : v.n_2.b {
    override fun a(): x.n_2 {
      return object : x.n_2 {
        override fun a(writer: x.p_2) {
          writer.h(FIELDS[0], blogpostMutations.marshaller())
        }
      }
    }

    companion object {
      private val FIELDS: Array<v.r_2> = arrayOf(
        v.r_2.g.h(
          "blogpostMutations",
          "blogpostMutations",
          null,
          false,
          null
        )
      )

      fun map(reader: x.o_2): Data {
        // blogpostMutations is non-null, so a missing value throws here.
        return Data(reader.f(FIELDS[0]) { reader -> BlogpostMutations.map(reader) } !!)
      }
    }
  }

  data class BlogpostMutations(val __typename: String, val delete: Delete?) {

    fun marshaller(): x.n_2 {
      return object : x.n_2 {
        override fun a(writer: x.p_2) {
          writer.d(FIELDS[0], __typename)
          // delete is nullable, so null is written when it is absent.
          writer.h(FIELDS[1], delete?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The "delete" arguments bind input.id to the variable named "id", so that name must match
       * the variables key and `$id` in QUERY_DOCUMENT.
       */
      private val FIELDS: Array<v.r_2> = arrayOf( v.r_2.g.i("__typename", "__typename", null, false, null),
        v.r_2.g.h(
          "delete",
          "delete",
          mapOf("input" to mapOf("id" to mapOf("kind" to "Variable","variableName" to "id"))),
          true,
          null )
        )

      fun map(reader: x.o_2): BlogpostMutations {
        // __typename is required (`!!`), but a null delete result is kept as null.
        return BlogpostMutations(reader.a(FIELDS[0]) !!, reader.f(FIELDS[1]) { reader -> Delete.map(reader) })
      }
    }
  }

  data class Delete(val __typename: String, val id: String) {

    companion object {
      private val FIELDS: Array<v.r_2> = arrayOf( v.r_2.g.i(
        "__typename",
        "__typename",
        null,
        false,
        null
      ),
        v.r_2.g.b(
          "id",
          "id",
          null,
          false,
          CustomScalarType.ID,
          null
        ) )

      fun map(reader: x.o_2): Delete {
        // Both fields are required; a null __typename or id throws from `!!`, and the cast throws
        // unless FIELDS[1] is a v.r_2.d_2.
        return Delete(reader.a(FIELDS[0]) !!, reader.b(FIELDS[1] as v.r_2.d_2) !! as String )
      }
    }

    fun marshaller(): x.n_2 {
      return object : x.n_2 {
        override fun a(writer: x.p_2) {
          writer.d(FIELDS[0], __typename)
          writer.f(FIELDS[1] as v.r_2.d_2, id)
        }
      }
    }
  }

  companion object {
    private val QUERY_DOCUMENT : String = x.k_2.a(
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

    private val OPERATION_NAME: v.o_2 = object : v.o_2 {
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
