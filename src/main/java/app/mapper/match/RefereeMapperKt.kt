/*
 * Copies a referee's name and type unchanged into a new RefereeEntity.
 */
package app.mapper.match

import app.fragments.MatchEvents
import app.match.summary2.RefereeEntity

fun MatchEvents.Referee.toReferee(): RefereeEntity = buildReferee()

private fun MatchEvents.Referee.buildReferee(): RefereeEntity = RefereeEntity(
    name = name,
    type = type
)
