/*
 * Describes one news item as the list rows read it: photo, comments, counters, structured body,
 * the user's reaction and a hidden flag.
 */
package news

import app.model.BodyModel
import etalon.sports.ru.comment.model.CommentModel
import app.model.PhotoModel
import reaction.UserReaction

interface NewsContent {
    val photo: PhotoModel?
    val comments: List<CommentModel>
    val viewCount: Int
    var reactCount: Int
    val structuredDescription: List<BodyModel>
    var reaction: UserReaction
    val id: String
    val title: String
    val url: String
    val isHidden: Boolean
}
