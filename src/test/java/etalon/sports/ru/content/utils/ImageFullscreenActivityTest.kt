/*
 * Writes a small PNG to a temp file and opens the fullscreen image activity from the router's
 * imageFullscreenIntent with that file's URI. It then checks that the hosted
 * ImageFullscreenFragment's photo view ends up holding a drawable.
 */
package etalon.sports.ru.content.utils

import android.graphics.Bitmap
import android.net.Uri
import app.activity.LoginRouter
import com.github.chrisbanes.photoview.PhotoView
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.content.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import java.io.File

/**
 * An article's image, opened as a tap on it opens it: the image of the route's URL on the whole
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class ImageFullscreenActivityTest {

    /**
     * Stops the Koin context this test's App started, so the next App can start its own.
     */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun imageFullscreenIntentShowsTheImageOfItsUrl() {
        // A 4 by 3 ARGB bitmap is compressed to PNG; use closes the stream, so the file is
        // complete before its URI goes into the intent.
        val image = File.createTempFile("photo", ".png")
        image.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = GlobalContext.get().get<LoginRouter>().imageFullscreenIntent(Uri.fromFile(image).toString(), "news1")

        val activity = Robolectric.buildActivity(ImageFullscreenActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is ImageFullscreenFragment)

        val photo = fragment!!.requireView().findViewById<PhotoView>(R.id.r)
        // The image is loaded asynchronously, so idleUntil waits for the drawable.
        assertTrue(idleUntil { photo.drawable != null })
    }
}
