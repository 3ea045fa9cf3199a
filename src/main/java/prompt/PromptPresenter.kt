package prompt

import app.prefs2.Preferences
import promptdialog.PromptSource

/**
 * Counts the user's actions and asks the prompt once every [ACTIONS_PER_PROMPT] of them, until the
 * user accepts it. The count and the answer are kept in the preferences.
 */
class PromptPresenter(
    private val view: PromptView,
    private val preferences: Preferences
) {

    private var actions: Int by preferences.intPreference(KEY_ACTIONS, 0)
    private var promptAccepted: Boolean by preferences.booleanPreference(KEY_ACCEPTED, false)

    fun registerAction(source: PromptSource) {
        if (promptAccepted) return
        actions += 1
        if (actions >= ACTIONS_PER_PROMPT) {
            actions = 0
            view.showPrompt(source)
        }
    }

    fun setAccepted(accepted: Boolean) {
        promptAccepted = accepted
    }

    /**
     * Nothing is kept running between actions.
     */
    fun dispose() = Unit

    private companion object {
        const val ACTIONS_PER_PROMPT = 5
        const val KEY_ACTIONS = "prompt_actions"
        const val KEY_ACCEPTED = "prompt_accepted"
    }
}
