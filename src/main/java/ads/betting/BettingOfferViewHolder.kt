/*
 * Binds one betting offer into the widget: it loads the logo, sets the button text, tints the
 * background from the offer's colour string and installs a click handler that forwards the click
 * to the custom ad and reports an analytics event.
 */
package ads.betting

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import ads2.CustomAdBettingOffer
import app.analytics2.AnalyticsEvent
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import etalon.sports.ru.betting.databinding.ItemBettingWidgetBinding
import etalon.sports.ru.extension.loadImage

class BettingOfferViewHolder(
    view: View,
    onClickBettingListener: (String) -> Unit,
    private val analyticsEvent: (Map<String, Any?>) -> Unit,
) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is created from itemView on first access and reused for every later bind.
     */
    private val viewBinding by LazyViewBindingProperty<RecyclerView.ViewHolder, ItemBettingWidgetBinding> { viewHolder ->
        ItemBettingWidgetBinding.bind(viewHolder.itemView)
    }

    fun bind(model: CustomAdBettingOffer) {
        with(viewBinding) {
            // The listener is replaced on each bind, so a recycled holder acts on the model it was
            // last bound to.
            root.setOnClickListener {
                // The click goes to the ad under its first available asset name; with no asset
                // names no ad click happens, but the analytics event still fires when url is set.
                val firstAssetName = model.customAd?.availableAssetNames?.firstOrNull()
                if (firstAssetName != null) {
                    model.customAd?.performClick(firstAssetName)
                }
                model.url?.let {
                    analyticsEvent.invoke(AnalyticsEvent.BETTING_CAROUSEL_CLICK.buildEventWith(it))
                }
            }
            val logo: ImageView = imgLogo
            logo.loadImage(model.logo)
            btnText.text = model.btnText
            // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on a string it cannot parse.
            DrawableCompat.setTint(
                viewBackground.background,
                Color.parseColor(model.backgroundColor)
            )
        }
    }
}
