/*
 * Shows an already-loaded banner in a feed row: bind pulls the given AdManagerAdView out of any
 * parent and puts it at slot 0 of the LinearLayout container, replacing a banner left there by an
 * earlier bind. The binding and the centred, full-width layout params are each built lazily, once
 * per holder, by the private factory objects.
 */
package ads.feed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.ads.admanager.AdManagerAdView
import etalon.sports.ru.ads.databinding.ItemAdBannerContainerBinding

class AdContainerHolder(
    view: View,
    showBottomDivider: Boolean,
) : RecyclerView.ViewHolder(view) {

    private val bannerLayoutParams: LinearLayout.LayoutParams by lazy(ContainerLayoutParams)

    private val viewBinding: ItemAdBannerContainerBinding by viewBinding(BindingFactory)

    init {
        // INVISIBLE, unlike GONE, keeps the divider's space, so the row has the same height either
        // way.
        viewBinding.bottomDivider.visibility = if (showBottomDivider) View.VISIBLE else View.INVISIBLE
    }

    fun bind(bannerAd: AdManagerAdView) {
        val container = viewBinding.container

        // A view that still has a parent cannot be added to another, so this must run before
        // addView.
        bannerAd.detachFromParent()

        container.removeExistingAd()

        container.addView(bannerAd, 0, bannerLayoutParams)
    }

    private fun LinearLayout.removeExistingAd() {
        if (this[0] is AdManagerAdView) {
            removeViewAt(0)
        }
    }

    private fun AdManagerAdView.detachFromParent() =
        (parent as? ViewGroup)?.removeView(this)
}

private object BindingFactory : (RecyclerView.ViewHolder) -> ItemAdBannerContainerBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder) =
        ItemAdBannerContainerBinding.bind(viewHolder.itemView)

}

private object ContainerLayoutParams : () -> LinearLayout.LayoutParams {

    override fun invoke() =
        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }

}
