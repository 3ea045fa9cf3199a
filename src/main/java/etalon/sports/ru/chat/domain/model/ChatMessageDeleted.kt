package etalon.sports.ru.chat.domain.model

/**
 * The place of a deleted chat message in the list: shown as a placeholder instead of its content.
 */
class ChatMessageDeleted
