package etalon.sports.ru.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import etalon.sports.ru.standing.R

/**
 * A row that holds the marks of a team's recent results.
 */
class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * One mark a result, in the order given: a positive points difference is a win, zero a draw,
     * a negative one a loss. The marks of an earlier call are dropped.
     */
    fun setItems(items: List<Int>) {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        items.forEach { pointsDiff ->
            val mark = View(context)
            mark.setBackgroundResource(
                when {
                    pointsDiff > 0 -> R.color.result_win
                    pointsDiff < 0 -> R.color.result_loss
                    else -> R.color.result_draw
                }
            )
            addView(mark, LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
    }
}
