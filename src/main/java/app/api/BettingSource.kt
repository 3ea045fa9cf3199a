/*
 * Supplies the betting carousel item as a single asynchronous value.
 */
package app.api

import etalon.sports.ru.betting.model.BettingOffersModel as BettingCarouselItem
import io.reactivex.Single

interface BettingSource {
    fun getBettingOffers(): Single<BettingCarouselItem>
}
