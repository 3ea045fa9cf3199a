/*
 * Mutable UI state for the rate-app list card, starting positive.
 */
package app.config

data class RateAppModel(
	var state: RateAppState = RateAppState.POSITIVE,
	var isLoading: Boolean = false,
	val userName: String = "",
	var feedbackText: String = "",
)
