/*
 * Lists the phases a match can be in, including penalty shootouts.
 */
package sports.entity

enum class MatchPhase {
    OVERTIME, PENALTIES, REGULAR_PERIOD, AWAITING_PENALTIES
}
