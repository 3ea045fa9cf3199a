/*
 * Single-action callback contract: implementers run their action from perform.
 */
package ui.touch

interface Callback {
    fun perform()
}
