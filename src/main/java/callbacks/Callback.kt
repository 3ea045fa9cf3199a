/*
 * Declares a single callback that implementers use to signal completion through onDone.
 */
package callbacks

interface Callback {

    fun onDone()
}
