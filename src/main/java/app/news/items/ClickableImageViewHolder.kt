/*
 * Shows a native ad as a single clickable image and hides the view when the ad has no image URL. A
 * tap first reports the bound ad to the click callback and then sends AdEvent.CLICK to the ad's
 * own listener.
 */
package app.news.items

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ads2.CustomAdNativeModel as NativeAdModel
import ads.AdEvent
import app.binding.ImageOnlyBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide

class ClickableImageViewHolder(
    view: View,
    clickListener: (NativeAdModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding: ImageOnlyBinding by viewBinding(ImageOnlyBinding::bind)
    /**
     * Public and lateinit, and set only by bind. The click handler and the adapter's attach hook
     * both read it, so reading it before bind throws.
     */
    lateinit var model: NativeAdModel

    init {
        viewBinding.image.setOnClickListener {
            clickListener(model)
            model.eventListener(AdEvent.CLICK)
        }
    }

    private fun ImageView.loadImage(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(this)
    }

    fun bind(item: NativeAdModel){
        model = item
        val imageUrl = model.image
        if (imageUrl.isNullOrEmpty()) {
            viewBinding.image.visibility = View.GONE
        } else {
            viewBinding.image.visibility = View.VISIBLE
            viewBinding.image.loadImage(imageUrl)
        }
    }
}
