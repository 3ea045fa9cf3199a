/*
 * View holder for the create-post entry. The click listener on the title is registered once at
 * construction and always calls the callback with a null post id.
 */
package app.blogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.ItemBlogPostCreateBrightBinding

class CreateBlogPostViewHolder(
    view: View,
    onCreateOrEditBlogPost: (blogPostId: String?) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding: ItemBlogPostCreateBrightBinding by viewBinding(ItemBlogPostCreateBrightBinding::bind)

    init {
        viewBinding.title.setOnClickListener {
            onCreateOrEditBlogPost(null)
        }
    }
}
