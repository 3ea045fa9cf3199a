/*
 * Holds pending profile edits in four nullable fields, sends them to the interactor as one save,
 * and loads the current user into the view. A non-null field means a change is waiting, and the
 * setters fill these fields. Saving needs authorizedUser, which is set by the loaders behind
 * setRefreshing or by setAuthorizedUser. A successful save clears the fields. Every request runs
 * through launchRequest, and loading state and analytics events are reported through view.
 */
package profile.authorized

import android.graphics.Bitmap
import mainthread.MainSchedulerProvider
import app.analytics2.AnalyticsEvent.EDIT_PROFILE_DATA_CHANGE
import app.events.RecentEventsInteractor
import io.reactivex.disposables.CompositeDisposable
import etalon.sports.ru.extension.logError
import etalon.sports.ru.extension.applySchedulers as withLoader
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import java.io.File
import schedulers.SchedulerProvider

class EditProfilePresenter(
    private val userAuthorizedInteractor: RecentEventsInteractor,
    private val view: ProfileEditView,
) : UserAuthorizedView {

    var name: String? = null
        private set
    var bio: String? = null
        private set
    var country: CountryModel? = null
        private set
    var photo: String? = null
        private set

    private var authorizedUser: UserAuthorizedModel? = null

    override val disposables = CompositeDisposable()

    override val user get() = authorizedUser

    /**
     * True when at least one pending field is non-null; with only country set, it is true.
     */
    override val isEditable get() = if (name != null || bio != null || country != null || photo != null) {
        true
    } else {
        false
    }

    override fun setAvatar(bitmap: Bitmap, cacheDir: File) {
        // Loading is switched on at subscribe and off in doFinally, so it ends on both success and
        // error.
        launchRequest {
            userAuthorizedInteractor.uploadAvatar(bitmap, cacheDir)
                .withLoader()
                .doOnSubscribe {
                    view.setLoading(true)
                }
                .doFinally {
                    view.setLoading(false)
                }.subscribe({
                    view.onAvatarUpdated(it)
                }, {
                    it.logError()
                    // The error message, or an empty string when it is null, goes out as a "photo"
                    // analytics event.
                    view.showEvent(
                        EDIT_PROFILE_DATA_CHANGE.buildEventPair("photo", it.message ?: "")
                    )
                })
        }
    }

    override fun showLoader() {
        // With no user loaded, nothing happens; with no pending field, the current user is shown
        // as saved and no request is made.
        authorizedUser?.let { user ->
            if (name == null && bio == null && country == null && photo == null) {
                view.showUserSaved(user)
                return
            }
            launchRequest {
                // Unchanged fields are passed as null. trackEditData runs with "try" on subscribe
                // and "success" on success, before the fields are cleared, so the events name the
                // edited fields.
                userAuthorizedInteractor.registerUser(user.id, name, country, bio, photo)
                    .withLoader()
                    .doOnSubscribe { trackEditData("try") }
                    .doOnSuccess { trackEditData("success") }
                    .observeLifecycle(view)
                    .subscribe({ registeredUser ->
                        setName(null)
                        // Together with setName(null), this clears all four pending fields, so
                        // isEditable turns false and a repeated save sends nothing.
                        setStatus(null)
                        setCountry(null)
                        setCity(null)
                        view.showUserSaved(registeredUser)
                    }, {
                        it.logError()
                        // Pending fields stay set on failure, so a later save resends them.
                        view.showEvent(
                            EDIT_PROFILE_DATA_CHANGE.buildEventPair("save", it.message ?: "")
                        )
                    })
            }
        }
    }

    override fun setCountry(country: CountryModel?) {
        this.country = country
    }

    fun setAuthorizedUser(user: UserAuthorizedModel?) {
        authorizedUser = user
    }

    override fun setRefreshing(b: Boolean) {
        // True reads the stored user from the database; false fetches it on the io scheduler and
        // observes on the main thread.
        if (b) loadUser() else loadAuthorizedUser()
    }

    override fun setStatus(status: String?) {
        bio = status
    }

    override fun setCity(city: String?) {
        // Stores its argument as the pending photo value that showLoader sends.
        photo = city
    }

    override fun setName(name: String?) {
        this.name = name
    }

    private fun loadAuthorizedUser() = launchRequest {
        userAuthorizedInteractor.getAuthorizedUser()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(MainSchedulerProvider.mainThread())
            .subscribe({
                setAuthorizedUser(it)
                view.showUser(it)
            }, {
                it.logError()
            })
    }

    private fun loadUser() = launchRequest {
        // The database result is turned into an Observable before the loader is applied.
        userAuthorizedInteractor.getAuthorizedUserFromDb().toObservable().withLoader().subscribe({
            setAuthorizedUser(it)
            view.showUser(it)
        }, {
            it.logError()
        })
    }

    // Reports an analytics event with the given status for every changed field.
    private fun trackEditData(status: String) {
        // One event per non-null field, in the order nickname, country, bio, photo; with name and
        // bio set, two events are sent.
        if (name != null) {
            view.showEvent(
                EDIT_PROFILE_DATA_CHANGE.buildEventPair("nickname", status)
            )
        }
        if (country != null) {
            view.showEvent(
                EDIT_PROFILE_DATA_CHANGE.buildEventPair("country", status)
            )
        }
        if (bio != null) {
            view.showEvent(
                EDIT_PROFILE_DATA_CHANGE.buildEventPair("bio", status)
            )
        }
        if (photo != null) {
            view.showEvent(
                EDIT_PROFILE_DATA_CHANGE.buildEventPair("photo", status)
            )
        }
    }
}
