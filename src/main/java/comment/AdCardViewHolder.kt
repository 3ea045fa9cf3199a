/*
 * Binds a native ad model into a comment-list row and styles the tappable call-to-action text from
 * optional color strings. A tap on that text reports the bound model to the caller's listener,
 * then sends a CLICK event to the model's own listener, so bind must run before any tap.
 */
package comment

import ads.AdEvent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.comment.databinding.ItemCommentCustomAdBinding
import etalon.sports.ru.extension.loadImage
import ads2.CustomAdNativeModel as NativeAdModel

class AdCardViewHolder(
    view: View,
    clickListener: (NativeAdModel) -> Unit,
) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemCommentCustomAdBinding::bind)
    /**
     * Corner rounding for the colored background, truncated to whole pixels; for example, density
     * 2.75 gives 22 px.
     */
    private val cornerRadius = (8 * view.context.resources.displayMetrics.density).toInt() // 8dp to px
    /**
     * Captured before any bind, so a recycled row that showed custom colors can be reset to the
     * layout's defaults.
     */
    private val defaultTextColors = viewBinding.authorText.textColors
    private val defaultBackground = viewBinding.authorText.background
    lateinit var model: NativeAdModel

    init {
        viewBinding.authorText.setOnClickListener { v ->
            onRootClicked(clickListener, v)
        }
    }

    private fun onRootClicked(clickListener: (NativeAdModel) -> Unit, view: View) {
        clickListener.invoke(model)
        model.eventListener.invoke(AdEvent.CLICK)
    }


    fun bind(item: NativeAdModel) {
        model = item
        viewBinding.apply {
            authorText.text = item.ctaText
            // Color.parseColor throws IllegalArgumentException when a non-empty string cannot be
            // parsed.
            if (!item.buttonTextColor.isNullOrEmpty()) authorText.setTextColor(Color.parseColor(item.buttonTextColor)) else authorText.setTextColor(defaultTextColors)
            dateText.text = item.mainText
            likesText.text = item.title
            if (!item.buttonColor.isNullOrEmpty()) {
                authorText.background = GradientDrawable().apply {
                    setColor(Color.parseColor(item.buttonColor))
                    cornerRadius = this@AdCardViewHolder.cornerRadius.toFloat()
                }
            } else {
                authorText.background = defaultBackground
            }
            imgAvatar.loadImage(item.logo)
        }
    }

    companion object {
    }
}
