/*
 * Displays an ImageModel's picture with Glide and reports its url to a callback when tapped; bind
 * stores the model that the click handler later reads.
 */
package app.news.items

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import etalon.sports.ru.content.databinding.ItemNewsImageBinding
import app.model.ImageModel

class ImageViewHolder(
    view: View,
    onClickImgListener: (String?) -> Unit,
) : RecyclerView.ViewHolder(view) {
    /**
     * Set by bind, so bind must run before any click, and a recycled holder reads its latest
     * model.
     */
    private lateinit var image: ImageModel

    private val viewBinding by viewBinding(ItemNewsImageBinding::bind)

    init {
        viewBinding.imgNews.setOnClickListener {
            onImageClick(onClickImgListener, this, it)
        }
    }

    private fun onImageClick(
        onClickImgListener: (String?) -> Unit,
        holder: ImageViewHolder,
        view: View
    ) {
        onClickImgListener(holder.image.url)
    }

    fun bind(image: ImageModel) {
        this.image = image
        // Visibility is set on every path because a recycled holder may keep GONE from an earlier
        // item; null and empty urls both collapse the row.
        image.url?.apply {
            if (isNotEmpty()) {
                viewBinding.imgNews.visibility = View.VISIBLE
                loadImage(viewBinding.imgNews, this)
            } else {
                viewBinding.imgNews.visibility = View.GONE
            }
        } ?: kotlin.run {
            viewBinding.imgNews.visibility = View.GONE
        }
    }
    private fun loadImage(view: ImageView, it: String) {
        Glide.with(view).load(it).into(view)
    }
}
