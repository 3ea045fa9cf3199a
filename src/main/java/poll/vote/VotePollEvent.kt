/*
 * Carries one vote: the chosen poll option for a news id.
 */
package poll.vote

import app.model.PollOptionModel

data class VotePollEvent(
    val newsId: String,
    val option: PollOptionModel,
)
