package app.config

import app.comments.RateAppMutation
import app.prefs.PreferenceFactory
import app.user.entity.UserAuthorizedEntity
import cn.v_2
import com.google.gson.Gson
import etalon.sports.ru.extension.checkErrors

class RateAppRepositoryImpl(
	private val apolloClient: com.apollographql.apollo.ApolloClient,
	private val gson: Gson,
	authPrefer: PreferenceFactory,
) : RateAppRepository {

	private val user: String? by authPrefer.stringPreference(name = "user")

	override fun sendFeedback(feedback: String): v_2<Boolean> {
		return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.mutate(RateAppMutation(feedback = feedback)))
			.u()
			.u { response ->
				response.checkErrors()

				// A missing payload or success field is treated as a failed send, giving false.
				response.data()?.createSoup?.success ?: false
			}
	}

	override fun getAppInfo(): UserAuthorizedEntity? {
		// user holds serialized JSON. With no stored value, Gson gives null.
		return gson.fromJson(user, UserAuthorizedEntity::class.java)
	}
}
