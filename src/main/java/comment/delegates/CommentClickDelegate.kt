package comment.delegates

/**
 * The article's "all comments" row: the same delegate as a content page's click-action row.
 */
typealias CommentClickDelegate = commentitems.ClickActionDelegate
