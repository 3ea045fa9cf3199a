package ml

import app.base.ScreenCallbacks

interface HomeView : ScreenCallbacks {

    /**
     * According to the name, prepare view for display loading indicator
     */
    fun setLoading(active: Boolean)

    fun showItems(items: MutableList<Any>)

    fun showList(items: List<Any>)

    fun shareItem(teamItemId: String, title: String?, body: String?, url: String?)

    /**
     * Called with false and no throwable to clear the error before each load.
     */
    fun showError(active: Boolean, throwable: Throwable? = null)

    /**
     * Handle some UI for empty data situation
     */
    fun setEmpty(empty: Boolean)

    fun showLink(link: String?)

    fun shareLink(token: String?, lang: String?, team: String?, link: String?)

    fun setRefreshing(active: Boolean)
}
