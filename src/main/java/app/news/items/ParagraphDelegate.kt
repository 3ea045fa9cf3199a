package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * Despite the name, this delegate renders EmptyPlaceholder rows with a static layout.
 */
internal class ParagraphDelegate : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.w)
        return SimpleViewHolder(view)
    }

    /**
     * Matches only EmptyPlaceholder items.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is EmptyPlaceholder
    }

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The layout is static, there is nothing to bind.
    }
}
