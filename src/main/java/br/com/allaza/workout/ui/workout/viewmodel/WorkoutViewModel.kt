/*
 * Holds the state of a workout screen: the loaded dashboard, the selected parcel with each
 * exercise's completion flag, timer text, and two on/off toggles for video and details. Property
 * initializers and the init block run in declaration order, so the session is read before the
 * toggle flows take their starting values from it. getParcel picks a parcel and fills its
 * completion flags from the local repository before returning, and countCompleted and countPending
 * then read those flags. The toggles and the cache clearing run as coroutines on the injected
 * dispatcher.
 */
package br.com.allaza.workout.ui.workout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.allaza.core.data.store.Session
import br.com.allaza.core.data.store.SessionRepository
import br.com.allaza.core.exts.toNumber
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.data.repository.WorkoutLocalRepository

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class WorkoutViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val workoutLocalRepository: WorkoutLocalRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {
    /**
     * getParcel searches this dashboard's parcels, so it has to be set before that call.
     */
    var dashboard: WorkoutDashboard? = null
    var workoutLoaded: Boolean = false
    var isLast: Boolean = false
    var workoutParcel: WorkoutParcel? = null
    var seconds: Long = 1
    var workoutId: Int? = null
    private val _session = MutableLiveData<Session>()
    val session: LiveData<Session> = _session

    // The session has to be loaded before the flows below read their initial values from it
    init {
        _session.value = sessionRepository.getSession()
    }

    private val _showVideoFlow = MutableStateFlow(session.value?.people?.showWorkoutVideo ?: true)
    val showVideoFlow: SharedFlow<Boolean> = _showVideoFlow

    private val _showDetailsFlow = MutableStateFlow(session.value?.people?.showWorkoutDetail ?: false)
    val showDetailsFlow: SharedFlow<Boolean> = _showDetailsFlow

    /**
     * Hours appear only when nonzero: 3725 gives hours 1, hoursRaw 125, minutes 2, seconds 5, so
     * "01:02:05", while 125 gives "02:05".
     */
    fun parseTimer(timer: Long): String {
        val seconds = timer % 60
        val hoursRaw = timer % 3600
        val hours = timer / 3600
        val minutes = hoursRaw / 60
        return if (hours.toInt() == 0) "%02d:%02d".format(minutes, seconds) else "%02d:%02d:%02d".format(hours, minutes, seconds)
    }

    /**
     * Both counts are 0 when no parcel is selected or it has no exercises.
     */
    fun countCompleted() = workoutParcel?.exercises?.count { it.completed } ?: 0

    fun countPending() = workoutParcel?.exercises?.count { !it.completed } ?: 0

    fun updateVideoStatus() {
        viewModelScope.launch(dispatcher) {
            // The new value is the negation of the current one, and collectors of the StateFlow
            // receive it.
            _showVideoFlow.emit(!_showVideoFlow.value)
        }
    }

    fun updateDetailsStatus() {
        viewModelScope.launch(dispatcher) {
            _showDetailsFlow.emit(!_showDetailsFlow.value)
        }
    }

    fun getParcel(parcelId: Long) {
        val currentDate = Date().toNumber()
        // Run to the end before returning: WorkoutParcelActivity reads the parcel and its
        // completion flags right after this call.
        runBlocking(dispatcher) {
            // When no dashboard is set or no parcel has this id, the selection becomes null and
            // the loop is skipped.
            workoutParcel = dashboard?.data?.parcels?.firstOrNull { data -> data.id == parcelId }
            workoutParcel?.exercises?.forEach {
                // Each exercise needs a non-null id here, since !! throws otherwise.
                val item = workoutLocalRepository.findOne(it.id!!, parcelId, currentDate)
                // An exercise with no local record for this parcel and date counts as not
                // completed.
                it.completed = item?.completed ?: false
            }
        }
    }

    fun updateLocalDashboard() {
        // The date is taken on the calling thread, before the coroutine starts.
        val currentDate = Date().toNumber()
        viewModelScope.launch(dispatcher) {
            workoutLocalRepository.deleteAll(currentDate)
        }
    }

    fun removeExerciseCache(parcelId: Long) {
        viewModelScope.launch(dispatcher) {
            workoutLocalRepository.deleteWithParcel(parcelId)
        }
    }
}
