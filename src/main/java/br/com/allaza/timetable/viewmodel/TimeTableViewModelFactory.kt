/*
 * Chooses which timetable view model to build from the requested class and gives each its
 * dependency. The timetable one gets a repository over an API built from the application; the
 * filter one gets the application itself.
 */
package br.com.allaza.timetable.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import br.com.allaza.core.viewmodel.BaseViewModelFactory
import br.com.allaza.timetable.data.network.TimeTableBuilder
import br.com.allaza.timetable.data.repository.TimeTableRepository

/**
 * Builds the timetable's view models: TimeTableViewModel over the timetable API, FilterViewModel
 * over the session's saved filter.
 */
class TimeTableViewModelFactory(application: Application) : BaseViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also matches a request for a supertype, so the first matching branch
        // wins. Any class matching neither branch throws.
        modelClass.isAssignableFrom(TimeTableViewModel::class.java) ->
            TimeTableViewModel(TimeTableRepository(TimeTableBuilder.buildApi(application))) as T
        modelClass.isAssignableFrom(FilterViewModel::class.java) -> FilterViewModel(application) as T
        else -> throw IllegalArgumentException("ViewModel Class not found!!.")
    }
}
