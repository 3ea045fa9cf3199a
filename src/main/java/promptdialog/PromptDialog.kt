package promptdialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import etalon.sports.ru.more.R

/**
 * Asks the prompt with the given message; [onAccept] runs when the user agrees. [source] names the
 * place that asked; the dialog looks the same for every place.
 */
@Suppress("UNUSED_PARAMETER")
fun showPromptDialog(context: Context, @StringRes messageRes: Int, source: String, onAccept: () -> Unit) {
    val dialog = AlertDialog.Builder(context)
        .setMessage(messageRes)
        .setPositiveButton(R.string.prompt_accept) { _, _ -> onAccept() }
        .setNegativeButton(R.string.prompt_later, null)
        .create()
    dialog.show()
}
