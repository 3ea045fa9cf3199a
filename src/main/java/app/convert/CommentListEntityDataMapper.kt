/*
 * Turns a nullable ChildCommentListFragment into a ChildCommentListEntity by passing non-null
 * input, with the comment and page-info mappers, to CommentListEntityMapping.
 */
package app.convert

import app.base.DataMapper
import app.comment.ChildCommentListEntity
import app.fragments.ChildCommentListFragment

class CommentListEntityDataMapper(
    private val commentMapper: CommentEntityDataMapper,
    private val pageInfoMapper: ResponseMapper
) : DataMapper<ChildCommentListFragment, ChildCommentListEntity>() {

    override fun transform(result: ChildCommentListFragment?): ChildCommentListEntity? {
        return result?.let { CommentListEntityMapping.mapCommentList(it, commentMapper, pageInfoMapper) }
    }
}
