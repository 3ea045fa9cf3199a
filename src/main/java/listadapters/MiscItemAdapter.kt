/*
 * Delegate that claims MediaItemModel items and shows each one as an item_media view in a plain
 * holder. The bind step is empty, so none of the item's fields are written into the view here.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import media.MediaItemModel
import app.chat.ui.SimpleViewHolder

class MiscItemAdapter : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_media)
        return SimpleViewHolder(view)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is MediaItemModel

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
}
