/*
 * Contract for rate-app prompt state: persisted flags and show time, feedback sending, and
 * inserting the card into a list.
 */
package app.config

import io.reactivex.Single

interface RateAppController {
	var isRateAppShowed: Boolean
	var isRateAppPositive: Boolean
	var isRateAppNegative: Boolean
	fun sendRateAppFeedback(rateAppFeedback: String): Single<Boolean>
	fun insertRateAppItem(
		pos: Int,
		list: MutableList<Any>,
	)

	var timeOfRateAppShowed: Long
}
