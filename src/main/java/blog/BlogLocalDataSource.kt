package blog

import app.content.BlogEntity
import io.reactivex.Single

/**
 * The locally cached blog posts, read back when the network fails.
 */
interface BlogLocalDataSource {

    suspend fun getBlogById(id: String): List<BlogEntity>

    fun insert(blog: BlogEntity)

    /** Up to [pageSize] posts published before [lastModifiedTime], newest first. */
    fun load(lastModifiedTime: Long, pageSize: Int): Single<List<BlogEntity>>

    fun save(blogs: List<BlogEntity>)
}
