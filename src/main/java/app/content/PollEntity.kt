/*
 * Poll block content mapped by Gson, holding its options.
 */
package app.content

import com.google.gson.annotations.SerializedName

/**
 * voteInfo is the only nullable field, and no field has a default value.
 */
data class PollEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("ctime")
    val ctime: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("options")
    val optionList: List<PollOption>,
    @SerializedName("voteInfo")
    val voteInfo: VoteInfoEntity?
) : BlockContent
