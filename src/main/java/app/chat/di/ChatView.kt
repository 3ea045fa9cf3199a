/*
 * Both callbacks default to empty bodies, so implementers override only what they handle.
 */
package app.chat.di

interface ChatView {
    fun setTitle(chatId: String, title: String) {}
    fun updateMessage(chatId: String, messageId: String, checked: Boolean) {}
}
