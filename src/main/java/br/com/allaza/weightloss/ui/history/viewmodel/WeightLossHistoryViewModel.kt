/*
 * Loads the signed-in member's weight-loss history and turns the result into a navigation
 * decision. getHistory passes the session's unit and member ids to the use case and copies each
 * emitted result into historyFlow. A success waits two seconds and then chooses between a program
 * screen and onboarding, while a failure opens history. The screen observes both flows.
 */
package br.com.allaza.weightloss.ui.history.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.core.foundation.data.response.data
import br.com.allaza.weightloss.data.model.WeightLossProgram
import br.com.allaza.weightloss.data.model.WeightLossResponse
import br.com.allaza.weightloss.data.usecase.WeightLossHistoryUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class WeightLossHistoryViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val useCase: WeightLossHistoryUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so observers show a loading state before getHistory emits anything.
     */
    private val _historyFlow = MutableStateFlow<CiaResult<APIResponse<WeightLossResponse>>>(CiaResult.Loading)
    val historyFlow: SharedFlow<CiaResult<APIResponse<WeightLossResponse>>> = _historyFlow

    /**
     * Stays null until a success or failure arrives.
     */
    private val _navigationAction = MutableStateFlow<NavigationAction?>(null)
    val navigationAction: StateFlow<NavigationAction?> = _navigationAction

    fun getHistory() {
        viewModelScope.launch(dispatcher) {
            // Nothing is loaded without a session, its member and the member's unit.
            val session = CiaSessionManager.session ?: return@launch
            val people = session.people ?: return@launch
            val peopleId = people.id
            val unitId = people.unitId() ?: return@launch

            // Collection runs on the injected dispatcher, and each emission replaces the previous
            // value in historyFlow.
            useCase.invoke(WeightLossHistoryUseCase.Params(unitId, peopleId)).collect {
                _historyFlow.value = it
                if (it is CiaResult.Success) {
                    // The delay suspends the collector, so any later emission waits until
                    // navigation for this success is set.
                    delay(2000L)
                    handleNavigation(it)
                } else if (it is CiaResult.Failure) {
                    _navigationAction.value = NavigationAction.OpenHistory
                }
            }
        }
    }

    private fun handleNavigation(result: CiaResult.Success<APIResponse<WeightLossResponse>>) {
        val response = result.data()
        val weightLossResponse = response?.response?.message
        val programs = weightLossResponse?.programs
        // Picks the first program whose status is active. A null status counts as inactive.
        val activeProgram = programs?.firstOrNull { it.status?.isActive == true }

        _navigationAction.value =
            when {
                // For example, a null or empty list leads to onboarding, two programs with only
                // the second active open that second program, and none active leads to onboarding.
                programs?.isNotEmpty() == true -> {
                    if (activeProgram != null) NavigationAction.OpenProgram(activeProgram)
                    else NavigationAction.OpenOnboarding
                }
                else -> NavigationAction.OpenOnboarding
            }
    }

    sealed class NavigationAction {
        object OpenHistory : NavigationAction()
        object OpenOnboarding : NavigationAction()
        class OpenProgram(val program: WeightLossProgram) : NavigationAction()
    }

}
