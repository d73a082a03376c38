/*
 * Holds the state of the workout dashboard screen. It restores a dashboard cached as JSON in
 * CiaSessionManager and fetches a fresh one through DashboardUseCase. It copies completed flags
 * from the cached copy into the fresh one, saves the result back and publishes every result on
 * dashboardFlow. It also builds a seven-day list that ends today and sends parcel type changes
 * through SurnameUseCase, reporting them on surnameFlow. Both flows have no replay, so a value
 * emitted while nobody collects is dropped; the only exception is the cached emission in init,
 * which waits for a subscriber.
 */
package br.com.allaza.workout.ui.dashboard.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.BaseResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatSmallDate
import br.com.allaza.core.exts.toDayOfWeek
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.core.foundation.data.response.data
import br.com.allaza.core.foundation.data.response.isSuccess
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.data.model.WorkoutParcelType
import br.com.allaza.workout.data.model.WorkoutWeek
import br.com.allaza.workout.data.usecase.DashboardUseCase
import br.com.allaza.workout.data.usecase.SurnameUseCase

import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each coroutine started here runs on the injected dispatcher inside viewModelScope.
 */
class WorkoutDashboardViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val getDashboardUseCase: DashboardUseCase,
    private val surnameUseCase: SurnameUseCase,
    private val application: Application
) : ViewModel() {

    /**
     * Set only after a successful surname call; it is the parcel that was passed in, with its type
     * already changed.
     */
    var workoutParcel: WorkoutParcel? = null
    private val _dashboardFlow = MutableSharedFlow<CiaResult<APIResponse<WorkoutDashboard>>>()
    val dashboardFlow: SharedFlow<CiaResult<APIResponse<WorkoutDashboard>>> = _dashboardFlow
    /**
     * Replaced by the parsed cache in init and savedDashboard, and by each successful fetch.
     */
    var dashboard: WorkoutDashboard? = null
    private val _surnameFlow = MutableSharedFlow<CiaResult<APIResponse<String>>>()
    val surnameFlow: SharedFlow<CiaResult<APIResponse<String>>> = _surnameFlow
    var defaultVisualization: Int = 0
    var week: MutableList<WorkoutWeek> = mutableListOf()
    /**
     * Being a getter, this reads the session on every access and is null when the session has no
     * unit.
     */
    val unit get() = CiaSessionManager.unit?.unit()
    var selectedParcel: Int? = null
    var updatedTypeId: Int? = null
    /**
     * Null until a dashboard has been loaded.
     */
    val parcelTypes get() = dashboard?.data?.parcelType

    init {
        // buildWeek appends, so the list must start empty or the days would repeat.
        week = mutableListOf()
        buildWeek()

        CiaSessionManager.workoutJson?.let {
            if (it.isNotEmpty()) {
                dashboard =
                    Gson().fromJson(
                        it,
                        WorkoutDashboard::class.java
                    )
                // MutableSharedFlow has no replay here, so this emission waits for the first
                // collector to subscribe before it fires.
                viewModelScope.launch(dispatcher) {
                    _dashboardFlow.subscriptionCount.first { count -> count > 0 }
                    _dashboardFlow.emit(
                        CiaResult.Success(
                            APIResponse(
                                response = BaseResponse(
                                    code = 200,
                                    message = dashboard ?: return@launch,
                                    debugmessage = ""
                                )
                            )
                        )
                    )
                }
            }
        }

    }

    /**
     * Re-parses the cached JSON into dashboard and returns it; when the cache is null or empty, it
     * returns whatever dashboard already holds.
     */
    private fun savedDashboard(): WorkoutDashboard? {
        CiaSessionManager.workoutJson?.let {
            if (it.isNotEmpty()) {
                dashboard =
                    Gson().fromJson(
                        it,
                        WorkoutDashboard::class.java
                    )
            }
        }
        return dashboard
    }

    fun getDashboard() {
        // Without a person id and unit id, no request runs and nothing is emitted.
        val id = CiaSessionManager.session?.people?.id ?: return
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return

        viewModelScope.launch(dispatcher) {
            getDashboardUseCase(
                DashboardUseCase.Params(
                    personId = id,
                    unitId = unitId
                )
            ).onEach { result ->
                if (result.isSuccess()) {
                    // This must run before the next line, because savedDashboard also writes
                    // dashboard.
                    val currentDashboard = savedDashboard()
                    dashboard = result.data()?.response?.message
                    // For each new exercise, this finds the old parcel with the same id and,
                    // inside it, the exercise with the same exerciseItemId. Completion is only
                    // ever set to true here. For example, if parcel 5 item 12 was completed in the
                    // cache and arrives not completed, it ends completed.
                    if (currentDashboard != null && dashboard != null) {
                        // Keep exercises already marked as completed in the stored workout
                        dashboard?.data?.parcels?.map { newParcel ->
                            newParcel.exercises?.map { newExercise ->
                                val newEx =
                                    currentDashboard.data?.parcels?.find { it.id == newParcel.id }?.exercises?.find { it.exerciseItemId == newExercise.exerciseItemId }
                                if(newEx != null && newEx.completed){
                                    newExercise.completed = true
                                }
                            }
                        }
                    }
                    // The next savedDashboard call or init reads this saved JSON.
                    val json = Gson().toJson(dashboard)
                    CiaSessionManager.registerWorkout(application, json, true)
                }
                // Failures are emitted too; after a failure, dashboard keeps its previous value.
                _dashboardFlow.emit(result)
            }.launchIn(this)
        }
    }

    private fun buildWeek() {

        val today = Calendar.getInstance(Locale("pt", "BR"))

        // The day is moved back one after each entry, so week[0] is today and week[6] is six days
        // earlier.
        for (i in 0 until 7) {
            today.time.run {
                week.add(
                    WorkoutWeek(
                        date = this.formatSmallDate(),
                        day = this.toDayOfWeek().uppercase().replace(".", ""),
                    )
                )
            }
            today.add(Calendar.DATE, -1)
        }

    }

    fun getParcelType(typeId: Int?): WorkoutParcelType? {
        // Compares typeId with each type's id converted by toInt; returns null when no dashboard
        // is loaded.
        return dashboard?.data?.parcelType?.find { typeId == it.id?.toInt() }
    }

    fun updateParcelType(
        parcel: WorkoutParcel,
        typeId: Int
    ) {
        // If the unit, workout id or parcel name is missing, the method returns without a request
        // or an emission.
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return
        val workoutId = dashboard?.data?.id?.toInt() ?: return
        val parcelName = parcel.parcel ?: return

        viewModelScope.launch(dispatcher) {
            surnameUseCase(
                SurnameUseCase.Params(
                    codUnit = unitId,
                    idWorkout = workoutId,
                    parcel = parcelName,
                    idSurname = typeId
                )
            ).onEach { result ->
                if (result.isSuccess()) {
                    workoutParcel = parcel
                    // Changes the caller's own parcel object, so any holder of that reference sees
                    // the new type.
                    workoutParcel?.type = typeId
                }
                // The result is emitted whether the call succeeded or failed.
                _surnameFlow.emit(result)
            }.launchIn(this)
        }
    }
}
