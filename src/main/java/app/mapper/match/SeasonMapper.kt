package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import app.match.summary2.Season

/**
 * Builds a Season from the match's season tournament; a null season gives null.
 */
class SeasonMapper : DataMapper<MatchEvents.Season, Season>() {

    override fun transform(season: MatchEvents.Season?): Season? = season?.toSeason()
}
