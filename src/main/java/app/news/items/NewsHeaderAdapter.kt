/*
 * Delegate adapter for NewsHeaderModel entries in the mixed item list. It inflates a layout into a
 * NewsHeaderViewHolder and binds the item at that position.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class NewsHeaderAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup) = NewsHeaderViewHolder(
        parent.inflate(R.layout.e)
    )

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is NewsHeaderModel

    /**
     * The casts depend on isForViewType having matched a NewsHeaderModel at this position, and
     * payloads are not used.
     */
    override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as NewsHeaderViewHolder).bindModel(items[position] as NewsHeaderModel)
    }
}
