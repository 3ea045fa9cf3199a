/*
 * Drives pagination for a RecyclerView laid out by a LinearLayoutManager: on each scroll event it
 * checks whether the end of the list is in view, and if the subclass reports more pages and no
 * load running, it calls loadNextPage.
 */
package app.comments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // This check runs on every scroll event while the end is in view, so isLoading must turn
        // true as soon as loading starts, or loads repeat.
        if (!isLoading() && hasNextPage()) {
            // For example, 4 visible children starting at position 6 of 10 items give 10 >= 10.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                // Skips the -1 that findFirstVisibleItemPosition returns when no item is visible.
                if (firstVisibleItemPosition >= 0) {
                    loadNextPage()
                }
            }
        }
    }

    abstract fun hasNextPage(): Boolean
    abstract fun isLoading(): Boolean
    protected abstract fun loadNextPage()
}
