package promptdialog

/**
 * The kind of action that led to the prompt.
 */
enum class PromptSource {
    CHAT
}
