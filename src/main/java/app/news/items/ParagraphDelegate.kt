/*
 * Adapter delegate that claims EmptyPlaceholder entries and shows a fixed inflated layout in a
 * SimpleViewHolder. Nothing is bound, so a recycled holder needs no reset. The layout and the
 * matched type come only from this class, and no model data reaches the view.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

internal class ParagraphDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.w)
        return SimpleViewHolder(view)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is EmptyPlaceholder
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The layout is static, there is nothing to bind.
    }
}
