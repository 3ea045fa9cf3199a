package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegate.ItemDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.content.model.IframeModel
import etalon.sports.ru.extension.inflate

/**
 * Handles IframeModel rows in a mixed List<Any>; the casts in onBindViewHolder rely on
 * isForViewType matching first.
 */
class IframeDelegate : ItemDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is IframeModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        IframeViewHolder(parent.inflate(R.layout.item_news_iframe))

    /**
     * Payloads are ignored, so every bind reloads the URL.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as IframeViewHolder).bind(items[position] as IframeModel)
    }
}
