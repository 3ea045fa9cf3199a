package prompt

import promptdialog.PromptSource

/**
 * A screen that may ask the user the prompt after enough actions of one kind.
 */
interface PromptView {
    fun showPrompt(type: PromptSource)
}
