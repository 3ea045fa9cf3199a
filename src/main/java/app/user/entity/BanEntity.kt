package app.user.entity

import androidx.room.Embedded
import n6.c_2

/**
 * Embedded with prefix banned_, so the nested value column becomes banned_ban_time_type_until.
 */
data class BanEntity(
    @c_2("type")
    val type: String,
    @c_2("value")
    @Embedded(prefix = "ban_time_type_")
    val value: BanTimeTypeEntity?
)
