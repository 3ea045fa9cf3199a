/*
 * Binds a custom native ad shown inside the chat list: call-to-action text, title, main text,
 * logo, and optional text and button colors. The default title colors and background are captured
 * once at construction. A reused holder restores them when an ad gives no color. A tap on the
 * title reports the ad's url to chatCustomAdClick and then sends a CLICK event to the ad's own
 * listener.
 */
package chat.ui2

import ads.AdEvent
import ads2.CustomAdNativeModel as NativeAdModel
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import chat.binding.ItemChatCustomAdBinding
import etalon.sports.ru.extension.loadImage

class ChatCustomAdViewHolder(view: View, chatCustomAdClick: (String) -> Unit) :
    RecyclerView.ViewHolder(view) {

    /**
     * 8 dp in pixels, rounded down; at a density of 2.75 that is 22 px.
     */
    private val cornerRadius = (8 * view.context.resources.displayMetrics.density).toInt()

    private val viewBinding: ItemChatCustomAdBinding by LazyViewBindingProperty(CustomAdBindingFactory())
    /**
     * These are read before any bind(), so they hold the layout's own values.
     */
    private val defaultTitleTextColors = viewBinding.titleView.textColors
    private val defaultTitleBackground = viewBinding.titleView.background
    lateinit var model: NativeAdModel
    init {
        viewBinding.titleView.setOnClickListener {
            // A null url is passed on as an empty string. bind() must run first because model is
            // lateinit.
            chatCustomAdClick(model.url ?: "")
            model.eventListener.invoke(AdEvent.CLICK)
        }
    }

    fun bind(model: NativeAdModel) {
        this.model = model
        viewBinding.run {
            titleView.text = model.ctaText
            val textColor = model.textColor
            if (!textColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and the same holds for buttonColor below.
                titleView.setTextColor(Color.parseColor(textColor))
            } else {
                titleView.setTextColor(defaultTitleTextColors)
            }
            dateView.text = model.title
            timeView.text = model.mainText
            val buttonColor = model.buttonColor
            // A button color replaces the title background; otherwise the default one is used.
            if (!buttonColor.isNullOrEmpty()) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.parseColor(buttonColor))
                gradientDrawable.cornerRadius = cornerRadius.toFloat()
                titleView.background = gradientDrawable
            } else {
                titleView.background = defaultTitleBackground
            }
            imgAvatar.loadImage(model.logo)
        }
    }

    class CustomAdBindingFactory : (RecyclerView.ViewHolder) -> ItemChatCustomAdBinding {
        override fun invoke(holder: RecyclerView.ViewHolder): ItemChatCustomAdBinding {
            return ItemChatCustomAdBinding.bind(holder.itemView)
        }
    }

    companion object
}
