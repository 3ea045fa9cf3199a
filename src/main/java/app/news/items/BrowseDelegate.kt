/*
 * Adapter delegate that claims NewsDescriptionModel entries in a List<Any> feed and inflates the
 * description layout into a DescriptionHolder. It gives each holder the browse callback, so taps
 * in the description text are reported through it.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class BrowseDelegate(private val onBrowseListener: (String) -> Unit) :
    com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is NewsDescriptionModel
    }

    /**
     * The casts rely on the adapter calling here only for positions where isForViewType matched;
     * payloads are ignored, so each bind is a full rebind.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as DescriptionHolder).bind(items[position] as NewsDescriptionModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DescriptionHolder(inflate(parent, R.layout.item_news_description), onBrowseListener)
    }
}
