package app.menu

import android.view.View

/**
 * Callback interface receiving the clicked View for a menu entry.
 */
interface MenuClickListener {
    fun onClick(view: View);
}
