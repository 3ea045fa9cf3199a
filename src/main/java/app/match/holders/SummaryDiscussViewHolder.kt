package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary3.MatchSummaryDiscussModel
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchSummaryDiscussBinding

/**
 * The row that invites to discuss the match; a click opens the chat through discussListener.
 */
class SummaryDiscussViewHolder(
    view: View,
    discussListener: () -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryDiscussBinding::bind)

    init {
        viewBinding.root.setOnClickListener { discussListener() }
    }

    fun bind(model: MatchSummaryDiscussModel) {
        viewBinding.discussText.setText(R.string.match_summary_discuss)
    }
}
