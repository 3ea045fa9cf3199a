/*
 * Runs the authentication calls on the IO scheduler and delivers their results to AuthView on the
 * main thread. Each public method adds its subscription to one shared CompositeDisposable. dispose
 * cancels all pending work, so it should be called when the view goes away. Failures go to
 * showError with the throwable's message, except in checkSession, which picks between a network
 * error and an unauthorized state.
 */
package auth3

import app.auth3.SignInType
import auth.AuthInteractor
import io.reactivex.disposables.CompositeDisposable
import errorhandling.isNetworkError
import etalon.sports.ru.extension.logError
import mainthread.MainSchedulerProvider
import schedulers.SchedulerProvider

class AuthPresenter(
  private val authInteractor: AuthInteractor,
  private val view: AuthView
) {

  private val disposables = CompositeDisposable()

  fun signInWithToken(authToken: String) {
    disposables.add(
      authInteractor.signInWithToken(authToken)
        .subscribeOn(SchedulerProvider.io())
        .observeOn(MainSchedulerProvider.mainThread())
        .subscribe(
          {
            onLoginSuccess()
          },
          {
            // The message may be null; showError accepts String?.
            view.showError(it.message)
            logError(it)
          }
        )
    )
  }

  fun signIn(signInType: SignInType) {
    disposables.add(
      authInteractor.signInWithFirebase(signInType)
        .subscribeOn(SchedulerProvider.io())
        .observeOn(MainSchedulerProvider.mainThread())
        .subscribe(
          {
            // The outcome depends on the sign-in type, not on any value emitted.
            dispatchSignIn(signInType)
          },
          {
            view.showError(it.message)
            logError(it)
          }
        )
    )
  }

  fun restoreSession(authToken: String) {
    disposables.add(
      authInteractor.refreshSession(authToken)
        .subscribeOn(SchedulerProvider.io())
        .observeOn(MainSchedulerProvider.mainThread())
        .subscribe(
          {
            onSessionRestored()
          },
          {
            view.showError(it.message)
            logError(it)
          }
        )
    )
  }

  fun checkSession() {
    disposables.add(
      authInteractor.logout()
        .subscribeOn(SchedulerProvider.io())
        .observeOn(MainSchedulerProvider.mainThread())
        .subscribe(
          {
            onCheckCompleted()
          },
          {
            // Network failures get their own screen. Any other error is treated as unauthorized.
            if (it.isNetworkError()) view.showNetworkError() else view.showUnauthorized()
            logError(it)
          }
        )
    )
  }

  private fun onCheckCompleted() {
    view.showUnauthorized()
  }

  private fun onSessionRestored() {
    view.showRestored()
  }

  private fun dispatchSignIn(signInType: SignInType) {
    when (signInType) {
      SignInType.EMAIL_LINK -> view.showEmailLinkSent()
      SignInType.PHONE -> view.showPhoneSignIn()
      else -> {}
    }
  }

  private fun onLoginSuccess() {
    view.showMainScreen()
  }

  fun dispose() {
    // After this, RxJava disposes any subscription added to the composite immediately, so later
    // calls have no effect.
    disposables.dispose()
  }
}
