package app.blogs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.blogs.R
import etalon.sports.ru.extension.inflate

class BlogHeaderDelegate : d_2<MutableList<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_blog_post_header)
        return BlogPostHeaderViewHolder(view)
    }

    override fun a(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is BlogPostHeaderModel
    }

    override fun b(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts are unchecked. The holder must be the one built in c, and the item must be a
        // BlogPostHeaderModel, or a ClassCastException is thrown.
        val viewHolder = holder as BlogPostHeaderViewHolder
        val data = items[position] as BlogPostHeaderModel
        viewHolder.bind(data)
    }
}
