/*
 * Loads a drawable resource into the ImageView through Glide with a border of the given width and
 * color applied, and returns the view target that Glide binds the request to.
 */
package app.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.device.BorderTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

private val requestOptions = RequestOptions()

fun ImageView.loadBorderedAvatar(
    @DrawableRes drawableRes: Int,
    borderWidth: Int,
    borderColor: Int
): ViewTarget<ImageView, Drawable> {
    val options = requestOptions.transform(
        BorderTransformation(borderWidth, borderColor)
    )
    return Glide.with(this)
        .load(drawableRes)
        .apply(options)
        .into(this)
}
