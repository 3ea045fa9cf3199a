/*
 * Converts a nullable StatPlayerFragment into a StatisticPlayerEntity through toClub, passing
 * along the avatar and career mappers; null input gives null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatPlayerFragment
import app.match.summary2.StatisticPlayerEntity

class ClubMapper2(
    private val logoMapper: CoachMapper,
    private val careersMapper: CareerMapper
) : DataMapper<StatPlayerFragment, StatisticPlayerEntity>() {

    override fun transform(player: StatPlayerFragment?): StatisticPlayerEntity? = player?.toClub(
        logoMapper,
        careersMapper
    )
}
