/*
 * Holds the filter sheet's edit state and reports each step as SUCCESS on its own LiveData. init
 * fills filterData; saveFilter writes the edited copy to CiaSessionManager and posts
 * saveFilterData; resetFilter builds and stores a full filter and posts resetFilterData. init must
 * run first, since saveFilter does nothing while filterDTO is null.
 */
package br.com.allaza.timetable.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.PeriodEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.viewmodel.ViewState

/**
 * The filter sheet's state: currentFilter is the filter the sheet was opened with, filterDTO the
 * copy being edited. Saving or resetting stores the result in the session.
 */
class FilterViewModel(private val application: Application) : ViewModel() {

    var currentFilter: FilterDTO? = null
    var filterDTO: FilterDTO? = null

    /** True until the user touches the unit selector, so its first automatic selection is ignored. */
    var isStarting = true

    val filterData = MutableLiveData<ViewState<FilterDTO>>()
    val saveFilterData = MutableLiveData<ViewState<FilterDTO>>()
    val resetFilterData = MutableLiveData<ViewState<FilterDTO>>()

    /** Starts editing a copy of filter; the first filter given stays as currentFilter. */
    fun init(filter: FilterDTO?) {
        // A null first filter leaves currentFilter empty, so the next non-null one fills it.
        if (currentFilter == null) currentFilter = filter
        filterDTO = filter?.let {
            // The three lists are fresh mutable lists, so adding or removing on filterDTO leaves
            // the given filter's lists alone; their elements are shared.
            it.copy(modalitites = it.modalitites?.toMutableList(), profiles = it.profiles?.toMutableList(), periods = it.periods.toMutableList())
        }
        filterData.value = ViewState(ViewState.Status.SUCCESS, filterDTO)
    }

    fun saveFilter() {
        val filter = filterDTO ?: return
        CiaSessionManager.saveFilter(application, filter, true)
        saveFilterData.value = ViewState(ViewState.Status.SUCCESS, filter)
    }

    /** Back to the session unit with every modality group, profile and period. */
    fun resetFilter() {
        val unit = CiaSessionManager.unit
        // Profiles are the distinct groups of the unit's profiles, so three profiles in two groups
        // give two entries. Without a session unit, the unit, modalities and profiles are null.
        val filter = FilterDTO(
            unit = unit,
            allModalitites = true,
            modalitites = unit?.groups?.toMutableList(),
            allProfiles = true,
            profiles = unit?.profiles?.map { it.group }?.distinct()?.toMutableList(),
            periods = mutableListOf(PeriodEnum.MORNING, PeriodEnum.EVENING, PeriodEnum.NIGHT_TIME)
        )
        CiaSessionManager.saveFilter(application, filter, true)
        resetFilterData.value = ViewState(ViewState.Status.SUCCESS, filter)
    }
}
