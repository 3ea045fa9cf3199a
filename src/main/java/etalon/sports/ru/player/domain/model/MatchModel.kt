package etalon.sports.ru.player.domain.model

import java.io.Serializable
import match.MatchSide

/**
 * A match the player took part in.
 */
data class MatchModel(
    val winner: MatchSide?,
    val home: SideModel,
    val away: SideModel,
    val season: SeasonModel,
    val scheduledAtStamp: Long
) : Serializable
