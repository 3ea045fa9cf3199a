/*
 * Collects betting offers by subscribing to each bookmaker Single from AdsRepository on the IO
 * scheduler, keeping only the offers that are present.
 */
package app.api

import ads.AdsRepository
import ads2.CustomAdBettingOffer as BettingAdOffer
import app.device.Optional
import etalon.sports.ru.betting.model.BettingOffersModel as BettingCarouselItem
import io.reactivex.Observable
import io.reactivex.Single

class BettingRepository(
    private val adsRepository: AdsRepository
) : BettingSource {

    /**
     * getBookmakers() runs when this method is called, not on subscription. flatMapSingle runs the
     * Singles concurrently, so the list follows completion order. One failing Single fails the
     * whole result.
     */
    override fun getBettingOffers(): Single<BettingCarouselItem> =
        Observable.fromIterable(adsRepository.getBookmakers())
            .flatMapSingle { bookmakers -> bookmakers.subscribeOn(io.reactivex.schedulers.Schedulers.io()) }
            .toList()
            .map { buildOffers(it) }

    /**
     * An empty bookmaker list gives a carousel item with no offers.
     */
    private fun buildOffers(it: List<Optional<BettingAdOffer>>) =
        BettingCarouselItem(it.mapNotNull { v -> v.takeIf { c -> c.isPresent }?.get() })

    companion object
}
