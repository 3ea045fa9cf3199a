/*
 * Renders UserNotificationLabelModel items in a mixed notification list as one adapterdelegates4
 * AdapterDelegate. The delegates manager calls isForViewType for each position, then
 * onCreateViewHolder to inflate the label layout into a UserNotificationLabelViewHolder, then
 * onBindViewHolder to hand that holder its model. No listeners are needed, so the delegate holds
 * no state.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import app.notification.UserNotificationLabelModel
import app.chat.ui.UserNotificationLabelViewHolder

class UserNotificationLabelDelegate :
    AdapterDelegate<List<Any>>() {

    /**
     * True only when the item at position is a UserNotificationLabelModel; a position outside items
     * throws IndexOutOfBoundsException.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is UserNotificationLabelModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UserNotificationLabelViewHolder(parent.inflate(R.layout.item_user_notification_label))

    /**
     * Payloads are not read, so every call binds the whole model again.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as UserNotificationLabelViewHolder).bind(items[position] as UserNotificationLabelModel)
    }
}
