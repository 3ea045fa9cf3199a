/*
 * Binds a section label row in the room list, setting its text from a string resource and toggling
 * the divider above it.
 */
package chat.ui2

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.model.ChatRoomLabelItem
import etalon.sports.ru.chat.databinding.ItemChatRoomLabelBinding
import etalon.sports.ru.extension.getString

class ChatRoomLabelHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemChatRoomLabelBinding::bind)

    fun bind(model: ChatRoomLabelItem) {
        viewBinding.txtLabel.setText(viewBinding.root.getString(model.titleRes))
        // isVisible turns false into GONE, so a hidden divider takes no space.
        viewBinding.topDivider.isVisible = model.showTopDivider
    }
}
