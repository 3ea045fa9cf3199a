/*
 * Drives an error panel. showNetworkError, showErrorMessage and showError set its text, icon and
 * notify button and make it visible, while show and hide only toggle visibility. The view and
 * resources are held as nullables, so once detach clears them every call does nothing. A refresh
 * tap calls onRefreshListener. A notify tap reports the error text, then switches the panel to a
 * thanks message that later server errors also show.
 */
package feedback

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import etalon.sports.ru.base.R as BaseR
import etalon.sports.ru.extension.applyBold
import etalon.sports.ru.extension.clearIcon
import etalon.sports.ru.extension.getString
import etalon.sports.ru.extension.newLine
import etalon.sports.ru.extension.setIcon

class ErrorStateView(
  view: View?,
  private val onRefreshListener: () -> Unit,
  private val onNotifyListener: (String) -> Unit,
) {
  private var view: View? = view
  private var resources: Resources? = view?.resources
  /**
   * Set by the first notify tap and never cleared here; from then on showError shows thanks
   * instead of the server error.
   */
  private var notifySent: Boolean = false

  /**
   * The refresh button is wired only when a view is passed in; a view without btnRefresh gets no
   * listener.
   */
  init {
    view?.apply {
      findViewById<View>(BaseR.id.btnRefresh)?.setOnClickListener(::onRefreshClick)
    }
  }

  fun hide() {
    view?.apply {
      visibility = View.GONE
    }
  }

  /**
   * Shows the view as it is, with no message set: the screens use it as their zero state.
   */
  fun show() {
    view?.visibility = View.VISIBLE
  }

  fun detach() {
    resources = null
    view = null
  }

  fun showNetworkError() {
    view?.apply {
      findViewById<TextView>(BaseR.id.txtError).apply {
        text = this@ErrorStateView.resources?.getString(BaseR.string.error_network).orEmpty()
        setIcon(BaseR.drawable.ic_error_network)
      }
      findViewById<View>(BaseR.id.btnNotify).visibility = View.GONE
    }
    view?.visibility = View.VISIBLE
  }

  /**
   * Показ ошибки сервера с кнопкой оповещения об ошибке
   */
  private fun showServerError(throwable: Throwable?) {
    view?.apply {
      val firstPart = getString(BaseR.string.error_server_title)
      findViewById<TextView>(BaseR.id.txtError).apply {
        text = SpannableStringBuilder()
          .append(firstPart)
          .applyBold(firstPart)
          .newLine()
          .append(getString(BaseR.string.error_server_message))
        setIcon(BaseR.drawable.ic_error_server)
      }
      findViewById<View>(BaseR.id.btnNotify).visibility = View.VISIBLE
      findViewById<View>(BaseR.id.btnNotify).setOnClickListener {
        onNotifyClick(throwable, it)
      }
    }
  }

  fun showErrorMessage(message: String? = null) {
    view?.apply {
      findViewById<TextView>(BaseR.id.txtError)?.apply {
        // A null message falls back to the default string; with resources already null the text
        // becomes empty.
        text = message ?: this@ErrorStateView.resources?.getString(BaseR.string.error_default).orEmpty()
        clearIcon()
      }
      findViewById<View>(BaseR.id.btnNotify)?.visibility = View.GONE
    }
    view?.visibility = View.VISIBLE
  }

  fun showError(throwable: Throwable?) {
    if (notifySent) {
      showThanks()
    } else {
      showServerError(throwable)
    }
    // Neither showServerError nor showThanks changes visibility, so this line is what shows the
    // panel in both branches.
    view?.visibility = View.VISIBLE
  }

  private fun onNotifyClick(throwable: Throwable?, view: View) {
    notifySent = true
    // The listener runs only when the throwable and its message are non-null, but the thanks state
    // is set either way.
    throwable?.message?.apply(onNotifyListener)
    showThanks()
  }

  private fun onRefreshClick(view: View) {
    onRefreshListener()
  }

  /**
   * Показывает сообщение благодарности за обратную связь
   */
  private fun showThanks() {
    view?.apply {
      val firstPart = getString(BaseR.string.error_thanks_title)
      findViewById<TextView>(BaseR.id.txtError).apply {
        text = SpannableStringBuilder()
          .append(firstPart)
          .applyBold(firstPart)
          .newLine()
          .append(getString(BaseR.string.error_thanks_message))
      }
      findViewById<View>(BaseR.id.btnNotify).visibility = View.GONE
    }
  }
}
