package app.config

import app.user.entity.UserAuthorizedEntity
import cn.v_2

interface RateAppRepository {
	fun sendFeedback(feedback: String): v_2<Boolean>

	/**
	 * Returns the stored authorized user, or null if none is stored.
	 */
	fun getAppInfo(): UserAuthorizedEntity?
}
