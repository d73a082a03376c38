/*
 * Sends a finished workout to the completion use case and relays its results to the screen. The
 * screen fills the public fields first, then calls completeWorkout, which gathers ids from those
 * fields and the session and works out which date to send. It then collects the use case's flow on
 * the injected dispatcher and re-emits each result on completeWorkoutFlow for observers.
 */
package br.com.allaza.workout.ui.complete.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatDateApi
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutData
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.data.usecase.CompleteWorkoutUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Date

class WorkoutCompletedViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val useCase: CompleteWorkoutUseCase
) : ViewModel() {

    var parcel: WorkoutParcel? = null
    var workoutData: WorkoutData? = null
    /**
     * Compared with currentDate when the request is built; a null leaves the request date empty.
     */
    var workoutDate: Date? = null
    var totalCompleted: Int = 0

    /**
     * Formatted once when the view model is created, so a screen left open past midnight still
     * compares against its creation day.
     */
    private val currentDate =
        Date().formatDateApi()

    /**
     * With no replay, results emitted while nothing is collecting are dropped, so the screen
     * should collect before it calls completeWorkout.
     */
    private val _completeWorkoutFlow =
        MutableSharedFlow<CiaResult<APIResponse<WorkoutDashboard>>>()

    val completeWorkoutFlow: SharedFlow<CiaResult<APIResponse<WorkoutDashboard>>> = _completeWorkoutFlow

    fun completeWorkout() {
        // If any of the four ids is null, the call returns with no request and no emission.
        workoutData?.id?.toInt()?.let { workoutId ->
            parcel?.parcel?.let { workoutParcel ->
                CiaSessionManager.session?.people?.id?.let { peopleId ->
                    CiaSessionManager.session?.people?.unitId()?.let { unitID ->

                        // Only send the workout date when it differs from today
                        val requestFormatDate = workoutDate?.let { it.formatDateApi() }
                        // For example, a workout dated the day before today sends that formatted
                        // date, while one dated today or left unset sends an empty string.
                        val workoutDateApi = if (!requestFormatDate.isNullOrEmpty() && requestFormatDate != currentDate) {
                            requestFormatDate
                        } else {
                            ""
                        }

                        // launchIn(this) makes the collection a child of this coroutine, so it is
                        // cancelled with viewModelScope when the view model is cleared.
                        viewModelScope.launch(dispatcher) {
                            useCase(CompleteWorkoutUseCase.Params(
                                codUnit = unitID,
                                codPerson = peopleId,
                                workoutId = workoutId,
                                parcel = workoutParcel,
                                date = workoutDateApi
                            )).onEach {
                                _completeWorkoutFlow.emit(it)
                            }.launchIn(this)
                        }
                    }
                }
            }
        }
    }
}
