// Stand-in for the daily bonus source of the betting partners' ad network, which no registry here
// serves: it offers no bonus, so the daily bonus is never shown and nothing is claimed.
package etalon.sports.ru.ads.betting

import io.reactivex.Completable
import io.reactivex.Single
import model.DailyBonusesModel
import model.PrizeItem

class NoDailyBonusRepository : DailyBonusRepository {

    override fun getDailyBonusesModel(): Single<DailyBonusesModel> = Single.just(DailyBonusesModel())

    override fun needShowStream(): Single<Boolean> = Single.just(false)

    override fun currentPosition(): Int = 0

    override fun claimBonus(position: Int): Completable = Completable.complete()

    override fun selectBonuses(bonuses: List<PrizeItem>, reward: Int, target: Int): List<PrizeItem> = bonuses
}
