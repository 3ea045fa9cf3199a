/*
 * Developer-menu row whose switch shows and edits a boolean preference for the test chat room.
 */
package devmode.ui

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.devmode.databinding.ItemDeveloperChatRoomBinding

class ChatRoomViewHolder(
    mainPreferences: Preferences,
    view: View
) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemDeveloperChatRoomBinding by viewBinding(ItemDeveloperChatRoomBinding::bind)

    /**
     * Reads and writes of this property go straight to the preference, with false as the default.
     */
    private var testChatRoomIsEnabled by mainPreferences.booleanPreference("test_chatroom_is_enable", false)

    init {
        // The stored value is set before the listener is attached, so it is not written back.
        viewBinding.switchView.isChecked = testChatRoomIsEnabled

        viewBinding.switchView.setOnCheckedChangeListener(::onCheckedChanged)
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Each toggle saves at once.
        testChatRoomIsEnabled = isChecked
    }
}
