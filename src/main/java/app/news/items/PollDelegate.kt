/*
 * Adapter delegate for PollModel entries in a List<Any> feed. It inflates the poll layout into a
 * PollHolder that carries the three-string vote callback.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.content.R
import app.model.PollModel
import etalon.sports.ru.extension.inflate

class PollDelegate(private val onPollListener: (String, String, String) -> Unit) :
    com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PollModel
    }

    /**
     * The casts rely on isForViewType having matched this position; payloads are ignored, so the
     * poll is rebound in full.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PollHolder).bind(items[position] as PollModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PollHolder(inflate(parent, R.layout.item_news_poll), onPollListener)
    }
}
