package app.auth3

import app.community.LoginMethod
import app.fragments.UserAuthFragment
import app.user.entity.AvatarEntity
import app.user.entity.BanEntity
import app.user.entity.BanTimeTypeEntity
import app.user.entity.CountryEntity
import app.user.entity.PictureEntity
import app.user.entity.UserAuthorizedEntity
import app.user.entity.UserLocationEntity
import app.user.entity.UserRatingEntity
import app.user.entity.UserRole

class AuthEntitiesDataMapper {

    /**
     * The when has no else branch, so adding a SignInType will not compile until it is given a
     * LoginMethod here.
     */
    fun mapSignInType(signInType: SignInType): LoginMethod {
        return when (signInType) {
            SignInType.EMAIL_LINK -> LoginMethod.EMAIL_LINK
            SignInType.PHONE -> LoginMethod.PHONE
        }
    }

    fun mapUser(user: UserAuthFragment): UserAuthorizedEntity {
        // Country stays null when location or any link down to countryFragment is missing, instead
        // of failing the whole mapping.
        val countryData = user
            .location
            ?.fragments
            ?.locationFragment
            ?.country
            ?.fragments
            ?.countryFragment
        // An avatar entity is always built and holds a null url when the user has none. A missing
        // daysRegistered becomes 0.
        return UserAuthorizedEntity(
            id = user.id,
            name = user.name,
            nickname = user.nickname,
            userName = user.userName,
            email = user.email,
            avatarEntity = AvatarEntity(user.avatar?.url),
            daysRegistered = user.daysRegistered ?: 0,
            commentsCount = user.commentsCount,
            likesReceivedCount = user.likesReceivedCount,
            likesGivenCount = user.likesGivenCount,
            roles = user.roles.map { UserRole(it.name) },
            // A ban entity is always built; missing values become empty strings
            ban = BanEntity(
                type = user.ban?.type?.name.orEmpty(),
                timeType = BanTimeTypeEntity(
                    time = user.ban?.period?.end?.value?.toString().orEmpty()
                )
            ),
            rating = UserRatingEntity(
                rating = user.rating.value,
                votesCount = user.rating.votesCount
            ),
            description = user.description,
            country = countryData?.let { country ->
                UserLocationEntity(
                    CountryEntity(
                        name = country.name,
                        nativeName = country.nativeName,
                        shortName = country.shortName,
                        flagEntity = PictureEntity(url = country.flag.url)
                    )
                )
            },
            createTime = user.createTime
        )
    }
}
