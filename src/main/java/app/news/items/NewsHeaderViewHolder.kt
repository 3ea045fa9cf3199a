/*
 * Binds a NewsHeaderModel into two text views: the title goes to secondaryText, and the published
 * value, passed through formatDate, goes to primaryText.
 */
package app.news.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.binding.HeaderBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.formatDate

class NewsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(HeaderBinding::bind)

    fun bindModel(model: NewsHeaderModel) {
        binding.secondaryText.text = model.title
        binding.primaryText.text = formatDate(model.published)
    }
}
