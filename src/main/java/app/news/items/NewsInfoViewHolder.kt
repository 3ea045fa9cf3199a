/*
 * Fills a single text view with the formatted news source.
 */
package app.news.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextOnlyBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.R

class NewsInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(TextOnlyBinding::bind)

    /**
     * A null source is formatted as an empty string, so the news_source template still receives
     * its argument.
     */
    fun bind(model: NewsInfoModel) {
        binding.text.text =
            binding.root.context.getString(R.string.news_source, model.source ?: "")
    }
}
