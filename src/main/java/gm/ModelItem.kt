package gm

import app.match.status.MatchStatus

/**
 * The status of a match with the ids of its two teams and its season.
 */
data class ModelItem(
    val id: String,
    val status: MatchStatus,
    val homeTeamId: ModelText,
    val guestTeamId: ModelText,
    val date: ModelDate
)

/**
 * A text field of [ModelItem].
 */
data class ModelText(val value: ModelTextValue)

/**
 * The value of a [ModelText].
 */
data class ModelTextValue(val ftext: String)

/**
 * The season field of [ModelItem].
 */
data class ModelDate(val value: String)
