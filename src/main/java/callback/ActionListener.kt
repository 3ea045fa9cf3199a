/*
 * Declares three lifecycle-style hooks, start, stop and destroy, for implementers to handle.
 */
package callback

interface ActionListener {
    fun onStart()

    fun onStop()

    fun onDestroy()
}
