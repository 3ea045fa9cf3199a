package app.match.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.match.summary2.SummaryChatMessageEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.match.databinding.ItemMatchSummaryChatBinding

/**
 * A message of the match chat shown in the summary: its author and text. A click opens the chat
 * through discussListener.
 */
class ChatMessageViewHolder(
    view: View,
    discussListener: () -> Unit
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemMatchSummaryChatBinding::bind)

    init {
        viewBinding.root.setOnClickListener { discussListener() }
    }

    fun bind(model: SummaryChatMessageEntity) {
        viewBinding.imgAvatar.loadAvatar(model.user.avatar?.main)
        viewBinding.nameText.text = model.user.name
        viewBinding.messageText.text = model.text
    }
}
