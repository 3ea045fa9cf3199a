/*
 * A DataMapper that turns the reaction fragment's object into a ReactObjectEntity; null input
 * gives null, and otherwise RateObjectMapping does the conversion.
 */
package mapper

import app.base.DataMapper
import app.fragments.ReactFragment.Object_ as ReactionObject
import reaction.ReactObjectEntity

class RateObjectMapper : DataMapper<ReactionObject, ReactObjectEntity>() {

    override fun transform(fragment: ReactionObject?): ReactObjectEntity? =
        fragment?.let(RateObjectMapping::map)
}
