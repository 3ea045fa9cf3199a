package ads.feed

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.ads.R

/**
 * Handles BannerAdItem of type CONTENT. With no sizes passed, the banner uses the single standard
 * BANNER size.
 */
class ContentBannerAdapter(
    private val screenName: String,
    private val adUnit: String,
    private vararg val size: AdSize = arrayOf(AdSize.BANNER),
) : AdapterDelegate<List<Any>>() {

    /**
     * Holds the URL of the last item isForViewType matched. A new holder starts with it; each bind
     * sets the URL of the item bound.
     */
    private var contentUrl: String? = null

    // Creates the holder around a new banner view.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val adView = AdManagerAdView(parent.context).apply {
            id = R.id.bannerAdView
            // Inside this block, layoutParams is the ad view's own, which is not assigned yet, so
            // the left and right margins fall back to 0.
            layoutParams = RecyclerView.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT,
            ).apply {
                // Only the "content" screen gets vertical margins: 16dp top and bottom, e.g. 44px
                // at density 2.75.
                if (screenName == "content") {
                    setMargins(
                        (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                        (16 * context.resources.displayMetrics.density).toInt(),
                        (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                        (16 * context.resources.displayMetrics.density).toInt(),
                    )
                }
            }
            // The spread operator passes the stored array to the vararg setter.
            setAdSizes(*this@ContentBannerAdapter.size)
            adUnitId = this@ContentBannerAdapter.adUnit
        }

        // This fallback URL is used until some item has matched.
        return AdViewHolder(adView, { screenName }, contentUrl ?: "https://news-site.example")
    }

    // Resumes the banner when its view is attached.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is AdViewHolder) {
            holder.adView.resume()
        }
    }

    // Pauses the banner when its view is detached.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? AdViewHolder)?.adView?.pause()

        super.onViewDetachedFromWindow(holder)
    }

    // Marks the holder and destroys its banner when the view is recycled.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AdViewHolder) {
            // loadAd clears this flag on the next bind.
            holder.reloadPending = true

            holder.adView.destroy()
        }
    }

    // Matches content banner items and remembers their content URL.
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        with(items[position]) {
            val isType = this is BannerAdItem && this.type == AdType.CONTENT

            if (isType) contentUrl = (this as? BannerAdItem)?.contentUrl

            isType
        }

    // Loads the ad into the bound holder.
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A recycled holder was made for another item: the load takes the bound item's URL.
        (holder as AdViewHolder).contentUrl = (items[position] as BannerAdItem).contentUrl
        holder.loadAd()
    }
}
