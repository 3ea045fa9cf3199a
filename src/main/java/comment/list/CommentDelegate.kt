/*
 * Adapter delegate that renders CommentModel items in the comment list. The delegates manager asks
 * isForViewType which items it claims, then calls onCreateViewHolder to inflate
 * item_comment_list_parent_child into a CommentViewHolder wired with all fourteen callbacks. Each
 * later bind hands the model to that holder. The delegate keeps only the callbacks and no per-row
 * state.
 */
package comment.list

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.complaint.ComplaintType
import comment.model.Comment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

class CommentDelegate(
    private val onFocusReplyThreadCommentListener: (String) -> Unit,
    private val reportListener: (ComplaintType, String, String) -> Unit,
    private val reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onOpenProfileListener: (String) -> Unit,
    private val isModeratorComment: () -> Boolean,
    private val onBanUser: (String) -> Unit,
    private val onEditComment: (Comment) -> Unit,
    private val onDeleteComment: (Comment) -> Unit,
    private val onCopyComment: (Comment) -> Unit,
    private val onOpenPopupMenuListener: (String) -> Unit,
    private val onClosePopupMenuListener: (String) -> Unit,
    private val isUserContent: (String) -> Boolean,
    private val isModeratorNews: () -> Boolean,
    private val onOpenUrl: (String) -> Unit,
) : AdapterDelegate<MutableList<Any>>() {

    /**
     * Every holder gets the same lambda instances, so a click in any row goes back through the
     * callbacks the adapter supplied when it was built.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_comment_list_parent_child)
        return CommentViewHolder(
            view,
            onFocusReplyThreadCommentListener,
            reportListener,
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
     * Only the runtime type decides; a CommentModel at any index is claimed, and any other type is
     * left for the other delegates or the fallback.
     */
    override fun isForViewType(items: MutableList<Any>, index: Int): Boolean {
        return items[index] is CommentModel
    }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        index: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The casts rely on the manager routing here only holders this delegate created and items
        // it claimed. Payloads are ignored, so each bind redraws the whole row.
        val viewHolder = holder as CommentViewHolder
        val model = items[index] as CommentModel
        viewHolder.bind(model)
    }
}
