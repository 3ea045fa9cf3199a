package app.content

import n6.c_2

/**
 * votedOption has no default, so it must be passed, even as null.
 */
data class VoteInfoEntity(
        @c_2("votedOption")
        val votedOption: PollOption?
)
