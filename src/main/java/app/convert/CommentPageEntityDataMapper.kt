/*
 * Turns a nullable CommentListFragment into a CommentListEntity by passing non-null input, with
 * the comment and page-info mappers, to CommentPageEntityMapping.
 */
package app.convert

import app.base.DataMapper
import app.comment.CommentListEntity
import app.fragments.CommentListFragment

class CommentPageEntityDataMapper(
    private val commentMapper: CommentWithParentEntityDataMapper,
    private val pageInfoMapper: ResponseMapper
) : DataMapper<CommentListFragment, CommentListEntity>() {

    override fun transform(result: CommentListFragment?): CommentListEntity? {
        return result?.let { CommentPageEntityMapping.mapCommentPage(it, commentMapper, pageInfoMapper) }
    }
}
