/*
 * Shows a news photo with an optional colored label. bind() stores the model that the click
 * listener set in init reads, and it loads the image with Glide only for a non-empty URL. The
 * label style comes from flags checked in the order primary, custom, secondary. showLabel applies
 * the text, a rounded background and a text color only when it makes the label visible.
 */
package app.news.items

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import etalon.sports.ru.content.R
import etalon.sports.ru.content.databinding.ItemNewsPhotoBinding
import app.model.PhotoLabelModel

internal class PhotoViewHolder(
    view: View,
    onClickImgListener: (String?) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Read by the image click listener; a click before bind() would throw.
     */
    private lateinit var model: PhotoLabelModel

    private val viewBinding by viewBinding(ItemNewsPhotoBinding::bind)

    /**
     * 4 dp truncated to whole pixels: a density of 2.625 gives 10.5, stored as 10f.
     */
    private val cornerRadiusPx: Float by lazy {
        view.context.resources.displayMetrics.density.times(4).toInt().toFloat()
    }

    init {
        viewBinding.imgNews.setOnClickListener { onClickImgListener(model.photo?.url) }
    }

    private fun createBackground(cornerRadiusPx: Float, @ColorInt backgroundColor: Int) =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            // Four corner pairs in the order top-left, top-right, bottom-right, bottom-left, so
            // only the right corners are rounded.
            cornerRadii = floatArrayOf(
                0f, 0f,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                0f, 0f
            )
        }

    private fun loadImage(view: ImageView, url: String) {
        // Glide.with(view) ties the request to the view, and into() replaces any earlier request
        // on a reused holder.
        Glide.with(view).load(url).into(view)
    }

    private fun showLabel(
        isVisible: Boolean = true,
        text: String? = null,
        bgColor: Int = etalon.sports.ru.base.R.color.i,
        textColor: Int = R.color.a
    ) {
        with(viewBinding.textView) {
            visibility = when (isVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // When the label is hidden, its text and background keep their previous values; the
            // view is gone, so they do not show.
            if (visibility == View.VISIBLE) {
                this.text = text
                background = createBackground(cornerRadiusPx, ContextCompat.getColor(itemView.context, bgColor))
                setTextColor(ContextCompat.getColor(itemView.context, textColor))
            }
        }
    }

    fun bind(model: PhotoLabelModel) {
        this.model = model

        val url = model.photo?.url
        if (!url.isNullOrEmpty()) {
            viewBinding.imgNews.visibility = View.VISIBLE
            loadImage(viewBinding.imgNews, url)
        } else {
            viewBinding.imgNews.visibility = View.GONE
        }
        // With a null label the label view is hidden.
        model.label?.run {
            // A label with several flags takes the first match; a custom label with empty text
            // stays hidden.
            when {
                this.isPrimary -> {
                    showLabel(
                        text = viewBinding.root.context.getString(R.string.a)
                    )
                }
                this.isCustom -> showLabel(
                    isVisible = !this.text.isNullOrEmpty(),
                    text = this.text,
                    bgColor = etalon.sports.ru.base.R.color.f
                )
                this.isSecondary -> showLabel(
                    text = viewBinding.root.context.getString(R.string.b),
                    bgColor = etalon.sports.ru.base.R.color.a,
                    textColor = R.color.b
                )
                else -> showLabel(isVisible = false)
            }
        } ?: showLabel(isVisible = false)
    }

    companion object {}
}
