/*
 * Holds the poll option chosen in a vote, or null when no option is set.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class VoteInfoEntity(
        @SerializedName("votedOption")
        val votedOption: PollOption?
)
