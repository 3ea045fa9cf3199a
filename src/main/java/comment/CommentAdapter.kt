/*
 * Delegate for CommentModel rows in the comment list. It takes the fourteen callbacks a
 * parent-comment row needs, covering child lists, profiles, complaints, reactions, banning, edit,
 * delete, copy, popup menus and URLs, plus the predicates isModeratorComment, isUserContent and
 * isModeratorNews. It passes each of them unchanged into every CommentViewHolder it creates. The
 * adapter adds no logic of its own; all behaviour lives in the holder.
 */
package comment

import reaction.UserReaction
import app.complaint.ComplaintType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import comment.model.Comment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

class CommentAdapter(
    private val openChildListListener: (Comment, Boolean) -> Unit,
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
    private val onOpenUrl: (String) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Every new holder gets the same callback instances, so one set of listeners serves all
     * parent-comment rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CommentViewHolder(
        view = parent.inflate(R.layout.item_comment_list_parent),
        openChildListListener = openChildListListener,
        reportListener = reportListener,
        reactionListener = reactionListener,
        onOpenProfileListener = onOpenProfileListener,
        isModeratorComment = isModeratorComment,
        onBanUser = onBanUser,
        onEditComment = onEditComment,
        onDeleteComment = onDeleteComment,
        onCopyComment = onCopyComment,
        onOpenPopupMenuListener = onOpenPopupMenuListener,
        onClosePopupMenuListener = onClosePopupMenuListener,
        isUserContent = isUserContent,
        isModeratorNews = isModeratorNews,
        onOpenUrl = onOpenUrl
    )

    /**
     * Matching is by runtime type alone, so a CommentModel at any level takes this row; level only
     * changes the divider margin in the holder.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CommentModel
    }

    /**
     * Payloads are ignored, so partial updates still go through a full bind. The cast holds
     * because this delegate created the holder.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as CommentViewHolder
        viewHolder.bind(items[position] as CommentModel)
    }

}
