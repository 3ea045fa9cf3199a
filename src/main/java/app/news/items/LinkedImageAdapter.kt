package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.LinkedImageModel
import d7.d_2
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * The click listener is passed to every holder this adapter creates.
 */
class LinkedImageAdapter(
    private val onClickLinkedImageListener: (String) -> Unit
) : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return LinkedImageViewHolder(
            view = parent.inflate(R.layout.g),
            imageClickListener = onClickLinkedImageListener
        )
    }

    /**
     * Matches LinkedImageModel items in a mixed item list.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is LinkedImageModel
    }

    /**
     * The casts throw ClassCastException for any holder or item of another type.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as LinkedImageViewHolder).bind(items[position] as LinkedImageModel)
    }
}
