package blog

import app.chat.dao.BlogDao
import app.content.BlogEntity
import io.reactivex.Single

/**
 * Keeps blog posts in the blogs table of the app database; a newer post replaces the stored one
 * with the same id.
 */
class BlogLocalDataSourceImpl(private val blogDao: BlogDao) : BlogLocalDataSource {

    override suspend fun getBlogById(id: String): List<BlogEntity> = blogDao.getBlogById(id)

    override fun insert(blog: BlogEntity) = blogDao.insertBlog(blog)

    override fun load(lastModifiedTime: Long, pageSize: Int): Single<List<BlogEntity>> =
        blogDao.getBlogsBefore(lastModifiedTime, pageSize)

    override fun save(blogs: List<BlogEntity>) = blogDao.insertBlogs(blogs)
}
