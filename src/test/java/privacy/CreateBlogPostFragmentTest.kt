/*
 * Accepts the main and blogs privacy through PrivacyAndTerms, builds the editor activity from the
 * router's intent for post p1, and inspects its web view through Robolectric's shadow. One test
 * waits for the loaded URL and the registered bridge. The other calls the bridge with a published
 * status, then checks that the activity finishes and which intent it started.
 */
package privacy

import testing.idleUntil
import android.webkit.WebView
import app.activity.LoginRouter
import app.consent.PrivacyAndTerms
import etalon.sports.ru.base.R
import etalon.sports.ru.blogs.BlogPostActivity
import etalon.sports.ru.blogs.create.CreateBlogPostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import web.bridge.JsBridge

/**
 * The post editor opened by the route for editing a post: with the blogs terms accepted, its web
 * view loads the editor's page for that post with the bridge added; the bridge's published status
 * opens the post's screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreateBlogPostFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Asserts idleUntil's result, so a wait that times out fails the test.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue(idleUntil(done = condition))

    private fun openEditor(): CreateBlogPostActivity {
        val koin = GlobalContext.get()
        // Blocks until the acceptance completes, before the editor is opened.
        koin.get<PrivacyAndTerms>().acceptMainAndBlogsPrivacy().blockingAwait()
        val intent = koin.get<LoginRouter>().blogPostCreateIntent("p1")
        // Checks that the route for editing leads to the editor activity.
        assertEquals(CreateBlogPostActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(CreateBlogPostActivity::class.java, intent).setup().get()
    }

    @Test
    fun editorPageIsLoadedWithTheBridge() {
        val activity = openEditor()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_host_container) is CreateBlogPostFragment)
        val webView = shadowOf(activity.findViewById<WebView>(R.id.web_blog_post_editor))

        waitFor { webView.lastLoadedUrl != null }

        assertTrue(webView.lastLoadedUrl.endsWith("/blogs/create-post/p1/"))
        assertTrue(webView.getJavascriptInterface(CreateBlogPostFragment.JS_BRIDGE_NAME) is JsBridge)
    }

    @Test
    fun publishedStatusOpensThePost() {
        val activity = openEditor()
        val bridge = shadowOf(activity.findViewById<WebView>(R.id.web_blog_post_editor))
            .getJavascriptInterface(CreateBlogPostFragment.JS_BRIDGE_NAME) as JsBridge

        // The status is OK and PUBLISHED, with article id a1, which the post screen below is
        // expected to receive.
        bridge.postPublishStatus("""{"isOK":true,"postStatus":"PUBLISHED","articleID":"a1"}""")

        val started = shadowOf(activity)
        // The editor finishes itself; only after that is the started intent read.
        waitFor { activity.isFinishing }
        val intent = started.nextStartedActivity
        assertEquals(BlogPostActivity::class.java.name, intent.component?.className)
        assertEquals("a1", intent.getStringExtra("id"))
    }
}
