/*
 * Serves the comment cache by passing each call straight to CommentDao: cache hands over a list,
 * and each read adds the fixed page size to the thread's id, object type and time bound and
 * returns the DAO's Single unchanged.
 */
package comments

import app.chat.dao.CommentDao
import app.comment.CommentEntity
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.Single

/**
 * Reads pages of [PAGE_SIZE] cached comments, the page size of the comment list query.
 */
class CommentsLocalDataSourceImpl(
    private val commentDao: CommentDao
) : CommentsLocalDataSource {

    override fun cache(comments: List<CommentEntity>) {
        commentDao.insertComments(comments)
    }

    /**
     * Takes the same page size as the other reads; rating goes to the DAO as its last argument.
     */
    override fun getBestCommentsFrom(newsId: String, objectType: ObjectType, time: Long, rating: Int): Single<List<CommentEntity>> =
        commentDao.getCommentsByRating(newsId, objectType, time, PAGE_SIZE, rating)

    override fun getBestComments(newsId: String, objectType: ObjectType, time: Long): Single<List<CommentEntity>> =
        commentDao.getTopCommentsAfter(newsId, objectType, time, PAGE_SIZE)

    override fun getNewestComments(newsId: String, objectType: ObjectType, time: Long): Single<List<CommentEntity>> =
        commentDao.getCommentsBefore(newsId, objectType, time, PAGE_SIZE)

    override fun getOldestComments(newsId: String, objectType: ObjectType, time: Long): Single<List<CommentEntity>> =
        commentDao.getCommentsAfter(newsId, objectType, time, PAGE_SIZE)

    private companion object {
        // All four reads pass this value, so changing it changes the page size of every read here
        // at once.
        const val PAGE_SIZE = 20
    }
}
