package app.blogs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.blogs.R
import etalon.sports.ru.extension.inflate

class CreateBlogPostDelegate(
    private val onCreateOrEditBlogPost: (blogPostId: String?) -> Unit
) : d_2<List<Any>>() {

    override fun c(parent: ViewGroup) =
        CreateBlogPostViewHolder(parent.inflate(R.layout.item_blog_post_create_bright), onCreateOrEditBlogPost)

    /**
     * Matches the CreateBlogPostItem that BlogFeedUseCase puts at index 0 of each loaded page.
     */
    override fun a(items: List<Any>, position: Int) =
        items[position] is CreateBlogPostItem

    /**
     * The item has no fields to show. The view holder sets up its click handling once in its own
     * init.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

    }
}
