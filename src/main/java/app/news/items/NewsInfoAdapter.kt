package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * Matches only NewsInfoModel items in a mixed item list.
 */
class NewsInfoAdapter :
    d_2<List<Any>>() {
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsInfoViewHolder(parent.inflate(R.layout.h))
    }

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is NewsInfoModel
    }

    /**
     * The casts throw ClassCastException for any holder or item of another type.
     */
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as NewsInfoViewHolder).bind(items[position] as NewsInfoModel)
    }
}
