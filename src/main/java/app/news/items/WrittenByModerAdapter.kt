/*
 * Adapter delegate for NewsWithAuthor items. It inflates item_written_by_moder into an
 * AuthorCommentViewHolder, passing along the profile, question and analytics callbacks, and then
 * binds each item to that holder.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.NewsWithAuthor
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

/**
 * Адаптер блока с информацией об авторах
 */
class WrittenByModerAdapter(
    private val onOpenProfileListener: (url: String) -> Unit,
    private val onSendQuestionNews: (String) -> Unit,
    private val onAnalyticEvent: (options: Map<String, Any?>) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position].let {it is NewsWithAuthor}
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Callbacks are handed over at creation, so every holder shares them and bind supplies
        // only the data.
        return AuthorCommentViewHolder(
            parent.inflate(R.layout.item_written_by_moder),
            onOpenProfileListener,
            onSendQuestionNews,
            onAnalyticEvent
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so each call binds the whole item.
        val authorHolder = holder as AuthorCommentViewHolder
        val item = items[position] as NewsWithAuthor
        authorHolder.bind(item)
    }

}
