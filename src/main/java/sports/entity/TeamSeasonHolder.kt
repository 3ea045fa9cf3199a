/*
 * Holds a list of team seasons that only this class can reassign.
 */
package sports.entity

class TeamSeasonHolder {
    var teamSeasons: List<TeamSeasonEntity> = emptyList()
        private set
}
