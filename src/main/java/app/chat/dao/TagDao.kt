/*
 * Caches tags, replacing them on key conflict, and returns every stored tag at once with no filter
 * or order.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import model.Tag
import io.reactivex.Single

@Dao
interface TagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTags(data: List<Tag>)

    @Query("SELECT * FROM tags_table")
    fun getAllTags(): Single<List<Tag>>

}
