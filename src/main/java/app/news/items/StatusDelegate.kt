/*
 * Adapter delegate for NewsStatusModel rows that inflates the status layout into a
 * NewsStatusViewHolder. It passes on three callbacks: moderation and reactions, sharing, and
 * opening the comment list. The delegate keeps no state of its own, and each bind hands the row's
 * model to bindModel with payloads ignored.
 */
package app.news.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

/**
 * The reaction callback gets the action, object type and id, a reaction that may be null, and a
 * count.
 */
class StatusDelegate(
    private val reactionListener: (
        action: ModerationAction,
        type: ObjectType,
        objectId: String,
        reaction: UserReaction?,
        count: Int
    ) -> Unit,
    private val onShareListener: (objectId: String, url: String, title: String) -> Unit,
    private val onOpenCommentList: () -> Unit
) : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is NewsStatusModel
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as NewsStatusViewHolder).bindModel(items[position] as NewsStatusModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NewsStatusViewHolder(
            inflate(parent, R.layout.item_news_status),
            reactionListener,
            onShareListener,
            onOpenCommentList
        )
    }
}
