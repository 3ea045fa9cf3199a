/*
 * Binds a BlogPost into a list row. It reuses NewsViewHolder for the article body, social footer
 * and comment group, which are taken from sub-layouts, and adds an author header with avatar,
 * name, date, draft marker and badge. bindBlogPost stores the post in a lateinit field that every
 * click handler and popup menu action reads, so it must run before any click reaches the row. The
 * overflow button builds a popup menu lazily, chooses which items to show from the authorship and
 * moderator checks, and passes each pick to the constructor callbacks. A popupOpen flag lets the
 * dismiss callback tell an item pick from a plain close.
 */
package app.blogs

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import app.device.CustomMenuPopupHelper
import app.binding.ArticleBinding
import app.binding.FooterBinding
import app.binding.GroupBinding
import app.comment2.ListItemStyle
import app.common.PublicationStatus
import reaction.UserReaction
import app.model.BlogPost
import app.model.BodyModel
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.blogs.R
import etalon.sports.ru.blogs.databinding.ItemBlogPostListBinding
import etalon.sports.ru.extension.createCustomMenuHelper
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.loadImage
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import news.NewsViewHolder

internal class BlogPostViewHolder(
    view: View,
    linkListener: (String) -> Unit,
    onClickListener: (BlogPost) -> Unit,
    onPollListener: (String, String, String, String) -> Unit,
    onCommentListener: (ObjectType, String, ListItemStyle) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onShareListener: (String, String, String) -> Unit,
    onUserClickListener: (String) -> Unit,
    onComplaintBlogPost: (String) -> Unit,
    onRemoveBlogPost: (String) -> Unit,
    onCreateOrEditBlogPost: (String) -> Unit,
    onBanUser: (String) -> Unit,
    isUserContent: (String) -> Boolean,
    isModerator: () -> Boolean,
    onOpenPopupMenuListener: (String) -> Unit,
    onClosePopupMenuListener: (String) -> Unit,
    fakeUserBanListener: (String) -> Unit,
    fakeUserReportListener: (String) -> Unit
) : NewsViewHolder(
    view,
    ArticleBinding.bind(view.findViewById(R.id.ltBlogPostContent)),
    FooterBinding.bind(view.findViewById(R.id.ltBlogPostSocial)),
    GroupBinding.bind(view.findViewById(R.id.ltBlogPostComment)),
    linkListener,
    // unchecked cast to the listener type the base holder takes
    onClickListener as (Any?) -> Unit,
    onPollListener,
    onCommentListener,
    reactionListener,
    onShareListener
) {

    /**
     * Set in bindBlogPost; reading it earlier, for example from a click on a row that was never
     * bound, throws UninitializedPropertyAccessException.
     */
    private lateinit var blogPost: BlogPost
    private val viewBinding: ItemBlogPostListBinding by viewBinding(ItemBlogPostListBinding::bind)

    override val objectType = ObjectType.BLOGPOST

    init {
        with(viewBinding) {
            ltUserInfo.imgAuthor.setOnClickListener {
                onUserClickListener(blogPost.author.id)
            }
            ltUserInfo.titleView.setOnClickListener {
                onUserClickListener(blogPost.author.id)
            }

            ltUserInfo.imgMore.setOnClickListener {
                // Visibility is recomputed on every open because the holder is reused for posts by
                // different authors and isModerator is queried each time. For example, a user who
                // is neither author nor moderator sees only complaint, fake ban and fake report.
                // An author who is also a moderator sees edit, remove, ban, like and dislike.
                val isUserContent = isUserContent(blogPost.author.id)
                with(popupMenu.menu) {
                    findItem(R.id.actionComplaint).isVisible = !isUserContent
                    findItem(R.id.actionEdit).isVisible = isUserContent
                    findItem(R.id.actionRemove).isVisible = isUserContent || isModerator()
                    findItem(R.id.actionBanUser).isVisible = isModerator()
                    findItem(R.id.actionLike).isVisible = isModerator()
                    findItem(R.id.actionDislike).isVisible = isModerator()
                    findItem(R.id.actionFakeUserBan).isVisible = !isModerator()
                    findItem(R.id.actionFakeUserReport).isVisible = !isModerator()
                }
                onOpenPopupMenuListener(blogPost.id)
                // Reset before each show so that the dismiss callback reports a close unless a
                // menu item clears the flag first.
                popupOpen = true
                userPopup.show()
            }
        }
    }

    // Cleared when a menu item is picked, so the dismissal is not reported as a plain close
    private var popupOpen = true
    /**
     * Built on the first overflow click, after the view binding exists, so rows that never open
     * the menu never inflate it.
     */
    private val popupMenu by lazy {
        PopupMenu(
            itemView.context,
            viewBinding.ltUserInfo.imgMore
        ).apply {
            inflate(R.menu.menu_blog_post)
            setOnMenuItemClickListener {
                popupOpen = false
                when (it.itemId) {
                    R.id.actionFakeUserReport -> fakeUserReportListener(blogPost.author.id)
                    R.id.actionFakeUserBan -> fakeUserBanListener(blogPost.author.id)
                    R.id.actionEdit -> onCreateOrEditBlogPost(blogPost.id)
                    R.id.actionRemove -> onRemoveBlogPost(blogPost.id)
                    R.id.actionComplaint -> onComplaintBlogPost(blogPost.id)
                    R.id.actionBanUser -> onBanUser(blogPost.author.id)
                    R.id.actionLike -> reactionListener(
                        ModerationAction.RATE,
                        ObjectType.BLOGPOST,
                        blogPost.id,
                        UserReaction.LIKE,
                        5
                    )
                    R.id.actionDislike -> reactionListener(
                        ModerationAction.RATE,
                        ObjectType.BLOGPOST,
                        blogPost.id,
                        UserReaction.DISLIKE,
                        5
                    )
                }
                // Returning true marks every click as handled, including item ids not matched
                // above.
                true
            }
        }
    }

    /**
     * Creating this helper also creates popupMenu, because it passes popupMenu.menu cast to
     * MenuBuilder.
     */
    private val userPopup: CustomMenuPopupHelper by lazy {
        createCustomMenuHelper(
            viewBinding.ltUserInfo.imgMore,
            popupMenu.menu as MenuBuilder
        ) {
            if (popupOpen) {
                onClosePopupMenuListener(blogPost.id)
            }
        }
    }

    override fun bindDescription(
        viewBinding: ArticleBinding,
        contentId: String,
        structuredDescription: List<BodyModel>,
        leadType: NewsViewHolder.MVTModel
    ) {
        // Ignores the structuredDescription argument and passes the stored post's own
        // structuredDescription, so the body always comes from the blogPost set in bindBlogPost.
        super.bindDescription(viewBinding, contentId, blogPost.structuredDescription, leadType)
    }

    fun bindBlogPost(blogPost: BlogPost) {
        // Assigned before super.bind so that bindDescription and the click handlers, which all
        // read this field, see the current post.
        this.blogPost = blogPost
        super.bind(blogPost)
        with(viewBinding.ltUserInfo) {

            imgAuthor.loadImage(
                blogPost.author.avatarUrl,
                blogPost.author.avatarPlaceholder
            )
            titleView.text = blogPost.author.name
            dateView.text = formatDate(blogPost.publicationTime)
            // The draft label and its divider appear only for UNPUBLISHED posts. They are hidden
            // again when a reused row is bound to a published post.
            txtDraft.isVisible = blogPost.status == PublicationStatus.UNPUBLISHED
            dividerDraft.isVisible = blogPost.status == PublicationStatus.UNPUBLISHED

            txtStatus.bindUserBadge(blogPost.author)
        }

    }
}
