/*
 * Base view holder for RecyclerView items whose subclasses supply enter and exit animations, each
 * taking an optional listener.
 */
package app.animation2

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView

abstract class AnimatedViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun animateIn(listener: ViewPropertyAnimatorListener?)
    abstract fun animateOut(listener: ViewPropertyAnimatorListener?)
    /**
     * Both bodies are empty and, lacking open, final, so subclasses cannot override these calls.
     */
    fun finishAnimation() {}
    fun clearAnimation() {}
}
