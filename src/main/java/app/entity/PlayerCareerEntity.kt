/*
 * Describes one career stint read by Gson: team, jersey number, loan-in and loan-out teams, totals
 * and an active flag held as an Int. Room flattens each embedded part under its own prefix.
 */
package app.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName as JsonKey

data class PlayerCareerEntity(
    @JsonKey("team") @Embedded(prefix = "team_") val team: CareerTeam?,
    @JsonKey("jerseyNumber") val jerseyNumber: String,
    @JsonKey("teamLoanIn") @Embedded(prefix = "team_loan_in_") val teamLoanIn: NamePair?,
    @JsonKey("teamLoanOut") @Embedded(prefix = "team_loan_out_") val teamLoanOut: NamePair?,
    @JsonKey("stat") @Embedded(prefix = "stat_") val statistic: PlayerTotalStatEntity?,
    @JsonKey("active") val active: Int
)
