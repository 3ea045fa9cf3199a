/*
 * Shows one native ad in a list row. The constructor sets the body container height and the
 * divider from the compact flag, registers binding views as the ad view's asset views, and rounds
 * bitmap images that the ad SDK later adds to the media view. bind fills the registered text and
 * icon views from a NativeAd and passes the ad to the ad view. When there is no ad, bind collapses
 * the row to zero height.
 */
package nativeads

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import etalon.sports.ru.ads.databinding.ItemAdNativeBinding
import etalon.sports.ru.extension.defaultRequestOptions as imageRequestOptions
import etalon.sports.ru.extension.isMobileNetworkType

class NativeAdViewHolder(
    view: View,
    compact: Boolean
) : RecyclerView.ViewHolder(view) {
    private val viewBinding: ItemAdNativeBinding by viewBinding { ItemAdNativeBinding.bind(it.itemView) }

    // 8dp in pixels, truncated to whole pixels
    private val cornerRadiusPx: Float =
        (view.context.resources.displayMetrics.density * 8).toInt().toFloat()

    init {
        // Compact rows hide the top divider and make bodyContainer 8dp tall; other rows show the
        // divider and make it 0.5dp, truncated to pixels. At density 2.75 that is 22 px versus 1
        // px.
        if (compact) {
            viewBinding.dividerTop.isVisible = false
            viewBinding.bodyContainer.updateLayoutParams {
                height = (8 * viewBinding.root.context.resources.displayMetrics.density).toInt()
            }
        } else {
            viewBinding.dividerTop.isVisible = true
            viewBinding.bodyContainer.updateLayoutParams {
                height = (viewBinding.root.context.resources.displayMetrics.density * 0.5f).toInt()
            }
        }

        // The hierarchy listener below is attached through adView.mediaView, so this assignment
        // must come first; bind reads the other asset views back through these properties.
        viewBinding.adView.mediaView = viewBinding.mediaView
        viewBinding.adView.headlineView = viewBinding.store
        viewBinding.adView.bodyView = viewBinding.price
        viewBinding.adView.callToActionView = viewBinding.headline
        viewBinding.adView.iconView = viewBinding.icon

        // Rounds the corners of bitmap images the ad SDK adds to the media view.
        viewBinding.adView.mediaView?.setOnHierarchyChangeListener(
            object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) {
                    // Only views that already hold a BitmapDrawable when they are added get
                    // rounded; FIT_XY stretches the image to fill the view.
                    if (child is ImageView && child.drawable is BitmapDrawable) {
                        child.apply {
                            adjustViewBounds = true
                            scaleType = ImageView.ScaleType.FIT_XY
                            setImageDrawable(
                                RoundedBitmapDrawableFactory.create(
                                    viewBinding.root.resources,
                                    (drawable as BitmapDrawable).bitmap
                                )
                                    .apply { cornerRadius = cornerRadiusPx }
                            )
                        }
                    }
                }

                override fun onChildViewRemoved(parent: View, child: View) {}
            }
        )
    }

    fun bind(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            // Restores a wrap-content height, since a recycled holder may have been collapsed to 0
            // by an earlier null ad.
            viewBinding.adView.updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            (viewBinding.adView.headlineView as? TextView)?.text = nativeAd.headline
            (viewBinding.adView.bodyView as? TextView)?.text = nativeAd.body
            (viewBinding.adView.callToActionView as? TextView)?.text = nativeAd.callToAction
            val icon = nativeAd.icon
            if (icon != null) {
                loadIcon(
                    viewBinding.root.context,
                    viewBinding.adView.iconView as? ImageView,
                    icon.drawable
                )
            }
            // The icon view is hidden when the ad has no icon and shown otherwise, whether or not
            // loadIcon loaded anything into it.
            viewBinding.adView.iconView?.isVisible = icon != null

            viewBinding.adView.setNativeAd(nativeAd)
        } else {
            // A null ad collapses the row to zero height rather than removing it from the list.
            viewBinding.adView.updateLayoutParams {
                height = 0
            }
        }
    }

    private fun loadIcon(context: Context, imageView: ImageView?, drawable: Drawable) {
        // Glide loads the drawable only when the icon view is an ImageView and isMobileNetworkType
        // returns true; otherwise the view is left as it was.
        if (imageView != null && context.isMobileNetworkType()) {
            Glide.with(context)
                .load(drawable)
                .apply(imageRequestOptions())
                .into(imageView)
        }
    }

    companion object
}
