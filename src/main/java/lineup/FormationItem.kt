package lineup

/**
 * One line of a formation (or one row of four places), drawn side by side.
 */
data class FormationItem(
    val players: List<FormationPlayerItem>?,
    val isConfirmed: Boolean = false
) {
    /**
     * The line belongs to the club's own side when its players do.
     */
    val isJuventus: Boolean
        get() = players.orEmpty().any { it.isJuventus }
}
