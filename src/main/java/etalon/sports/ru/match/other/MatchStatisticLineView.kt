package etalon.sports.ru.match.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar split between the home and the guest team in proportion to their values of one
 * statistic. setValues and the colours take effect on refresh.
 */
class MatchStatisticLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var homeTeamColor: Int = Color.DKGRAY
    var guestTeamColor: Int = Color.LTGRAY

    private var homeValue = 0
    private var guestValue = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setValues(home: Int, guest: Int) {
        homeValue = home
        guestValue = guest
    }

    fun refresh() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = homeValue + guestValue
        // With no values on either side the bar is split in half.
        val homeShare = if (total > 0) homeValue.toFloat() / total else 0.5f
        val split = width * homeShare
        paint.color = homeTeamColor
        canvas.drawRect(0f, 0f, split, height.toFloat(), paint)
        paint.color = guestTeamColor
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
