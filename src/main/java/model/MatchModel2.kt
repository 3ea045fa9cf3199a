/*
 * Holds an optional winner and optional home and away sides; toString prints the name MatchModel.
 */
package model

import match.MatchSide

data class MatchModel2(
        val winner: MatchSide?,
        val home: SideModel2?,
        val away: SideModel2?
) {
    override fun toString(): String = "MatchModel(winner=$winner, home=$home, away=$away)"
}
