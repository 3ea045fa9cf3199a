/*
 * Maps a MatchEvents.Referee to a RefereeEntity through toReferee; a null referee gives null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import app.match.summary2.RefereeEntity

class RefereeMapper : DataMapper<MatchEvents.Referee, RefereeEntity>() {

    override fun transform(referee: MatchEvents.Referee?): RefereeEntity? = referee?.toReferee()
}
