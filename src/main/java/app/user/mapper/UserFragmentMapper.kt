/*
 * Handles both directions for short user data. toUserEntity builds a UserEntity straight from the
 * short-info fragment. transform turns a UserEntity into the domain UserModel through toUserModel
 * from UserModelMapper.kt.
 */
package app.user.mapper

import app.base.DataMapper
import fragments.UserShortInfoFragment
import app.user.entity.AvatarEntity
import app.user.entity.BanEntity
import app.user.entity.BanTimeTypeEntity
import app.user.entity.UserEntity
import app.user.entity.UserRole
import etalon.sports.ru.user.domain.model.UserModel

class UserFragmentMapper : DataMapper<UserEntity, UserModel>() {

    /**
     * The avatar entity is always created, with a null main when the fragment has no avatar; a
     * null daysRegistered becomes 0.
     */
    fun toUserEntity(userFragment: UserShortInfoFragment): UserEntity {
        return UserEntity(
            id = userFragment.id,
            name = userFragment.name,
            avatar = AvatarEntity(main = userFragment.avatar?.main),
            daysRegistered = userFragment.daysRegistered ?: 0,
            roles = userFragment.roles.map { role -> UserRole(id = role.iD) },
            banned = mapBan(userFragment.banned)
        )
    }

    /**
     * Produces the same ban shape as the other fragment mappers, so toUserBan reads it the same
     * way.
     */
    private fun mapBan(banned: UserShortInfoFragment.Banned?): BanEntity? {
        return banned?.let { nonNull ->
            BanEntity(
                type = nonNull.type.name,
                value = BanTimeTypeEntity(
                    until = nonNull.value.asTemporaryUserBan?.until?.toString()
                )
            )
        }
    }

    override fun transform(entity: UserEntity?): UserModel? {
        return entity?.toUserModel()
    }
}
