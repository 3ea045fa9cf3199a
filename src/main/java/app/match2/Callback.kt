/*
 * Declares a single no-argument completion callback, onDone.
 */
package app.match2

interface Callback {
    fun onDone()
}
