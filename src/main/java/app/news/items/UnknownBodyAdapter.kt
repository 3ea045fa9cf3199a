package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.UnknownBodyModel
import d7.d_2
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * Matches UnknownBodyModel items in a mixed item list.
 */
class UnknownBodyAdapter : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(parent.inflate(R.layout.r))
    }

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is UnknownBodyModel
    }

    /**
     * The casts throw ClassCastException for any holder or item of another type.
     */
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as PlaceholderViewHolder).bind(items[position] as UnknownBodyModel)
    }

}
