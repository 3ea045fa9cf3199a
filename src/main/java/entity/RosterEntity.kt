/*
 * Gson model of one roster entry: its achievement list plus an optional career record and optional
 * stats.
 */
package entity

import com.google.gson.annotations.SerializedName

data class RosterEntity(
    @SerializedName("achievements") val achievementList: List<AchievementEntity>,
    @SerializedName("career") val career: CareerEntity?,
    @SerializedName("stat") val stat: StatisticPlayerEntity?,
)
