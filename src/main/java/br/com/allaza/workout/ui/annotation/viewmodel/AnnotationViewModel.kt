/*
 * Sends note changes for one exercise's equipment to the server through two use cases and
 * republishes every result on one shared flow. Adding and updating both go through save, which
 * takes the person id and unit id from the current session; removing takes the same two ids plus
 * the note's id. Each call starts a coroutine in viewModelScope on the injected dispatcher,
 * collects the use case's flow there and re-emits each CiaResult to annotationsFlow in arrival
 * order. Add, update and remove all publish on that one flow, so a collector cannot tell from the
 * flow alone which call a result answers.
 */
package br.com.allaza.workout.ui.annotation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutAnnotation
import br.com.allaza.workout.data.model.WorkoutAnnotationResponse
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.data.usecase.AnnotationUseCase
import br.com.allaza.workout.data.usecase.RemoveAnnotationUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Notes on one exercise's equipment: add, change and remove, each answered with the equipment's
 * notes as the server now holds them.
 */
class AnnotationViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val annotationUseCase: AnnotationUseCase,
    private val removeAnnotationUseCase: RemoveAnnotationUseCase
) : ViewModel() {

    var exercise: WorkoutExercise? = null

    /**
     * Built with no replay and no buffer: a result emitted while nobody collects is dropped, and a
     * late collector never sees earlier results, so the screen has to collect before it calls add,
     * update or remove.
     */
    private val _annotationsFlow = MutableSharedFlow<CiaResult<APIResponse<WorkoutAnnotationResponse>>>()
    val annotationsFlow: SharedFlow<CiaResult<APIResponse<WorkoutAnnotationResponse>>> = _annotationsFlow

    // AnnotationUseCase creates the note when it has no id and changes it otherwise.
    fun addAnnottation(equipmentId: Int, annotation: WorkoutAnnotation) = save(equipmentId, annotation)

    fun updateAnnottation(equipmentId: Int, annotation: WorkoutAnnotation) = save(equipmentId, annotation)

    private fun save(equipmentId: Int, annotation: WorkoutAnnotation) {
        // With no session, no person, or no unit id, the call returns here, so no request is made
        // and nothing is emitted.
        val people = CiaSessionManager.session?.people?.id ?: return
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return
        viewModelScope.launch(dispatcher) {
            // launchIn(this) collects as a child of the launched coroutine, so collection stops
            // when viewModelScope is cancelled.
            annotationUseCase(AnnotationUseCase.Params(unitId, people, equipmentId, annotation))
                .onEach { _annotationsFlow.emit(it) }.launchIn(this)
        }
    }

    fun removeAnnottation(annotationId: Int) {
        val people = CiaSessionManager.session?.people?.id ?: return
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return
        // Same path as save, with only the note's id sent; the emitted response carries the
        // equipment's notes after removal.
        viewModelScope.launch(dispatcher) {
            removeAnnotationUseCase(RemoveAnnotationUseCase.Params(unitId, people, annotationId))
                .onEach { _annotationsFlow.emit(it) }.launchIn(this)
        }
    }
}
