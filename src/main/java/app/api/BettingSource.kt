package app.api

import betting.BettingCarouselItem
import io.reactivex.Single

interface BettingSource {
    /**
     * BettingRepository implements this with a single carousel item of present offers.
     */
    fun getBettingOffers(): Single<BettingCarouselItem>
}
