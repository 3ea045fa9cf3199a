/*
 * Pairs optional odds with an optional bookmaker and carries two mutable fields, step and
 * selected, which start as NEXT and false; equals, hashCode and toString use only the two
 * constructor values.
 */
package betting

import app.match.status.MatchStatus

class BettingModel(
    val bettingOdds: BettingOddsModel?,
    val bookmaker: BookmakerModel? = null
) {

    var step: MatchStatus = MatchStatus.NEXT
    var selected = false

    /**
     * Ignores step and selected, so two models that differ only in that state compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BettingModel) return false

        if (bettingOdds != other.bettingOdds) return false
        if (bookmaker != other.bookmaker) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bettingOdds?.hashCode() ?: 0
        result = 31 * result + (bookmaker?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BettingModel(bettingOdds=$bettingOdds, bookmaker=$bookmaker)"
    }
}
