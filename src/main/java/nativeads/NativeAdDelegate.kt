/*
 * Adapter delegate that claims list items that are an Ad with a non-null nativeAd. It creates
 * NativeAdViewHolder rows from item_ad_native with the given compact flag and binds each item's
 * nativeAd into them.
 */
package nativeads

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.ads.Ad
import etalon.sports.ru.ads.R
import etalon.sports.ru.extension.inflate

class NativeAdDelegate(private val compact: Boolean) : AdapterDelegate<List<Any?>>() {
    private fun isNativeAd(item: Any?): Boolean = item is Ad && item.nativeAd != null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NativeAdViewHolder(parent.inflate(R.layout.item_ad_native), compact)
    }

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return isNativeAd(items[position])
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as NativeAdViewHolder).bind((items[position] as Ad).nativeAd)
    }
}
