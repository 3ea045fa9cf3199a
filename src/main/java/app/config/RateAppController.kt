package app.config

import cn.v_2

/**
 * Persisted rate-app prompt flags, plus the logic that inserts the prompt item.
 */
interface RateAppController {
	var isRateAppShowed: Boolean
	var isRateAppPositive: Boolean
	var isRateAppNegative: Boolean
	fun sendRateAppFeedback(rateAppFeedback: String): v_2<Boolean>
	fun insertRateAppItem(
		pos: Int,
		list: MutableList<Any>,
	)

	var timeOfRateAppShowed: Long
}
