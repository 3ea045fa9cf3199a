/*
 * Claims NewsTagModel items for a delegating RecyclerView adapter, builds a NewsTagViewHolder from
 * item_news_tag with the tag click callback, binds each model to it, and asks the holder to clear
 * itself when RecyclerView recycles it.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import app.model.TagValue
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.TagTypeEnum

class TagDelegate(
    private val tagClickListener: (title: String, url: String, type: TagTypeEnum, value: TagValue?) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is NewsTagModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        NewsTagViewHolder(parent.inflate(R.layout.item_news_tag), tagClickListener)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as NewsTagViewHolder).clear()
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as NewsTagViewHolder).bind(items[position] as NewsTagModel)
    }
}
