/*
 * Routes UnknownBodyModel items to a PlaceholderViewHolder inflated from R.layout.r and binds the
 * model to it.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.UnknownBodyModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class UnknownBodyAdapter : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceholderViewHolder(parent.inflate(R.layout.r))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is UnknownBodyModel
    }

    /**
     * Payloads are not used; the casts rely on isForViewType having matched this position.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as PlaceholderViewHolder).bind(items[position] as UnknownBodyModel)
    }

}
