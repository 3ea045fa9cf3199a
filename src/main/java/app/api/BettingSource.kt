package app.api

import betting.BettingCarouselItem
import cn.v_2

interface BettingSource {
    /**
     * BettingRepository implements this with a single carousel item of present offers.
     */
    fun getBettingOffers(): v_2<BettingCarouselItem>
}
