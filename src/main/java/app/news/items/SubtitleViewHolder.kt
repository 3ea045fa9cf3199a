/*
 * Renders a SubtitleModel as text whose size and top padding depend on whether its level is 2.
 */
package app.news.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.databinding.ItemNewsSubtitleBinding
import app.model.SubtitleModel

class SubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemNewsSubtitleBinding::bind)

    fun bind(subtitle: SubtitleModel) {
        viewBinding.textView.apply {
            text = subtitle.text
            // Level 2 subtitles get larger text and a wider top gap (in dp)
            val textSize = if (subtitle.level == 2) 24F else 16F
            // This overload takes sp, so level 2 gets 24sp and every other level 16sp.
            setTextSize(textSize)
            val dpParam = if (subtitle.level == 2) 24 else 8
            // dp is turned into pixels by hand: at density 2.0, level 2 gets 48px of top padding
            // and other levels 16px; toInt truncates any fraction.
            val density = viewBinding.root.context.resources.displayMetrics.density
            setPadding(
                paddingStart,
                (dpParam * density).toInt(),
                paddingEnd,
                paddingBottom
            )
        }
    }

    private companion object
}
