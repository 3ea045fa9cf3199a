package reply

import android.view.View
import android.widget.TextView
import chat.model.ChatMessage
import etalon.sports.ru.chat.R

/**
 * The panel above the input that shows the message being answered or edited, with a button that
 * closes it.
 */
class ReplyPanel(private val panel: View, onClose: () -> Unit) {

    private val txtName: TextView = panel.findViewById(R.id.txtReplyNickName)
    private val txtText: TextView = panel.findViewById(R.id.txtReplyText)

    init {
        panel.findViewById<View>(R.id.imgClose).setOnClickListener { onClose() }
    }

    /**
     * Shows the author and text of the message being answered.
     */
    fun showReply(message: ChatMessage) {
        txtName.text = message.user.name
        txtText.text = message.text
        panel.visibility = View.VISIBLE
    }

    /**
     * Shows the message being edited; [showTitle] puts the editing title in place of its author.
     */
    fun showEdit(message: ChatMessage, showTitle: Boolean) {
        txtName.text = if (showTitle) panel.context.getString(R.string.chat_edit_title) else message.user.name
        txtText.text = message.text
        panel.visibility = View.VISIBLE
    }
}
