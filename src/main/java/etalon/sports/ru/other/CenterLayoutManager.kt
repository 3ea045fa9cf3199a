package etalon.sports.ru.other

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that can jump close to an item and then smooth-scroll that item to its centre.
 */
class CenterLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Jumps to the item [distance] positions before [position] on the side currently shown, kept
     * within the list.
     */
    fun scrollNear(position: Int, distance: Int) {
        val target = if (position > findFirstVisibleItemPosition()) position - distance else position + distance
        scrollToPosition(target.coerceIn(0, (itemCount - 1).coerceAtLeast(0)))
    }

    /**
     * Smooth-scrolls until the item at [position] sits in the middle of [recyclerView], then calls
     * [onFinished].
     */
    fun smoothScrollToCenter(recyclerView: RecyclerView, position: Int, onFinished: () -> Unit) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

            override fun onStop() {
                super.onStop()
                onFinished()
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
