package auth

import app.auth3.AuthRepository
import app.auth3.SignInType
import io.reactivex.Completable

class AuthInteractor(private val repository: AuthRepository) {

    fun signInWithToken(authToken: String): Completable {
        return repository.facebookSignIn(authToken)
    }

    fun signInWithFirebase(signInType: SignInType): Completable {
        // The lambda gets each value from getFirebaseToken() and passes it to firebaseSignIn together
        // with the requested sign-in type.
        return repository.getFirebaseToken().flatMapCompletable { repository.firebaseSignIn(it, signInType) }
    }

    fun refreshSession(authToken: String): Completable {
        return repository.googleSignIn(authToken)
    }

    fun logout(): Completable {
        return repository.logOut()
    }

}
