package app.content

import n6.c_2

/**
 * Options have no default and must be supplied. voteInfo may be null.
 */
data class PollEntity(
    @c_2("id")
    val id: String,
    @c_2("ctime")
    val ctime: Long,
    @c_2("title")
    val title: String,
    @c_2("options")
    val optionList: List<PollOptionEntity>,
    @c_2("voteInfo")
    val voteInfo: VoteInfoEntity?
) : BlockContent
