/*
 * Shows reaction controls for a news item: like and dislike toggles, a comments label, a likes
 * counter and a share button. Listeners are attached once in init and forward taps to the
 * constructor callbacks, while bindModel stores the model and resets every control from it.
 * Handlers read the stored model, so bindModel must run before any tap.
 */
package app.news.items

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintDetailBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.isZero
import etalon.sports.ru.extension.getString as resolveString
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

internal class NewsStatusViewHolder(
    view: View,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onShareListener: (String, String, String) -> Unit,
    onOpenCommentList: () -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(ConstraintDetailBinding::bind)
    /**
     * Set by bindModel and read by each click handler, so it is the item last bound to this
     * recycled holder; a tap before the first bind throws.
     */
    private lateinit var model: NewsStatusModel

    init {
        binding.imageThree.setOnClickListener { view ->
            onLikeClicked(
                binding,
                reactionListener,
                view
            )
        }
        binding.imageTwo.setOnClickListener { view -> onDislikeClicked(binding, reactionListener, view) }
        binding.subtitleText.setOnClickListener { view -> onCommentsClicked(onOpenCommentList, view) }
        binding.imageOne.setOnClickListener { view -> onShareClicked(onShareListener, view) }
    }

    private fun onLikeClicked(binding: ConstraintDetailBinding, reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit, view: View) {
        // Tapping the selected reaction removes it, tapping the opposite one switches it
        val action =
            if (binding.imageThree.isSelected) ModerationAction.DELETE
            else if (binding.imageTwo.isSelected) ModerationAction.REVERSE
            else ModerationAction.RATE

        // The action is chosen from the selection state before it is toggled, and the count
        // argument is always 1.
        reactionListener.invoke(action, model.type, model.id, UserReaction.LIKE, 1)
        // Selection is flipped locally right after the callback, and the likes counter is left
        // unchanged. Example: with dislike selected, a like tap sends REVERSE and then leaves like
        // selected and dislike cleared.
        binding.imageThree.isSelected = !binding.imageThree.isSelected
        binding.imageTwo.isSelected = false
    }

    private fun onDislikeClicked(binding: ConstraintDetailBinding, reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit, view: View) {
        // Mirrors onLikeClicked with the images swapped: a selected dislike gives DELETE, a
        // selected like gives REVERSE, and otherwise RATE.
        val action =
            if (binding.imageTwo.isSelected) ModerationAction.DELETE
            else if (binding.imageThree.isSelected) ModerationAction.REVERSE
            else ModerationAction.RATE

        reactionListener.invoke(action, model.type, model.id, UserReaction.DISLIKE, 1)
        binding.imageTwo.isSelected = !binding.imageTwo.isSelected
        binding.imageThree.isSelected = false
    }

    private fun onCommentsClicked(onOpenCommentList: () -> Unit, view: View) {
        onOpenCommentList.invoke()
    }

    private fun onShareClicked(onShareListener: (String, String, String) -> Unit, view: View) {
        // A null title or url is sent as an empty string.
        onShareListener.invoke(model.id, model.title.orEmpty(), model.url.orEmpty())
    }

    /**
     * titleText shows the count and is hidden at zero. Then, on a clone of contentLayout's current
     * constraints, only the start of w is reattached: to the end of E when the count is zero, and
     * of Q otherwise.
     */
    private fun updateReactCount(count: Int) {
        binding.titleText.text = count.toString()
        binding.titleText.visibility = if (count != 0) View.VISIBLE else View.GONE

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        val nextTo = if (count.isZero()) R.id.E else R.id.Q
        constraintSet.connect(R.id.w, ConstraintSet.START, nextTo, ConstraintSet.END)
        constraintSet.applyTo(binding.contentLayout)
    }

    fun bindModel(model: NewsStatusModel) {
        this.model = model
        // Both toggles are rebuilt from the model, so selection left by an earlier item or tap is
        // dropped.
        binding.imageThree.isSelected = model.userReaction == UserReaction.LIKE
        binding.imageTwo.isSelected = model.userReaction == UserReaction.DISLIKE

        // Zero shows a string resource, 1 to 19 show the number with drawable h, and 20 and above
        // show the number with drawable b. A negative count matches no branch and keeps the text
        // and icon from the previous bind.
        if (model.commentsCount.isZero()) {
            binding.subtitleText.text = binding.root.resolveString(R.string.c)
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(etalon.sports.ru.base.R.drawable.h, 0, 0, 0)
        } else if (model.commentsCount in shortCountRange) {
            binding.subtitleText.text = model.commentsCount.toString()
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(etalon.sports.ru.base.R.drawable.h, 0, 0, 0)
        } else if (model.commentsCount >= 20) {
            binding.subtitleText.text = model.commentsCount.toString()
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.b, 0, 0, 0)
        }

        updateReactCount(model.likesCount)
    }

    private companion object {
        private val shortCountRange = (1..19)
    }
}
