/*
 * Shows compact reaction controls for a post: like and dislike toggles, a comments label and a
 * likes counter, with no share button. Listeners set once in init forward taps to the constructor
 * callbacks and read the model stored by bindModel, so bindModel must come first. Here imageTwo is
 * the like toggle and imageOne the dislike toggle.
 */
package app.news.items

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.binding.CompactDetailBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.isZero
import etalon.sports.ru.extension.getString as resolveString
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

internal class PostReactionPanelViewHolder(
    view: View,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onOpenCommentList: () -> Unit
) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(CompactDetailBinding::bind)
    /**
     * Stored by bindModel and read by each click handler; reading it before the first bind throws.
     */
    private lateinit var model: PostReactionPanelModel

    init {
        binding.imageTwo.setOnClickListener { view ->
            onLikeClicked(
                binding,
                reactionListener,
                view
            )
        }
        binding.imageOne.setOnClickListener { view -> onDislikeClicked(binding, reactionListener, view) }
        binding.subtitleText.setOnClickListener { view -> onCommentsClicked(onOpenCommentList, view) }
    }

    private fun onLikeClicked(binding: CompactDetailBinding, reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit, view: View) {
        // Tapping the selected reaction removes it, tapping the opposite one switches it
        val action =
            if (binding.imageTwo.isSelected) ModerationAction.DELETE
            else if (binding.imageOne.isSelected) ModerationAction.REVERSE
            else ModerationAction.RATE

        // The action is picked from the state before toggling. Example: with nothing selected a
        // tap sends RATE and selects like, and a second tap sends DELETE and clears it.
        reactionListener.invoke(action, model.type, model.id, UserReaction.LIKE, 1)
        binding.imageTwo.isSelected = !binding.imageTwo.isSelected
        binding.imageOne.isSelected = false
    }

    private fun onDislikeClicked(binding: CompactDetailBinding, reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit, view: View) {
        // Same rules as onLikeClicked with the toggles swapped. The dislike selection is flipped
        // and like is cleared without touching the likes counter.
        val action =
            if (binding.imageOne.isSelected) ModerationAction.DELETE
            else if (binding.imageTwo.isSelected) ModerationAction.REVERSE
            else ModerationAction.RATE

        reactionListener.invoke(action, model.type, model.id, UserReaction.DISLIKE, 1)
        binding.imageOne.isSelected = !binding.imageOne.isSelected
        binding.imageTwo.isSelected = false
    }

    private fun onCommentsClicked(onOpenCommentList: () -> Unit, view: View) {
        onOpenCommentList.invoke()
    }

    /**
     * titleText shows the count and is hidden at zero. Only the start of w is reattached, to E at
     * zero and to Q otherwise, on a clone of contentLayout's current constraints, so all other
     * constraints stay as they are.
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

    fun bindModel(model: PostReactionPanelModel) {
        this.model = model
        // Toggle state is rebuilt from userReaction on every bind; any value other than LIKE or
        // DISLIKE clears both.
        binding.imageTwo.isSelected = model.userReaction == UserReaction.LIKE
        binding.imageOne.isSelected = model.userReaction == UserReaction.DISLIKE

        // Zero shows a fixed string. Other counts use the plural resource with the count as both
        // quantity and format argument, so both branches share the same wording and differ only in
        // the icon. Example: 5 gets drawable h and 25 gets drawable b. A negative count keeps the
        // previous text and icon.
        if (model.commentsCount.isZero()) {
            binding.subtitleText.text = binding.root.resolveString(R.string.c)
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(etalon.sports.ru.base.R.drawable.h, 0, 0, 0)
        } else if (model.commentsCount in shortCountRange) {
            binding.subtitleText.text = binding.root.context.resources.getQuantityString(
                R.plurals.a,
                model.commentsCount,
                model.commentsCount
            )
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(etalon.sports.ru.base.R.drawable.h, 0, 0, 0)
        } else if (model.commentsCount >= 20) {
            binding.subtitleText.text = binding.root.context.resources.getQuantityString(
                R.plurals.a,
                model.commentsCount,
                model.commentsCount
            )
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.b, 0, 0, 0)
        }

        updateReactCount(model.likesCount)
    }

    private companion object {
        private val shortCountRange = (1..19)
    }
}
