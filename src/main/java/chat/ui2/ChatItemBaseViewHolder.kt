/*
 * Holds the parts shared by every chat message row that extends it: avatar, text, time, like and
 * dislike buttons, reaction count and a one-off highlight flash. Subclasses call super.bind() and
 * then bind their own views. They also supply the background and ripple color resources that drive
 * the flash. A long tap on the row or on the text reports the bound message and its adapter
 * position. Like and dislike taps pick a moderation action from the current selection and pass it
 * to reactionListener.
 */
package chat.ui2

import reaction.UserReaction
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import chat.model.ChatMessage
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.formatTime
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.setUrlClickHandler
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

abstract class ChatItemBaseViewHolder(
    view: View,
    longTapListener: (ChatMessage, Int) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onOpenUrl: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Set by bind(). Every click listener reads it, so no tap may reach them before the first
     * bind().
     */
    protected lateinit var item: ChatMessage

    private val contentLayout: ConstraintLayout = view.findViewById(R.id.item)
    private val likeButton: ImageView = view.findViewById(R.id.like)
    private val dislikeButton: ImageView = view.findViewById(R.id.dislike)
    private val imgAvatar: ImageView = view.findViewById(R.id.avatar)
    private val txtText: TextView = view.findViewById(R.id.text)
    private val timeView: TextView = view.findViewById(R.id.time)
    private val reactionsLayout: ConstraintLayout = view.findViewById(R.id.reactions)
    private val reactCountView: TextView = view.findViewById(R.id.react_count)
    /**
     * Resolved on the first flash, after the subclass is constructed, and then cached for the life
     * of the holder.
     */
    private val highlightColor: Int by lazy {
        ContextCompat.getColor(itemView.context, getRippleColorRes())
    }
    private val defaultColor: Int by lazy {
        ContextCompat.getColor(itemView.context, getBackgroundColorRes())
    }

    init {
        contentLayout.setOnLongClickListener {
            longTapListener(item, adapterPosition)
            true
        }
        txtText.setOnLongClickListener {
            longTapListener(item, adapterPosition)
            true
        }
        likeButton.setOnClickListener {
            // Tapping like on an already liked message sends DELETE, tapping it on a disliked one
            // sends REVERSE, and otherwise it sends RATE. The reaction and a count of 1 are sent
            // every time.
            val action = when {
                likeButton.isSelected -> ModerationAction.DELETE
                dislikeButton.isSelected -> ModerationAction.REVERSE
                else -> ModerationAction.RATE
            }
            reactionListener.invoke(
                action,
                ObjectType.CHAT,
                item.id,
                UserReaction.LIKE,
                1
            )
            // The selection flips only after the listener call, so the listener sees the old
            // state. bind() sets it again from item.userReaction.
            likeButton.isSelected = !likeButton.isSelected
            // Like and dislike exclude each other, so selecting one clears the other.
            dislikeButton.isSelected = false
        }
        dislikeButton.setOnClickListener {
            // Mirrors the like rules: DELETE if already disliked, REVERSE if liked, otherwise
            // RATE.
            val action = when {
                dislikeButton.isSelected -> ModerationAction.DELETE
                likeButton.isSelected -> ModerationAction.REVERSE
                else -> ModerationAction.RATE
            }
            reactionListener.invoke(
                action,
                ObjectType.CHAT,
                item.id,
                UserReaction.DISLIKE,
                1
            )
            dislikeButton.isSelected = !dislikeButton.isSelected
            likeButton.isSelected = false
        }
    }

    /**
     * Hides the count at zero and reattaches the like button's bottom to whatever view now sits
     * above it. With 0 likes it sits on first_react_icon. With 5 likes the text shows 5 and the
     * button sits on react_count.
     */
    private fun setReactCount(reactCount: Int) {
        reactCountView.text = reactCount.toString()
        reactCountView.isVisible = reactCount != 0
        val cs = ConstraintSet()
        cs.clone(reactionsLayout)
        val id = if (reactCount == 0) R.id.first_react_icon else R.id.react_count
        cs.connect(R.id.like, ConstraintSet.BOTTOM, id, ConstraintSet.TOP)
        cs.applyTo(reactionsLayout)
    }

    /**
     * Resets every shared view from the model, because a recycled holder still shows the previous
     * message.
     */
    open fun bind(model: ChatMessage) {
        item = model
        imgAvatar.loadAvatar(item.user.avatar, item.user.avatarImage)
        likeButton.isSelected = item.userReaction == UserReaction.LIKE
        dislikeButton.isSelected = item.userReaction == UserReaction.DISLIKE
        txtText.text = item.text
        timeView.text = item.time.formatTime()
        txtText.setUrlClickHandler(onClick = {
            onOpenUrl.invoke(it)
        })
        setReactCount(item.likesCount)
        animateHighlight(item)
    }

    abstract fun getBackgroundColorRes(): Int

    abstract fun getRippleColorRes(): Int

    // Flashes the background once for a highlighted message and clears the flag.
    private fun animateHighlight(message: ChatMessage) {
        if (message.isHighlighted) {
            // Clearing the flag means a later bind of the same message object does not flash
            // again.
            message.isHighlighted = false
            val background = contentLayout.background
            // Other background types get no flash, but the flag is still cleared.
            if (background is RippleDrawable) {
                // Goes highlight, then default, then highlight over one second, then clears the
                // filter.
                val animator = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    highlightColor, defaultColor, highlightColor
                )
                animator.duration = 1000
                animator.addUpdateListener {
                    // mutate() keeps the color filter from reaching other views that share the
                    // same drawable state.
                    background.mutate().colorFilter = BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(
                            it.animatedValue as Int,
                            BlendModeCompat.SRC_OVER
                        )
                }
                animator.doOnEnd { background.mutate().colorFilter = null }
                animator.start()
            }
        }
    }
}
