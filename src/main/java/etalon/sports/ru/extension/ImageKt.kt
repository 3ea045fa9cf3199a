package etalon.sports.ru.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The options images load with: cached on disk, in memory and decoded form alike.
 */
fun defaultRequestOptions(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

/**
 * Drops what the view showed or was loading, then loads the image at url; a null url leaves it empty.
 */
fun ImageView.loadWithClear(url: String?) {
    Glide.with(this).clear(this)
    loadImage(url)
}

/**
 * Shows the placeholder where no avatar is to be loaded.
 */
fun ImageView.loadAvatarPlaceholder(@DrawableRes placeholder: Int) {
    Glide.with(this).clear(this)
    setImageResource(placeholder)
}

/**
 * Sets the view's width in pixels.
 */
fun View.applyWidth(width: Int) {
    layoutParams = layoutParams.apply { this.width = width }
}

/**
 * The drawable drawn into a square bitmap of size pixels, as a notification's large icon.
 */
fun @receiver:DrawableRes Int.toBitmap(context: Context, size: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    ContextCompat.getDrawable(context, this)?.apply {
        setBounds(0, 0, size, size)
        draw(Canvas(bitmap))
    }
    return bitmap
}

/**
 * The app's icon as a square bitmap of size pixels.
 */
fun getBitmap(context: Context, size: Int): Bitmap = context.applicationInfo.icon.toBitmap(context, size)

/**
 * Whether the device is online through a mobile network.
 */
@Suppress("DEPRECATION")
fun Context.isMobileNetworkType(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE

/**
 * Loads the image at url into view with the given options; a null url clears it.
 */
fun loadImage(view: ImageView, url: String?, options: RequestOptions) {
    Glide.with(view).load(url).apply(options).into(view)
}
