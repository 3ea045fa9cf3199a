/*
 * Assembles a page of comments. Each CommentFragment in the list is mapped through
 * CommentWithParentEntityDataMapper, and ResponseMapper maps the page info into the same
 * CommentListEntity.
 */
package app.convert

import app.comment.CommentListEntity
import app.fragments.CommentListFragment

internal object CommentPageEntityMapping {

    fun mapCommentPage(
        result: CommentListFragment,
        commentMapper: CommentWithParentEntityDataMapper,
        pageInfoMapper: ResponseMapper
    ): CommentListEntity {
        return buildCommentPage(result, commentMapper, pageInfoMapper)
    }

    private fun buildCommentPage(
        result: CommentListFragment,
        commentMapper: CommentWithParentEntityDataMapper,
        pageInfoMapper: ResponseMapper
    ): CommentListEntity {
        // A null list becomes an empty list, and null items and items without a commentFragment
        // are dropped. Unlike the child list, page info here is passed to the constructor.
        val commentFragments = result.list
            ?.mapNotNull { it?.fragments?.commentFragment }
            .orEmpty()

        val comments = commentMapper.mapAll(commentFragments)

        return CommentListEntity(
            list = comments,
            pageInfo = pageInfoMapper.map(
                result.pageInfo?.fragments?.commentListPageInfo
            )
        )
    }
}
