package comments

import app.comment.CommentEntity
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.Single

/**
 * The offline store of the comment threads: cached top-level comments of each news item or post.
 */
interface CommentsLocalDataSource {

    fun cache(comments: List<CommentEntity>)

    /** Most liked comments from [time] on whose likes reach [rating]. */
    fun getBestCommentsFrom(newsId: String, objectType: ObjectType, time: Long, rating: Int): Single<List<CommentEntity>>

    /** Most liked comments after [time]. */
    fun getBestComments(newsId: String, objectType: ObjectType, time: Long): Single<List<CommentEntity>>

    /** Comments before [time], newest first. */
    fun getNewestComments(newsId: String, objectType: ObjectType, time: Long): Single<List<CommentEntity>>

    /** Comments after [time], oldest first. */
    fun getOldestComments(newsId: String, objectType: ObjectType, time: Long): Single<List<CommentEntity>>
}
