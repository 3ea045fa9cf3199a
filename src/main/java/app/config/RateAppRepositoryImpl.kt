/*
 * Sends feedback as a GraphQL mutation through Apollo's Rx2 adapter, and parses the stored user
 * JSON with Gson.
 */
package app.config

import app.comments.RateAppMutation
import app.prefs.PreferenceFactory
import app.user.entity.UserAuthorizedEntity
import io.reactivex.Single
import com.google.gson.Gson
import etalon.sports.ru.extension.checkErrors

class RateAppRepositoryImpl(
	private val apolloClient: com.apollographql.apollo.ApolloClient,
	private val gson: Gson,
	authPrefer: PreferenceFactory,
) : RateAppRepository {

	private val user: String? by authPrefer.stringPreference(key = "user")

	override fun sendFeedback(feedback: String): Single<Boolean> {
		// singleOrError fails the Single unless exactly one response arrives.
		return com.apollographql.apollo.rx2.Rx2Apollo.from(apolloClient.mutate(RateAppMutation(feedback = feedback)))
			.singleOrError()
			.map { response ->
				response.checkErrors()

				// Null data or a null success field maps to false, not to an error.
				response.data()?.createSoup?.success ?: false
			}
	}

	override fun getAppInfo(): UserAuthorizedEntity? {
		// Gson returns null when no user string is stored.
		return gson.fromJson(user, UserAuthorizedEntity::class.java)
	}
}
