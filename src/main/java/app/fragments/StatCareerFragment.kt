/*
 * Holds a statBaseStatistic summary made of __typename and five required Int counters.
 * FACTORY.invoke reads them from a ResponseReader, and marshaller() writes them back. Both work by
 * position in the private FIELDS array. Adding a field therefore means adding a constructor
 * property, a FIELDS entry, a read and a write, all at the same index.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class StatCareerFragment(
        val __typename: String,
        val matchesPlayed: Int,
        val goalsScored: Int,
        val assists: Int,
        val avgGoalsConceded: Int,
        val cleanSheet: Int
) {
    /**
     * Writes index 0 __typename, then 1 matchesPlayed through 5 cleanSheet. Each index must line
     * up with its FIELDS entry, or a value goes out under the wrong name.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], matchesPlayed)
            writer.writeInt(FIELDS[2], goalsScored)
            writer.writeInt(FIELDS[3], assists)
            writer.writeInt(FIELDS[4], avgGoalsConceded)
            writer.writeInt(FIELDS[5], cleanSheet)
        }
    }

    companion object FACTORY {
        /**
         * Every entry passes false as the optional flag, which matches the !! reads in invoke.
         */
        private val FIELDS = arrayOf(
                ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                ),
                ResponseField.forInt(
                        "matchesPlayed",
                        "matchesPlayed",
                        null,
                        false,
                        null
                ),
                ResponseField.forInt(
                        "goalsScored",
                        "goalsScored",
                        null,
                        false,
                        null
                ),
                ResponseField.forInt(
                        "assists",
                        "assists",
                        null,
                        false,
                        null
                ),
                ResponseField.forInt(
                        "avgGoalsConceded",
                        "avgGoalsConceded",
                        null,
                        false,
                        null
                ),
                ResponseField.forInt(
                        "cleanSheet",
                        "cleanSheet",
                        null,
                        false,
                        null
                )
        )

        /**
         * The fragment text selects the same six fields in the same order as FIELDS.
         */
        private const val QUERY_DOCUMENT:String = """fragment StatCareerFragment on statBaseStatistic {
  __typename
  matchesPlayed
  goalsScored
  assists
  avgGoalsConceded
  cleanSheet
}"""

        /**
         * Reads each field by its index. Any missing or null value makes its !! throw
         * NullPointerException, so no partly filled instance is returned. A zero counter is a
         * normal value and is kept as 0.
         */
        operator fun invoke(reader: ResponseReader): StatCareerFragment {
            val __typename = reader.readString(FIELDS[0])!!
            val matchesPlayed = reader.readInt(FIELDS[1])!!
            val goalsScored = reader.readInt(FIELDS[2])!!
            val assists = reader.readInt(FIELDS[3])!!
            val avgGoalsConceded = reader.readInt(FIELDS[4])!!
            val cleanSheet = reader.readInt(FIELDS[5])!!
            return StatCareerFragment(
                    __typename,
                    matchesPlayed,
                    goalsScored,
                    assists,
                    avgGoalsConceded,
                    cleanSheet
            )
        }
    }
}
