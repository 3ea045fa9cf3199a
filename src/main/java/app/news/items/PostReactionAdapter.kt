/*
 * Delegate adapter for PostReactionPanelModel entries. It hands the reaction and comment-list
 * callbacks it was built with to every PostReactionPanelViewHolder it creates, so all panels
 * report to the same handlers. No share callback is passed.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

internal class PostReactionAdapter(
    private val reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onOpenCommentList: () -> Unit
) : AdapterDelegate<MutableList<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup) = PostReactionPanelViewHolder(
        parent.inflate(R.layout.v),
        reactionListener,
        onOpenCommentList
    )

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean =
        items[position] is PostReactionPanelModel

    /**
     * Relies on isForViewType having matched a PostReactionPanelModel. Payloads are ignored, so
     * each bind redraws the whole panel.
     */
    override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as PostReactionPanelViewHolder).bindModel(items[position] as PostReactionPanelModel)
    }
}
