/*
 * Routes TwitterModel items to TwitterViewHolder, inflating R.layout.q and calling loadTweet on
 * each bind.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.TwitterModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class TwitterAdapter : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TwitterViewHolder(parent.inflate(R.layout.q))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is TwitterModel
    }

    /**
     * Payloads are ignored; the casts rely on isForViewType, and loadTweet decides whether
     * anything is actually loaded.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as TwitterViewHolder).loadTweet(items[position] as TwitterModel)
    }

}
