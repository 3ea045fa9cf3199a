package etalon.sports.ru.extension

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the message with its icon at the bottom of this view's screen; with an action label, a
 * tap on the action runs action.
 */
fun View.showSnackbar(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes actionRes: Int? = null,
    action: () -> Unit = {}
) {
    val snackbar = Snackbar.make(this, textRes, Snackbar.LENGTH_LONG)
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        ?.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    actionRes?.let { snackbar.setAction(it) { action() } }
    snackbar.show()
}

@JvmName("showActionSnackbarOn")
fun showActionSnackbar(
    view: View,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes actionRes: Int? = null,
    action: () -> Unit = {}
) = view.showSnackbar(textRes, iconRes, actionRes, action)
