/*
 * Shows a user badge in a TextView in the main or extra style, or hides it. Signed-in users are
 * converted to UserModel first.
 */
package app.user.badge

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import etalon.sports.ru.user.R
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.domain.model.UserModel

/**
 * hasMainBadge is checked first, so it wins over extraBadge. When neither is set, only visibility
 * changes, and the earlier text and background remain.
 */
fun TextView.bindUserBadge(user: UserModel) {
    if (user.hasMainBadge) {
        background = ContextCompat.getDrawable(context, R.drawable.bg_user_badge_main)
        text = context.getString(R.string.user_badge_main)
        visibility = View.VISIBLE
    } else if (user.extraBadge != null) {
        background = ContextCompat.getDrawable(context, R.drawable.bg_user_badge_extra)
        text = context.getString(R.string.user_badge_extra)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * The signed-in user's badge, read from the fields it shares with [UserModel].
 */
fun TextView.bindUserBadge(user: UserAuthorizedModel) = bindUserBadge(user.toUserModel())
