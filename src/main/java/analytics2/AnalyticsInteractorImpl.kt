package analytics2

import com.google.gson.Gson
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AnalyticsInteractorImpl constructor(
    private val gson: Gson,
    private val appScopeProvider: app.coroutines.ScopeProvider
) : AnalyticsSource {

    /** Тест заглушка*/
    private val events = mutableListOf<Triple<String?, String?, String?>>()

    override fun subscribe(analyticsSharedFlow: SharedFlow<Triple<Map<String?, Any?>?, Map<String?, Any?>?, Map<String?, Any?>?>>) {
        // Each subscribe call launches another collector, so subscribing the same flow twice
        // records each event twice.
        appScopeProvider.scope.launch {
            analyticsSharedFlow
                .map {
                    // The third map is serialized even when null, so Gson yields the string "null"
                    // there.
                    Triple(
                        first = if (it.first != null) gson.toJson(it.first) else null,
                        second = if (it.second != null) gson.toJson(it.second) else null,
                        third = gson.toJson(it.third)
                    )
                }
                .collect(collector = {
                    events.add(it)
                })
        }
    }

    /**
     * Returns a copy, so callers never see later additions.
     */
    override fun getEvents(): List<Triple<String?, String?, String?>> = events.toList()
}
