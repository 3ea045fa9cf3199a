package app.content

import app.comment.CommentEntity
import n6.c_2

/**
 * The default builds a fresh empty list for each instance.
 */
data class TopCommentListEntity(
    @c_2("list") val list: ArrayList<CommentEntity> = arrayListOf()
)
