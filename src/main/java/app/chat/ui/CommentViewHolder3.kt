/*
 * Shows one comment in a RecyclerView row (avatar, author, date, text, parent title, like counter,
 * edited marker and badge) and forwards every user action to the constructor callbacks. bind
 * stores the model that all click handlers, the popup menu and its dismiss callback read when they
 * fire, so bind must run before any click. Like and dislike clicks choose a moderation action from
 * the icons' current selection, report it, then flip the selection locally. The overflow menu is
 * created lazily, shown through a helper, and the menuOpen flag tells a plain dismiss apart from
 * one that follows choosing an item.
 */
package app.chat.ui

import moderation.ModerationAction
import reaction.UserReaction
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.ContentItem
import app.complaint.ComplaintType
import app.device.CustomMenuPopupHelper
import app.user.badge.bindUserBadge
import comment.model.Comment
import etalon.sports.ru.blogs.R as BlogsR
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.setupLinks as setOnUrlClickListener
import etalon.sports.ru.extension.setBoldSpan as styleRange
import etalon.sports.ru.extension.createCustomMenuHelper as createMenuPopup
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.user.ui.R as UserR
import etalon.tribuna.com.enums.ObjectType

class CommentViewHolder3(
    view: View,
    private val onOpenContent: (ContentItem, Boolean) -> Unit,
    private val onOpenContentParent: (String, ObjectType) -> Unit,
    private val  onReport: (ComplaintType, String, String) -> Unit,
    private val onAddReaction: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onCopyComment:((Comment) -> Unit), private val onOpenPopupMenu: (String) -> Unit,
    private val onClosePopupMenu: (String) -> Unit,
    private val onOpenUrl: ((String)) -> Unit,
) : RecyclerView.ViewHolder(view) {


    /**
     * Set true each time the menu is shown and false when an item is chosen. The dismiss callback
     * reads it to decide whether to report a close.
     */
    private var menuOpen = true

    /**
     * Written by bind. Every handler reads it, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: CommentModel
    private val rootView = view
    private val layoutReactions = view.findViewById<ConstraintLayout>(UserR.id.z)
    private val layoutActions = view.findViewById<ConstraintLayout>(UserR.id.y)
    private val imgLike = view.findViewById<ImageView>(R.id.v)
    private val imgDislike = view.findViewById<ImageView>(R.id.u)
    private val txtReactionCount = view.findViewById<TextView>(R.id.T)


    /**
     * Resolved on first access. init already touches imgMore and txtComment, so those two are
     * looked up during construction.
     */
    private val imgAvatar: ImageView by lazy { rootView.findViewById(R.id.q) }
    private val txtParent: TextView by lazy { rootView.findViewById(UserR.id.t0) }
    private val txtReply: TextView = view.findViewById(R.id.U)
    private val txtAuthor: TextView by lazy { rootView.findViewById(R.id.S) }
    private val txtDate:TextView by lazy { rootView.findViewById(R.id.P) }
    private val txtComment: TextView by lazy { rootView.findViewById(R.id.O) }
    private val txtStatus: TextView by lazy { rootView.findViewById(R.id.V) }
    private val imgMore: ImageView by lazy { rootView.findViewById(R.id.s) }
    private val commentStatus: TextView by lazy { rootView.findViewById(UserR.id.Y) }


    /**
     * Created on the first access, from onMoreClick through reactionBar. It is inflated once and
     * reused for every later show, so item visibility set in onMoreClick persists between shows.
     */
    private val popupMenu by lazy {
        val popupMenu = PopupMenu(itemView.context, imgMore)
        popupMenu.inflate(R.menu.a)
        popupMenu.setOnMenuItemClickListener {
            onPopupItemClick(it)
        }
        popupMenu
    }

    /**
     * Wraps the same popup's MenuBuilder, anchored at imgMore. The dismiss lambda reads model when
     * it runs, so it reports the id of the comment bound at that moment.
     */
    private val reactionBar: CustomMenuPopupHelper by lazy {
        createMenuPopup(
            imgMore,
            popupMenu.menu as MenuBuilder) {
            // Only a dismiss that was not caused by choosing an item reports the close
            if(menuOpen) onClosePopupMenu.invoke(model.id)
        }
    }



    /**
     * Registered once per holder. Reply, content and comment-text clicks all go to onOpenContent,
     * and only reply passes true.
     */
    init {
        txtReply.setOnClickListener(::onReplyClick)
        imgMore.setOnClickListener(::onMoreClick)
        layoutActions.setOnClickListener(::onContentClick)
        imgLike.setOnClickListener(::onLikeClick)
        imgDislike.setOnClickListener(::onDislikeClick)
        txtComment.setOnClickListener(::onTitleClick)
    }

    /**
     * Example: count 5 sets the text to "5", shows it and anchors the dislike icon's start to the
     * counter's end. Count 0 hides the text and anchors the icon to R.id.F instead. Negative
     * counts are shown.
     */
    private fun updateReactionCount(txt: TextView, count: Int) {
        txt.text = count.toString()
        txt.isVisible = count != 0
        // The dislike icon follows the counter only while the counter is shown
        val cs = ConstraintSet()
        // Cloning copies every current constraint of layoutReactions, so applyTo changes only the
        // dislike icon's start link.
        cs.clone(layoutReactions)
        cs.connect(
            R.id.u,
            ConstraintSet.START,
            if (count == 0) R.id.F else R.id.T,
            ConstraintSet.END
        )
        cs.applyTo(layoutReactions)
    }

    private fun onPopupItemClick(item: MenuItem): Boolean {
        // Cleared before handling so that a dismiss following this selection does not call
        // onClosePopupMenu.
        menuOpen = false
        when (item.itemId) {
            BlogsR.id.d -> {
                val typeName = model.objectType.toString()
                // Unknown object types are reported as news
                val complainType =
                    runCatching { ComplaintType.valueOf(typeName) }
                        .getOrDefault(ComplaintType.NEWS)
                // The report carries the comment's newsId and then its own id.
                onReport.invoke(complainType, model.newsId, model.id)
            }
            R.id.e -> {
                onCopyComment.invoke(model)
            }
        }
        // Every item, including ids matched by neither branch, is reported as handled.
        return true
    }


    private fun onReplyClick(view: View) {
        onOpenContent.invoke(model, true)
    }

    private fun onMoreClick(view: View) {
        val menu = popupMenu.menu
        // The shared menu is reset on every open, so only R.id.e, which onPopupItemClick routes to
        // onCopyComment, is visible.
        menu.findItem(R.id.g).isVisible = false
        menu.findItem(R.id.f).isVisible = false
        menu.findItem(R.id.e).isVisible = true
        menu.findItem(R.id.b).isVisible = false
        menu.findItem(R.id.a).isVisible = false
        menu.findItem(R.id.c).isVisible = false
        // Re-armed before show so that a dismiss without a selection reports the close.
        menuOpen = true
        reactionBar.show()
        onOpenPopupMenu.invoke(model.id)
    }

    private fun onContentClick(view: View) {
        onOpenContent.invoke(model, false)
    }

    private fun onLikeClick(view: View) {
        // The action depends on the state before the toggle. Like already selected gives DELETE,
        // dislike selected gives REVERSE, and neither gives RATE. Afterwards like flips and
        // dislike is cleared. The counter text is not changed here.
        val action = when {
            imgLike.isSelected -> ModerationAction.DELETE
            imgDislike.isSelected -> ModerationAction.REVERSE
            else -> ModerationAction.RATE
        }
        onAddReaction.invoke(action,ObjectType.COMMENT, model.id, UserReaction.LIKE, 1)
        imgLike.isSelected = !imgLike.isSelected
        imgDislike.isSelected = false
    }

    private fun onDislikeClick(view: View) {
        // Mirrors onLikeClick with the roles swapped. Dislike selected gives DELETE, like selected
        // gives REVERSE, and neither gives RATE. Then dislike flips and like is cleared.
        val action = when {
            imgDislike.isSelected -> {
                ModerationAction.DELETE
            }
            imgLike.isSelected -> {
                ModerationAction.REVERSE
            }
            else -> ModerationAction.RATE
        }
        onAddReaction.invoke(action,ObjectType.COMMENT, model.id, UserReaction.DISLIKE, 1)
        imgDislike.isSelected = !imgDislike.isSelected
        imgLike.isSelected = false
    }

    private fun onTitleClick(view: View) {
        onOpenContent.invoke(model, false)
    }



    fun bind(model: CommentModel) {
        // Stored first because the listeners and menu callbacks read this field when they fire.
        this.model = model

        imgAvatar.loadAvatar(model.user.avatarUrl, model.user.avatarPlaceholder)
        imgLike.isSelected = model.userReaction == UserReaction.LIKE
        // Both icons end up unselected when userReaction is neither LIKE nor DISLIKE.
        imgDislike.isSelected = model.userReaction == UserReaction.DISLIKE

        // Text is empty when there is no parent object.
        txtParent.text = model.parentObject?.objectTitle ?: ""

        val part = model.user.name
        // part is the name itself, so start is 0 and end is the name's length, and the styled
        // range covers the whole name.
        val start = part.indexOf(model.user.name)
        val end = start + model.user.name.length
        // Reset on every bind, so a reused holder does not keep a typeface set for an earlier row.
        txtAuthor.typeface = Typeface.DEFAULT
        txtAuthor.text = SpannableStringBuilder().apply {
            append(part)
            styleRange(start, end)
        }

        txtDate.text = model.createdAt.formatDate()
        txtComment.text = model.text
        updateReactionCount(txtReactionCount, model.likesCount)
        txtStatus.bindUserBadge(model.user)
        commentStatus.isVisible = model.isEdited

        // Reassigned on each bind, replacing the listener that captured the previous model.
        txtParent.setOnClickListener {
            onParentClick(model,it)
        }
        txtComment.setOnUrlClickListener {
            onOpenUrl(it)
        }
    }


    /**
     * Opens the parent using the comment's own newsId and objectType, not the fields of
     * parentObject.
     */
    private fun onParentClick(model: CommentModel, view: View) {
        onOpenContentParent.invoke(model.newsId,model.objectType)
    }
}
