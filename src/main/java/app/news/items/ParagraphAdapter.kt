package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ParagraphModel
import d7.d_2
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * Адаптер для отображения текстового абзаца.
 */
class ParagraphAdapter(
    private val linkClickListener: (link: String) -> Unit
) : d_2<List<Any>>() {

    /**
     * Определение типа ячейки.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        // Matches any ParagraphModel.
        return items[position].let { it is ParagraphModel }
    }

    /**
     * Создание ViewHolder для абзаца.
     */
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return ParagraphViewHolder(
            parent.inflate(R.layout.item_paragraph),
            linkClickListener
        )
    }

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The casts throw ClassCastException if the holder or item has another type.
        val paragraphHolder = holder as ParagraphViewHolder
        val model = items[position] as ParagraphModel
        paragraphHolder.bindParagraph(model)
    }
}
