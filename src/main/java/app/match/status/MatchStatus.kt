package app.match.status

/**
 * State of a match as the match screens show it. NEXT marks the nearest match that has not
 * started; UNKNOWN covers every state the backend sends that the screens don't tell apart.
 */
enum class MatchStatus {
    NOT_STARTED,
    NEXT,
    LIVE,
    CLOSED,
    POSTPONED,
    CANCELLED,
    UNKNOWN
}
