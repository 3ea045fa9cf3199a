/*
 * Turns lists of chat messages into JSON text for Room and back, using the injected Gson.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import db.entity.chat.ChatEntity

/**
 * Keeps a chat room's messages in one text column.
 */
@ProvidedTypeConverter
class ChatListConverter(private val gson: Gson) {

    /**
     * Writes through the list's full generic type.
     */
    @TypeConverter
    fun fromChatList(list: List<ChatEntity>?): String? = gson.toJsonText(list)

    /**
     * Malformed JSON makes Gson throw here.
     */
    @TypeConverter
    fun toChatList(json: String?): List<ChatEntity>? = gson.fromJsonText(json)
}
