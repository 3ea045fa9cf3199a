package etalon.sports.ru.experimental.newapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.activity.BaseFragment
import app.config2.ConfigSource
import etalon.sports.ru.base.ui.R
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * The notice that a newer app is out (the remote config's bundle entry names it by its bundleId):
 * one button opens the new app's store page, the other goes on to the screen that the notice was
 * put before (the route's arg_next_intent).
 */
class NewAppFragment : BaseFragment() {

    private val config: ConfigSource by inject()

    override fun getLayoutId() = R.layout.fragment_new_app

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundleId = runCatching { JSONObject(config.getBundleConfig()).optString("bundleId") }.getOrNull().orEmpty()
        view.findViewById<View>(R.id.new_app_install).apply {
            isVisible = bundleId.isNotEmpty()
            setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$bundleId")))
            }
        }
        view.findViewById<View>(R.id.new_app_continue).setOnClickListener { goOn() }
    }

    private fun goOn() {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<Intent>(ARG_NEXT_INTENT)?.let(::startActivity)
        activity?.finish()
    }

    companion object {
        private const val ARG_NEXT_INTENT = "arg_next_intent"
    }
}
