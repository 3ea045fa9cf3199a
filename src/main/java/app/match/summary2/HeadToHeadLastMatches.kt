package app.match.summary2

import n6.c_2

/**
 * Leaving out matches in Kotlin gives an empty list, not null.
 */
data class HeadToHeadLastMatches(
    @c_2("matches") val matches: List<SummaryMatchEntity> = emptyList()
)
