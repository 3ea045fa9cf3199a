/*
 * One poll choice with its vote count, display order and percentage share, all as integers.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class PollOption(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("votesCount")
    val votesCount: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("percents")
    val percents: Int
)
