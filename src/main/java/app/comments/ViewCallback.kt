/*
 * Receives the next step's number as progress advances, and completion.
 */
package app.comments

interface ViewCallback{
    fun onStep(next: Int)
    fun onFinish()
}
