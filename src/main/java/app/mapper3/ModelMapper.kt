/*
 * Converts a match-status fragment into a ModelItem, copying its id and mapped status, wrapping
 * team ids as text and building a date from the season id.
 */
package app.mapper3

import app.fragments.MatchStatusFragment
import app.matchutil.toMatchStatus
import gm.ModelDate
import gm.ModelItem
import gm.ModelText
import gm.ModelTextValue

object ModelMapper {

    fun convert(r: MatchStatusFragment): ModelItem =
        buildModel(r)

    private fun buildModel(r: MatchStatusFragment): ModelItem {
        val id = r.id
        val matchStatus = r.matchStatus.toMatchStatus()
        // A missing home side, team or id falls back to an empty-text value, so the item never
        // holds null team fields.
        val homeTeamId = r.home?.team?.id?.let { ModelText(ModelTextValue(ftext = it)) } ?: ModelText(ModelTextValue(ftext = ""))
        val awayTeamId = r.away?.team?.id?.let { ModelText(ModelTextValue(ftext = it)) } ?: ModelText(ModelTextValue(ftext = ""))
        // The date is built from the season id rather than a match timestamp.
        val date = ModelDate(r.season.id)

        return ModelItem(
            id = id,
            status = matchStatus,
            homeTeamId = homeTeamId,
            guestTeamId = awayTeamId,
            date = date
        )
    }

}
