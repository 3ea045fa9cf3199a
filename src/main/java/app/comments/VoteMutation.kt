/*
 * Builds the GraphQL "Vote" mutation for a poll option and maps the server's reply into typed
 * objects. The two ID arguments are exposed in two ways: as a name-to-value map, and through a
 * marshaller that writes them into the request body. composeRequestBody sends those arguments
 * along with the minified query text. A reply goes through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data; Data reads VotePoll, whose Fragments reads the
 * PollOptionFragment fields from that same object level. Data, VotePoll and Fragments each also
 * have a marshaller that writes the same shape back out.
 */
package app.comments

import app.community.CustomScalarType
import app.fragments.PollOptionFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class VoteMutation(
    val pollId: String,
    val optionId: String)
: com.apollographql.apollo.api.Mutation<VoteMutation.Data, VoteMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {

      // Lets the runtime resolve the "Variable" references in Data.RESPONSE_FIELDS by name; for
      // example, variableName "optionId" looks up the "optionId" key here.
      override fun valueMap(): Map<String, Any?> {
        return mutableMapOf<String, Any>().apply {
          put("pollId", pollId)
          put("optionId", optionId)
        }
      }

      // Both arguments go through whatever adapter the ScalarTypeAdapters hold for
      // CustomScalarType.ID, so a custom ID adapter changes how they are written.
      override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
        return com.apollographql.apollo.api.internal.InputFieldMarshaller {
          it.writeCustom("pollId", CustomScalarType.ID, pollId)
          it.writeCustom("optionId", CustomScalarType.ID, optionId) }}
  }

  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    return com.apollographql.apollo.api.internal.ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  override fun variables(): com.apollographql.apollo.api.Operation.Variables {
    return variables
  }

  /**
   * All other parse overloads end here; the parser drives responseFieldMapper to build Data and
   * puts the result and any errors into the Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so the stream-based overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses fixed flags: automatic persisted queries are off and the full query document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
  ): okio.ByteString {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries,
 withQueryDocument, scalarTypeAdapters)
  }

  override fun name(): com.apollographql.apollo.api.OperationName {
    return OPERATION_NAME
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Data is returned unchanged, because this operation has no separate wrapper type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Constant identifier for this operation; it does not depend on pollId or optionId.
   */
  override fun operationId(): String {
    return "fbd1e727a6379dad70374cca7c117d57d21ceaa1dc9a935fd441ddaf20c2787c"
  }

  data class Data(
      val votePoll: VotePoll
  ) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        // Writes votePoll under the same field description used for reading, so marshalled output
        // has the response's shape.
        it.writeObject(RESPONSE_FIELDS[0], votePoll.marshaller())
      }
    }

    companion object Mapper {
      /**
       * Declares one argument, "vote", whose pollId and optionId refer to the operation variables
       * by name instead of holding literal values; the false flag marks the field as not optional.
       */
      val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forObject(
              "votePoll",
              "votePoll",
              mapOf(
                  "vote" to mapOf("pollId" to mapOf("kind" to
                  "Variable", "variableName" to "pollId"), "optionId" to
                  mapOf("kind" to "Variable", "variableName" to
                      "optionId"))),false,
              null
          ))

      /**
       * readObject yields null when votePoll is absent or null, and the !! then throws
       * NullPointerException instead of building a Data.
       */
      operator fun invoke(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data = responseReader.run {
        Data(
          votePoll = readObject<VotePoll>(RESPONSE_FIELDS[0]) { reader ->
            VotePoll(reader) }!!
        )
      }
    }
  }

  data class VotePoll(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * __typename is written first, then the fragment's fields go into the same object, because a
     * fragment spread adds fields to votePoll rather than nesting them.
     */
    fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object Mapper {
      val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
          com.apollographql.apollo.api.ResponseField.forString("__typename",
              "__typename",
              null,
              false,
              null),
          com.apollographql.apollo.api.ResponseField.forString("__typename",
              "__typename",
              null,
              false,
              null)
          )
        /**
         * Reads __typename and then hands this same reader to Fragments, so the fragment fields
         * are taken from this object level; a missing __typename throws at the !!.
         */
        operator fun invoke(responseReader: com.apollographql.apollo.api.internal.ResponseReader): VotePoll = responseReader.run {

        VotePoll(    __typename = readString(RESPONSE_FIELDS[0])!!
          ,
    fragments = Fragments(this)
        )
      }
    }
    /**
     * Holds the fragments spread on votePoll; here that is only PollOptionFragment.
     */
    data class Fragments(
      val pollOptionFragment: PollOptionFragment
  ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller = com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          it.writeFragment(pollOptionFragment.marshaller())
        }

        companion object Mapper {
            operator fun invoke(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Fragments = responseReader.run {
            // PollOptionFragment.fromReader reads the fragment's fields from the current object; a
            // null result makes the !! below throw.
            val pollOptionFragment = readFragment<PollOptionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PollOptionFragment.fromReader(reader)
            }

          Fragments(pollOptionFragment!!)
      }

            val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    null
                )
            )
        }
    }
  }

  companion object {
    /**
     * Minified once when the companion is initialized; it includes the PollOptionFragment
     * definition, so the document sent to the server is self-contained.
     */
    private val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation Vote(\$pollId: ID!, \$optionId: ID!) {\n  votePoll(vote: {pollId: \$pollId, optionId: \$optionId}) {\n    __typename\n    ...PollOptionFragment\n  }\n}\nfragment PollOptionFragment on Option {\n  __typename\n  id\n  text\n  votesCount\n  order\n  percents\n}")

    /**
     * Returned by name(); it matches "mutation Vote" in the query document.
     */
    private val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {
      override fun name(): String = "Vote"
    }
  }
}
