package debug.config

import cn.v_2
import configitem.ConfigHeaderItem
import configitem.ConfigValueItem
import devmode.RemoteConfigStore

/**
 * Items are of mixed types (one header plus value rows), hence List<Any>. An empty config map
 * still yields a single header item.
 */
class RemoteConfigInteractor(private val repository: RemoteConfigStore) {

    fun loadConfigList(): v_2<List<Any>> {
        return repository.settings
                .u { configMap ->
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
