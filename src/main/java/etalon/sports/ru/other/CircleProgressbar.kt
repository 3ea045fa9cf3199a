package etalon.sports.ru.other

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top to the given percentage.
 */
class CircleProgressbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
        color = Color.DKGRAY
    }
    private val bounds = RectF()

    /** Filled share of the ring, 0 to 100. */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, MAX)
            invalidate()
        }

    /**
     * Fills the ring from its current value to percent.
     */
    fun setProgressWithAnimation(percent: Int) = setProgressWithAnimation(percent.toFloat())

    /**
     * Fills the ring from its current value to a fractional percent.
     */
    fun setProgressWithAnimation(percent: Float) {
        ValueAnimator.ofFloat(progress, percent).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { progress = it.animatedValue as Float }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = STROKE_WIDTH / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, START_ANGLE, progress / MAX * FULL_ANGLE, false, paint)
    }

    private companion object {
        const val MAX = 100f
        const val STROKE_WIDTH = 8f
        const val START_ANGLE = -90f
        const val FULL_ANGLE = 360f
        const val ANIMATION_DURATION = 600L
    }
}
