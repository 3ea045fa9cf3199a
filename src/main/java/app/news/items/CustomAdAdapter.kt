/*
 * Adapter delegate that claims native ads of type CLICKABLE_IMAGE and builds
 * ClickableImageViewHolder rows from the image_only layout. It binds each ad to its holder. Each
 * time a row is attached to the window, it reports an impression twice: once to viewListener and
 * once as AdEvent.VIEW to the ad itself.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads2.AdType
import ads2.CustomAdNativeModel as NativeAdModel
import ads.AdEvent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class CustomAdAdapter(
    private val clickListener: (NativeAdModel) -> Unit,
    private val viewListener: (NativeAdModel) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Определение типа ячейки.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        val item = items[position]
        return item is NativeAdModel && item.adType == AdType.CLICKABLE_IMAGE
    }

    /**
     * Создание ViewHolder для рекламы.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ClickableImageViewHolder(
            parent.inflate(R.layout.image_only),
            clickListener
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // These casts hold because the delegate framework binds only holders this delegate
        // created, for items that passed isForViewType.
        val adHolder = holder as ClickableImageViewHolder
        val model = items[position] as NativeAdModel
        adHolder.bind(model)
    }

    /**
     * При отображении ячейки сообщаем о показе рекламы.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // A row can be attached again after scrolling out and back, so the impression is reported
        // on every attach rather than once per ad.
        super.onViewAttachedToWindow(holder)
        if (holder is ClickableImageViewHolder) {
            viewListener(holder.model)
            holder.model.eventListener(AdEvent.VIEW)
        }
    }

}
