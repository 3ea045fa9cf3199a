package etalon.sports.ru.extension

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Jumps to within distance items of position when the list is further from it, so that a smooth
 * scroll to position that follows stays short.
 */
fun LinearLayoutManager.scrollNear(position: Int, distance: Int) {
    val first = findFirstVisibleItemPosition()
    when {
        first > position + distance -> scrollToPosition(position + distance)
        first in 0 until position - distance -> scrollToPosition(position - distance)
    }
}

/**
 * Whether the item at index lies above the first item the list shows.
 */
fun isIndexAboveVisible(layoutManager: LinearLayoutManager, index: Int): Boolean =
    index < layoutManager.findFirstVisibleItemPosition()

/**
 * Scrolls the list so the item at index, shown by view, stands offset pixels below its top.
 */
@Suppress("UNUSED_PARAMETER")
fun scrollToIndex(view: View, layoutManager: LinearLayoutManager, index: Int, offset: Int) {
    layoutManager.scrollToPositionWithOffset(index, offset)
}
