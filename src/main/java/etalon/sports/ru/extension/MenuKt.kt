package etalon.sports.ru.extension

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import app.device.CustomMenuPopupHelper

/**
 * A popup of the menu anchored at this view, its icons shown; onDismiss runs whenever it closes.
 */
@SuppressLint("RestrictedApi")
fun View.createCustomMenuHelper(menu: MenuBuilder, onDismiss: () -> Unit = {}): CustomMenuPopupHelper =
    CustomMenuPopupHelper(context, menu, this).apply {
        setForceShowIcon(true)
        setOnDismissListener { onDismiss() }
    }

@JvmName("createCustomMenuHelperAt")
fun createCustomMenuHelper(anchor: View, menu: MenuBuilder, onDismiss: () -> Unit = {}): CustomMenuPopupHelper =
    anchor.createCustomMenuHelper(menu, onDismiss)
