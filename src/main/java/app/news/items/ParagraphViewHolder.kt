/*
 * Renders a paragraph as styled text. bindParagraph fills a fresh SpannableStringBuilder through
 * appendParagraph and passes the browse listener for links. LinkMovementMethod makes the link
 * spans respond to taps, and the transparent highlight hides the tap highlight.
 */
package app.news.items

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.databinding.ItemNewsParagraphBinding
import app.model.ParagraphModel
import text.appendParagraph

internal class ParagraphViewHolder(
    view: View,
    private val onBrowseListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemNewsParagraphBinding::bind)

    fun bindParagraph(paragraph: ParagraphModel) {
        // A new builder on each bind keeps text from the previous item off a reused holder.
        val sb = SpannableStringBuilder()
        appendParagraph(paragraph, true, sb, onBrowseListener)
        viewBinding.textView.text = sb
        viewBinding.textView.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.textView.highlightColor = Color.TRANSPARENT
    }
}
