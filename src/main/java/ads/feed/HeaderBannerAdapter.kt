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
 * Handles HEADER items. Unlike ContentBannerAdapter, size has no default, so callers supply the
 * sizes.
 */
class HeaderBannerAdapter(
    private val screenName: () -> String,
    private val adUnit: String,
    private vararg val size: AdSize,
) : AdapterDelegate<List<Any>>() {

    private var contentUrl: String? = null

    // Creates the holder around a new banner view.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val adView = AdManagerAdView(parent.context).apply {
            id = R.id.bannerAdView
            layoutParams = RecyclerView.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT,
            ).apply {
                // Read once per created holder, so a reused holder keeps the margins chosen for
                // the screen current then.
                val screen = screenName()
                // 12dp, e.g. 33px at density 2.75.
                val margin = (12 * context.resources.displayMetrics.density).toInt()

                // Feed screens get only a top margin. The bottom margin stays 0 because the ad
                // view has no layout params yet.
                if (screen == "newsfeed" || screen == "blogsfeed") {
                    setMargins(
                        (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                        margin,
                        (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                        (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
                    )

                    // Skips the top-and-bottom margins set below.
                    return@apply
                }

                setMargins(
                    (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                    margin,
                    (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                    margin,
                )
            }
            setAdSizes(*this@HeaderBannerAdapter.size)
            adUnitId = this@HeaderBannerAdapter.adUnit
        }

        // This fallback URL is used until some item has matched. screenName is passed on, so loads
        // read it later.
        return AdViewHolder(adView, screenName, contentUrl ?: "https://news-site.example")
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
            holder.reloadPending = true

            holder.adView.destroy()
        }
    }

    // Matches header banner items and remembers their content URL.
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        with(items[position]) {
            val isType = this is BannerAdItem && this.type == AdType.HEADER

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
