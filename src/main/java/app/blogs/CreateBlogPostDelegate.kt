/*
 * Adapter delegate for the create-post entry. It inflates the bright create layout and passes the
 * create-or-edit callback to the view holder, which does all of its wiring at construction.
 */
package app.blogs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.blogs.R
import etalon.sports.ru.extension.inflate

class CreateBlogPostDelegate(
    private val onCreateOrEditBlogPost: (blogPostId: String?) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        CreateBlogPostViewHolder(parent.inflate(R.layout.item_blog_post_create_bright), onCreateOrEditBlogPost)

    /**
     * Matches the CreateBlogPostItem that BlogFeedUseCase puts at index 0 of the first page.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is CreateBlogPostItem

    /**
     * Nothing to bind: CreateBlogPostItem carries no data, and the click listener is set once in
     * the holder.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

    }
}
