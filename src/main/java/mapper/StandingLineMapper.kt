/*
 * A DataMapper from a ReactFragment to a ReactEntity; a null fragment gives null, and otherwise
 * StandingLineMapping builds the entity using the injected object and user mappers.
 */
package mapper

import app.base.DataMapper
import app.fragments.ReactFragment
import app.user.mapper.UserShortEntityMapper
import reaction.ReactEntity

class StandingLineMapper(
    private val rateObjectMapper: RateObjectMapper,
    private val userMapper: UserShortEntityMapper
) : DataMapper<ReactFragment, ReactEntity>() {

    override fun transform(fragment: ReactFragment?): ReactEntity? =
        fragment?.let { StandingLineMapping.map(it, rateObjectMapper, userMapper) }
}
