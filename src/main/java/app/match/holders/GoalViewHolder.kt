/*
 * Lays out a goal row by side: home goals keep the content upright with only bottom padding. Other
 * goals rotate it 180 degrees and use top padding plus a different bottom padding.
 */
package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.getDimenPx
import etalon.sports.ru.match.R
import etalon.sports.ru.match.databinding.ItemMatchGoalBinding
import lineup.GoalItem

internal class GoalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchGoalBinding::bind)

    private val startTopPadding = view.getDimenPx(R.dimen.a)
    private val expandedBottomPadding = view.getDimenPx(R.dimen.b)
    private val collapsedBottomPadding = view.getDimenPx(R.dimen.e)

    fun bind(model: GoalItem) {
        with(viewBinding) {
            if (model.isHomeTeam) {
                content.rotation = 0f
                content.setPadding(
                    0, 0,
                    0, expandedBottomPadding
                )
            } else {
                // Rotation flips the content's drawing, padding included, so startTopPadding
                // appears below the content on screen.
                content.rotation = 180f
                content.setPadding(
                    0, startTopPadding,
                    0, collapsedBottomPadding
                )
            }
        }
    }
}
