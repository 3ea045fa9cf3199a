package app.menu

import android.view.View

/**
 * Menu entry description. Text, icon resource and click listener are all optional.
 */
data class MenuItem(
    val text: String?,
    val icon: Int?,
    val onClickListener: View.OnClickListener?
)
