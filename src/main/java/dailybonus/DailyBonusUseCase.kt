/*
 * Contract for loading, choosing and claiming daily bonuses, and for deciding through two
 * callbacks whether they are shown.
 */
package dailybonus

import io.reactivex.Single
import model.DailyBonusesModel
import model.PrizeItem

interface DailyBonusUseCase {
    fun showIfNeeded(bonusesCallback: (DailyBonusesModel) -> Unit, notShowCallback: () -> Unit)

    fun getDailyBonuses(): Single<DailyBonusesModel>

    fun selectBonuses(bonuses: List<PrizeItem>, target: Int, reward: Int): List<PrizeItem>

    fun claimBonus(position: Int)
}
