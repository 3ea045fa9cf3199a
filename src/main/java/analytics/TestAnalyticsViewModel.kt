/*
 * Exposes a read-only StateFlow of event triples. It starts as an empty list, and the init block
 * replaces it once with the source's getEvents result.
 */
package analytics

import androidx.lifecycle.ViewModel
import analytics2.AnalyticsSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class TestAnalyticsViewModel(
    testAnalyticsInteractorImpl: AnalyticsSource,
) : ViewModel() {

    private val stateFlow = MutableStateFlow<List<Triple<String?, String?, String?>>>(listOf())

    val items: StateFlow<List<Triple<String?, String?, String?>>> = stateFlow

    init {
        stateFlow.value = testAnalyticsInteractorImpl.getEvents()
    }
}
