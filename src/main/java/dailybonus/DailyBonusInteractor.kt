/*
 * Loads the daily bonus list, marks the bonus with the largest amount, decides whether to show it,
 * and sends bonus claims to the repository. getDailyBonuses checks the session limit from the
 * config source first, and only then asks the repository for bonuses. showIfNeeded waits for the
 * repository's show signal, reuses getDailyBonuses, and then calls one of its two callbacks.
 * claimBonus runs on its own and returns nothing to the caller.
 */
package dailybonus

import android.annotation.SuppressLint
import app.config2.ConfigSource
import etalon.sports.ru.ads.betting.DailyBonusRepository
import etalon.sports.ru.extension.applySchedulers as bindToLifecycle
import etalon.sports.ru.extension.logError
import etalon.sports.ru.extension.reportError
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import model.DailyBonusesModel
import model.PrizeItem
import java.util.concurrent.TimeUnit

class DailyBonusInteractor(
    private val dailyBonusRepository: DailyBonusRepository,
    private val remoteConfigRepository: ConfigSource
) : DailyBonusUseCase {

    private var cachedModel = DailyBonusesModel()

    @SuppressLint("CheckResult")
    override fun claimBonus(position: Int) {
        dailyBonusRepository.claimBonus(position)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { reportError(it) })
    }

    override fun selectBonuses(bonuses: List<PrizeItem>, target: Int, reward: Int): List<PrizeItem> {
        return dailyBonusRepository.selectBonuses(bonuses, reward, target)
    }

    override fun getDailyBonuses(): Single<DailyBonusesModel> {
        return if (cachedModel.isEmpty()) {
            // fromCallable defers the limit check until subscription. When the check returns
            // false, an empty-list model still passes through fillMaxBonusPosition and gets
            // maxPosition -1.
            Single.fromCallable { remoteConfigRepository.isWithinSessionLimit() }
                .flatMap { withAd ->
                    if (withAd) dailyBonusRepository.getDailyBonusesModel() else Single.just(DailyBonusesModel(emptyList()))
                }
                .map { fillMaxBonusPosition(it) }
        } else {
            Single.just(cachedModel)
        }
    }

    @SuppressLint("CheckResult")
    override fun showIfNeeded(bonusesCallback: (DailyBonusesModel) -> Unit, notShowCallback: () -> Unit) {
        // The 300 ms delay runs on the io scheduler before anything else. A false signal becomes
        // an empty model, which the filter below drops.
        dailyBonusRepository.needShowStream()
            .delay(300, TimeUnit.MILLISECONDS, Schedulers.io())
            .flatMap { needShow ->
                if (needShow) {
                    getDailyBonuses()
                } else {
                    Single.just(DailyBonusesModel())
                }
            }
            .filter { !it.isEmpty() && dailyBonusRepository.currentPosition() < it.maxPosition }
            .bindToLifecycle()
            .subscribe(
                { bonusesCallback(it) },
                {
                    // Errors from any step also fall back to notShowCallback, after logging.
                    logError(it)
                    notShowCallback()
                },
                { notShowCallback() }
            )
    }

    // Stores the index of the bonus whose text holds the largest number.
    private fun fillMaxBonusPosition(bonusesModel: DailyBonusesModel): DailyBonusesModel {
        var maxAmount = 0
        var position = -1
        // Only the digits of amountText count: "1 000 points" gives 1000 and "50" gives 50, so
        // position becomes the index of "1 000 points". The strict > keeps the first of equal
        // amounts. When every amount is 0 or the list is empty, position stays -1. A text with no
        // digits makes toInt throw, which fails the whole Single.
        bonusesModel.prizes.forEachIndexed { index, bonus ->
            val bonusAmountStr = bonus.amountText
                .filter { it.isDigit() }
            val amount = bonusAmountStr.toInt()
            if (amount > maxAmount) {
                maxAmount = amount
                position = index
            }
        }
        return bonusesModel.copy(maxPosition = position)
    }

    private companion object

}
