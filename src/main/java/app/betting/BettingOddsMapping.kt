/*
 * Converts a betting-odds fragment into a SummaryMatchEntity by copying its id and running each
 * odds entry through BettingOddsMapper, skipping entries for which the mapper returns null.
 */
package app.betting

import app.fragments.StatMatchBettingOddsFragment
import app.mapper.BettingOddsMapper
import app.match.summary2.SummaryMatchEntity

/**
 * This is the public entry point, and it only delegates to the private builder below.
 */
fun StatMatchBettingOddsFragment.toBettingOdds(mapper: BettingOddsMapper): SummaryMatchEntity {
    return toSummaryMatchEntity(mapper)
}

/**
 * A null bettingOdds list stays null. Otherwise the result is a list that may be shorter than the
 * input.
 */
private fun StatMatchBettingOddsFragment.toSummaryMatchEntity(mapper: BettingOddsMapper): SummaryMatchEntity {
    return SummaryMatchEntity(
        id = this.id,
        bettingOdds = bettingOdds?.mapNotNull { mapper.transform(it?.fragments?.bettingMatchOddsEntryFragment) }
    )
}
