/*
 * Robolectric tests of where ads go and what happens when they fail. Two tests drive adapters
 * directly: one through the schedule helper and one with a hand-built delegation adapter. The
 * other two take the ads objects from the app's Koin container. LoadedBanners replaces the banner
 * view's loadAd, so requests are recorded instead of sent.
 */
package ads

import ads.feed.AdType
import ads.feed.AdViewHolder
import ads.feed.AdaptiveBannerAdapter
import ads.feed.BannerAdItem
import ads.feed.ContentBannerAdapter
import ads.feed.HeaderBannerAdapter
import ads.nativead.AdNativeModel
import ads2.AdType as CustomAdType
import ads2.CustomAdBettingOffer
import ads2.CustomAdNativeModel
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.device.Optional
import app.match.status.MatchStatus
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.Single
import match.center.MatchModel
import matchschedule.showSchedule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Ad places: a banner above the schedule's next match, a banner row asking for the content of the
 * item it shows, native ad places in news lists, and an ad that can't be had leaving its place
 * empty.
 */
@RunWith(RobolectricTestRunner::class)
class AdPlacementTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theScheduleShowsABannerAboveTheNextMatch() {
        // Times are in seconds: the current millis divided by 1000, plus one day. The played match
        // is dated one day before now.
        val tomorrow = System.currentTimeMillis() / 1000 + 86_400
        val played = MatchModel("match-0", MatchStatus.CLOSED, "90", null, null, tomorrow - 2 * 86_400, null, emptyList(), null, null)
        val next = MatchModel("match-1", MatchStatus.NOT_STARTED, "0", null, null, tomorrow, null, emptyList(), null, null)

        val (list, adapter) = showSchedule(listOf(played, next))

        val rows = adapter.items!!
        // The first banner row is taken, and the row right after it must be the upcoming match.
        val banner = rows.indexOfFirst { it is BannerAdItem }
        assertEquals(AdType.HEADER, (rows[banner] as BannerAdItem).type)
        assertEquals("match-1", (rows[banner + 1] as MatchModel).id)
        // Creating and binding a holder for that row checks that it actually inflates as an ad
        // holder.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(banner))
        adapter.bindViewHolder(holder, banner)
        assertTrue(holder is AdViewHolder)
    }

    @Test
    @Config(shadows = [LoadedBanners::class])
    fun aBannerRowMadeForOneItemAndBoundToAnotherAsksForTheContentShown() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        val adapter = ListDelegationAdapter<List<Any>>(
            ContentBannerAdapter("content", "unit"),
            HeaderBannerAdapter({ "content" }, "unit", AdSize.BANNER),
            AdaptiveBannerAdapter({ "content" }, "unit"),
        )
        // Two items per ad type, in type order, so the first item of each pair sits at an even
        // index.
        val items = AdType.values().flatMap { type ->
            listOf(BannerAdItem("first", type, "https://news.example/first"), BannerAdItem("second", type, "https://news.example/second"))
        }
        adapter.items = items
        // The list lives in a companion object and so survives between tests; it is cleared before
        // the binds.
        LoadedBanners.contentUrls.clear()

        // Each holder is made for one item's view type and bound to the next item, which is the
        // same type's second item, so the request must carry the second URL.
        for (first in items.indices step 2) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(first))
            adapter.bindViewHolder(holder, first + 1)
        }

        // One recorded request per ad type, three in all.
        assertEquals(List(3) { "https://news.example/second" }, LoadedBanners.contentUrls)
    }

    @Test
    fun nativeAdPlacesComeAfterTheFirstPositionThenEveryInterval() {
        val ads = GlobalContext.get().get<AdsInteractor>()

        // Ten news rows go in; the pair holds the merged rows and the returned free-space value.
        val (rows, freeSpace) = ads.insertNativeAds(2, 3, (1..10).map { "news-$it" })

        // Each ad has three news rows before it since the previous one, and the 10 news rows plus
        // 3 ads make 13 rows.
        assertEquals(listOf(3, 7, 11), rows.indices.filter { rows[it] is AdNativeModel })
        assertEquals(13, rows.size)
        assertEquals(1, freeSpace)
    }

    @Test
    fun anAdThatFailsToLoadLeavesItsPlaceEmpty() {
        // Every custom native ad request fails with an error; the other members return fixed
        // values.
        val failing = object : AdsRepository {
            override fun getCustomNativeAd(adUnit: String, cspAdUnit: String, adType: CustomAdType): Single<Optional<CustomAdNativeModel>> =
                Single.error(IllegalStateException("no fill"))
            override fun getChatAdUnit() = "chat"
            override fun getClickableImageAdUnit() = "image"
            override fun isCatfishAdDisabled() = true
            override fun getBookmakers(): List<Single<Optional<CustomAdBettingOffer>>> = emptyList()
        }
        val koin = GlobalContext.get()
        // Only the repository is replaced; the other three arguments are the app's own preferences
        // and Koin definitions.
        val ads = DefaultAdsProvider(failing, koin.get(), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), koin.get())

        // Both ads come back as empty optionals rather than as errors.
        assertFalse(ads.getBetAndWatchAd().blockingGet().isPresent)
        assertFalse(ads.getChatAd().blockingGet().isPresent)
    }
}

/** Keeps the content URL of each request a banner is asked to load. */
@Implements(AdManagerAdView::class)
class LoadedBanners : ShadowViewGroup() {
    @Implementation
    fun loadAd(request: AdManagerAdRequest) {
        contentUrls.add(request.contentUrl)
    }

    companion object {
        val contentUrls = mutableListOf<String>()
    }
}
