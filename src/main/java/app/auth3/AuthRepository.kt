/*
 * Signs a user in through Facebook, Google or Firebase GraphQL mutations sent with Apollo, and
 * signs the user out. Each sign-in turns its single response into a Completable: an error from
 * extractError fails it, a missing user fragment fails it with a NullPointerException, and
 * otherwise saveUser writes the user id, session token and mapped user JSON to preferences before
 * completing. The user, userId, sessionToken and deviceId properties delegate to preference
 * stores, so each read or assignment goes through those stores. logOut clears the stored session
 * when the server answers, and also on any error that is not a network failure.
 */
package app.auth3

import android.util.Log
import app.analytics2.Analytics
import app.comments.FacebookSignInMutation
import app.comments.FirebaseSignInMutation
import app.comments.GoogleSignInMutation
import app.comments.LogOutMutation
import app.fragments.UserAuthFragment
import app.prefs.PreferenceFactory
import app.prefs2.Preferences
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.gson.Gson
import etalon.sports.ru.extension.extractError
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.exception.ApolloNetworkException

class AuthRepository(
    private val gson: Gson,
    private val analytics: Analytics,
    private val apolloClient: com.apollographql.apollo.ApolloClient,
    private val mainPreferences: Preferences,
    private val authEntitiesDataMapper: AuthEntitiesDataMapper,
    authPref: PreferenceFactory
) {

    /**
     * The user JSON lives in the separate authPref store with no default and is set to null on
     * clear, while the id, token and device id come from mainPreferences and default to an empty
     * string.
     */
    private val userStore = authPref.stringPreference("user")
    private val userIdStore = mainPreferences.stringPreference("user_id", "")
    private val sessionTokenStore = mainPreferences.stringPreference("session_token", "")
    private val deviceIdStore = mainPreferences.stringPreference("device_id", "")

    private var user by userStore
    private var userId by userIdStore
    private var sessionToken by sessionTokenStore
    private val deviceId by deviceIdStore

    /**
     * A null token is stored as an empty string, so sessionToken never holds null. The three
     * values are written before analytics.sendProperties is called.
     */
    private fun saveUser(user: UserAuthFragment, token: String?) = with(user) {
        userId = id
        sessionToken = token.orEmpty()
        this@AuthRepository.user = gson.toJson(authEntitiesDataMapper.mapUser(this))
        analytics.sendProperties()
    }

    /**
     * Every session clear sets all three privacy acceptance flags to false.
     */
    private fun clearPrivacyAcceptance() {
        mainPreferences.putBoolean("privacy_is_accept", false)
        mainPreferences.putBoolean("chats_privacy_is_accept", false)
        mainPreferences.putBoolean("blogs_privacy_is_accept", false)
    }

    /**
     * Resets each value to its declared default. deviceId is kept, so later sign-ins still send it
     * as deviceId.
     */
    private fun clearSession() {
        user = null
        userId = ""
        sessionToken = ""
        clearPrivacyAcceptance()
    }

    fun getFirebaseToken(): Single<String> {
        // getIdToken(true) asks Firebase for a refreshed token. When there is no current user, the
        // safe-call chain yields null and the run block fails the Single with
        // IllegalStateException.
        return Single.create { emitter ->
            FirebaseAuth
                .getInstance()
                .currentUser
                ?.getIdToken(true)
                ?.addOnSuccessListener(TokenListener(emitter))
                ?.addOnFailureListener { e ->
                    Log.e("firebase auth", Log.getStackTraceString(e))
                    // Emitting is skipped after disposal, because RxJava sends an error raised on
                    // a disposed emitter to its global error handler instead of the subscriber.
                    if (!emitter.isDisposed()) emitter.onError(e)
                }
                ?: run { if (!emitter.isDisposed()) emitter.onError(IllegalStateException("No signed-in user")) }
        }
    }

    /**
     * Completes the Single with the token string, or fails it with IllegalArgumentException when
     * Firebase reports success with a null token.
     */
    private class TokenListener(private val emitter: SingleEmitter<String>) :
        OnSuccessListener<GetTokenResult> {
        override fun onSuccess(tokenResult: GetTokenResult) {
            val token = tokenResult.token
            if (emitter.isDisposed()) return
            if (token != null) {
                emitter.onSuccess(token)
            } else {
                emitter.onError(IllegalArgumentException("Token cannot be null"))
            }

        }

    }

    /**
     * deviceId is the stored device id, which is empty if none was saved.
     */
    fun facebookSignIn(authToken: String): Completable {
        // singleOrError fails the Completable unless Apollo emits exactly one response. For
        // example, a response with no error but a null session yields
        // NullPointerException("facebookSignIn"), and nothing is saved.
        return Rx2Apollo.from(
            apolloClient.mutate(
                FacebookSignInMutation(
                    authToken = authToken,
                    deviceId = deviceId
                )
            )
        ).singleOrError().flatMapCompletable { response ->
            response.extractError("facebookSignIn")?.let {
                Completable.error(it)
            } ?: response.data()?.facebookSignin?.session?.user?.fragments?.userAuthFragment?.let {
                // The token comes from the same session as the user, and a missing token is saved
                // as an empty string.
                saveUser(it, response.data()?.facebookSignin?.session?.token)
                Completable.complete()
            } ?: Completable.error(NullPointerException("facebookSignIn"))
        }
    }

    /**
     * Unlike the Facebook and Google sign-ins, no deviceId is sent here.
     */
    fun firebaseSignIn(idToken: String, signInType: SignInType): Completable {
        // The checks run in the same order as in facebookSignIn: server error first, then user
        // fragment, then NullPointerException("firebaseSignIn").
        return Rx2Apollo.from(
            apolloClient
                .mutate(
                    FirebaseSignInMutation(
                        iDToken = idToken,
                        signInType = authEntitiesDataMapper.mapSignInType(signInType)
                    )
                )
        ).singleOrError().flatMapCompletable { response ->
            response.extractError("firebaseSignIn")?.let {
                Completable.error(it)
            } ?: response.data()?.firebaseSignin?.session?.user?.fragments?.userAuthFragment?.let {
                saveUser(it, response.data()?.firebaseSignin?.session?.token)
                Completable.complete()
            } ?: Completable.error(NullPointerException("firebaseSignIn"))
        }
    }

    fun googleSignIn(authToken: String): Completable {
        return Rx2Apollo.from(
            apolloClient.mutate(
                GoogleSignInMutation(
                    authToken = authToken,
                    deviceId = deviceId
                )
            )
        ).singleOrError().flatMapCompletable { response ->
            response.extractError("googleSignIn")?.let {
                Completable.error(it)
            } ?: response.data()?.googleSignin?.session?.user?.fragments?.userAuthFragment?.let {
                // The Google user and token are stored exactly as in the other sign-ins.
                saveUser(it, response.data()?.googleSignin?.session?.token)
                Completable.complete()
            } ?: Completable.error(NullPointerException("googleSignIn"))
        }
    }

    fun logOut(): Completable {
        return Rx2Apollo.from(apolloClient.mutate(LogOutMutation())).singleOrError()
            .flatMapCompletable {
                // The local session is cleared only once the server's response has arrived, and
                // the response contents are not inspected.
                clearSession()
                Completable.complete()
            }
            // Network failures keep the local session; other errors clear it
            .doOnError { e ->
                when (e) {
                    is UnknownHostException,
                    is ApolloNetworkException,
                    is SocketTimeoutException -> Unit
                    else -> clearSession()
                }
            }
    }
}
