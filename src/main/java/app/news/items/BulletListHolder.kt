/*
 * Renders a bulleted list into one TextView, with each paragraph of the model becoming a line that
 * starts with a bold bullet. The paragraph's content is then added by appendParagraph, which also
 * gets the click listener for link taps. Lines are joined with newlines, and links become tappable
 * through LinkMovementMethod.
 */
package app.news.items

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.databinding.ItemNewsBulletListBinding
import app.model.BulletListModel
import text.appendParagraph

internal class BulletListHolder(view: View, private val clickListener: (String) -> Unit) :
    RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemNewsBulletListBinding::bind)

    fun bind(model: BulletListModel) {
        val result = SpannableStringBuilder()
        model.paragraphs.forEach { paragraph ->
            if (result.isNotEmpty()) result.append("\n")

            // Bold bullet marker in front of each paragraph
            val template = "\u2022 "
            // spanStart marks where the bullet begins, so the bold span covers only the bullet and
            // its space; INCLUSIVE_EXCLUSIVE keeps text appended right after it from turning bold.
            var spanStart = result.length
            result.append(template)
            result.setSpan(
                StyleSpan(Typeface.BOLD),
                spanStart,
                result.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            appendParagraph(
                paragraph,
                true,
                result,
                clickListener
            )
        }

        viewBinding.text.text = result
        viewBinding.text.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint LinkMovementMethod would draw over a pressed
        // link.
        viewBinding.text.highlightColor = Color.TRANSPARENT
    }
}
