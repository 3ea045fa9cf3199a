/*
 * Adapter delegate that shows chat messages inside a list of mixed items. isForViewType claims a
 * position only when its item is a chat message, and onCreateViewHolder inflates the chat row and
 * gives all four callbacks to a reaction view holder. onBindViewHolder then hands that message to
 * the holder, so the callbacks are fixed per holder while the data changes with each bind.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.UserReaction
import app.base.ContentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import chat.model.ChatMessage as ChatModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.chat.ui.CommentReactionViewHolder

class ChatAdapter(
    private val openContentListener: (item: ContentItem, isBook: Boolean) -> Unit,
    private val openContentParentListener: (contentId: String, feed: ObjectType) -> Unit,
    private val onAddReactionListener: (
        type: ModerationAction,
        feed: ObjectType,
        contentId: String,
        model: UserReaction?,
        position: Int
    ) -> Unit,
    private val onOpenUrl: (url: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_chat)
        return CommentReactionViewHolder(view, openContentListener, openContentParentListener, onAddReactionListener, onOpenUrl)
    }

    /**
     * The cast in onBindViewHolder depends on this check, because the delegate manager binds only
     * the positions this delegate claimed.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ChatModel

    /**
     * Payloads are ignored, so even a partial update rebinds the whole message.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as CommentReactionViewHolder).bind(items[position] as ChatModel)
    }
}
