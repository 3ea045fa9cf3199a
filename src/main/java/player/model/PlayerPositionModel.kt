/*
 * Groups the PlayerTeamModel entries listed under one position string.
 */
package player.model

data class PlayerPositionModel(
    val position: String,
    val playerList: List<PlayerTeamModel>
)
