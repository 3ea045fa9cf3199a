/*
 * Maps the GraphQL statTeamMatch fragment between a ResponseReader and a ResponseFieldMarshaller.
 * The companion invoke reads each value by its index in FIELDS, and marshaller writes the values
 * back in the same order. Team repeats this pattern: it reads its own typename, then passes the
 * same reader to Fragments, which parses the spread StatTeamChildFragment.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatTeamMatchFragment(
  val typename: String,
  val team: Team?,
  val score: Int,
  val penaltyScore: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], typename)
    // A null team is written as a null object; otherwise the team's own marshaller writes its
    // typename and fragment fields inside that object.
    writer.writeObject(FIELDS[1], team?.marshaller())
    writer.writeInt(FIELDS[2], score)
    writer.writeInt(FIELDS[3], penaltyScore)
  }

  data class Team(
    val typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], typename)
      // The fragment's fields go through the same writer, so they sit beside typename in the team
      // object, as the query's ...StatTeamChildFragment spread places them.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val statTeamChildFragment: StatTeamChildFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(statTeamChildFragment.marshaller())
      }

      companion object {
        /**
         * The !! turns a null fragment result into a NullPointerException, so every team must
         * carry StatTeamChildFragment data.
         */
        fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            statTeamChildFragment = reader.readFragment(FIELDS[0]) { reader ->
              StatTeamChildFragment.invoke(reader)
            }!!
          )
        }

        private val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Team {
        return Team(
          typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  companion object {
    private const val QUERY_DOCUMENT: String =
        "fragment StatTeamMatchFragment on statTeamMatch {\n" +
        "  __typename\n" +
        "  team {\n" +
        "    __typename\n" +
        "    ...StatTeamChildFragment\n" +
        "  }\n" +
        "  score\n" +
        "  penaltyScore\n" +
        "}"

    /**
     * readObject hands the lambda a reader scoped to the team object and returns null when team is
     * null, while the !! on typename, score and penaltyScore throws if any of those is missing.
     */
    operator fun invoke(reader: ResponseReader): StatTeamMatchFragment {
      return StatTeamMatchFragment(
        typename = reader.readString(FIELDS[0])!!,
        team = reader.readObject(FIELDS[1]) { reader ->
          Team.invoke(reader)
        },
        score = reader.readInt(FIELDS[2])!!,
        penaltyScore = reader.readInt(FIELDS[3])!!
      )
    }

    private val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("team", "team", null, true, null),
      ResponseField.forInt("score", "score", null, false, null),
      ResponseField.forInt("penaltyScore", "penaltyScore", null, false, null)
    )
  }
}
