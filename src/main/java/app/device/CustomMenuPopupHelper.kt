/*
 * Subclasses the appcompat menu popup helper and overrides its force-icon, gravity, show and
 * dismiss-listener methods, each simply calling the parent method unchanged.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper

/**
 * The annotation silences lint because MenuPopupHelper and MenuBuilder are restricted library
 * APIs.
 */
@SuppressLint("RestrictedApi")
class CustomMenuPopupHelper(context: Context, menu: MenuBuilder, anchorView: View) : MenuPopupHelper(context, menu, anchorView) {

	override fun setForceShowIcon(forceShow: Boolean) {
		super.setForceShowIcon(forceShow)
	}

	override fun setGravity(gravity: Int) {
		super.setGravity(gravity)
	}

	override fun show() {
		super.show()
	}

	override fun setOnDismissListener(listener: PopupWindow.OnDismissListener?) {
		super.setOnDismissListener(listener)
	}
}
