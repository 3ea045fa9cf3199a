/*
 * Renders BlogAuthorInfoModel rows in a RecyclerView built from adapter delegates. The delegates
 * manager asks isForViewType for each position, then calls onCreateViewHolder for a matching type
 * and onBindViewHolder for each such row. The adapter keeps no state of its own: it holds the
 * callbacks and hands every one of them to each new BlogUserInfoViewHolder, so that row's profile,
 * menu, moderation and reaction events reach whoever built the adapter.
 */
package app.blogs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.blogs.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

class BlogAuthorInfoAdapter(
    private val onOpenProfileListener: (String) -> Unit,
    private val onComplaintBlogPost: (String) -> Unit,
    private val onRemoveBlogPost: (String) -> Unit,
    private val onEditBlogPost: (String) -> Unit,
    private val onBanUser: (String) -> Unit,
    private val isUserContent: (String) -> Boolean,
    private val isModerator: () -> Boolean,
    private val onOpenPopupMenuListener: (String) -> Unit,
    private val onClosePopupMenuListener: (String) -> Unit,
    private val reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val fakeUserBanListener: (String) -> Unit,
    private val fakeUserReportListener: (String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BlogUserInfoViewHolder(
            parent.inflate(R.layout.item_blog_user_info),
            onOpenProfileListener,
            onComplaintBlogPost,
            onRemoveBlogPost,
            onEditBlogPost,
            onBanUser,
            isUserContent,
            isModerator,
            onOpenPopupMenuListener,
            onClosePopupMenuListener,
            reactionListener,
            fakeUserBanListener,
            fakeUserReportListener
        )

    /**
     * Only the item's runtime type decides. A null or any other item at this position is left for
     * another delegate.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is BlogAuthorInfoModel

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts hold because the manager binds only holders this delegate created, and only
        // for positions isForViewType claimed. Payloads are ignored, so every bind is a full bind
        // of the model.
        val viewHolder = holder as BlogUserInfoViewHolder
        viewHolder.bind(items[position] as BlogAuthorInfoModel)
    }
}
