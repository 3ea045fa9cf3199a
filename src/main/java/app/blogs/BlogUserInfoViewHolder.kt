/*
 * Shows the author header of a blog post row in a RecyclerView (avatar, name, publish date, badge
 * and a draft marker) and sends taps on the avatar or name to the profile callback. The "more"
 * button opens a lazily built popup menu whose item visibility is recomputed on each open from
 * ownership and moderator status. Each picked item is forwarded to one constructor callback with
 * the post or author id. Menu opening and closing go to separate listeners, and menuShown
 * suppresses the close report after a pick. bind must run before any click, because every handler
 * reads the lateinit model.
 */
package app.blogs

import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common.PublicationStatus
import reaction.UserReaction
import etalon.sports.ru.blogs.R
import etalon.sports.ru.blogs.databinding.ItemBlogUserInfoBinding
import etalon.sports.ru.extension.createCustomMenuHelper as createMenuPopupHelper
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.loadAvatar
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.device.CustomMenuPopupHelper

class BlogUserInfoViewHolder(
    view: View,
    private val onOpenProfileListener: (userId: String) -> Unit,
    private val onComplaintBlogPost: (postId: String) -> Unit,
    private val onRemoveBlogPost: (postId: String) -> Unit,
    private val onEditBlogPost: (postId: String) -> Unit,
    private val onBanUser: (userId: String) -> Unit,
    private val isUserContent: (userId: String) -> Boolean,
    private val isModerator: () -> Boolean,
    private val onOpenPopupMenuListener: ((postId: String) -> Unit),
    private val onClosePopupMenuListener: ((postId: String) -> Unit),
    private val reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val fakeUserBanListener: (userId: String) -> Unit,
    private val fakeUserReportListener: (userId: String) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Bound through BindingFactory, which binds ItemBlogUserInfoBinding to this holder's itemView.
     */
    private val viewBinding by viewBinding(BindingFactory())

    /**
     * Built on the first "more" tap and reused afterwards, so only visibility changes between
     * openings.
     */
    private val popupMenu: PopupMenu by lazy {
        PopupMenu(itemView.context, viewBinding.imgMore).apply {
            inflate(R.menu.menu_blog_post)
            setOnMenuItemClickListener { menuItem -> handleMenuItemClick(menuItem) }
        }
    }

    /**
     * Displays the popup's menu anchored to imgMore and is given CloseMenuAction as its close
     * callback.
     */
    private val moreMenuHelper: CustomMenuPopupHelper by lazy {
        createMenuPopupHelper(
            viewBinding.imgMore,
            popupMenu.menu as MenuBuilder,
            CloseMenuAction(this, onClosePopupMenuListener)
        )
    }

    // Cleared once an item is picked, so dismissing the popup after a click is not reported as a close.
    private var menuShown = true
    /**
     * Assigned only in bind; a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: BlogAuthorInfoModel

    init {
        viewBinding.apply {
            imgAuthor.setOnClickListener { onAuthorClick() }
            titleView.setOnClickListener { onNameClick() }
            imgMore.setOnClickListener { onMoreClick() }
        }
    }

    /**
     * Returns true for every item, including unknown ids, which do nothing but still clear
     * menuShown.
     */
    private fun handleMenuItemClick(menuItem: MenuItem): Boolean {
        menuShown = false
        when (menuItem.itemId) {
            R.id.actionEdit -> onEditBlogPost(model.blogPostId)
            R.id.actionRemove -> onRemoveBlogPost(model.blogPostId)
            R.id.actionComplaint -> onComplaintBlogPost(model.blogPostId)
            R.id.actionBanUser -> onBanUser(model.userModel.id)
            // Like and dislike send the same RATE action, BLOGPOST type and 5, differing only in
            // the reaction value.
            R.id.actionLike -> reactionListener(ModerationAction.RATE, ObjectType.BLOGPOST, model.blogPostId, UserReaction.LIKE, 5)
            R.id.actionDislike -> reactionListener(ModerationAction.RATE, ObjectType.BLOGPOST, model.blogPostId, UserReaction.DISLIKE, 5)
            R.id.actionFakeUserReport -> fakeUserReportListener(model.userModel.id)
            R.id.actionFakeUserBan -> fakeUserBanListener(model.userModel.id)
        }
        return true
    }

    private fun onAuthorClick() {
        onOpenProfileListener(model.userModel.id)
    }

    private fun onNameClick() {
        onOpenProfileListener(model.userModel.id)
    }

    /**
     * Example: on their own post a non-moderator sees Edit, Remove and both fake-user items. A
     * moderator on someone else's post sees Complaint, Remove, Ban, Like and Dislike.
     */
    private fun onMoreClick() {
        val isUserContent = isUserContent(model.userModel.id)
        popupMenu.menu.run {
            findItem(R.id.actionComplaint).setVisible(!isUserContent)
            findItem(R.id.actionEdit).setVisible(isUserContent)
            findItem(R.id.actionRemove).setVisible(isUserContent || isModerator())
            findItem(R.id.actionBanUser).setVisible(isModerator())
            findItem(R.id.actionLike).setVisible(isModerator())
            findItem(R.id.actionDislike).setVisible(isModerator())
            findItem(R.id.actionFakeUserBan).setVisible(!isModerator())
            findItem(R.id.actionFakeUserReport).setVisible(!isModerator())
        }
        onOpenPopupMenuListener.invoke(model.blogPostId)
        // Reset on every open because an earlier pick left it false, which would otherwise hide
        // this menu's close.
        menuShown = true
        moreMenuHelper.show()
    }

    fun bind(model: BlogAuthorInfoModel) {
        this.model = model
        viewBinding.apply {
            imgAuthor.loadAvatar(
                model.userModel.avatarUrl,
                model.userModel.avatarPlaceholder
            )

            titleView.text = model.userModel.name
            dateView.text = model.publishTime.formatDate()
            txtStatus.bindUserBadge(model.userModel)
            // Set in both directions because recycled holders may carry visibility left from a
            // previous post.
            txtDraft.isVisible = model.status == PublicationStatus.UNPUBLISHED
            dividerDraft.isVisible = model.status == PublicationStatus.UNPUBLISHED
        }
    }

    private class BindingFactory : (RecyclerView.ViewHolder) -> ItemBlogUserInfoBinding {
        override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemBlogUserInfoBinding {
            return ItemBlogUserInfoBinding.bind(viewHolder.itemView)
        }
    }

    /**
     * Reads holder.model when it runs, so it reports the post bound at close time rather than at
     * creation.
     */
    private class CloseMenuAction(
        private val holder: BlogUserInfoViewHolder,
        private val listener: ((postId: String) -> Unit),
    ) : () -> Unit {
        override fun invoke() {
            if (holder.menuShown) {
                listener.invoke(holder.model.blogPostId)
            }
        }
    }
}
