/*
 * Adapter delegate that claims PhotoLabelModel entries and hands them to a PhotoViewHolder, which
 * is created with the image click listener. The cast in onBindViewHolder holds because only items
 * accepted by isForViewType reach it. Payloads are ignored, so every update binds the whole model
 * again.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import app.model.PhotoLabelModel
import etalon.sports.ru.extension.inflate

internal class PhotoLabelDelegate(private val onClickImgListener: (String?) -> Unit) :
    AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.k)
        return PhotoViewHolder(view, onClickImgListener)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PhotoLabelModel
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as PhotoViewHolder).bind(items[position] as PhotoLabelModel)
    }
}
