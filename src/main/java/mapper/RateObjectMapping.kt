/*
 * Builds a ReactObjectEntity from the fragment object's id, class_ and likeCount, passed
 * positionally in that order.
 */
package mapper

import app.fragments.ReactFragment.Object_ as ReactionObject
import reaction.ReactObjectEntity

object RateObjectMapping {

    fun map(fragment: ReactionObject): ReactObjectEntity = fragment.mapRateObject()

    private fun ReactionObject.mapRateObject() = ReactObjectEntity(
        id,
        class_,
        likeCount
    )
}
