/*
 * Converts the general user fragment into the short UserEntity, carrying only id, name, avatar,
 * days registered, roles and ban. After the null check, transform creates the avatar, role and ban
 * helper mappers and hands them to mapUserShort. Each helper's transform returns null for null
 * input. The resulting entity is the kind of input that UserFragmentMapper.transform turns into a
 * UserModel.
 */
package app.user.mapper

import app.base.DataMapper
import app.fragments.UserFragment
import app.user.entity.AvatarEntity
import app.user.entity.BanEntity
import app.user.entity.BanTimeTypeEntity
import app.user.entity.UserEntity
import app.user.entity.UserRole
import etalon.sports.ru.extension.orZero

class UserShortEntityMapper : DataMapper<UserFragment, UserEntity>() {

    private fun mapUserShort(
        data: UserFragment,
        avatarMapper: AvatarEntityMapper,
        roleMapper: RoleEntityMapper,
        banMapper: BanEntityMapper,
    ): UserEntity {
        return UserEntity(
            id = data.id,
            name = data.name,
            avatar = avatarMapper.map(data.avatar),
            daysRegistered = data.daysRegistered.orZero(),
            roles = roleMapper.mapAll(data.roles),
            banned = banMapper.map(data.banned),
        )
    }

    override fun transform(user: UserFragment?): UserEntity? {
        return user
            ?.let {
                val avatarMapper = AvatarEntityMapper()
                val roleMapper = RoleEntityMapper()
                val banMapper = BanEntityMapper()
                mapUserShort(it, avatarMapper, roleMapper, banMapper)
            }
    }

    /**
     * The fragment role exposes its id as iD, which is copied into the entity role id.
     */
    class RoleEntityMapper : DataMapper<UserFragment.Role, UserRole>() {
        private fun mapRole(role: UserFragment.Role): UserRole = UserRole(id = role.iD)
        override fun transform(data: UserFragment.Role?): UserRole? =
            data?.let { nonNull -> mapRole(nonNull) }
    }

    /**
     * The type name and the until string of a temporary ban follow the same shape as the other ban
     * mappers, so toUserBan in UserModelMapper.kt can parse them; a ban value that is not
     * temporary leaves until null.
     */
    class BanEntityMapper : DataMapper<UserFragment.Banned, BanEntity>() {
        private fun mapBan(banned: UserFragment.Banned): BanEntity {
            return BanEntity(
                type = banned.type.name,
                value = BanTimeTypeEntity(
                    until = banned.value.asTemporaryUserBan?.until?.toString()
                )
            )
        }

        override fun transform(banned: UserFragment.Banned?): BanEntity? =
            banned?.let { nonNull -> mapBan(nonNull) }
    }

    /**
     * Copies only the main avatar address.
     */
    class AvatarEntityMapper : DataMapper<UserFragment.Avatar, AvatarEntity>() {
        private fun mapAvatar(avatar: UserFragment.Avatar): AvatarEntity =
            AvatarEntity(main = avatar.main)

        override fun transform(avatar: UserFragment.Avatar?): AvatarEntity? =
            avatar?.let { nonNull -> mapAvatar(nonNull) }
    }
}
