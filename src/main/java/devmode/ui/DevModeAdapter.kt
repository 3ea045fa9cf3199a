/*
 * Adapter delegate that renders every DevModeScreenMenuItem as the chat-room toggle row.
 */
package devmode.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.devmode.R
import etalon.sports.ru.extension.inflate

class DevModeAdapter(
    private val mainPreferences: Preferences
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is DevModeScreenMenuItem
    }

    /**
     * The holder reads the preference once, at creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatRoomViewHolder(mainPreferences, parent.inflate(R.layout.item_developer_chat_room))
    }

    /**
     * Nothing is bound here. The switch keeps the state read when the holder was created.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

    }
}
