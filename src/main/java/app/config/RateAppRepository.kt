/*
 * Abstraction over sending feedback and reading the stored authorized user.
 */
package app.config

import app.user.entity.UserAuthorizedEntity
import io.reactivex.Single

interface RateAppRepository {
	fun sendFeedback(feedback: String): Single<Boolean>

	fun getAppInfo(): UserAuthorizedEntity?
}
