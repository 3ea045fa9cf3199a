/*
 * Fetches and edits the signed-in user's profile through GraphQL calls on an Apollo client, caches
 * it locally, and handles notifications and avatar upload. Each successful profile fetch or update
 * passes through saveUserModel, which stores the profile as JSON in one preference and its id in
 * another, then sends analytics properties. getAuthorizedUser reads only that cached JSON and
 * makes no network call. getUserNotificationList sends whatever id is stored when it is called, so
 * before any profile is saved it sends an empty id.
 */
package app.user

import actions.mapping.ReactionMapper
import api.Api
import app.analytics2.Analytics
import app.comments.CurrentUserAuthorizedQuery
import app.comments.GetLinkForUploadImageMutation
import app.comments.UpdateUserMutation
import app.comments.UserMarkEventsWatchedFromMutation
import app.comments.UserNotificationQuery
import app.community.LocationInput
import app.community.PreviewType
import app.community.UploadImageInput
import app.community.UserProfileInput
import app.prefs.PreferenceFactory
import app.prefs2.Preferences
import app.user.entity.UserAuthorizedEntity
import app.user.mapper.UserAuthorizedModelDataMapper
import app.user.mapper.UserEntityDataMapper
import app.user.model.AvatarResponse
import io.reactivex.Completable
import io.reactivex.Single
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.google.gson.Gson
import etalon.sports.ru.extension.checkErrors
import etalon.sports.ru.extension.extractError
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import feedaction.UserRecentEventEntity
import javax.inject.Inject
import okhttp3.MultipartBody
import com.apollographql.apollo.rx2.Rx2Apollo

class UserRepository @Inject constructor(
    private val api: Api,
    private val apolloClient: ApolloClient,
    private val gson: Gson,
    private val mapper: ReactionMapper,
    private val userAuthorizedModelMapper: UserAuthorizedModelDataMapper,
    private val userAuthorizedEntityMapper: UserEntityDataMapper,
    private val analytics: Analytics,
    authPreferences: PreferenceFactory,
    mainPreferences: Preferences,
) {

    /**
     * Holds the cached profile JSON; the delegated user property below reads and writes it.
     */
    private val pref = authPreferences.stringPreference("user")

    /**
     * Defaults to an empty string until saveUserId stores a real id.
     */
    private val prefUserId = mainPreferences.stringPreference("user_id", "")

    private var user: String? by pref
    private var userId: String by prefUserId

    fun updateUser(
        userId: String,
        name: String?,
        city: CountryModel?,
        details: String?,
        avatarUrl: String?,
    ): Single<UserAuthorizedModel> {
        // Each nullable argument is wrapped for the mutation input, so callers can pass only the
        // fields they want to change.
        val contextData = UserProfileInput(
            nickname = Input.fromNullable(name),
            avatarUrl = Input.fromNullable(avatarUrl),
            bio = Input.fromNullable(details),
            // The location is only sent when the country has a code
            location = Input.fromNullable(
                LocationInput(countryCode = Input.fromNullable(city?.countryCode()))
                    .takeIf { city?.countryCode() != null }
            ),
        )
        // Any GraphQL errors fail the chain through checkErrors. A response without the user
        // fragment fails with an exception tagged "updateUser". On success the entity is cached
        // before it is mapped to the domain model.
        return Rx2Apollo.from(apolloClient.mutate(UpdateUserMutation(contextData, userId))).singleOrError()
            .flatMap { response ->
                response.checkErrors()

                response.data?.updateUserProfile?.fragments?.userAuthFragment?.let { rawUser ->
                    val entity = userAuthorizedEntityMapper.map(rawUser)
                    Single.just(entity)
                } ?: Single.error(NullPointerException("updateUser"))
            }
            .doOnSuccess { saveUserModel(it) }.map(userAuthorizedModelMapper::map)
    }

    /**
     * The JSON is parsed only when a subscriber arrives, so it reflects the most recent save at
     * that moment.
     */
    fun getAuthorizedUser(): Single<UserAuthorizedEntity> =
        Single.fromCallable {
            gson.fromJson(user, UserAuthorizedEntity::class.java)
        }

    /**
     * Unlike getAuthorizedUser, this always queries the server and refreshes the cache when the
     * fragment is present.
     */
    fun getAuthorizedUserFromNetwork(): Single<UserAuthorizedEntity> =
        Rx2Apollo.from(apolloClient.query(CurrentUserAuthorizedQuery())).singleOrError()
            .flatMap { response ->
                response.checkErrors()
                response.data?.currentUser?.fragments?.userAuthFragment?.let { rawUser ->
                    val entity = userAuthorizedEntityMapper.map(rawUser).also {
                        saveUserModel(it)
                    }

                    Single.just(entity)
                } ?: Single.error(NullPointerException("getAuthorizedUserFromNetwork"))
            }

    /**
     * A missing notification list maps to an empty list rather than an error.
     */
    fun getUserNotificationList(): Single<List<UserRecentEventEntity>> =
        Rx2Apollo.from(apolloClient.query(UserNotificationQuery(userId = userId))).singleOrError()
            .doOnSuccess { response -> response.checkErrors() }
            .map { response ->
                val userNotificationQueries = response.data?.userNotificationQueries
                mapper.mapAll(
                    userNotificationQueries?.listOfRecentEvents ?: emptyList()
                )
            }

    /**
     * The response JSON is parsed as an AvatarResponse.
     */
    fun loadAvatar(body: MultipartBody.Part, url: String): Single<AvatarResponse> =
        api.postMultipart(body, url).map { json ->
            gson.fromJson(json, AvatarResponse::class.java)
        }

    /**
     * An error found by extractError ends the chain before the upload URL is read.
     */
    fun getLinkForUploadImage(): Single<String> =
        Rx2Apollo.from(apolloClient.mutate(GetLinkForUploadImageMutation(input = UploadImageInput(imageType = PreviewType.AVATAR)))).singleOrError()
            .flatMap { response ->
                response.extractError("loadUserQuery")?.let {
                    return@flatMap Single.error(it)
                }

                Single.just(response.data?.imageMutations?.upload?.uploadURL as String)
            }

    /**
     * Errors thrown by checkErrors turn the result into a failure; otherwise the response data is
     * discarded.
     */
    fun markUserEventRead(eventId: String): Completable {
        return Rx2Apollo.from(apolloClient.mutate(UserMarkEventsWatchedFromMutation(eventId))).singleOrError()
            .doOnSuccess { response -> response.checkErrors() }
            .ignoreElement()
    }

    /**
     * A null model is ignored, so neither preference is written and no analytics call is made.
     */
    private fun saveUserModel(model: UserAuthorizedEntity?) {
        model?.let {
            saveUserJson(gson.toJson(model))
            saveUserId(model.id)
            analytics.sendProperties()
        }
    }

    private fun saveUserJson(userJson: String) {
        user = userJson
    }

    /**
     * this.userId refers to the delegated property, because the parameter has the same name.
     */
    private fun saveUserId(userId: String) {
        this.userId = userId
    }
}
