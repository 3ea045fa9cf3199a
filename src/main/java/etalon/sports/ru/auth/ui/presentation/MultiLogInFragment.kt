/*
 * Shows the sign-in choices and sends each one to AuthPresenter, which answers through the
 * AuthView methods here. Facebook is the longest path: onCreate registers a callback on
 * callbackManager, the button starts LoginManager, the result comes back through onActivityResult
 * into callbackManager, and onSuccess hands the token to the presenter. The email link, phone and
 * restored answers all end in showMainScreen, while failures set the status text. The presenter is
 * injected with this fragment as its view and disposed in onDestroy.
 */
package etalon.sports.ru.auth.ui.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import app.activity.BaseFragment
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsScreen
import app.auth3.SignInType
import auth3.AuthPresenter
import auth3.AuthView
import callbacks.Callback
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import etalon.sports.ru.auth.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The sign-in screen: one choice for each way that [AuthPresenter] signs in (Facebook's access
 * token, the device's Google account, Firebase's email link and phone number). Signed in, the
 * profile's host is told it is done, or the sign-in activity finishes.
 */
class MultiLogInFragment : BaseFragment(), AuthView {

    /**
     * Resolved lazily on first use, with this fragment passed so the presenter can call back into
     * it.
     */
    private val presenter: AuthPresenter by inject { parametersOf(this) }
    /**
     * Created with the fragment, so it exists before onCreate registers on it and before
     * onActivityResult relays to it.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Set in onViewCreated, so showError called before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var status: TextView

    override fun getLayoutId(): Int = R.layout.fragment_multi_log_in

    override fun getAnalyticsParams(): Map<String, Any> = AnalyticsScreen.LOG_IN.buildDefaultParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any button can start a login, so the result always finds
        // a callback.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // The presenter's answer arrives later through the view methods below, not as a return
            // value.
            override fun onSuccess(result: LoginResult) = presenter.signInWithToken(result.accessToken.token)

            override fun onCancel() = trackEvent(AnalyticsEvent.SIGN_CANCEL.buildEvent())

            override fun onError(error: FacebookException) = showError(error.message)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        status = view.findViewById(R.id.status)
        view.findViewById<View>(R.id.close).apply {
            // A screen opened by itself (AuthActivity, no arguments) can be closed.
            isVisible = arguments?.getBoolean(INCLUDE_CLOSE, true) ?: true
            // Finishes the hosting activity, even when this fragment sits inside another screen.
            setOnClickListener { requireActivity().finish() }
        }
        view.findViewById<View>(R.id.sign_in_facebook).setOnClickListener {
            trackEvent(AnalyticsEvent.SIGN_FB.buildEventWith(CLICK))
            // Passing the fragment makes the result come back through this fragment's
            // onActivityResult.
            LoginManager.getInstance().logIn(this, listOf("public_profile", "email"))
        }
        view.findViewById<View>(R.id.sign_in_google).setOnClickListener {
            trackEvent(AnalyticsEvent.SIGN_GOOGLE.buildEventWith(CLICK))
            // Only reads the account already signed in on the device and starts no interactive
            // Google sign-in. No account or no id token gives the generic error.
            val token = GoogleSignIn.getLastSignedInAccount(requireContext())?.idToken
            if (token != null) presenter.restoreSession(token) else showError(null)
        }
        view.findViewById<View>(R.id.sign_in_email_link).setOnClickListener {
            trackEvent(AnalyticsEvent.SIGN_EMAIL_LINK.buildEventWith(CLICK))
            // The presenter runs the flow and reports back through showEmailLinkSent or showError.
            presenter.signIn(SignInType.EMAIL_LINK)
        }
        view.findViewById<View>(R.id.sign_in_phone).setOnClickListener {
            trackEvent(AnalyticsEvent.SIGN_PHONE.buildEventWith(CLICK))
            presenter.signIn(SignInType.PHONE)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    @Deprecated("Facebook Login answers through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this relay, the Facebook callback registered in onCreate never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun showError(message: String?) {
        // For example, showError(null) shows the sign_in_failed string, and the failure event
        // carries that same text.
        status.text = message ?: getString(R.string.sign_in_failed)
        trackEvent(AnalyticsEvent.SIGN_FAIL.buildEventWith(status.text.toString()))
    }

    override fun showEmailLinkSent() {
        Toast.makeText(requireContext(), R.string.sign_in_email_link_sent, Toast.LENGTH_LONG).show()
        showMainScreen()
    }

    override fun showPhoneSignIn() {
        Toast.makeText(requireContext(), R.string.sign_in_phone_done, Toast.LENGTH_LONG).show()
        showMainScreen()
    }

    override fun showRestored() {
        showMainScreen()
    }

    override fun showMainScreen() {
        (parentFragment as? Callback)?.onDone()
        // The two steps are independent. Inside another host with no Callback parent, neither runs
        // and the screen stays as it is.
        if (activity is AuthActivity) requireActivity().run { setResult(Activity.RESULT_OK); finish() }
    }

    override fun onDestroy() {
        // Disposed before the fragment is torn down, so no later presenter callbacks reach it.
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val INCLUDE_CLOSE = "include_close"
        private const val CLICK = "click"

        /**
         * newInstance(false) hides the close control; without arguments, as in AuthActivity, it is
         * shown.
         */
        fun newInstance(includeClose: Boolean) = MultiLogInFragment().apply {
            arguments = Bundle().apply { putBoolean(INCLUDE_CLOSE, includeClose) }
        }
    }
}
