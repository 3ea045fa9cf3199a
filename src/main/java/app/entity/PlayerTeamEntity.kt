/*
 * Stores a career and its totals as one team_table row keyed by id.
 */
package app.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Prefixes stack, giving columns such as career_team_.
 */
@Entity(tableName = "team_table")
data class PlayerTeamEntity(
    @PrimaryKey val id: String,
    @Embedded(prefix = "career_") val career: StatisticCareerEntity,
    @Embedded(prefix = "stat_") val statistic: PlayerTotalStatEntity
)
