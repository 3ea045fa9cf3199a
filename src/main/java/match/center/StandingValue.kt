/*
 * Holds a season id together with a list of team id strings.
 */
package match.center

data class StandingValue(val seasonId: String, val idTeams: List<String>)
