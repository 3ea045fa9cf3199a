package status

/**
 * Outcome of a player's kick in a penalty shootout; NOT_TAKEN_YET until the kick is taken.
 */
enum class PlayerStatus {
    SCORED,
    MISSED,
    NOT_TAKEN_YET
}
