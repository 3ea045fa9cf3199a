package lineup

/**
 * How a lineup place changed: NO_SUB kept its player, SUB marks a starter who went off, SUB_IN a
 * reserve who came on in a starter's place, SUB_OUT the player shown for a reserve who came on.
 */
enum class PlayerEventType {
    NO_SUB,
    SUB,
    SUB_IN,
    SUB_OUT
}
