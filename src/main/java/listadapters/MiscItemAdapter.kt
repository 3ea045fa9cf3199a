package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import media.MediaItemModel
import app.chat.ui.SimpleViewHolder

class MiscItemAdapter : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_media)
        return SimpleViewHolder(view)
    }

    override fun a(items: List<Any>, position: Int): Boolean = items[position] is MediaItemModel

    /**
     * Nothing is bound, so every MediaItemModel row shows item_media exactly as inflated.
     */
    override fun b(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
}
