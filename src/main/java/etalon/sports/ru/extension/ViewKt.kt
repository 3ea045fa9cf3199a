package etalon.sports.ru.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Inflates the layout with this group as parent, without attaching it, as adapters need.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Inflates the layout into [parent] without attaching it, as the adapter delegates call it.
 */
fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View = parent.inflate(layoutRes)

/**
 * The string of the resource, from this view's context.
 */
fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

/**
 * The colour of the resource, from this view's context and theme.
 */
fun View.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * Shows the drawable above the text.
 */
fun TextView.setIcon(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
}

/**
 * Removes the drawables that setIcon put beside the text.
 */
fun TextView.clearIcon() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Loads the image at url into this view; a null url clears it.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) {
    val request = Glide.with(this).load(url)
    if (placeholder != 0) {
        request.placeholder(placeholder).error(placeholder).into(this)
    } else {
        request.into(this)
    }
}

/**
 * Loads the image at url into this view with the given options (transformations, placeholder).
 */
fun ImageView.loadImage(url: String?, options: RequestOptions) {
    Glide.with(this).load(url).apply(options).into(this)
}

fun Int.isEven(): Boolean = this % 2 == 0
