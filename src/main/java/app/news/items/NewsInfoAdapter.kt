/*
 * Routes NewsInfoModel items to NewsInfoViewHolder, built from R.layout.h, which renders the news
 * source line.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class NewsInfoAdapter :
    AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsInfoViewHolder(parent.inflate(R.layout.h))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is NewsInfoModel
    }

    /**
     * Payloads are ignored, so each bind rewrites the source text; the casts rely on isForViewType
     * having matched.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as NewsInfoViewHolder).bind(items[position] as NewsInfoModel)
    }
}
