/*
 * Stores the notification settings in preference-backed properties and works with two outside
 * services: Firebase Messaging to delete the push token, and an Apollo GraphQL mutation that
 * uploads the current settings along with device details from AppInfo. Each setter writes straight
 * to its preference and each getter reads it back, so callers that forward through
 * SettingsInteractor always see stored values. Whether to send the user to the system notification
 * settings is tracked in one JSON-serialized SystemNotificationModel, which every prompt check
 * rewrites. getSubscriptions clears the refresh flag that hasSavedSettings reports.
 */
package app.notification2

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.comments.NotificationSettingsMutation
import app.community.ExperimentGroup
import app.community.ItemData
import app.notification3.NotificationLocalModelMapper
import app.notification3.PayloadMapper
import app.comments.NotificationSettingsData
import app.notifications2.PushCategory
import app.prefs2.Preferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import etalon.sports.ru.extension.checkErrors
import etalon.sports.ru.extension.toUtcOffset as utcOffset
import etalon.sports.ru.more.notification.dialog.SystemNotificationModel
import prefs.IntPrefFactory
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.community.NotificationSettings as CommunityNotificationSettings

class NotificationRepositoryImpl(
    private val context: Context,
    private val gson: Gson,
    private val apolloClient: com.apollographql.apollo.ApolloClient,
    private val notificationEntityMapper: PayloadMapper,
    private val notificationModelMapper: NotificationLocalModelMapper,
    private val notification: AppInfo,
    notificationPreferences: IntPrefFactory,
    mainPreferences: Preferences
) : SettingsInteractor {

    /**
     * The cache's setToken writes this and its token getter reads it; an empty value makes the
     * cache's deleteFcmToken skip deletion.
     */
    override var token: String by mainPreferences.stringPreference("push_token", "")
    private var isBreakingNews: Boolean by
        mainPreferences.booleanPreference("breaking_news", true)
    private var isChatNotification: Boolean by
        mainPreferences.booleanPreference("chat_notification", true)
    private var isKickoff: Boolean by
        mainPreferences.booleanPreference("kickoff", true)
    private var isGoals: Boolean by
        mainPreferences.booleanPreference("goals", true)
    private var isCards: Boolean by
        mainPreferences.booleanPreference("cards", false)
    private var isResults: Boolean by
        mainPreferences.booleanPreference("results", true)
    private var isNightMode: Boolean by
        mainPreferences.booleanPreference("night_mode", false)
    /**
     * Kept in the IntPrefFactory rather than mainPreferences, with default 1; setTabIndex and
     * getTabIndex are its accessors, and it is sent as the third settings field.
     */
    private var announcement: Int by
        notificationPreferences.createIntPref("match_announcement", 1)
    private var countSessions: Int by mainPreferences.intPreference("count_sessions", 0)
    /**
     * The default is computed once, while this object is built, from count_sessions as it reads
     * then: a stored count of 0 or 1 gives true, and 2 gives false.
     */
    private var localPushNewUser: Boolean by
        mainPreferences.booleanPreference("local_notification", countSessions <= 1)
    /**
     * The default is the JSON of a freshly constructed model; checkSystemNotificationModel
     * replaces the whole string each time it runs.
     */
    private var systemNotification: String by
        mainPreferences.stringPreference("system_notification", gson.toJson(SystemNotificationModel()))
    /**
     * Declared val, so this class never writes it; it is only sent with the mutation.
     */
    private val deviceId: String by
        mainPreferences.stringPreference("device_id", "")
    var isTokenRefreshed: Boolean by
        mainPreferences.booleanPreference("is_refreshed_token", true)

    /**
     * Strictly more than 5 sessions are needed: a stored count of 3 and a current count of 9 give
     * 6, so true; a current count of 8 gives 5, so false.
     */
    private fun isSystemNotificationOutdated(systemNotificationModel: SystemNotificationModel): Boolean =
        countSessions - systemNotificationModel.countSessions > 5

    /**
     * True only when more than 5 days (432,000,000 ms) have passed since lastShownTime, by the
     * device clock.
     */
    private fun isSystemNotificationExpired(systemNotificationModel: SystemNotificationModel): Boolean =
        Date().time - systemNotificationModel.lastShownTime > TimeUnit.DAYS.toMillis(5)

    private fun saveSystemNotification(systemNotification: String) {
        this.systemNotification = systemNotification
    }


    // Marks the prompt for this category as shown and returns whether it should be shown now
    private fun checkSystemNotificationModel(
        systemNotificationModel: SystemNotificationModel,
        pushCategory: PushCategory
    ): Boolean {
        // Starts true, so a category outside the four handled below always yields true.
        var isShowSystemPush = true
        // Set before the category check, so the model is saved as shown even when the result is
        // false.
        systemNotificationModel.isShown = true

        when (pushCategory) {
            PushCategory.NEWS -> {
                if (systemNotificationModel.isNewsShown) {
                    isShowSystemPush = false
                } else {
                    systemNotificationModel.isNewsShown = true
                }
            }

            PushCategory.MATCH -> {
                if (systemNotificationModel.isMatchShown) {
                    isShowSystemPush = false
                } else {
                    systemNotificationModel.isMatchShown = true
                }
            }

            PushCategory.COMMENT -> {
                if (systemNotificationModel.isCommentShown) {
                    isShowSystemPush = false
                } else {
                    systemNotificationModel.isCommentShown = true
                }
            }

            PushCategory.CHAT -> {
                if (systemNotificationModel.isChatShown) {
                    isShowSystemPush = false
                } else {
                    systemNotificationModel.isChatShown = true
                }
            }
            else -> {}
        }

        // Only a positive result restamps the session count and time, so the 5-session and 5-day
        // windows count from the last prompt that was allowed.
        if (isShowSystemPush) {
            systemNotificationModel.countSessions = countSessions
            systemNotificationModel.lastShownTime = Date().time
        }

        // Serialized and saved on every call, false results included, so the flag changes above
        // are persisted either way.
        val system =
            gson.toJson(systemNotificationModel)
        saveSystemNotification(system)
        return isShowSystemPush
    }

    override fun getSubscriptions(): io.reactivex.Completable {
        // Nothing starts until subscription, and each subscription sends its own deleteToken
        // request.
        return io.reactivex.Completable.create { subscriber ->
            FirebaseMessaging.getInstance().deleteToken()
                .addOnFailureListener { exception ->
                    Log.e("deleteFcmToken", Log.getStackTraceString(exception))
                    // No error is signalled once subscriber.isDisposed() is true.
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(exception)
                    }
                }
                .addOnCompleteListener {
                    // Task complete listeners also run when the task fails; once onError has ended
                    // the emitter it reports disposed, so no second terminal signal is sent.
                    if (!subscriber.isDisposed()) {
                        subscriber.onComplete()
                    }
                }
        }.doOnSubscribe {
            // Cleared in the doOnSubscribe callback, so hasSavedSettings reads false afterwards. A
            // NotificationSettingsCache built later takes that value at construction.
            isTokenRefreshed = false
        }
    }

    /**
     * Writes breaking_news, which isBreakingNewsEnabled reads back.
     */
    override fun setScoreNotifications(value: Boolean) {
        isBreakingNews = value
    }


    /**
     * Writes chat_notification, which isChatNotificationEnabled reads back.
     */
    override fun setCardNotifications(value: Boolean) {
        isChatNotification = value
    }

    override fun isBreakingNewsEnabled(): Boolean =
        isBreakingNews

    /**
     * Writes cards, which isCardsEnabled reads back; the cache's setCardsEnabled reaches this
     * method.
     */
    override fun setGoalNotifications(value: Boolean) {
        isCards = value
    }

    /**
     * Writes kickoff, which isKickoffEnabled reads back.
     */
    override fun setMatchStartNotifications(value: Boolean) {
        isKickoff = value
    }

    /**
     * Writes goals, which isGoalsEnabled reads back; the cache's setGoalsEnabled reaches this
     * method.
     */
    override fun setLineupNotifications(value: Boolean) {
        isGoals = value
    }

    override fun isResultsEnabled(): Boolean =
        isResults

    /**
     * Writes night_mode, which isNightModeEnabled reads back.
     */
    override fun setMediaNotifications(value: Boolean) {
        isNightMode = value
    }

    override fun isCardsEnabled(): Boolean =
        isCards


    override fun isKickoffEnabled(): Boolean =
        isKickoff

    override fun isChatNotificationEnabled(): Boolean =
        isChatNotification

    override fun isGoalsEnabled(): Boolean =
        isGoals

    // The system settings prompt is shown while notifications are disabled: once per category,
    // and again only after more than 5 sessions and 5 days since it was last shown
    override fun loadNotificationType(type: PushCategory): io.reactivex.Single<Pair<Boolean, PushCategory>> {
        // Runs lazily on each subscription, so the permission state is read at subscribe time, not
        // when this method is called.
        return io.reactivex.Single.fromCallable {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
            .map {
                // If notifications are enabled the result is false, and the stored model is
                // neither read nor written. Otherwise a model never shown goes straight to
                // checkSystemNotificationModel, and a shown one needs both windows to have passed.
                // Even then, NEWS that was already prompted still returns false, because its
                // category flag is set.
                val isShown = when {
                    it -> {
                        false
                    }
                    else -> {
                        val systemNotificationModel =
                            gson.fromJson(
                                systemNotification,
                                SystemNotificationModel::class.java
                            )
                        when {
                            systemNotificationModel.isShown -> {
                                when {
                                    isSystemNotificationOutdated(systemNotificationModel) && isSystemNotificationExpired(
                                        systemNotificationModel
                                    ) -> checkSystemNotificationModel(
                                        systemNotificationModel,
                                        type
                                    )
                                    else -> false

                                }

                            }
                            else -> checkSystemNotificationModel(systemNotificationModel, type)
                        }
                    }
                }
                Pair<Boolean, PushCategory>(isShown, type)
            }

    }

    override fun setResultsEnabled(value: Boolean) {
        isResults = value
    }

    override fun isNightModeEnabled(): Boolean =
        isNightMode


    override fun setTabIndex(value: Int) {
        announcement = value
    }

    override fun getTabIndex(): Int = announcement

    override fun loadNotificationStatus(): io.reactivex.Single<NotificationSettingsData> {
        // Every value is read when this method is called, not when the returned Single is
        // subscribed, so settings changed in between are not sent. The UTC offset goes out twice,
        // as the first settings field and as a string in the device data.
        val mutation = NotificationSettingsMutation(
            CommunityNotificationSettings(
                TimeZone.getDefault().utcOffset(),
                isBreakingNewsEnabled(),
                getTabIndex(),
                isKickoffEnabled(),
                isGoalsEnabled(),
                isCardsEnabled(),
                false,
                isResultsEnabled(),
                isNightModeEnabled(),
                isChatNotificationEnabled()
            ),
            ItemData(
                com.apollographql.apollo.api.Input.optional(574),
                2,
                notification.osVersion,
                notification.screenSize,
                token,
                "",
                notification.appId,
                Settings.Secure.getString(context.contentResolver, "android_id"),
                TimeZone.getDefault().utcOffset().toString(),
                deviceId,
                true,
                true,
                1,
                com.apollographql.apollo.api.Input.optional(ExperimentGroup.GROUP_A),
                com.apollographql.apollo.api.Input.optional(true)
            )
        )
        // singleOrError fails if the Apollo call emits no response or more than one; if
        // checkErrors throws inside doOnSuccess, the Single fails before mapping.
        return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.mutate(mutation))
            .singleOrError()
            .doOnSuccess(MutationResponseHandler::invoke)
            .map(MutationResultMapper::invoke)
    }

    private object MutationResponseHandler {
        operator fun invoke(response: com.apollographql.apollo.api.Response<NotificationSettingsMutation.NotificationSettingsData>) {
            response.checkErrors()
        }
    }

    private object MutationResultMapper {
        operator fun invoke(response: com.apollographql.apollo.api.Response<NotificationSettingsMutation.NotificationSettingsData>): NotificationSettingsData {
            // Missing data, a missing field or a missing message becomes an empty string rather
            // than an error.
            val message = response.data()?.setNotificationSettings?.message ?: ""
            return NotificationSettingsData(message)
        }
    }

    /**
     * Returns the is_refreshed_token preference: stored default true, false once getSubscriptions
     * has been subscribed.
     */
    override fun hasSavedSettings(): Boolean = isTokenRefreshed
}
