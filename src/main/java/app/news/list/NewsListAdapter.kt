/*
 * Adapter delegate that claims NewsModel items in a mixed list and renders each through a
 * NewsViewHolder inflated from item_news_list. The six callbacks given at construction are passed
 * unchanged to every holder it creates, and binding casts the holder and the item before handing
 * the item to bind.
 */
package app.news.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.comment2.ListItemStyle
import app.model.NewsModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.news.R
import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

class NewsListAdapter constructor(
    private val onBrowseListener: (String) -> Unit,
    private val onClickListener: (NewsModel) -> Unit,
    private val onCommentListener: (ObjectType, String, ListItemStyle) -> Unit,
    private val reactionListener: (moderation.ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onPollListener: (String, String, String, String?) -> Unit,
    private val onShareListener: (title : String, url: String, description : String) -> Unit,
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The argument order differs from this constructor's: the poll callback comes before the
        // comment callback, matching NewsViewHolder's parameter order.
        return NewsViewHolder(parent.inflate(R.layout.item_news_list), onBrowseListener, onClickListener, onPollListener, onCommentListener, reactionListener, onShareListener)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is NewsModel

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as NewsViewHolder).bind(items[position] as NewsModel)
    }
}
