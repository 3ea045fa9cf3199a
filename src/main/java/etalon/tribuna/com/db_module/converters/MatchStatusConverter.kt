package etalon.tribuna.com.db_module.converters

import androidx.room.TypeConverter
import app.match.status.MatchStatus

/**
 * Keeps a match's status as its name, so a query can bind a [MatchStatus] as text; a name this
 * build doesn't know reads back as [MatchStatus.UNKNOWN].
 */
class MatchStatusConverter {

    @TypeConverter
    fun fromStatus(status: MatchStatus?): String? = status?.name

    @TypeConverter
    fun toStatus(name: String?): MatchStatus? =
        name?.let { value -> MatchStatus.values().firstOrNull { it.name == value } ?: MatchStatus.UNKNOWN }
}
