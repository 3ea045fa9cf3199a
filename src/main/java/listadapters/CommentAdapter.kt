/*
 * Delegate for comment rows in a list of mixed items. It claims items that are CommentModel,
 * inflates item_comment, and builds a holder with eight callbacks: opening content or its parent,
 * reporting, reacting, copying, opening or closing the popup menu, and opening URLs. The callbacks
 * are set once at construction and shared by every holder the delegate creates. Binding passes
 * only the model.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import comment.model.Comment
import reaction.UserReaction
import app.complaint.ComplaintType
import app.base.ContentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.chat.ui.CommentViewHolder3 as UserCommentViewHolder

class CommentAdapter(
    private val openContentListener: (item: ContentItem, isBook: Boolean) -> Unit,
    private val openContentParentListener: (contentId: String, feed: ObjectType) -> Unit,
    private val onReportListener: (feed: ComplaintType, commentId: String, commentText: String?) -> Unit,
    private val onAddReactionListener: (
        type: ModerationAction,
        feed: ObjectType,
        contentId: String,
        model: UserReaction?,
        position: Int
    ) -> Unit,
    private val onCopyComment: (comment: Comment) -> Unit,
    private val onOpenPopupMenuListener: (commentId: String) -> Unit,
    private val onClosePopupMenuListener: (commentId: String) -> Unit,
    private val onOpenUrl: (url: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_comment)
        // Arguments are positional, so their order must match the holder's parameter list. The two
        // popup listeners share one type, so swapping them would still compile but would invert
        // open and close.
        return UserCommentViewHolder(
            view,
            openContentListener,
            openContentParentListener,
            onReportListener,
            onAddReactionListener,
            onCopyComment,
            onOpenPopupMenuListener,
            onClosePopupMenuListener,
            onOpenUrl
        )
    }

    /**
     * Claims a position only for CommentModel items, and the cast in onBindViewHolder relies on
     * that.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is CommentModel

    /**
     * Payloads are ignored, so every update rebinds the full comment.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as UserCommentViewHolder).bind(items[position] as CommentModel)
    }
}
