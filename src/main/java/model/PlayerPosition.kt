package model

/**
 * A player's position on the pitch, as the app stores and shows it.
 */
enum class PlayerPosition {
    GOALKEEPER,
    DEFENDER,
    MIDFIELDER,
    FORWARD,
    UNKNOWN
}
