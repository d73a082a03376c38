/*
 * Backs an exercise screen: it gathers the user's weight and regulation edits, sends them to the
 * adjustments use case, marks the workout complete and caches completion in local storage. Calling
 * start() clears pending edits. adddWeight and adddRegulation then build up the edits, and
 * updateRegulation sends them, refreshing exercise from the reply or applying the edits in place.
 * sendWorkout and completeWorkout send the same request; only sendWorkout writes the local cache
 * and reports on finishWorkoutFlow. The exercise and parcel properties must be set first, since
 * every request method returns silently when a needed value is null.
 */
package br.com.allaza.workout.ui.workout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatDateApi
import br.com.allaza.core.exts.toNumber
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.core.foundation.data.response.data
import br.com.allaza.core.foundation.data.response.isSuccess
import br.com.allaza.workout.data.model.ExerciseCache
import br.com.allaza.workout.data.model.WorkoutAdjustmentItem
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.data.model.WorkoutExerciseAdjustment
import br.com.allaza.workout.data.model.WorkoutExerciseMethod
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.data.repository.WorkoutLocalRepository
import br.com.allaza.workout.data.usecase.AdjustmentsUseCase
import br.com.allaza.workout.data.usecase.CompleteWorkoutUseCase

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExerciseViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val adjustmentsUseCase: AdjustmentsUseCase,
    private val useCase: CompleteWorkoutUseCase,
    private val workoutLocalRepository: WorkoutLocalRepository
) : ViewModel() {

    /**
     * Pending regulation edits, at most one per description, kept until start() clears them.
     */
    private val updatedRegs = arrayListOf<WorkoutAdjustmentItem>()
    /**
     * Pending weight edits, at most one per method id; each entry carries methodId, not id.
     */
    private val updatedWeights = arrayListOf<WorkoutExerciseMethod>()
    /**
     * Has no replay, so a collector that subscribes late does not see results emitted before it.
     */
    private val _adjustmentsFlow =
        MutableSharedFlow<CiaResult<APIResponse<WorkoutDashboard>>>()
    val adjustmentsFlow: SharedFlow<CiaResult<APIResponse<WorkoutDashboard>>> =
        _adjustmentsFlow

    /**
     * Starts at Loading and keeps only the latest result, so a new collector gets the current
     * state at once.
     */
    private val _finishWorkoutFlow =
        MutableStateFlow<CiaResult<APIResponse<WorkoutDashboard>>>(CiaResult.Loading)

    val finishWorkoutFlow: SharedFlow<CiaResult<APIResponse<WorkoutDashboard>>> =
        _finishWorkoutFlow

    private val _completeWorkoutFlow =
        MutableStateFlow<CiaResult<APIResponse<WorkoutDashboard>>>(CiaResult.Loading)

    val completeWorkoutFlow: SharedFlow<CiaResult<APIResponse<WorkoutDashboard>>> =
        _completeWorkoutFlow

    var exercise: WorkoutExercise? = null
    var parcel: WorkoutParcel? = null

    /**
     * Drops whole hours: for timer 3725, minutes are (3725 % 3600) / 60 = 2 and seconds 3725 % 60
     * = 5, giving "02:05".
     */
    fun parseMinutes(timer: Long): String {
        val minutes = (timer % 3600) / 60
        val seconds = timer % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Call before editing a new exercise so edits from an earlier one are not sent with it.
     */
    fun start() {
        updatedWeights.clear()
        updatedRegs.clear()
    }

    /**
     * An existing entry for the same method is replaced in place, so the list keeps its order and
     * only the last weight per method is sent.
     */
    fun adddWeight(method: WorkoutExerciseMethod) {
        val newMethod = WorkoutExerciseMethod(methodId = method.id, weight = method.weight)
        val weight = updatedWeights.firstOrNull { it.methodId == method.id }
        weight?.let {
            val index = updatedWeights.indexOf(it)
            updatedWeights[index] = newMethod
        }?: kotlin.run {
            updatedWeights.add(newMethod)
        }
    }

    /**
     * A value equal to the original returns early, so it neither adds nor removes a pending edit.
     */
    fun adddRegulation(regulation: WorkoutAdjustmentItem, newValue: String) {
        if (newValue != regulation.value) {
            val newRegulation =
                WorkoutAdjustmentItem(value = newValue, description = regulation.description)
            // The lookup reads the description field, which the new item sets, so a later change
            // to the same regulation replaces the earlier entry.
            val reg = updatedRegs.firstOrNull {
                it.description == regulation.description
            }
            reg?.let {
                val index = updatedRegs.indexOf(it)
                updatedRegs[index] = newRegulation
            }?: kotlin.run {
                updatedRegs.add(newRegulation)
            }
        }
    }

    fun updateRegulation() {

        // The session person id and unit, the exercise item id and the parcel id are all required;
        // if any is missing, nothing is sent and nothing is emitted.
        val people = CiaSessionManager.session?.people?.id ?: return
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return
        val exerciseId = exercise?.exerciseItemId ?: return
        val parcelId = parcel?.id ?: return

        val adjustments = WorkoutExerciseAdjustment(
            adjustments = updatedRegs,
            charges = updatedWeights
        )

        viewModelScope.launch(dispatcher) {
            val params = AdjustmentsUseCase.Params(
                unitId,
                people,
                exerciseId,
                adjustments
            )
            // Every result is re-emitted, including non-success ones. On success the reply's
            // dashboard is searched for this parcel and exercise. If no match is found, the edits
            // are applied locally instead. Emitting after the update lets collectors read the
            // refreshed exercise.
            adjustmentsUseCase(params).onEach {
                if (it.isSuccess()) {
                    val newExercise =
                        it.data()?.response?.message?.data?.parcels?.firstOrNull { it.id == parcelId }
                            ?.exercises?.firstOrNull { it.exerciseItemId == exerciseId }
                    newExercise?.let {
                        exercise = newExercise
                    } ?: kotlin.run {
                        updateExercise(adjustments = adjustments)
                    }

                }
                _adjustmentsFlow.emit(it)
            }.launchIn(this)
        }
    }

    fun sendWorkout(workoutId: Int) {
        // Uses the parcel's parcel field, not the id used by updateRegulation.
        val parcelId = parcel?.parcel ?: return
        val parcel = parcel ?: return
        val people = CiaSessionManager.session?.people?.id ?: return
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return
        val workoutDate = Date().formatDateApi()


        viewModelScope.launch(dispatcher) {
            val params = CompleteWorkoutUseCase.Params(
                unitId,
                people,
                workoutId,
                parcelId,
                workoutDate
            )

            // The cache write runs on every emitted result, whether or not it is a success, and
            // each one launches its own insert.
            useCase(params).onEach {
                updateDashboard(parcel)
                _finishWorkoutFlow.emit(it)
            }.launchIn(this)
        }
    }

    /**
     * Sends the same request as sendWorkout but writes no cache and reports on
     * completeWorkoutFlow.
     */
    fun completeWorkout(workoutId: Int) {
        val parcelId = parcel?.parcel ?: return
        val people = CiaSessionManager.session?.people?.id ?: return
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return
        val workoutDate = Date().formatDateApi()

        viewModelScope.launch(dispatcher) {
            val params = CompleteWorkoutUseCase.Params(
                unitId,
                people,
                workoutId,
                parcelId,
                workoutDate
            )

            useCase(params).onEach {
                _completeWorkoutFlow.emit(it)
            }.launchIn(this)
        }
    }

    /**
     * Each charge replaces the matching method with a copy carrying the new weight, and the list
     * is rebuilt and reassigned. Regulations are matched by description against reg1, reg2, reg3
     * and amplitude. A null description also matches an empty slot, because the safe call on a
     * null slot yields null as well.
     */
    private fun updateExercise(adjustments: WorkoutExerciseAdjustment) {
        adjustments.charges?.forEach {
            exercise?.method?.firstOrNull {
                    item -> item.id ==  it.methodId
            }?.let {
                    item ->
                val index = exercise?.method?.indexOf(item)
                index?.let { position ->
                    exercise?.method = exercise?.method.orEmpty().toMutableList().apply { set(position, item.copy(weight = it.weight)) }
                }
            }
        }
        adjustments.adjustments?.forEach {
            val reg1 = exercise?.equipment?.adjustments?.reg1
            val reg2 = exercise?.equipment?.adjustments?.reg2
            val reg3 = exercise?.equipment?.adjustments?.reg3
            val amplitude = exercise?.equipment?.adjustments?.amplitude
            if (it.description == reg1?.description) {
                exercise?.equipment?.adjustments?.reg1 = it
            }
            if (it.description == reg2?.description) {
                exercise?.equipment?.adjustments?.reg2 = it
            }
            if (it.description == reg3?.description) {
                exercise?.equipment?.adjustments?.reg3 = it
            }
            if (it.description == amplitude?.description) {
                exercise?.equipment?.adjustments?.amplitude = it
            }
        }
    }

    fun updateDashboard(workout: WorkoutParcel?) {
        // The parcel id becomes the foreign key of every cache row, and all rows share one
        // completion timestamp.
        val id: Long = workout?.id?.toLong() ?: return
        val completedAt: Long = Date().toNumber()

        // An exercise without an id throws here. A null exercise list skips the insert, while an
        // empty one inserts nothing.
        workout.exercises?.map {
            ExerciseCache(it.id!!, id, it.completed, completedAt)
        }?.let { list ->
            viewModelScope.launch(dispatcher) {
                workoutLocalRepository.insertAll(list)
            }
        }
    }
}
