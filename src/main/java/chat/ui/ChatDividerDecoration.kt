/*
 * Draws a thin line over the list under each visible row that contains a tvDividerStart view,
 * running from that view's x to the right edge of the RecyclerView. Colour and thickness are fixed
 * once at construction.
 */
package chat.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.chat.R

class ChatDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider = Paint()

    init {
        divider.color = ContextCompat.getColor(context, etalon.sports.ru.base.R.color.divider)
        // Half a dp in pixels: at density 2.0 the stroke is 1 px.
        divider.strokeWidth = 0.5f * context.resources.displayMetrics.density
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width.toFloat()
        // children holds only attached views, so only on-screen rows get a line, and rows without
        // the view are skipped.
        parent.children.forEach { child ->
            child.findViewById<TextView>(R.id.tvDividerStart)?.let {
                val left = it.x
                // The line sits on the row's bottom edge and, drawn in onDrawOver, on top of the
                // row contents.
                val y = child.bottom.toFloat()
                c.drawLine(left, y, right, y, divider)
            }
        }
    }
}
