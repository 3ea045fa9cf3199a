/*
 * A RecyclerView card for entering app feedback. The send button and label stay disabled until the
 * text field has content. Tapping send switches the card to a loading state and hands the text to
 * onSendFeedback. The close button and the overflow popup both call onCloseListener. bind must run
 * before any send tap, because setLoading writes the loading flag back into the bound model.
 */
package app.rateapp

import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.config.RateAppModel
import app.device.TextWatcherAdapter
import app.glide.loadBorderedAvatar
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.ItemRateAppFeedbackBinding
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.experimental.R

class RateAppFeedbackViewHolder(
  view: View,
  onSendFeedback: (feedbackText: String) -> Unit,
  onCloseListener: () -> Unit
) : RecyclerView.ViewHolder(view) {

  private val viewBinding by viewBinding(ItemRateAppFeedbackBinding::bind)

  /**
   * Set only in bind. setLoading touches it, so a send tap before the first bind would throw on
   * this lateinit.
   */
  private lateinit var rateAppModel: RateAppModel

  /**
   * Built lazily on the first overflow tap and reused after that. Any menu item click closes the
   * card.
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

    // The border width is 4dp converted to pixels. For example, a density of 2.75 gives 4 × 2.75 =
    // 11 px.
    viewBinding.imgLogo.loadBorderedAvatar(
      BaseR.drawable.ic_logo,
      (4 * viewBinding.root.context.resources.displayMetrics.density).toInt(),
      ContextCompat.getColor(viewBinding.root.context, BaseR.color.logo_border)
    )

    viewBinding.imgSend.setOnClickListener { onSendClick(onSendFeedback, viewBinding, it) }
    viewBinding.more.setOnClickListener { onMoreClick(it) }

    // The field starts empty, so sending starts disabled. The watcher below re-enables it once
    // text appears.
    viewBinding.imgSend.isEnabled = false
    viewBinding.sendLabel.isEnabled = false

    viewBinding.etFeedback.setOnTouchListener { v, event ->
      onFeedbackTouch(v, event)
    }

    viewBinding.etFeedback.addTextChangedListener(TextWatcherAdapter().apply {
      setAfterTextChangedListener {
        // Any non-empty text counts as valid, including whitespace only.
        val isValid = viewBinding.etFeedback.text.isNotEmpty()
        viewBinding.imgSend.isEnabled = isValid
        viewBinding.sendLabel.isEnabled = isValid
      }
    })
  }

  fun bind(rateAppModel: RateAppModel) {
    this.rateAppModel = rateAppModel
    // Restores the loading state kept in the model, so a recycled holder shows the progress
    // indicator again while a send is pending.
    viewBinding.setLoading(rateAppModel.isLoading)

    if (rateAppModel.feedbackText.isNotEmpty()) {
      // setText fires the text watcher registered in init, so prefilled text also enables sending.
      viewBinding.etFeedback.setText(rateAppModel.feedbackText)
    }

    // onFeedbackTouch only blocks parent scrolling while the field has focus, so clearing it means
    // that lock is off until the user taps into the field again.
    viewBinding.etFeedback.clearFocus()
  }

  private fun onCloseClick(onCloseListener: () -> Unit, view: View) {
    onCloseListener()
  }

  private fun onSendClick(
    onSendFeedback: (feedbackText: String) -> Unit,
    binding: ItemRateAppFeedbackBinding,
    view: View
  ) {
    binding.setLoading(true)
    onSendFeedback(binding.etFeedback.text.toString())
  }

  private fun onMoreClick(view: View) {
    popupMenu.show()
  }

  private fun ItemRateAppFeedbackBinding.setLoading(isLoading: Boolean) {
    etFeedback.isEnabled = !isLoading
    imgSend.isVisible = !isLoading
    progress.isVisible = isLoading
    // Writes back to the model so the loading state survives rebinding.
    rateAppModel.isLoading = isLoading
  }

  // Keeps the list from intercepting scroll gestures while the focused feedback field is touched
  private fun onFeedbackTouch(view: View, event: MotionEvent): Boolean {
    val hasFocus = view.hasFocus()
    // The touch handling does nothing unless the field already has focus.
    if (hasFocus && view.id == R.id.etFeedback) {
      view.parent.requestDisallowInterceptTouchEvent(true)
      // Masking drops the pointer-index bits, so multi-touch variants compare equal to the plain
      // action constants.
      when (event.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_UP -> {
          view.parent.requestDisallowInterceptTouchEvent(false)
        }
        MotionEvent.ACTION_DOWN -> view.performClick()
      }
    }

    // Returning false leaves the event unconsumed, so the EditText still handles cursor placement
    // and scrolling its own text.
    return false
  }
}
