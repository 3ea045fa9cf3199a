/*
 * Callback pair for confirm and cancel; confirming does nothing unless overridden.
 */
package app.comments

interface ActionHandler {
    fun onConfirm() {}
    fun onCancel()
}
