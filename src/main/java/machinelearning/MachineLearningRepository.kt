/*
 * Builds a recommender request recording one interaction with a single object and sends it through
 * Api.postRecommender. The user id, device id and language come from delegated string preferences.
 * The language, which defaults to "it", picks the domain tag, and the device id serves as the
 * request id. The returned Completable runs on the io scheduler and reports on the Android main
 * thread.
 */
package machinelearning

import api.Api
import io.reactivex.Completable
import etalon.tribuna.com.enums.ObjectType
import app.machinelearning.ContentMachineLearningBody
import app.machinelearning.Interaction
import app.machinelearning.RequestMachineLearning
import app.prefs2.Preferences

class MachineLearningRepository(private val api: Api,
                                mainPreferences: Preferences) {
    private val userIdPref = mainPreferences.stringPreference(key = "user_id", defaultValue = "")
    private val deviceIdPref = mainPreferences.stringPreference(key = "device_id", defaultValue = "")
    private val langPref = mainPreferences.stringPreference(key = "lang", defaultValue = "it")

    private val lang by langPref
    private val userId by userIdPref
    private val deviceId by deviceIdPref

    fun postMachineLearningData(id: String, type: ObjectType): Completable {
        // The type is sent as its enum constant name.
        val interaction = Interaction(id, type.name)
        val interactions = listOf(interaction)

        // With the default language this gives "juventus_it".
        val domainExtra = "juventus_$lang"
        val contentList = ContentMachineLearningBody(domainExtra, userId, interactions)
        val request = RequestMachineLearning(contentList)

        return api.postRecommender(
                id = deviceId,
                body = request
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
