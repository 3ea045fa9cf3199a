/*
 * Turns the settings map from RemoteConfigStore into one flat list for the debug screen; the work
 * runs only when the returned Single is subscribed.
 */
package debug.config

import io.reactivex.Single
import model.DebugConfigItemModel
import model.DebugSwitchItemModel
import devmode.RemoteConfigStore

class RemoteConfigInteractor(private val repository: RemoteConfigStore) {

    fun loadConfigList(): Single<List<Any>> {
        return repository.getSettings()
                .map { configMap ->
                    // header item first, then one item per config entry
                    val list = arrayListOf<Any>().apply {
                        add(DebugSwitchItemModel())
                    }

                    // Each entry becomes one DebugConfigItemModel in the map's own iteration
                    // order, so an empty map yields a list holding only the switch item.
                    configMap.forEach {
                        list.add(DebugConfigItemModel(it.key, it.value))
                    }

                    list
                }
    }
}
