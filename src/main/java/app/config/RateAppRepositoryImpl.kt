package app.config

import app.comments.RateAppMutation
import app.prefs.PreferenceFactory
import app.user.entity.UserAuthorizedEntity
import io.reactivex.Single
import com.google.gson.Gson
import etalon.sports.ru.extension.checkErrors

class RateAppRepositoryImpl(
	private val apolloClient: u.b,
	private val gson: Gson,
	authPrefer: PreferenceFactory,
) : RateAppRepository {

	private val user: String? by authPrefer.stringPreference(key = "user")

	override fun sendFeedback(feedback: String): Single<Boolean> {
		return q0.c_2.g(apolloClient.b(RateAppMutation(feedback = feedback)))
			.singleOrError()
			.map { response ->
				response.checkErrors()

				// A missing payload or success field is treated as a failed send, giving false.
				response.b()?.createSoup?.success ?: false
			}
	}

	override fun getAppInfo(): UserAuthorizedEntity? {
		// user holds serialized JSON. With no stored value, Gson gives null.
		return gson.fromJson(user, UserAuthorizedEntity::class.java)
	}
}
