/*
 * Claims SubtitleModel items for a delegating RecyclerView adapter, inflates item_news_subtitle
 * into a SubtitleViewHolder and binds each subtitle to it, casting both holder and item on the
 * strength of the type check in isForViewType.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import app.model.SubtitleModel
import etalon.sports.ru.extension.inflate

class SubtitleDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is SubtitleModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        SubtitleViewHolder(parent.inflate(R.layout.item_news_subtitle))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as SubtitleViewHolder).bind(items[position] as SubtitleModel)
    }
}
