package entity

import an.MatchSide
import n6.c_2

/**
 * The winner and both sides are nullable, so any of them may be absent.
 */
data class MatchEntity(
    @c_2("winner") val winner: MatchSide?,
    @c_2("home") val home: SideEntity?,
    @c_2("away") val away: SideEntity?,
)
