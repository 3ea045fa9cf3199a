/*
 * Shows BlogPost items in a delegate-based RecyclerView list. isForViewType claims positions
 * holding a BlogPost, onCreateViewHolder inflates item_blog_post into a BlogPostViewHolder, and
 * onBindViewHolder hands that holder the post. Apart from the seventeen callbacks it receives, the
 * adapter holds no state. The callbacks cover links, clicks, polls, comments, reactions, sharing,
 * author taps and moderation menu actions, and all of them are passed straight to the holder.
 */
package app.blogs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.comment2.ListItemStyle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.blogs.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import app.model.BlogPost
import moderation.ModerationAction
import reaction.UserReaction

class BlogPostAdapter(
    private val onBrowseListener: (String) -> Unit,
    private val onClickListener: (BlogPost) -> Unit,
    private val onPollListener: (postId: String, voteId: String, id: String, mode: String) -> Unit,
    private val onCommentListener: (objectType: ObjectType, objectItemId: String, style: ListItemStyle) -> Unit,
    private val reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onShareListener: (objectType: String, id: String, link: String) -> Unit,
    private val onUserClickListener: (String?) -> Unit,
    private val onComplaintBlogPost: (String) -> Unit,
    private val onRemoveBlogPost: (String) -> Unit,
    private val onCreateOrEditBlogPost: (String) -> Unit,
    private val onBanUser: (String) -> Unit,
    private val isUserContent: (String) -> Boolean,
    private val isModerator: () -> Boolean,
    private val onOpenPopupMenuListener: (String) -> Unit,
    private val onClosePopupMenuListener: (String) -> Unit,
    private val fakeUserBanListener: (String) -> Unit,
    private val fakeUserReportListener: (String) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Named arguments wire each callback to the holder parameter of the same name, except
     * onBrowseListener, which becomes linkListener. Keep that mapping in mind when adding or
     * renaming callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BlogPostViewHolder(
            view = parent.inflate(R.layout.item_blog_post),
            linkListener = onBrowseListener,
            onClickListener = onClickListener,
            onPollListener = onPollListener,
            onCommentListener = onCommentListener,
            onShareListener = onShareListener,
            reactionListener = reactionListener,
            onUserClickListener = onUserClickListener,
            onComplaintBlogPost = onComplaintBlogPost,
            onRemoveBlogPost = onRemoveBlogPost,
            onCreateOrEditBlogPost = onCreateOrEditBlogPost,
            onBanUser = onBanUser,
            isUserContent = isUserContent,
            isModerator = isModerator,
            onOpenPopupMenuListener = onOpenPopupMenuListener,
            onClosePopupMenuListener = onClosePopupMenuListener,
            fakeUserBanListener = fakeUserBanListener,
            fakeUserReportListener = fakeUserReportListener
        )

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is BlogPost

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The casts hold because the manager binds only holders this delegate created, for
        // positions it claimed. Payloads are ignored, so even a partial update rebinds the whole
        // post.
        val viewHolder = holder as BlogPostViewHolder
        viewHolder.bindBlogPost(items[position] as BlogPost)
    }
}
