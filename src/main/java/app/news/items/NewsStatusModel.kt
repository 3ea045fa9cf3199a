package app.news.items

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

/**
 * likesCount, title, url and userReaction can change in place; id, type and commentsCount cannot.
 */
data class NewsStatusModel(
    val id: String,
    val type: ObjectType,
    var likesCount: Int,
    var title: String?,
    var url: String?,
    var userReaction: UserReaction,
    val commentsCount: Int
)

/**
 * Shows on the status row of [id] the user's [reaction] and, when the server answered with one, the
 * [likesCount]; a list with no such row stays as it is.
 */
fun ListDelegationAdapter<out List<Any>>.showReaction(id: String, reaction: UserReaction, likesCount: Int? = null) {
    val index = items?.indexOfFirst { it is NewsStatusModel && it.id == id } ?: return
    val row = items?.getOrNull(index) as? NewsStatusModel ?: return
    row.userReaction = reaction
    likesCount?.let { row.likesCount = it }
    notifyItemChanged(index)
}
