/*
 * Delegate adapter for a mixed item list that claims the positions holding a DugoutModel. It
 * inflates a layout into a DugoutViewHolder and passes the item to bindModel.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.DugoutModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

internal class DugoutAdapter : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup) = DugoutViewHolder(
        parent.inflate(R.layout.d)
    )

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is DugoutModel

    /**
     * Both casts depend on isForViewType having routed only DugoutModel positions here. Payloads
     * are ignored, so every bind reloads the URL.
     */
    override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as DugoutViewHolder).bindModel(items[position] as DugoutModel)
    }
}
