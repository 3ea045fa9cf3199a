package comments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.Analytics
import etalon.tribuna.com.enums.ObjectType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The comment delete dialog names its texts by the comment package's short names (R.string.d, f,
 * h, a), which other packages use for texts of their own: it shows the comment package's.
 */
@RunWith(RobolectricTestRunner::class)
class CommentDeleteDialogsTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theDeleteDialogShowsTheCommentPackagesOwnTexts() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val analytics = object : Analytics {
            override fun trackEvent(event: Map<String, Any?>) = Unit
        }

        analytics.showDeleteDialog(activity, ObjectType.COMMENT, "c1") {}

        val texts = textsOf(ShadowDialog.getLatestDialog().window!!.decorView).filter { it.isNotEmpty() }
        assertEquals(listOf("Delete comment", "The comment will be deleted for good.", "Delete", "Cancel"), texts)
    }

    private fun textsOf(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
