/*
 * Keeps a nullable WorkoutDashboard under the "dashboard" key of the injected SavedStateHandle;
 * saveState writes it and getSaveState returns it, or null if unset.
 */
package br.com.allaza.workout.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import br.com.allaza.workout.data.model.WorkoutDashboard

class SavedStateViewModel(private val state: SavedStateHandle) : ViewModel() {
    fun saveState(dashboard: WorkoutDashboard?) {
        state["dashboard"] = dashboard
    }

    fun getSaveState(): WorkoutDashboard? {
        return state["dashboard"]
    }
}
