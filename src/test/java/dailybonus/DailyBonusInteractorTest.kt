/*
 * Tests DailyBonusInteractor against a fixed three-prize repository and a Koin-provided
 * dependency, with the app's sessions set by startSessions before each run. Two tests read
 * getDailyBonuses directly. The third passes the interactor's result to showDailyBonusDialog and
 * clicks through the shown rows to see which prize the call-to-action callback gets.
 */
package dailybonus

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dailybonus.showDailyBonusDialog
import com.afollestad.materialdialogs.customview.getCustomView
import databinding.DialogDailyBonusBinding
import etalon.sports.ru.ads.betting.DailyBonusRepository
import io.reactivex.Completable
import io.reactivex.Single
import matchschedule.startSessions
import model.DailyBonusesModel
import model.PrizeItem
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

/**
 * The daily bonus's prizes: offered only from the betting integration's first session,
 * with the richest prize marked.
 */
@RunWith(RobolectricTestRunner::class)
class DailyBonusInteractorTest {

    /**
     * Only the position, amount and title vary. The colors and the remaining fields are the same
     * for every prize.
     */
    private fun prize(position: Int, amount: String) =
        PrizeItem(position, amount, "Prize $position", "", null, "#FFFFFF", "#000000", true)

    /** A bonus source of this test that offers three prizes. */
    private val threePrizes = object : DailyBonusRepository {
        // The largest amount, "1 000 €", has position 2 and sits at list index 1. The first test
        // expects maxPosition 1, and the third test clicks adapter position 1.
        override fun getDailyBonusesModel() = Single.just(DailyBonusesModel(listOf(prize(1, "500 €"), prize(2, "1 000 €"), prize(3, "250 €"))))
        override fun needShowStream() = Single.just(true)
        override fun currentPosition() = 1
        override fun claimBonus(position: Int) = Completable.complete()
        // Returns the prizes unchanged, so no prize is dropped by selection.
        override fun selectBonuses(bonuses: List<PrizeItem>, reward: Int, target: Int) = bonuses
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theRichestPrizeIsMarkedOnceBettingHasStarted() {
        // Two sessions have passed and betting's first session is "1", so the session count has
        // reached it.
        startSessions(sessions = 2, bettingFirstSession = "1")

        val bonuses = DailyBonusInteractor(threePrizes, GlobalContext.get().get()).getDailyBonuses().blockingGet()

        assertEquals(3, bonuses.prizes.size)
        assertEquals(1, bonuses.maxPosition)
    }

    @Test
    fun beforeBettingsFirstSessionNoPrizeIsOffered() {
        // Betting's first session "5" is later than the two sessions so far.
        startSessions(sessions = 2, bettingFirstSession = "5")

        val bonuses = DailyBonusInteractor(threePrizes, GlobalContext.get().get()).getDailyBonuses().blockingGet()

        assertTrue(bonuses.isEmpty())
    }

    @Test
    fun theSponsorButtonOpensThePrizePickedInTheDialog() {
        startSessions(sessions = 2, bettingFirstSession = "1")
        val interactor = DailyBonusInteractor(threePrizes, GlobalContext.get().get())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var opened: PrizeItem? = null
        // The first callback records the prize the call-to-action opens. The other two callbacks
        // do nothing.
        val dialog = activity.showDailyBonusDialog(interactor.getDailyBonuses().blockingGet(), 1, { opened = it }, {}, {}, interactor)
        val binding = DialogDailyBonusBinding.bind(dialog.getCustomView())
        // Runs the queued layout so the RecyclerView has view holders to find.
        shadowOf(Looper.getMainLooper()).idle()

        binding.rvDailyBonus.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        binding.btnCallToAction.performClick()

        // Adapter position 1 is the prize with position 2, so that row's prize is the one the
        // button opens.
        assertEquals(2, opened?.position)
    }
}
