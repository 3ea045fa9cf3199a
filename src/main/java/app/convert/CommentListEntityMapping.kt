/*
 * Assembles a ChildCommentListEntity from a ChildCommentListFragment. The child comment fragments
 * are unwrapped and mapped through CommentEntityDataMapper, then the page info is mapped and set
 * on the result.
 */
package app.convert

import app.comment.ChildCommentListEntity
import app.fragments.ChildCommentListFragment

internal object CommentListEntityMapping {

    fun mapCommentList(
        result: ChildCommentListFragment,
        commentMapper: CommentEntityDataMapper,
        pageInfoMapper: ResponseMapper
    ): ChildCommentListEntity {
        return buildCommentList(result, commentMapper, pageInfoMapper)
    }

    private fun buildCommentList(
        result: ChildCommentListFragment,
        commentMapper: CommentEntityDataMapper,
        pageInfoMapper: ResponseMapper
    ): ChildCommentListEntity {
        // The result is an empty list, not null, when the list is null; null items and items
        // without a childCommentFragment are dropped.
        val commentFragments = result.list
            ?.mapNotNull { it?.fragments?.childCommentFragment }
            .orEmpty()

        val comments = commentMapper.mapAll(commentFragments)

        return ChildCommentListEntity(
            list = comments
        ).apply {
            // pageInfo is set after construction. A missing page-info fragment reaches the mapper
            // as null.
            pageInfo = pageInfoMapper.map(result.pageInfo?.fragments?.commentListPageInfo)
        }
    }
}
