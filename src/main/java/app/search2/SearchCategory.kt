/*
 * Enumerates four search categories: tag, player, team and tournament.
 */
package app.search2

enum class SearchCategory {
    TAG,
    PLAYER,
    TEAM,
    TOURNAMENT,
}
