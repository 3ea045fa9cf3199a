package app.moderation

import android.content.Intent
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.bans.core.R
import moderation2.BanType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * A moderator's ban, through the presenter the app's Koin modules build: a ban that lacks its kind
 * or its length is not sent, and the screen is told what is missing.
 */
@RunWith(RobolectricTestRunner::class)
class BanPresenterTest {

    private class BanScreen : BanView {
        val messages = mutableListOf<Int>()
        var bannedShown = false

        override fun setBanned(banned: Boolean) {
            bannedShown = banned
        }
        override fun showMessage(isError: Boolean, message: String?) {}
        override fun showMessageRes(isError: Boolean, messageRes: Int) {
            messages.add(messageRes)
        }
        override fun onStartIntent(intent: Intent) {}
        override fun onServerError(exception: ServerErrorException) {}
        override fun onTrackEvent(params: Map<String, Any?>?) {}
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun aBanWithoutItsKindOrItsLengthIsNotSent() {
        val screen = BanScreen()
        val presenter = GlobalContext.get().get<BanPresenter> { parametersOf(screen) }

        presenter.banUser("u1")
        presenter.banType = BanType.TEMPORARY
        presenter.banUser("u1")

        assertEquals(listOf(R.string.ban_type_not_selected, R.string.ban_duration_not_selected), screen.messages)
        assertEquals(false, screen.bannedShown)
    }
}
