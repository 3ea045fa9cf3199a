/*
 * Adapts LastMatchesMapping to DataMapper: a null entity gives null, and any other entity is
 * passed on together with the injected match, stat and team mappers.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.LastMatchesEntity
import etalon.sports.ru.player.domain.model.LastMatchesModel

class LastMatchesMapper(
    private val mapper: MatchMapper,
    private val statMapper: MatchStatMapper,
    private val teamMapper: TeamMapper
) : DataMapper<LastMatchesEntity, LastMatchesModel>() {

    override fun transform(value: LastMatchesEntity?): LastMatchesModel? =
        value?.let { item ->
            LastMatchesMapping.mapLastMatches(item, mapper, statMapper, teamMapper)
        }
}
