/*
 * Callback contract for triggering a refresh with no arguments.
 */
package refresh

interface RefreshListener {
    fun onRefresh()
}
