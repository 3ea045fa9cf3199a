package an

/**
 * The award that names a team's leading player: top scorer, top assistant or the player with the
 * most cards; UNKNOWN for any other.
 */
enum class PersonId {
    TOP_SCORER,
    TOP_ASSIST,
    TOUGH_GUY,
    UNKNOWN
}
