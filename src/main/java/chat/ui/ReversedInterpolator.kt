/*
 * Mirrors another interpolator by returning 1 minus its value: linear input 0.25 yields 0.75.
 */
package chat.ui

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class ReversedInterpolator(
    private val delegate: Interpolator = LinearInterpolator()
) : Interpolator {

    override fun getInterpolation(input: Float) = 1 - delegate.getInterpolation(input)
}
