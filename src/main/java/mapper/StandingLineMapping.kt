/*
 * Builds a ReactEntity from a ReactFragment. The object class and reaction type are looked up by
 * their raw values, the object goes through RateObjectMapper, and the user fragment goes through
 * UserShortEntityMapper.
 */
package mapper

import app.fragments.ReactFragment
import app.user.mapper.UserShortEntityMapper
import etalon.tribuna.com.enums.ObjectType
import reaction.ReactEntity
import reaction.UserReaction

object StandingLineMapping {

    fun map(
        fragment: ReactFragment,
        rateObjectMapper: RateObjectMapper,
        userMapper: UserShortEntityMapper
    ): ReactEntity = fragment.mapStandingLine(rateObjectMapper, userMapper)

    private fun ReactFragment.mapStandingLine(
        rateObjectMapper: RateObjectMapper,
        userMapper: UserShortEntityMapper
    ): ReactEntity {
        return ReactEntity(
            ObjectType.valueOf(objectClass.rawValue),
            objectID,
            UserReaction.valueOf(reactionType.rawValue),
            rateObjectMapper.mapNonNull(object_),
            userMapper.map(user.fragments.userFragment)
        )
    }
}
