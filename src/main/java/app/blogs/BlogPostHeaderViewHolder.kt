/*
 * Holds one blog post header row in a RecyclerView and, on each bind, copies the model's text into
 * the layout's text view.
 */
package app.blogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.blogs.ui.ItemBlogPostHeaderBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BlogPostHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Delegated property that obtains the binding from the item view through
     * ItemBlogPostHeaderBinding::bind.
     */
    private val viewBinding: ItemBlogPostHeaderBinding by viewBinding(ItemBlogPostHeaderBinding::bind)

    fun bind(model: BlogPostHeaderModel) {
        viewBinding.text.text = model.text
    }
}
