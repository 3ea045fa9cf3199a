/*
 * Mirrors the career fields but replaces the totals and active flag with a player.
 * PlayerTeamEntity embeds it under career_, so its columns read like career_team_loan_in_.
 */
package app.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey

data class StatisticCareerEntity(
    @JsonKey("team") @Embedded(prefix = "team_") val team: CareerTeam?,
    @JsonKey("jerseyNumber") val jerseyNumber: String,
    @JsonKey("teamLoanIn") @Embedded(prefix = "team_loan_in_") val teamLoanIn: NamePair?,
    @JsonKey("teamLoanOut") @Embedded(prefix = "team_loan_out_") val teamLoanOut: NamePair?,
    @JsonKey("player") @Embedded(prefix = "player_") val player: CareerPlayer
)
