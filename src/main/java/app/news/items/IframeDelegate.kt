/*
 * Lets a delegating RecyclerView adapter show IframeModel items as web rows: it claims items by
 * their type, creates an IframeViewHolder from the item_news_iframe layout, and hands each model
 * to that holder's bind.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import app.model.IframeModel
import etalon.sports.ru.extension.inflate

class IframeDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is IframeModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        IframeViewHolder(parent.inflate(R.layout.item_news_iframe))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as IframeViewHolder).bind(items[position] as IframeModel)
    }
}
