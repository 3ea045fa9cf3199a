package etalon.sports.ru.ads.betting

import io.reactivex.Completable
import io.reactivex.Single
import model.DailyBonusesModel
import model.PrizeItem

/**
 * The daily bonus: its prizes, the position the user has reached, and the claims.
 */
interface DailyBonusRepository {

    fun getDailyBonusesModel(): Single<DailyBonusesModel>

    /**
     * Whether the daily bonus is due to be shown now.
     */
    fun needShowStream(): Single<Boolean>

    /**
     * The 1-based position the user has reached.
     */
    fun currentPosition(): Int

    fun claimBonus(position: Int): Completable

    /**
     * The prizes with the one at target selected, given the position reward the user has reached.
     */
    fun selectBonuses(bonuses: List<PrizeItem>, reward: Int, target: Int): List<PrizeItem>
}
