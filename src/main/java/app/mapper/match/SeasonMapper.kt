package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import app.match.summary2.Season

/**
 * Builds a Season from the lineup's tournament; a null lineup gives null.
 */
class SeasonMapper : DataMapper<MatchEvents.Lineup, Season>() {

    override fun transform(lineup: MatchEvents.Lineup?): Season? = lineup?.toSeason()
}
