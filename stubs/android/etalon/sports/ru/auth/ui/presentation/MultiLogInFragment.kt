// Stand-in for the sign-in screen of the sign-in service, which no registry here serves: it shows a
// plain notice in place of the sign-in choices. Written from its callers in app.userhost.
package etalon.sports.ru.auth.ui.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.activity.BaseFragment

class MultiLogInFragment : BaseFragment() {

    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = "Sign-in is not available in this build" }

    companion object {
        private const val INCLUDE_CLOSE = "include_close"

        fun newInstance(includeClose: Boolean) = MultiLogInFragment().apply {
            arguments = Bundle().apply { putBoolean(INCLUDE_CLOSE, includeClose) }
        }
    }
}
