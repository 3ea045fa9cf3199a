/*
 * Binds a date separator row in the chat list, formatting the item's date through
 * ChatDateFormatter with the view's context.
 */
package chat.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.model.DecorationItem
import chat.ui.ChatDateFormatter
import etalon.sports.ru.chat.databinding.ItemDecorationChatBinding

class DecorationHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemDecorationChatBinding::bind)

    fun bind(item: DecorationItem) {
        viewBinding.txtDate.text =
            ChatDateFormatter.formatChatDate(viewBinding.root.context, item.date)
    }
}
