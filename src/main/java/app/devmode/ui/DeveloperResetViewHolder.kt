/*
 * Holds the reset row's view binding and wires its button so that a tap runs a package manager
 * shell command. The command clears the app's data, with the package name read from a string
 * resource, and any exception from starting it is logged and swallowed.
 */
package app.devmode.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.logError
import etalon.sports.ru.devmode.databinding.ItemDeveloperResetBinding

class DeveloperResetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ItemDeveloperResetBinding::bind)

    init {
        // The listener is set once at construction, so rebinding the holder never stacks extra
        // listeners.
        binding.button.setOnClickListener {
            clearAppData(view, it)
        }
    }

    companion object {
        // Wipes the application's data through the package manager shell command
        private fun clearAppData(view: View, button: View) {
            try {
                val runtime = Runtime.getRuntime()
                runtime.exec("pm clear "+view.context.getString(R.string.app_package_name))
            } catch (e: Exception) {
                logError(e)
            }
        }
    }
}
