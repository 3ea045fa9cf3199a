/*
 * Adapter delegate that renders BlogPostHeaderModel items with the item_blog_post_header layout:
 * isForViewType claims the positions holding that model, and onBindViewHolder hands the model to
 * the view holder.
 */
package app.blogs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.blogs.R
import etalon.sports.ru.extension.inflate

class BlogHeaderDelegate : AdapterDelegate<MutableList<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_blog_post_header)
        return BlogPostHeaderViewHolder(view)
    }

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is BlogPostHeaderModel
    }

    override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts hold only because isForViewType matched this position; a different holder or
        // item type would throw ClassCastException.
        val viewHolder = holder as BlogPostHeaderViewHolder
        val data = items[position] as BlogPostHeaderModel
        viewHolder.bind(data)
    }
}
