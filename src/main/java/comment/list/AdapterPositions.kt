package comment.list

// Bound position, five items before the end, at which the next child comments are requested.
fun CommentListAdapter.getTriggerPosition(): Int = computeTriggerPosition(this)

/**
 * With 20 items this is 15; with fewer than 5 it is negative.
 */
private fun computeTriggerPosition(adapter: CommentListAdapter) = adapter.itemCount - 5
