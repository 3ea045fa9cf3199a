package app.convert

import app.base.DataMapper
import app.fragments.ChatMessageFragment
import app.user.mapper.UserShortEntityMapper
import app.comment.EditedCommentChatEntity

internal class UserListEntityDataMapper constructor(
    private val userEntityDataMapper: UserShortEntityMapper
) : DataMapper<ChatMessageFragment, EditedCommentChatEntity>() {

    /**
     * A null message maps to null; otherwise RecordMapper builds the entity with the shared user
     * mapper.
     */
    override fun map(result: ChatMessageFragment?): EditedCommentChatEntity? {
        return result?.let { message ->
            RecordMapper.map(message, userEntityDataMapper)
        }
    }
}
