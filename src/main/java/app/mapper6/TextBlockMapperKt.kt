/*
 * Copies id, text, vote count, order and percents into PollOptionModel.
 */
package app.mapper6

import app.content.PollOption
import app.model.PollOptionModel

fun PollOption.mapTextBlock() = buildTextBlock()

private fun PollOption.buildTextBlock() = PollOptionModel(id, text, votesCount, order, percents)
