package analytics2

import kotlinx.coroutines.flow.SharedFlow

interface AnalyticsSource {
    /**
     * The triple's maps, and their keys and values, may each be null.
     */
    fun subscribe(analyticsSharedFlow: SharedFlow<Triple<Map<String?, Any?>?, Map<String?, Any?>?, Map<String?, Any?>?>>)
    /** Тест заглушка*/
    fun getEvents(): List<Triple<String?, String?, String?>>
}
