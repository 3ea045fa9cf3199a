/*
 * Converts a user's role list to JSON text and back with the Gson the database builder provides.
 */
package etalon.tribuna.com.db_module.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.user.entity.UserRole
import com.google.gson.Gson

/**
 * Keeps a user's roles in one text column.
 */
@ProvidedTypeConverter
class UserRoleTypeConverter(private val gson: Gson) {

    @TypeConverter
    fun fromRoles(roles: List<UserRole>?): String? = gson.toJsonText(roles)

    /**
     * Reads with the same injected Gson, so any adapters it holds for UserRole apply.
     */
    @TypeConverter
    fun toRoles(json: String?): List<UserRole>? = gson.fromJsonText(json)
}
