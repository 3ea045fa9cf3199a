/*
 * Shows the blog post editor in a WebView, behind a blogs terms dialog. onViewCreated prepares the
 * WebView and asks the presenter whether the terms are needed, and nothing loads until it answers
 * through onPrivacyAccepted (show the dialog) or onPrivacyDeclined (close it and load the editor).
 * The page talks back through a JsBridge built on the presenter, and the remaining view callbacks
 * show toasts or open the post. privacyDialog is the one piece of state these callbacks share.
 */
package privacy

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Browser
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.activity.BaseFragment
import app.activity.LoginRouter
import etalon.sports.ru.base.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import web.bridge.JsBridge

/**
 * Writing a blog post, or editing the one named by "arg_blog_post_id": the editor's web page, with
 * [JsBridge] as its JavaScript interface, once the blogs terms are accepted. As with the main
 * privacy, the presenter calls onPrivacyAccepted while the terms are pending and onPrivacyDeclined
 * when nothing is pending (also right after they are accepted).
 */
class CreateBlogPostFragment : BaseFragment(), BlogsPrivacyView {

    /**
     * parametersOf(this) hands this fragment to the presenter as its BlogsPrivacyView, so the
     * presenter can call the callbacks below.
     */
    private val presenter by inject<BlogsPrivacyPresenter> { parametersOf(this) }
    private val router by inject<LoginRouter>()

    /**
     * Kept so that a repeated showPrivacyDialog, onPrivacyDeclined or onDestroy can dismiss the
     * dialog that is on screen.
     */
    private var privacyDialog: AlertDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_create_blog_post

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_blog_post_editor)
        webView.settings.javaScriptEnabled = true
        // Registered before any page loads, because loadEditor runs only after the presenter
        // answers, so the editor page can reach the bridge under JS_BRIDGE_NAME on its first load.
        webView.addJavascriptInterface(JsBridge(presenter), JS_BRIDGE_NAME)
        presenter.isNeedBlogsPrivacy()
    }

    override fun onPrivacyAccepted() {
        showPrivacyDialog()
    }

    override fun onPrivacyDeclined() {
        privacyDialog?.dismiss()
        // Cleared so that onDestroy and a later dialog never dismiss one that is already gone.
        privacyDialog = null
        loadEditor()
    }

    /** The editor's page with the session token as a request header, as the route builds it. */
    private fun loadEditor() {
        // The presenter may answer after the view is gone, and then nothing is loaded.
        val webView = view?.findViewById<WebView>(R.id.web_blog_post_editor) ?: return
        val intent = editorIntent(arguments?.getString(ARG_BLOG_POST_ID))
        // The header bundle becomes the map that loadUrl takes, one entry per key, so a bundle
        // with one key gives a one-entry map; with no bundle, no extra headers are sent.
        val headers = intent.getBundleExtra(Browser.EXTRA_HEADERS)
        webView.loadUrl(
            intent.dataString.orEmpty(),
            headers?.keySet()?.associateWith { headers.getString(it).orEmpty() }.orEmpty()
        )
    }

    /**
     * The same intent feeds loadEditor in the WebView and openPostInBrowser as an activity, and
     * the preferences are read again on every call.
     */
    private fun editorIntent(postId: String?) = router.viewUrlWithToken(
        mainPreferences.getString("session_token", ""),
        mainPreferences.getString("lang", "it"),
        mainPreferences.getString("team_endpoint", "juventus"),
        postId
    )

    override fun showPrivacyDialog() {
        // Any open dialog is closed first, so at most one stays on screen.
        privacyDialog?.dismiss()
        // The dialog can't be cancelled, so the user must accept, which goes to the presenter, or
        // cancel, which finishes the activity.
        privacyDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.blog_privacy_title)
            .setMessage(R.string.blog_privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.main_privacy_accept) { _, _ -> presenter.acceptBlogsPrivacy() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> activity?.finish() }
            .show()
    }

    override fun showWysiwygSuccess() {
        Toast.makeText(requireContext(), R.string.blog_post_create_success, Toast.LENGTH_SHORT).show()
    }

    override fun openPost(articleId: String) {
        startActivity(router.blogPostIntent(articleId))
        activity?.finish()
    }

    override fun openPostInBrowser(articleId: String) {
        startActivity(editorIntent(articleId))
        activity?.finish()
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // The dialog is dismissed and the presenter released before super, while the fragment
        // still holds both.
        privacyDialog?.dismiss()
        presenter.dispose()
        super.onDestroy()
    }

    companion object {
        const val ARG_BLOG_POST_ID = "arg_blog_post_id"
        const val JS_BRIDGE_NAME = "Android"
    }
}
