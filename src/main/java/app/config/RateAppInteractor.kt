/*
 * Decides whether a rate-app card goes into a list, and records the result of feedback sent
 * through the repository. Every flag and the show time are delegated to preference providers, so
 * they persist between sessions, and the session count is read from the main preferences.
 * insertRateAppItem reads this state through shouldShowRateApp. sendRateAppFeedback, plus outside
 * callers of the controller setters, write it.
 */
package app.config

import app.prefs2.Preferences
import app.preferences.PreferenceProvider
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit

class RateAppInteractor(
	private val rateAppRepository: RateAppRepository,
	experimentalPreferences: PreferenceProvider,
	mainPreferences: Preferences, // в этой переменной лежит количество сессий
) : RateAppController {

	private val countSessions by mainPreferences.intPreference(
		key = "count_sessions",
		defaultValue = 0,
	)

	override var isRateAppShowed: Boolean by experimentalPreferences.booleanPreference(
		key = "rate_app_showed",
	)
	override var isRateAppPositive: Boolean by experimentalPreferences.booleanPreference(
		key = "rate_app_positive",
	)

	override var isRateAppNegative: Boolean by experimentalPreferences.booleanPreference(
		key = "rate_app_negative",
	)

	/**
	 * Holds the last send result; for a negative answer it selects the 30-day rather than the
	 * 60-day wait.
	 */
	private var isSendFeedback by experimentalPreferences.booleanPreference(
		key = "rate_app_send_feedback",
	)

	/**
	 * Set on every insertion and never cleared here; while it is false, an unanswered prompt can
	 * show again without the seven-day wait.
	 */
	private var isNextSession by experimentalPreferences.booleanPreference(
		key = "rate_app_next_session",
	)

	override var timeOfRateAppShowed: Long by experimentalPreferences.longPreference(
		key = "rate_app_showed_time",
	)

	override fun sendRateAppFeedback(rateAppFeedback: String): Single<Boolean> {
		// Repository errors skip the map, so no flag changes; a true result sets the positive
		// flag, which blocks every reshow branch except the never-shown one.
		return rateAppRepository.sendFeedback(rateAppFeedback)
			.map { result ->
				isSendFeedback = result
				if (result) {
					isRateAppPositive = result
				} else {
					isRateAppNegative = result
				}
				result
			}
	}

	override fun insertRateAppItem(
		pos: Int,
		list: MutableList<Any>,
	) {
		// The bound allows pos to equal list.size, which appends: with three items, pos 3 adds the
		// card at the end.
		if (shouldShowRateApp() && pos <= list.size) {
			isNextSession = true
			// Falls back to an empty name when no stored user or name exists.
			val rateAppModel = RateAppModel(userName = rateAppRepository.getAppInfo()?.name.orEmpty())
			list.add(pos, rateAppModel)
		}
	}

	private fun shouldShowRateApp(): Boolean {
		return countSessions >= 1 && // 1 - минимальное количество сессий до показа RateApp
			(!isRateAppShowed ||
				(!isRateAppPositive && isRateAppNegative && isSendFeedback && isThirtyDaysPassed()) ||
				(!isRateAppPositive && isRateAppNegative && !isSendFeedback && isSixtyDaysPassed()) ||
				(!isRateAppPositive && !isRateAppNegative && (isSevenDaysPassed() || !isNextSession)))
	}

	private fun isSevenDaysPassed(): Boolean {
		// Strict comparison: shown at time T, this turns true only once now exceeds T plus
		// 604800000 ms.
		return getCurrentTime() > timeOfRateAppShowed + DAY_IN_MILLIS_7
	}

	private fun isThirtyDaysPassed(): Boolean {
		return getCurrentTime() > timeOfRateAppShowed + DAY_IN_MILLIS_30
	}

	private fun isSixtyDaysPassed(): Boolean {
		return getCurrentTime() > timeOfRateAppShowed + DAY_IN_MILLIS_60
	}

	private fun getCurrentTime() = Date().time

	companion object {
		private val DAY_IN_MILLIS_7 = TimeUnit.DAYS.toMillis(7)
		private val DAY_IN_MILLIS_30 = TimeUnit.DAYS.toMillis(30)
		private val DAY_IN_MILLIS_60 = TimeUnit.DAYS.toMillis(60)
	}
}
