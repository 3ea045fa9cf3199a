package app.api

import ads.AdsRepository
import ads2.BettingAdOffer
import app.device.Optional
import betting.BettingCarouselItem
import cn.p_2
import cn.v_2

class BettingRepository(
    private val adsRepository: AdsRepository
) : BettingSource {

    override fun getBettingOffers(): v_2<BettingCarouselItem> =
        p_2.o(adsRepository.getBookmakers())
            .i { bookmakers -> bookmakers.r(ao.a_2.c()) }
            .A()
            .u { buildOffers(it) }

    /**
     * Absent Optionals are dropped, so the item can hold an empty list when no offer is present.
     */
    private fun buildOffers(it: List<Optional<BettingAdOffer>>) =
        BettingCarouselItem(it.mapNotNull { v -> v.takeIf { c -> c.isPresent }?.get() })

    companion object
}
