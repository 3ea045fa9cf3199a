/*
 * Binds a NewsDescriptionModel by letting appendDescription fill a new SpannableStringBuilder from
 * the structured body parts. The browse callback is passed along for taps, and the result becomes
 * the TextView's text.
 */
package app.news.items

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.databinding.ItemNewsDescriptionBinding
import text.appendDescription

internal class DescriptionHolder(view: View, private val onBrowseListener: (String) -> Unit) :
    RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemNewsDescriptionBinding::bind)

    fun bind(model: NewsDescriptionModel) {
        viewBinding.text.let { descriptionView ->
            SpannableStringBuilder().apply {
                appendDescription(this, true, model.structuredDescription, onBrowseListener)
            }.also {
                // A fresh builder on every bind keeps a recycled row from showing earlier text.
                descriptionView.text = it
            }
        }
    }
}
