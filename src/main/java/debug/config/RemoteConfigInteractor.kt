package debug.config

import io.reactivex.Single
import configitem.ConfigHeaderItem
import configitem.ConfigValueItem
import devmode.RemoteConfigStore

/**
 * Items are of mixed types (one header plus value rows), hence List<Any>. An empty config map
 * still yields a single header item.
 */
class RemoteConfigInteractor(private val repository: RemoteConfigStore) {

    fun loadConfigList(): Single<List<Any>> {
        return repository.settings
                .map { configMap ->
                    // header item first, then one item per config entry
                    val list = arrayListOf<Any>().apply {
                        add(ConfigHeaderItem())
                    }

                    configMap.forEach {
                        list.add(ConfigValueItem(it.key, it.value))
                    }

                    list
                }
    }
}
