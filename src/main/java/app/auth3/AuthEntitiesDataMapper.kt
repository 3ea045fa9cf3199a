package app.auth3

import app.community.LoginMethod
import app.fragments.UserAuthFragment
import app.user.entity.UserAuthorizedEntity
import app.user.mapper.CountryEntityDataMapper
import app.user.mapper.UserEntityDataMapper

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

    /**
     * The fields shared with every user come from UserEntityDataMapper; the signed-in user also
     * carries the email and the counters.
     */
    fun mapUser(user: UserAuthFragment): UserAuthorizedEntity =
        UserEntityDataMapper(CountryEntityDataMapper()).mapNonNull(user).copy(
            email = user.email,
            commentsCount = user.commentsCount,
            likesReceivedCount = user.likesReceivedCount,
            likesGivenCount = user.likesGivenCount
        )
}
