/*
 * Turns a Throwable into user feedback. handleThrowable sorts it into one of three ActionListener
 * callbacks: ApiException goes to onDestroy, network exceptions to onStop, and anything else to
 * onStart. The show*Error functions log the error, then pass the same throwable to handleThrowable
 * several times. Each pass uses a listener that reacts to only one category, so for a given error
 * only one pass calls the caller's lambdas or shows a toast. Toasts are built through makeToast so
 * the API 25 wrapper applies.
 */
package errorhandling

import android.content.Context
import android.widget.Toast
import app.comments.Resource
import callback.ActionListener
import callback.ApiException
import com.apollographql.apollo.exception.ApolloNetworkException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.sports.ru.base.R
import etalon.sports.ru.extension.logError
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun handleThrowable(throwable: Throwable, listener: ActionListener) = when {
  throwable.isApiError() -> listener.onDestroy()
  throwable.isNetworkError() -> listener.onStop()
  else -> listener.onStart()
}

/**
 * True when the message equals the localized unauthenticated string or contains the literal
 * UNAUTHENTICATED anywhere, e.g. "Error: UNAUTHENTICATED user" matches; a null message gives
 * false.
 */
fun Context.isUnauthenticatedError(message: String?): Boolean =
    message == getString(R.string.error_unauthenticated) || message?.contains("UNAUTHENTICATED") ?: false


fun isUnauthenticatedMessage(message: String?): Boolean =
    message?.contains("UNAUTHENTICATED") ?: false

/**
 * The receiver is nullable; a null Throwable is neither a network nor an API error, since
 * is-checks fail on null.
 */
fun Throwable?.isNetworkError(): Boolean =
    this is UnknownHostException || this is SocketTimeoutException ||
        this is ApolloNetworkException


fun Throwable?.isApiError(): Boolean = this is ApiException


fun <T> Context.showResourceError(
    resource: Resource<T>,
    onServerErrorListener: (message: String) -> Unit,
    onNetworkErrorListener: () -> Unit,
    onUnauthorizedListener: (() -> Unit)?) {

  resource.error?.let {
    it.logError()
  }

  // First pass: only network errors act here, calling onNetworkErrorListener before the network
  // toast.
  resource.error?.also {
    handleThrowable(it, object : ActionListener {
      override fun onStart() {}

      override fun onStop() {
        onNetworkErrorListener()
        makeToast(this@showResourceError, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
      }

      override fun onDestroy() {
        it.message
      }
    })
  }

  resource.error?.also {
    handleThrowable(it, object : ActionListener {
      override fun onStart() {}

      override fun onStop() {}

      // Reached only for an ApiException. The concrete subtype then decides: unauthenticated calls
      // the optional listener with no toast; server errors pass the message (empty string if null)
      // to the listener and show the server toast; any other subtype shows the unknown-error
      // toast.
      override fun onDestroy() {
        it.message
        val error = resource.error
        when (error) {
          is UnauthenticatedErrorException -> {
            onUnauthorizedListener?.invoke()
          }
          is ServerErrorException -> {
            onServerErrorListener(error.message ?: "")
            makeToast(this@showResourceError, getString(R.string.error_server), Toast.LENGTH_SHORT).show()
          }
          else -> {
            makeToastWithResId(this@showResourceError, R.string.error_unknown, Toast.LENGTH_SHORT).show()
          }
        }
      }
    })
  }

  // Third pass covers everything that is neither an API nor a network error.
  resource.error?.also {
    handleThrowable(it, object : ActionListener {
      override fun onStart() {
        makeToast(this@showResourceError, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
      }

      override fun onStop() {}

      override fun onDestroy() {
        it.message
      }
    })

  }
}

/**
 * A null throwable does nothing. Two passes follow: network errors first, then everything that is
 * neither a network nor an API error.
 */
fun Context.showThrowableError(
    throwable: Throwable?,
    onServerErrorListener: (message: String) -> Unit,
    onNetworkErrorListener: () -> Unit,
    onUnauthorizedListener: (() -> Unit)? = null) {

  // also returns its receiver, so the chained also gets the same throwable after logging and is
  // skipped when it is null.
  throwable?.also {
    it.logError()
  }?.also {
    handleThrowable(it, object : ActionListener {
      override fun onStart() {}

      override fun onStop() {
        onNetworkErrorListener()
        makeToast(this@showThrowableError, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
      }

      override fun onDestroy() {
        it.message
      }
    })
  }

  throwable?.also {
    handleThrowable(it, object : ActionListener {
      override fun onStart() {
        makeToast(this@showThrowableError, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
      }

      override fun onStop() {}
      override fun onDestroy() {
        it.message
      }
    })
  }
}
