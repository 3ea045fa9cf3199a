// Stand-in for the sign-in screen of the sign-in service (Google, Facebook and Firebase accounts),
// which no registry here serves: it offers the one account of this build, whose token it hands to
// the app's own sign-in call (auth3.AuthPresenter, for which it is the AuthView), then calls back
// as the real screen does: the profile's host is told it is done, the sign-in activity finishes.
// Written from its callers in app.userhost and etalon.sports.ru.auth.ui.presentation.AuthActivity.
package etalon.sports.ru.auth.ui.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.activity.BaseFragment
import auth3.AuthPresenter
import auth3.AuthView
import callbacks.Callback
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MultiLogInFragment : BaseFragment(), AuthView {

    private val presenter: AuthPresenter by inject { parametersOf(this) }
    private lateinit var status: TextView

    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            status = TextView(context).apply { text = "The account of this build" }
            addView(status)
            addView(Button(context).apply {
                text = "Sign in"
                setOnClickListener { presenter.signInWithToken(ACCOUNT_TOKEN) }
            })
        }

    override fun showMainScreen() {
        (parentFragment as? Callback)?.onDone()
        if (activity is AuthActivity) requireActivity().run { setResult(Activity.RESULT_OK); finish() }
    }

    override fun showError(message: String?) {
        status.text = message ?: "Sign-in failed"
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        private const val INCLUDE_CLOSE = "include_close"

        /** The token that the service hands out for the account of this build. */
        const val ACCOUNT_TOKEN = "account-token"

        fun newInstance(includeClose: Boolean) = MultiLogInFragment().apply {
            arguments = Bundle().apply { putBoolean(INCLUDE_CLOSE, includeClose) }
        }
    }
}
