/*
 * Shows an image that opens a link. bind stores the model and loads its image with Glide, or hides
 * the view if the URL is null or empty. A tap passes the stored model's href to the listener.
 */
package app.news.items

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOnlyBinding
import app.model.LinkedImageModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide

class LinkedImageViewHolder(
    view: View,
    onClickLinkedImageListener: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding: ImageOnlyBinding by viewBinding(ImageOnlyBinding::bind)
    private lateinit var model: LinkedImageModel

    /**
     * The listener is set once per holder and reads model at click time, so it follows whatever
     * bind stored last.
     */
    init {
        viewBinding.image.setOnClickListener {
            onClickLinkedImageListener(model.href)
        }
    }

    private fun ImageView.loadImage(imageUrl: String) {
        Glide.with(this).load(imageUrl).into(this)
    }

    fun bind(model: LinkedImageModel) {
        this.model = model
        val imageUrl = model.image.url
        viewBinding.image.apply {
            if (imageUrl.isNullOrEmpty()) visibility = View.GONE else {
                visibility = View.VISIBLE
                loadImage(imageUrl)
            }
        }
    }

}
