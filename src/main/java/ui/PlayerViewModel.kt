/*
 * Exposes a player's loading state to the UI: getPlayerById collects the repository's flow in
 * viewModelScope, and each emitted Resource replaces the value of a private MutableStateFlow read
 * through state.
 */
package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comments.Resource
import app.player.data.PlayerRepository
import etalon.sports.ru.player.domain.model.PlayerModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val repository: PlayerRepository
) : ViewModel() {

    /**
     * Holds Resource.empty() until the first emission arrives.
     */
    private val mutableState = MutableStateFlow<Resource<PlayerModel>>(Resource.empty())
    val state: StateFlow<Resource<PlayerModel>>
        get() = mutableState

    private var playerJob: Job? = null

    fun getPlayerById(
        inputPlayerId: String
    ) {
        // Each call starts another collection and cancels the earlier one, so only the latest
        // requested player's emissions update the state.
        playerJob?.cancel()
        playerJob = viewModelScope.launch {
            // Collection lasts until the flow completes, the next call cancels this job, or
            // viewModelScope is cleared with the ViewModel.
            repository.getPlayerById(inputPlayerId).collect(PlayerStateCollector())
        }
    }

    /**
     * Inner so it can write the outer mutableState directly.
     */
    private inner class PlayerStateCollector : FlowCollector<Resource<PlayerModel>> {
        override suspend fun emit(value: Resource<PlayerModel>) {
            updateState(value)
        }

        fun updateState(value: Resource<PlayerModel>) {
            mutableState.value = value
        }
    }
}
