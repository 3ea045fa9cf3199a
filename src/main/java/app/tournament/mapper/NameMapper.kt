/*
 * Wraps mapName as a DataMapper, so a standing's Total row becomes a NameEntity and a null input
 * yields null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.fragments.StatSeasonFragment
import app.tournament.entity.NameEntity

class NameMapper : DataMapper<StatSeasonFragment.Total, NameEntity>() {
    override fun transform(input: StatSeasonFragment.Total?): NameEntity? {
        return input?.let {
            mapName(input)
        }
    }
}
