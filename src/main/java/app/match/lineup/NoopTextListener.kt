/*
 * A text callback that ignores its argument, for ErrorStateView slots needing no action.
 */
package app.match.lineup

internal object NoopTextListener : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
