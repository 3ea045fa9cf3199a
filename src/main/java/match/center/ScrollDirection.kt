package match.center

/**
 * Where the shown matches lie from the first live or upcoming match of the list: FUTURE at or
 * after it, PAST before it; UNKNOWN before any match is shown.
 */
enum class ScrollDirection {
    UNKNOWN,
    PAST,
    FUTURE
}
