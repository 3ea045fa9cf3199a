/*
 * Routes ImageModel items of a delegating RecyclerView adapter to ImageViewHolder rows built from
 * item_news_image; every holder gets the same click callback, which receives the tapped image's
 * url.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import app.model.ImageModel
import etalon.sports.ru.extension.inflate

class ImageDelegate(
    private val onClickImgListener: (String?) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is ImageModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ImageViewHolder(
            parent.inflate(R.layout.item_news_image),
            onClickImgListener = onClickImgListener
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ImageViewHolder).bind(items[position] as ImageModel)
    }
}
