/*
 * Fills a popup row with a comment's text and either its author's name or a placeholder, then
 * wires three tap targets. The close button always calls the close listener. Title and action taps
 * forward the comment id only for ordinary rows, and do nothing when no item listener was given.
 */
package comment

import android.view.View
import comment.model.Comment
import etalon.sports.ru.comment.R
import app.comment.ui.EmptyStateBinding
import etalon.sports.ru.extension.getString as resolveString

class PopupItemBinder(
    private val closePopupListener: () -> Unit,
    private val itemClickListener: ((commentId: String) -> Unit)? = null,
) {

    fun bind(view: View, item: Comment, isCloseItem: Boolean = false) {
        // The binding is rebuilt and the listeners replaced on every call, so a reused view reacts
        // only to the latest item.
        val bindings = EmptyStateBinding.bind(view)
        bindings.closeButton.setOnClickListener(::onCloseClicked)
        bindings.titleText.setOnClickListener { v ->
            onItemClicked(
                isCloseItem,
                item,
                v
            )
        }
        bindings.actionText.setOnClickListener { v ->
            onItemActionClicked(
                isCloseItem,
                item,
                v
            )
        }
        bindings.titleText.text = item.text
        bindings.actionText.text = when (isCloseItem) {
            true -> bindings.root.resolveString(R.string.popup_author_placeholder)
            false -> item.user.name
        }
    }

    private fun onCloseClicked(view: View) = closePopupListener.invoke()

    private fun onItemClicked(isCloseItem: Boolean, item: Comment, view: View) {
        if (!isCloseItem) {
            itemClickListener?.invoke(item.id)
        }
    }

    private fun onItemActionClicked(isCloseItem: Boolean, item: Comment, view: View) {
        if (!isCloseItem) {
            itemClickListener?.invoke(item.id)
        }
    }
}
