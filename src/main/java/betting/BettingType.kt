package betting

/**
 * The kind of betting block shown for a match: the bookmaker's odds, or its bet-and-watch offer.
 */
enum class BettingType {
    BETTING_ODDS,
    BET_AND_WATCH,
    /** No betting block: the match has neither odds nor an offer. */
    UNKNOWN,
}
