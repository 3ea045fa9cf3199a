package etalon.sports.ru.main

import android.content.Intent
import android.view.ViewGroup
import etalon.sports.ru.base.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherActivityStartsAndShowsItsContent() {
        val context = RuntimeEnvironment.getApplication()
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("the manifest names a launcher activity", launchIntent)
        assertEquals(MainActivity::class.java.name, launchIntent!!.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launchIntent).setup().get()

        val contentContainer = activity.findViewById<ViewGroup>(R.id.d)
        assertNotNull(contentContainer)
        assertEquals(1, contentContainer.childCount)
        assertEquals(R.id.main_container, contentContainer.getChildAt(0).id)
    }
}
