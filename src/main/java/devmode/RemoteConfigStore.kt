/*
 * Builds a snapshot of remote config values that prefers locally stored overrides. For each
 * parameter the config source reports, the value stored under the same key in a private
 * SharedPreferences file wins; otherwise the parameter's default value is used.
 */
package devmode

import android.content.Context
import io.reactivex.Single
import etalon.sports.ru.base.R
import app.config2.ConfigSource

class RemoteConfigStore(
    applicationContext: Context,
    private val remoteConfigRepository: ConfigSource
) {

    private val preferences = applicationContext.getSharedPreferences(
        /* name = */ applicationContext.getString(R.string.local_remote_config_shared_preferences_name),
        /* mode = */ Context.MODE_PRIVATE
    )

    fun getSettings(): Single<Map<String, String>> {
        return Single.fromCallable {
            // LinkedHashMap keeps entries in the order the config source returned them.
            val settings = LinkedHashMap<String, String>()
            for (entry in remoteConfigRepository.getAllParams().entries) {
                settings.put(
                    /* key = */ entry.key,
                    /* value = */ preferences.getString(
                        /* key = */ entry.key,
                        /* defValue = */ entry.value.defaultValue()
                    ).orEmpty()
                )
            }
            settings
        }
    }

}
