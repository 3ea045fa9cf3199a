/*
 * A RecyclerView card shown after success. bind loads the bordered logo and sets a two-line
 * message from string resources: the title passed through applyBold, a newline, then the
 * description. Both the close button and the overflow popup's menu item call the same
 * onCloseListener. Unlike the feedback card, the logo is loaded on every bind rather than once in
 * init.
 */
package app.rateapp

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.glide.loadBorderedAvatar
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.ItemSuccessBinding
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.experimental.R
import etalon.sports.ru.extension.applyBold
import etalon.sports.ru.extension.getString

class SuccessViewHolder(
  view: View,
  onCloseListener: () -> Unit
) : RecyclerView.ViewHolder(view) {

  private val viewBinding by viewBinding(ItemSuccessBinding::bind)

  /**
   * Created on first use by onMoreClick. Every menu item click closes the card.
   */
  private val popupMenu: PopupMenu by lazy {
    val popupMenu = PopupMenu(itemView.context, viewBinding.more)
    popupMenu.inflate(R.menu.close_popup)
    popupMenu.setOnMenuItemClickListener {
      onCloseListener()
      return@setOnMenuItemClickListener true
    }

    popupMenu
  }

  init {
    viewBinding.closeButton.setOnClickListener { onCloseClick(onCloseListener, it) }
    viewBinding.more.setOnClickListener { onMoreClick(it) }
  }

  fun bind() {
    // The border is 4dp in pixels. For example, a density of 3.0 gives 12 px.
    viewBinding.imgLogo.loadBorderedAvatar(
      BaseR.drawable.ic_logo,
      (4 * viewBinding.root.context.resources.displayMetrics.density).toInt(),
      ContextCompat.getColor(viewBinding.root.context, BaseR.color.logo_border)
    )

    viewBinding.message.text = buildMessage(viewBinding.root)
  }

  private fun buildMessage(view: View): SpannableStringBuilder {
    val title = view.getString(R.string.success_title)

    val description = view.getString(R.string.success_description)

    // applyBold receives the title just after it is appended, before the newline and description
    // are added.
    return SpannableStringBuilder()
      .append(title)
      .applyBold(title)
      .append("\n")
      .append(description)
  }

  private fun onCloseClick(onCloseListener: () -> Unit, view: View) {
    onCloseListener()
  }

  private fun onMoreClick(view: View) {
    popupMenu.show()
  }
}
