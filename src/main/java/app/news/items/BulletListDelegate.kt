/*
 * Adapter delegate that claims BulletListModel entries in a mixed List<Any>. It inflates the row,
 * builds a BulletListHolder with the click listener and binds the model. The casts hold because
 * the adapter only routes items that isForViewType accepted. Payloads are ignored, so a partial
 * update triggers a full bind.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import app.model.BulletListModel
import etalon.sports.ru.extension.inflate

internal class BulletListDelegate(private val clickListener: (String) -> Unit) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.b)
        return BulletListHolder(view, clickListener)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is BulletListModel
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as BulletListHolder).bind(items[position] as BulletListModel)
    }
}
