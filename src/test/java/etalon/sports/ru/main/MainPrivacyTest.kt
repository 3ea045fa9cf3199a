/*
 * Checks the main screen's privacy and terms prompt against the pending flag that
 * PrivacyAndTermsRepository keeps in the app's Preferences. One test accepts the prompt and waits
 * for the flag to clear; the other stores the acceptance first and expects no prompt.
 */
package etalon.sports.ru.main

import testing.idleUntil
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.consent.PrivacyAndTermsRepository
import app.prefs2.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainPrivacyTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun privacyRepository() = PrivacyAndTermsRepository(GlobalContext.get().get<Preferences>())

    /** Runs the main looper until the background answers have come back, or the time is up. */
    private fun privacyDialog(): AlertDialog? {
        // Returns the last dialog Robolectric recorded only while it is a showing AlertDialog, and
        // null otherwise, so it can serve as a polling condition.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        return (dialog as? AlertDialog)?.takeIf { it.isShowing }
    }

    @Test
    fun firstStartAsksForThePrivacyAndTermsAndKeepsTheAnswer() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(privacyRepository().observeMainPrivacyPending().blockingGet())

        idleUntil { privacyDialog() != null }
        val dialog = privacyDialog()
        assertNotNull("the privacy prompt is shown while the privacy is pending", dialog)

        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The acceptance is stored after the click returns, so the test polls the flag until it
        // turns false before checking the dialog.
        idleUntil { !privacyRepository().observeMainPrivacyPending().blockingGet() }

        assertFalse(dialog.isShowing)
        assertEquals(false, privacyRepository().observeMainPrivacyPending().blockingGet())
    }

    @Test
    fun acceptedPrivacyIsNotAskedAgain() {
        privacyRepository().acceptMainPrivacy().blockingAwait()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The condition should stay false, so this normally waits out the whole 3 seconds, giving
        // a late prompt time to appear.
        idleUntil(millis = 3_000) { privacyDialog() != null }

        assertEquals(null, privacyDialog())
    }
}
