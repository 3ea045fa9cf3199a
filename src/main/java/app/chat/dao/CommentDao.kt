/*
 * Caches comments keyed by the object they belong to (newsId plus objectType) and pages them
 * either by time or by like count.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.comment.CommentEntity
import io.reactivex.Single
import etalon.tribuna.com.enums.ObjectType

@Dao
interface CommentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertComments(data: List<CommentEntity>)

    @Query(
        """
        SELECT *
        FROM comment_table
        WHERE :objectType = objectType AND :newsId = newsId AND (time < :time OR :time = 0)
        ORDER BY time DESC
        LIMIT :limit
    """
    )
    fun getCommentsBefore(
        newsId: String,
        objectType: ObjectType,
        time: Long, limit: Int
    ): Single<List<CommentEntity>>

    @Query(
        """
        SELECT *
        FROM comment_table
        WHERE :objectType = objectType AND :newsId = newsId AND (time > :time OR :time = 0)
        ORDER BY time ASC
        LIMIT :limit
    """
    )
    fun getCommentsAfter(
        newsId: String,
        objectType: ObjectType,
        time: Long, limit: Int
    ): Single<List<CommentEntity>>

    /**
     * This filters by time like getCommentsAfter but ranks by likesCount, with ties broken newest
     * first, so time 0 gives the overall top comments.
     */
    @Query(
        """
        SELECT *
        FROM comment_table
        WHERE :objectType = objectType AND :newsId = newsId AND (time > :time OR :time = 0)
        ORDER BY likesCount DESC, time DESC
        LIMIT :limit
    """
    )
    fun getTopCommentsAfter(
        newsId: String,
        objectType: ObjectType,
        time: Long, limit: Int
    ): Single<List<CommentEntity>>

    /**
     * Keyset page below a (rating, time) cursor: the first set keeps comments with at most rating
     * likes, and EXCEPT drops those with exactly rating likes and time at or after the cursor.
     * With rating 5 and time 1000, the result holds comments with fewer than 5 likes plus 5-like
     * comments older than 1000; with time 0, every 5-like comment is dropped. ORDER BY and LIMIT
     * apply to the combined result.
     */
    @Query(
        """
        SELECT *
        FROM comment_table
        WHERE :objectType = objectType AND :newsId = newsId AND likesCount <= :rating
        EXCEPT
        SELECT *
        FROM comment_table
        WHERE :objectType = objectType AND :newsId = newsId AND (time >= :time OR :time = 0) AND (likesCount >= :rating)
        ORDER BY likesCount DESC, time DESC
        LIMIT :limit
    """
    )
    fun getCommentsByRating(
        newsId: String,
        objectType: ObjectType,
        time: Long,
        limit: Int,
        rating: Int
    ): Single<List<CommentEntity>>
}
