/*
 * Converts the authorized-user query fragment into a UserAuthorizedEntity. transform creates one
 * small nested mapper for each nested part (avatar, roles, ban, rating, location) and passes them
 * to mapUser, which copies the scalar fields and lets each helper map its part. Only the location
 * helper needs a dependency: it reuses the injected CountryEntityDataMapper for the nested country
 * fragment.
 */
package app.user.mapper

import app.base.DataMapper
import app.fragments.UserAuthFragment
import app.user.entity.AvatarEntity
import app.user.entity.BanEntity
import app.user.entity.BanTimeTypeEntity
import app.user.entity.UserAuthorizedEntity
import app.user.entity.UserLocationEntity
import app.user.entity.UserRatingEntity
import app.user.entity.UserRole
import etalon.sports.ru.extension.orZero

class UserEntityDataMapper(
    private val countryEntityDataMapper: CountryEntityDataMapper
) : DataMapper<UserAuthFragment, UserAuthorizedEntity>() {

    private fun mapUser(
        data: UserAuthFragment,
        avatarMapper: AvatarEntityMapper,
        roleMapper: RoleEntityMapper,
        banMapper: BanEntityMapper,
        ratingMapper: RatingEntityMapper,
        countryWrapperMapper: CountryWrapperEntityMapper,
    ): UserAuthorizedEntity {
        // Location is mapped through transform directly, so a missing location gives a null field,
        // while the other parts go through the base class map and mapAll.
        return UserAuthorizedEntity(
            id = data.id,
            nickname = data.nickname,
            name = data.name,
            realname = data.realname,
            email = "",
            avatar = avatarMapper.map(data.avatar),
            daysRegistered = data.daysRegistered.orZero(),
            roles = roleMapper.mapAll(data.roles),
            banned = banMapper.map(data.banned),
            rating = ratingMapper.map(data.rating),
            bio = data.bio,
            location = countryWrapperMapper.transform(data.location),
            createTime = data.createTime,
        )
    }

    /**
     * Apart from the country mapper held by the location helper, the helpers keep no state, so
     * making new ones on each call only costs allocations; the null check comes first, so a null
     * fragment creates none of them.
     */
    override fun transform(user: UserAuthFragment?): UserAuthorizedEntity? {
        return user
            ?.let {
                val avatarMapper = AvatarEntityMapper()
                val roleMapper = RoleEntityMapper()
                val banMapper = BanEntityMapper()
                val ratingMapper = RatingEntityMapper()
                val countryWrapperMapper = CountryWrapperEntityMapper(countryEntityDataMapper)

                mapUser(it, avatarMapper, roleMapper, banMapper, ratingMapper, countryWrapperMapper)
            }
    }

    /**
     * Keeps only the role id.
     */
    class RoleEntityMapper : DataMapper<UserAuthFragment.Role, UserRole>() {
        private fun mapRole(role: UserAuthFragment.Role): UserRole = UserRole(id = role.id)
        override fun transform(data: UserAuthFragment.Role?): UserRole? =
            data?.let { nonNull -> mapRole(nonNull) }
    }

    /**
     * The ban type is stored as its name string, which toUserBan in UserModelMapper.kt parses back
     * with BanType.valueOf, falling back to NONE when no constant matches; until is set only when
     * the value is a temporary ban, otherwise it is null.
     */
    class BanEntityMapper : DataMapper<UserAuthFragment.Banned, BanEntity>() {
        private fun mapBan(banned: UserAuthFragment.Banned): BanEntity {
            return BanEntity(
                type = banned.type.name,
                value = BanTimeTypeEntity(
                    until = banned.value.asTemporaryUserBan?.until?.toString()
                )
            )
        }

        override fun transform(banned: UserAuthFragment.Banned?): BanEntity? =
            banned?.let { nonNull -> mapBan(nonNull) }
    }

    class AvatarEntityMapper : DataMapper<UserAuthFragment.Avatar, AvatarEntity>() {
        private fun mapAvatar(avatar: UserAuthFragment.Avatar): AvatarEntity =
            AvatarEntity(main = avatar.main)

        override fun transform(avatar: UserAuthFragment.Avatar?): AvatarEntity? =
            avatar?.let { nonNull -> mapAvatar(nonNull) }
    }

    class RatingEntityMapper : DataMapper<UserAuthFragment.Rating, UserRatingEntity>() {
        private fun mapRating(rating: UserAuthFragment.Rating): UserRatingEntity = UserRatingEntity(
            rating = rating.rating,
            position = rating.position,
        )

        override fun transform(rating: UserAuthFragment.Rating?): UserRatingEntity? =
            rating?.let { nonNull -> mapRating(nonNull) }
    }

    /**
     * Reaches the country through
     * location.fragments.userLocationFragment.country?.fragments?.countryFragment; when the
     * country is absent, a UserLocationEntity is still returned, holding whatever the country
     * mapper yields for null.
     */
    class CountryWrapperEntityMapper(
        private val countryEntityDataMapper: CountryEntityDataMapper
    ) : DataMapper<UserAuthFragment.Location, UserLocationEntity>() {
        private fun mapCountryWrapper(location: UserAuthFragment.Location): UserLocationEntity = UserLocationEntity(
            country = countryEntityDataMapper.map(location.fragments.userLocationFragment.country?.fragments?.countryFragment)
        )

        override fun transform(location: UserAuthFragment.Location?): UserLocationEntity? =
            location?.let { nonNull -> mapCountryWrapper(nonNull) }
    }

}
