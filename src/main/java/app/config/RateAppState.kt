/*
 * Stages of the rate-app card; the model defaults to POSITIVE.
 */
package app.config

enum class RateAppState {
	POSITIVE,
	NEGATIVE,
	FEEDBACK_SENT,
}
