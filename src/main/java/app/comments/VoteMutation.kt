package app.comments

import app.community.CustomScalarType
import app.fragments.PollOptionFragment

data class VoteMutation(
    val pollId: String,
    val optionId: String)
: v.m_2<VoteMutation.Data, VoteMutation.Data, v.n_2.c_2> {
  /**
   * Kept out of serialization; the anonymous object refers back to this instance's pollId and
   * optionId.
   */
  @Transient
  private val variables: v.n_2.c_2 = object : v.n_2.c_2 {

      override fun c(): Map<String, Any?> {
        // Keys must match the $pollId and $optionId variables declared in QUERY_DOCUMENT.
        return mutableMapOf<String, Any>().apply {
          put("pollId", pollId)
          put("optionId", optionId)
        }
      }

      override fun b(): x.f_2 {
        return x.f_2 {
          it.g("pollId", CustomScalarType.ID, pollId)
          it.g("optionId", CustomScalarType.ID, optionId) }}
  }

  override fun b(): x.m_2<Data> {
    return x.m_2 { responseReader -> Data(responseReader) }
  }

  override fun f(): v.n_2.c_2 {
    return variables
  }

  override fun e(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: v.t_2
  ): okio.ByteString {
    return x.h_2.a(this, autoPersistQueries,
 withQueryDocument, scalarTypeAdapters)
  }

  override fun name(): v.o_2 {
    return OPERATION_NAME
  }

  override fun c(): String {
    return QUERY_DOCUMENT
  }

  override fun a(data: Data?): Data? = data

  override fun d(): String {
    return "fbd1e727a6379dad70374cca7c117d57d21ceaa1dc9a935fd441ddaf20c2787c"
  }

  data class Data(
      val votePoll: VotePoll
  ) : v.n_2.b {
    override fun a(): x.n_2 {
      return x.n_2 {
        it.h(RESPONSE_FIELDS[0], votePoll.marshaller())
      }
    }

    companion object Mapper {
      /**
       * The vote argument holds variable references, not values; they are resolved from the
       * variables map.
       */
      val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
          v.r_2.h(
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
       * The `!!` throws NullPointerException if votePoll is missing or null.
       */
      operator fun invoke(responseReader: x.o_2): Data = responseReader.run {
        Data(
          votePoll = f<VotePoll>(RESPONSE_FIELDS[0]) { reader ->
            VotePoll(reader) }!!
        )
      }
    }
  }

  data class VotePoll(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): x.n_2 = x.n_2 {
      it.d(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().a(it)
    }

    companion object Mapper {
      val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
          v.r_2.i("__typename",
              "__typename",
              null,
              false,
              null),
          v.r_2.i("__typename",
              "__typename",
              null,
              false,
              null)
          )
        operator fun invoke(responseReader: x.o_2): VotePoll = responseReader.run {

        // Fragments reads from the same reader, so fragment fields come from the votePoll object
        // itself, not a nested one.
        VotePoll(    __typename = a(RESPONSE_FIELDS[0])!!
          ,
    fragments = Fragments(this)
        )
      }
    }
    data class Fragments(
      val pollOptionFragment: PollOptionFragment
  ) {
        fun marshaller(): x.n_2 = x.n_2 {
          // Fragment fields are written into the same object as __typename, with no nesting.
          it.b(pollOptionFragment.marshaller())
        }

        companion object Mapper {
            operator fun invoke(responseReader: x.o_2): Fragments = responseReader.run {
            val pollOptionFragment = e<PollOptionFragment>(RESPONSE_FIELDS[0]) { reader ->
                PollOptionFragment(reader)
            }

          // Throws NullPointerException if the reader yields no PollOptionFragment.
          Fragments(pollOptionFragment!!)
      }

            val RESPONSE_FIELDS: Array<v.r_2> = arrayOf(
                v.r_2.e(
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
     * The operation spreads PollOptionFragment, so the fragment definition must travel in the same
     * document.
     */
    private val QUERY_DOCUMENT: String = x.k_2.a("mutation Vote(\$pollId: ID!, \$optionId: ID!) {\n  votePoll(vote: {pollId: \$pollId, optionId: \$optionId}) {\n    __typename\n    ...PollOptionFragment\n  }\n}\nfragment PollOptionFragment on Option {\n  __typename\n  id\n  text\n  votesCount\n  order\n  percents\n}")

    private val OPERATION_NAME: v.o_2 = object : v.o_2 {
      // Must equal the operation name in QUERY_DOCUMENT.
      override fun name(): String = "Vote"
    }
  }
}
