/*
 * Room entity for "summary_match_table", with one row per id. The match summary is flattened into
 * columns prefixed "statistic_", and both lists default to empty.
 */
package app.match.summary2

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Collections

@Entity(tableName = "summary_match_table")
data class SummaryMatchDataEntity(
    @PrimaryKey val id: String,
    @Embedded(prefix = "statistic_")
    val statisticMatch: SummaryMatchEntity,
    var chatMessages: List<SummaryChatMessageEntity> = Collections.emptyList(),
    var statisticSeason: List<StatisticSeason> = Collections.emptyList()
)
