/*
 * Shows child comments in a RecyclerView adapter built on AdapterDelegates, where the item list is
 * a mixed List<Any>. The adapter first asks isForViewType whether a position belongs to this
 * delegate, then calls onCreateViewHolder to build a CommentChildViewHolder, then onBindViewHolder
 * to fill it. Every constructor callback is passed on to the holder unchanged, so a user action on
 * a row reaches the owner through the holder.
 */
package comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.UserReaction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.model.ChildCommentModel
import comment.model.Comment
import etalon.sports.ru.comment.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import app.complaint.ComplaintType
import moderation.ModerationAction

/**
 * Adapter delegate that shows [ChildCommentModel] items with [CommentChildViewHolder].
 */
class ChildCommentDelegate(
    private val openChildListWithReplyListener: (ChildCommentModel) -> Unit,
    private val onReportListener: (complaintType: ComplaintType, commentId: String, content: String) -> Unit,
    private val reactionListener: (action: ModerationAction, objectType: ObjectType, string: String, commentReactionType: UserReaction, count: Int) -> Unit,
    private val onOpenProfileListener: (String) -> Unit,
    private val isModeratorComment: () -> Boolean,
    private val onBanUser: (String) -> Unit,
    private val onEditComment: (model: Comment) -> Unit,
    private val onDeleteComment: (model: Comment) -> Unit,
    private val onCopyComment: (Comment) -> Unit,
    private val onOpenPopupMenuListener: (model: String) -> Unit,
    private val onClosePopupMenuListener: (model: String) -> Unit,
    private val isUserContent: (userId: String) -> Boolean,
    private val isModeratorNews: () -> Boolean,
    private val onOpenUrl: (url: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Matching is by runtime type only, so any other item type is left to the adapter's other
        // delegates.
        return items[position] is ChildCommentModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // All holders share the same lambda instances. The two moderator checks and isUserContent
        // are passed as functions, so the holder can call them whenever it needs their current
        // answer.
        return CommentChildViewHolder(
            parent.inflate(R.layout.item_child_comment),
            openChildListWithReplyListener,
            onReportListener,
            reactionListener,
            onOpenProfileListener,
            isModeratorComment,
            onBanUser,
            onEditComment,
            onDeleteComment,
            onCopyComment,
            onOpenPopupMenuListener,
            onClosePopupMenuListener,
            isUserContent,
            isModeratorNews,
            onOpenUrl
        )
    }

    /**
     * Both casts hold only because the adapter routes here just the positions and holders this
     * delegate claimed. The payloads list is ignored, so a partial update rebinds the whole model.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as CommentChildViewHolder).bind(items[position] as ChildCommentModel)
    }

}
