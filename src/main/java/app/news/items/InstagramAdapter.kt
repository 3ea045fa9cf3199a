/*
 * Routes InstagramModel items in the news list to InstagramViewHolder: isForViewType claims those
 * positions, onCreateViewHolder inflates R.layout.i, and onBindViewHolder hands the model to the
 * holder.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.InstagramModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class InstagramAdapter : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return InstagramViewHolder(parent.inflate(R.layout.i))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is InstagramModel
    }

    /**
     * Payloads are ignored, so every bind reloads the whole embed; both casts rely on
     * isForViewType having matched this position.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as InstagramViewHolder).bind(items[position] as InstagramModel)
    }

}
