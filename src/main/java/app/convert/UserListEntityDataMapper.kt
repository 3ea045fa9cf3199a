/*
 * Turns a nullable ChatMessageFragment into an EditedCommentChatEntity by passing non-null input
 * and the user mapper to mapRecord; null input yields null.
 */
package app.convert

import app.base.DataMapper
import app.fragments.ChatMessageFragment
import app.user.mapper.UserShortEntityMapper
import app.comment.EditedCommentChatEntity

class UserListEntityDataMapper constructor(
    private val userEntityDataMapper: UserShortEntityMapper
) : DataMapper<ChatMessageFragment, EditedCommentChatEntity>() {

    override fun transform(result: ChatMessageFragment?): EditedCommentChatEntity? {
        return result?.let { message ->
            mapRecord(message, userEntityDataMapper)
        }
    }
}
