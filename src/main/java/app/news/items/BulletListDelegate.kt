package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d7.d_2
import etalon.sports.ru.content.R
import etalon.sports.ru.content.model.BulletListModel
import etalon.sports.ru.extension.inflate

internal class BulletListDelegate(private val clickListener: (String) -> Unit) : d_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.b)
        return BulletListHolder(view, clickListener)
    }

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is BulletListModel
    }

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as BulletListHolder).bind(items[position] as BulletListModel)
    }
}
