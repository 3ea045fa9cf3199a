/*
 * Connects UserRepository to a UserAuthorizedView. loadCurrentUser synchronously maps the
 * signed-in user, tags crash reports with it and caches it. loadUser fetches any user
 * asynchronously with RxJava and sends the result or error to the view. isAuthorized and
 * isCurrentUser read only the cached user, so they reflect the last loadCurrentUser call and see
 * null before the first one.
 */
package user.authorized.presenter

import app.session.UserRepository
import app.user.mapper.UserAuthorizedModelDataMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errorhandling.isNetworkError
import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.logError
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import io.reactivex.disposables.CompositeDisposable
import moderation2.isNewsModerator
import moderation2.isSameUser

class UserAuthorizedPresenter(
    private val userInteractor: UserRepository,
    private val userAuthorizedMapper: UserAuthorizedModelDataMapper,
    private val view: UserAuthorizedView
) {
    private val disposables = CompositeDisposable()
    private var currentUser: UserAuthorizedModel? = null

    fun dispose() {
        // A disposed CompositeDisposable disposes anything added later right away, so loadUser
        // after this delivers nothing.
        disposables.dispose()
    }

    fun loadCurrentUser() {
        val user = this.userAuthorizedMapper.map(this.userInteractor.currentUser)
        FirebaseCrashlytics.getInstance().run {
            // For a null user, toString yields the text "null" for both the id and the name.
            setUserId(user?.id.toString())
            setCustomKey("userName", user?.name.toString())
        }
        // The cache is set before notifying the view, so view callbacks that query isAuthorized
        // already see this user.
        this.currentUser = user
        view.onUser(user)
    }

    fun loadUser(userId: String) {
        disposables.add(
                userInteractor.getUserById(userId)
                        .applySchedulers()
                        .subscribe({ user ->
                            view.onUser(user)
                        }, { error ->
                            if (error.isNetworkError()) {
                                // Network failures get their own view path, while other errors
                                // pass a message that may be null. Both kinds are logged
                                // afterwards.
                                view.showNetworkError()
                            } else {
                                view.showError(error.message)
                            }

                            error.logError()
                        })
        )

    }

    /**
     * Delegates the null case to isNewsModerator.
     */
    fun isAuthorized(): Boolean = isNewsModerator(currentUser)

    fun isCurrentUser(userId: String): Boolean = isSameUser(currentUser, userId)

}
