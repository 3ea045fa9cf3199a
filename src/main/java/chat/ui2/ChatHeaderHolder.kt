/*
 * Fills a header view with a message's author name and text, and forwards taps on its close image
 * to closeListener.
 */
package chat.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import chat.model.ChatMessage
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.getString

class ChatHeaderHolder(private val view: View, closeListener: () -> Unit) {

    init {
        view.findViewById<ImageView>(R.id.imgClose)
            .setOnClickListener { onCloseClicked(closeListener, it) }
    }

    private fun onCloseClicked(closeListener: () -> Unit, v: View) {
        closeListener()
    }

    fun bindItem(item: ChatMessage, deleted: Boolean = false) = with(view) {
        // When deleted is true, the author name is replaced by the deleted-message string, but the
        // message text is still shown.
        findViewById<TextView>(R.id.txtReplyNickName).text =
            if (!deleted) item.user.name else getString(R.string.chat_message_deleted)
        findViewById<TextView>(R.id.txtReplyText).text = item.text
    }
}
