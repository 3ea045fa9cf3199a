/*
 * Adapter delegate for every ParagraphModel in the list. It inflates item_paragraph into a
 * ParagraphViewHolder that receives the link callback, and binds each model through bindParagraph.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ParagraphModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * Адаптер для отображения текстового абзаца.
 */
class ParagraphAdapter(
    private val linkClickListener: (link: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Определение типа ячейки.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position].let { it is ParagraphModel }
    }

    /**
     * Создание ViewHolder для абзаца.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The same linkClickListener is shared by every holder this delegate creates.
        return ParagraphViewHolder(
            parent.inflate(R.layout.item_paragraph),
            linkClickListener
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so each call redraws the whole paragraph.
        val paragraphHolder = holder as ParagraphViewHolder
        val model = items[position] as ParagraphModel
        paragraphHolder.bindParagraph(model)
    }
}
