/*
 * Three values classing a match as future, past or unknown.
 */
package match.center

enum class MatchPeriod {
    FUTURE, PAST, UNKNOWN,
}
