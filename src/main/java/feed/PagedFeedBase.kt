package feed

import an.PollAnswerModel
import news.NewsContent

abstract class PagedFeedBase<T : NewsContent> : FeedView<T> {

    protected var currentPage: PollAnswerModel? = null

    // Page number from the current page info, 1 when there is none
    protected val pageSize: Int
        get() = currentPage?.answer?.cursor?.toInt() ?: 1

    /**
     * Items and page info are reset together, so pageSize reads as 1 afterwards.
     */
    protected fun clear2() {
        feedItems.clear()
        currentPage = null
    }

    companion object
}
