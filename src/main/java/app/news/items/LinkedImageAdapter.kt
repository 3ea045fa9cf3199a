/*
 * Routes LinkedImageModel items to LinkedImageViewHolder, inflating R.layout.image_only and giving
 * every holder it creates the same click callback this delegate was built with.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.LinkedImageModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * The callback is never called here; it is only handed on to each new holder.
 */
class LinkedImageAdapter(
    private val onClickLinkedImageListener: (String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LinkedImageViewHolder(
            view = parent.inflate(R.layout.image_only),
            onClickLinkedImageListener = onClickLinkedImageListener
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is LinkedImageModel
    }

    /**
     * Payloads are ignored, so each bind is a full rebind; the casts rely on isForViewType having
     * matched the position.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as LinkedImageViewHolder).bind(items[position] as LinkedImageModel)
    }
}
