/*
 * Shows a text label row in the notifications list by turning the model's string resource into the
 * label text.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.getString
import etalon.sports.ru.user.ui.databinding.ItemUserNotificationLabelBinding
import app.notification.UserNotificationLabelModel as UserNotificationLabel

class UserNotificationLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemUserNotificationLabelBinding::bind)

    fun bind(model: UserNotificationLabel) {
        // Resolved on every bind, so a reused holder never keeps an old label.
        viewBinding.txtLabel.text = itemView.getString(model.titleRes)
    }
}
