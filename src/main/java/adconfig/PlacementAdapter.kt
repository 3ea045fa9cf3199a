package adconfig

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ads.feed.AdViewHolder
import ads.nativead.AdNativeModel
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.ads.R

/**
 * Shows an ad place of a list (AdNativeModel): a banner of the place's ad unit, loaded with the
 * name of the screen it stands on. The lists name it also as MatchInteractor and
 * TaggedAdapterDelegate.
 */
class PlacementAdapter<T : List<Any>>(
    private val screenName: () -> String,
) : AdapterDelegate<T>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val adView = AdManagerAdView(parent.context).apply {
            id = R.id.bannerAdView
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setAdSizes(AdSize.FLUID)
        }
        return AdViewHolder(adView, screenName, screenName())
    }

    override fun isForViewType(items: T, position: Int): Boolean =
        items[position] is AdNativeModel

    override fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val adView = (holder as AdViewHolder).adView
        if (adView.adUnitId.isNullOrEmpty()) adView.adUnitId = (items[position] as AdNativeModel).adUnit
        holder.loadAd()
    }
}

/** The ad place delegate of the lists that hold mutable rows. */
typealias MatchInteractor = PlacementAdapter<MutableList<Any>>
