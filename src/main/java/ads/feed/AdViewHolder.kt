/*
 * Wraps a banner view found by id. The adapters set contentUrl before each bind and set
 * reloadPending on recycle. loadAd clears that flag, then requests an ad.
 */
package ads.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import etalon.sports.ru.ads.AdLoader
import etalon.sports.ru.ads.R

class AdViewHolder(
    view: View,
    private val screenName: () -> String,
    var contentUrl: String,
    var reloadPending: Boolean = false,
) : RecyclerView.ViewHolder(view) {

    val adView: AdManagerAdView =
        view.findViewById(R.id.bannerAdView)

    fun loadAd() {
        if (reloadPending) {
            reloadPending = false
        }

        AdLoader.load(adView, screenName(), contentUrl)
    }
}
