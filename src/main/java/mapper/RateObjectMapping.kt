package mapper

import app.fragments.ReactFragment.ReactionObject
import reaction.ReactObjectEntity

object RateObjectMapping {

    fun map(fragment: ReactionObject): ReactObjectEntity = fragment.mapRateObject()

    /**
     * Arguments are positional, so their order must match the entity constructor.
     */
    private fun ReactionObject.mapRateObject() = ReactObjectEntity(
        id,
        className,
        likeCount
    )
}
