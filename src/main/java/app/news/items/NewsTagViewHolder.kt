/*
 * Renders a news item's tags as a row of chips, each with its text, a background color, an icon
 * loaded through Glide and a click handler that reports the tag to tagClickListener. bind only
 * appends chips to chipGroup and never removes any, while clear removes them all, so clear is what
 * empties a holder before it shows another model.
 */
package app.news.items

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChipScrollBinding
import app.model.TagModel
import app.model.TagPlayerModel
import app.model.TagTeamModel
import app.model.TagTournamentModel
import app.model.TagValue
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.defaultRequestOptions
import etalon.tribuna.com.enums.TagTypeEnum
import com.bumptech.glide.request.target.CustomTarget

class NewsTagViewHolder(
    view: View,
    private val tagClickListener: (String, String, TagTypeEnum, TagValue?) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ChipScrollBinding::bind)

    /**
     * Only the tag's id, title, type and value reach the listener; the clicked view is not passed
     * on.
     */
    private fun onTagClick(tag: TagModel, view: View) {
        tagClickListener.invoke(tag.tagId, tag.title, tag.type, tag.tagValue)
    }

    /**
     * Chooses the icon source by tag value type: a player's avatar, a team's kit or a tournament's
     * logo; any other value, or none, gives null, which is passed to Glide as is.
     */
    private fun getLinkUrl(tag: TagModel): String? {
        return when (val tagValue = tag.tagValue) {
            is TagPlayerModel -> tagValue.avatar.url
            is TagTeamModel -> tagValue.kit.url
            is TagTournamentModel -> tagValue.logo.url
            else -> null
        }
    }

    /**
     * The loaded drawable becomes the chip icon when ready; onLoadCleared does nothing, so a
     * cleared request leaves the last icon on the chip.
     */
    private fun loadChipIcon(chip: Chip, url: String?) {
        Glide.with(chip)
            .asDrawable()
            .load(url)
            .apply(defaultRequestOptions())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    chip.chipIcon = resource
                }

                override fun onLoadCleared(drawable: Drawable?) {}
            })
    }

    fun bind(model: NewsTagModel) {
        for (tag in model.tagList) {
            val chip = Chip(binding.root.context).apply {
                // Players are labelled by last name when one is present
                val chipText = (tag.tagValue as? TagPlayerModel)?.run {
                    if (lastName.isNotEmpty()) lastName else name
                } ?: tag.title

                text = chipText

                chipBackgroundColor =
                    ContextCompat.getColorStateList(context, R.color.h)

                loadChipIcon(this, getLinkUrl(tag))

                setOnClickListener {
                    onTagClick(
                        tag = tag,
                        view = it
                    )
                }
            }

            // Chips are added in tagList order, after any chips already in the group.
            binding.chipGroup.addView(chip)
        }
    }

    fun clear() {
        binding.chipGroup.removeAllViews()
    }
}
