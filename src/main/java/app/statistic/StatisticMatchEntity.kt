/*
 * Match statistics that serve both as a Room table row and as Gson-parsed JSON, with the home and
 * away sides flattened into prefixed columns of one row.
 */
package app.statistic

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "statistic_match_table"
)
data class StatisticMatchEntity(
    @PrimaryKey
    @SerializedName("id")
    val id: String,
    @Embedded(prefix = "home_")
    @SerializedName("home")
    val home: StatisticSideEntity?,
    @Embedded(prefix = "away_")
    @SerializedName("away")
    val away: StatisticSideEntity?,
)
