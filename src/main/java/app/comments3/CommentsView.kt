/*
 * Callbacks the comments presenter uses to show the item list, loading, errors and refresh state.
 */
package app.comments3

import app.base.ScreenCallbacks

interface CommentsView : ScreenCallbacks {
    fun showComments(items: List<Any>)
    fun showLoading(isShow: Boolean)
    fun showError(isShow: Boolean, error: Throwable? = null)
    fun setRefreshing(isLoading: Boolean)
}
