/*
 * Converts a chatroom's messages block into a ChatMessageList, running each entry's chat message
 * fragment through ChatModelMapper.
 */
package chat.mapper

import app.base.DataMapper
import app.fragments.ChatroomFragment
import db.entity.chat.ChatEntity
import db.entity.chat.ChatMessageList

class ChatMessageListMapper(
    private val chatMapper: ChatModelMapper
) : DataMapper<ChatroomFragment.Messages, ChatMessageList>() {

    private fun List<ChatroomFragment.Messages.List>?.toChatEntities(chatMapper: ChatModelMapper): List<ChatEntity> {
        // Entries the message mapper returns null for are dropped, leaving no gaps.
        return orEmpty().mapNotNull { chatMapper.map(it.fragments.chatMessageFragment) }
    }

    private fun ChatroomFragment.Messages.toMessagesModel(chatMapper: ChatModelMapper): ChatMessageList {
        // A null list counts as empty and null entries are removed first, so the result holds no
        // nulls.
        return ChatMessageList(list.orEmpty().filterNotNull().toChatEntities(chatMapper))
    }

    override fun transform(messages: ChatroomFragment.Messages?): ChatMessageList? {
        return messages?.toMessagesModel(chatMapper)
    }
}
