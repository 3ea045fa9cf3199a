package app.animation2

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView

abstract class AnimatedViewHolder protected constructor() :
    RecyclerView.ViewHolder(absentView<View>()) {
    /**
     * The listener may be null, so implementations must also animate without callbacks.
     */
    abstract fun animateIn(listener: ViewPropertyAnimatorListener?)
    abstract fun animateOut(listener: ViewPropertyAnimatorListener?)
    /**
     * Final and empty: subclasses cannot override it, so calling it does nothing.
     */
    fun finishAnimation() {}
    fun clearAnimation() {}
}

// Hands a null item view to the base constructor without a Kotlin-side null check.
@Suppress("UNCHECKED_CAST")
private fun <T> absentView(): T = null as T
