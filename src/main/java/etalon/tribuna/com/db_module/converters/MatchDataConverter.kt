package etalon.tribuna.com.db_module.converters

import androidx.room.TypeConverter
import app.match.summary2.SummaryMatchDataEntity
import app.statistic.StatisticMatchEntity
import com.google.gson.Gson
import sports.entity.MatchEntity
import sports.match.SideMatch

/**
 * Keeps a stored match, its statistic, its lineups and its summary each whole in one text column;
 * the match DAO keeps beside it only the columns that its queries look at. The DAO builds it
 * itself, so it needs no shared Gson setup.
 */
class MatchDataConverter {

    private val gson = Gson()

    /**
     * Ads and chat messages are not stored (the copy leaves them out): a match read back has none.
     */
    @TypeConverter
    fun fromMatch(match: MatchEntity?): String? = gson.toJsonText(match?.copy())

    @TypeConverter
    fun toMatch(json: String?): MatchEntity? = gson.fromJsonText(json)

    @TypeConverter
    fun fromStatisticMatch(statistic: StatisticMatchEntity?): String? = gson.toJsonText(statistic)

    @TypeConverter
    fun toStatisticMatch(json: String?): StatisticMatchEntity? = gson.fromJsonText(json)

    @TypeConverter
    fun fromLineup(lineup: SideMatch?): String? = gson.toJsonText(lineup)

    @TypeConverter
    fun fromSummary(summary: SummaryMatchDataEntity?): String? = gson.toJsonText(summary)
}
