package app.statistic

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import n6.c_2

@Entity(
    tableName = "statistic_match_table"
)
/**
 * Home and away share one row; their prefixes keep the embedded columns apart.
 */
data class StatisticMatchEntity(
    @PrimaryKey
    @c_2("id")
    val id: String,
    @Embedded(prefix = "home_")
    @c_2("home")
    val home: StatisticSideEntity?,
    @Embedded(prefix = "away_")
    @c_2("away")
    val away: StatisticSideEntity?,
)
