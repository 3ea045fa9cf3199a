package match

/**
 * The side that won a match, as the app stores it.
 */
enum class MatchSide {
    HOME,
    AWAY,
    DRAW,
    UNKNOWN
}
