package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads2.AdType
import ads2.NativeAdModel
import common.AdEvent
import d7.d_2
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

class CustomAdAdapter(
    private val clickListener: (NativeAdModel) -> Unit,
    private val viewListener: (NativeAdModel) -> Unit
) : d_2<List<Any>>() {

    /**
     * Определение типа ячейки.
     */
    override fun a(items: List<Any>, position: Int): Boolean {
        val item = items[position]
        // Only CLICKABLE_IMAGE ads match. A NativeAdModel of any other adType does not match here.
        return item is NativeAdModel && item.adType == AdType.CLICKABLE_IMAGE
    }

    /**
     * Создание ViewHolder для рекламы.
     */
    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return ClickableImageViewHolder(
            parent.inflate(R.layout.image_only),
            clickListener
        )
    }

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts throw ClassCastException if the holder or item is of another type.
        val adHolder = holder as ClickableImageViewHolder
        val model = items[position] as NativeAdModel
        adHolder.bind(model)
    }

    /**
     * При отображении ячейки сообщаем о показе рекламы.
     */
    override fun e(holder: RecyclerView.ViewHolder) {
        // model is lateinit, so reading it before bind throws
        // UninitializedPropertyAccessException. Both listeners fire on every call, so a holder
        // shown again reports again.
        super.e(holder)
        if (holder is ClickableImageViewHolder) {
            viewListener(holder.model)
            holder.model.eventListener(AdEvent.VIEW)
        }
    }

}
