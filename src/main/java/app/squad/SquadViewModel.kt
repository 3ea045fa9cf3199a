/*
 * Exposes a team's squad as a StateFlow of Resource. It starts as loading and is replaced by each
 * value that the repository flow emits.
 */
package app.squad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comments.Resource
import app.player.data.SquadRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import player.model.PlayerTeamModel

class SquadViewModel(
    private val repository: SquadRepository
) : ViewModel() {

    private val state = MutableStateFlow(Resource.loading<List<PlayerTeamModel>>())
    val stateFlow: StateFlow<Resource<List<PlayerTeamModel>>> = state

    init {
        getSquadByTeam()
    }

    /**
     * This always queries the juventus_turin team. Each call launches another collector in
     * viewModelScope, which is cancelled when the ViewModel is cleared, and all of these
     * collectors write to the same state.
     */
    fun getSquadByTeam() {
        viewModelScope.launch {
            repository.getSquadByTeamFlow("juventus_turin")
                .collect(object : FlowCollector<Resource<List<PlayerTeamModel>>> {
                    override suspend fun emit(value: Resource<List<PlayerTeamModel>>) {
                        state.value = value
                    }
                })
        }
    }
}
