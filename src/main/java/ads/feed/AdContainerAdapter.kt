package ads.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.ads.Ad
import etalon.sports.ru.ads.R
import etalon.sports.ru.extension.inflate

/**
 * Shows ads whose banner view already exists by moving that view into a container row.
 */
class AdContainerAdapter(
    private val showBottomDivider: Boolean,
) : AdapterDelegate<List<Any>>() {

    /**
     * b() casts the view to AdManagerAdView; this check proves only that it is non-null.
     */
    private fun isAdItem(item: Any?) = item is Ad && item.adView != null

    // Creates the holder from the banner container layout.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AdContainerHolder(parent.inflate(R.layout.item_ad_banner_container), showBottomDivider)

    // Matches ads that already carry a view.
    override fun isForViewType(items: List<Any>, position: Int) =
        isAdItem(items[position])

    // Puts the item's banner view into the holder.
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as AdContainerHolder).bind((items[position] as Ad).adView as AdManagerAdView)
    }
}
