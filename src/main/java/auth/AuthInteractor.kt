package auth

import app.auth3.AuthRepository
import app.auth3.SignInType
import io.reactivex.Completable

class AuthInteractor(private val repository: AuthRepository) {

    fun signInWithToken(authToken: String): Completable {
        return repository.facebookSignIn2(authToken)
    }

    fun signInWithFirebase(signInType: SignInType): Completable {
        // The lambda gets each value from firebaseToken2 and passes it to firebaseSignIn2 together
        // with the requested sign-in type.
        return repository.firebaseToken2.p { repository.firebaseSignIn2(it, signInType) }
    }

    fun refreshSession(authToken: String): Completable {
        return repository.googleSignIn2(authToken)
    }

    fun logout(): Completable {
        return repository.logOut2()
    }

}
