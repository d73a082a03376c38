/*
 * Keeps the full catalogue in ciaGoData and publishes a copy in ciaGoFilterData that holds only
 * the workouts matching the selected modalities, duration, intensity and equipment, with programs
 * and groups pruned to match. The starting filter comes from CiaSessionManager through start(),
 * and setData applies it as soon as the catalogue arrives. performFilter can be called again
 * later. Each time a filter is applied, the ids in `modalities` replace the filter's own modality
 * list. init(filter) only republishes a chosen filter through filterData after a delay and does no
 * filtering.
 */
package br.com.allaza.ciago.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.allaza.ciago.data.model.CiaGoArea
import br.com.allaza.ciago.data.model.CiaGoData
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoProgramGroup
import br.com.allaza.ciago.data.model.CiaGoWorkout
import br.com.allaza.ciago.data.model.CiaGoWorkoutModality
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class CiaGoFilterViewModel : ViewModel() {
    val ciaGoData = MutableLiveData<CiaGoData>()
    val ciaGoFilterData = MutableLiveData<CiaGoData>()
    val modalitiesData = MutableLiveData<List<CiaGoWorkoutModality>>()
    val filterData = SingleLiveEvent<ViewState<CiaGoFilter>>()
    var currentFilter: CiaGoFilter? = null
    /**
     * Selected modality ids. performFilter copies a deduplicated snapshot of this list into every
     * filter it applies, so this list decides which modalities pass.
     */
    val modalities: MutableList<Long> = mutableListOf()
    var filterDTO: CiaGoFilter? = null

    var isStarting = true

    /**
     * Runs before disposables below is initialised, so start must not use it.
     */
    init {
        isStarting = true
        start(CiaSessionManager.ciaGoFilter)
    }

    private val disposables = CompositeDisposable()

    fun start(filter: CiaGoFilter?) {
        currentFilter = filter
        filterDTO = filter

        // A null filter or null modalities leaves the list as it is. Ids from earlier calls stay,
        // and duplicates across calls are only dropped later by performFilter.
        filter?.modalities?.let {
            val modalitiesDistinct = it.distinct()
            modalities.addAll(modalitiesDistinct)
        }
    }

    fun setData(data: CiaGoData) {
        ciaGoFilterData.postValue(data)
        // Set synchronously because performFilter reads ciaGoData.value right after this line.
        ciaGoData.value = data
        currentFilter?.let { performFilter(it) }
    }

    fun setModalities(modalities: List<CiaGoWorkoutModality>) {
        modalitiesData.postValue(modalities)
    }

    fun init(filter: CiaGoFilter) {

        filterData.postValue(ViewState(ViewState.Status.PROCESSING))

        // The error branch does the same as success, so observers always move from PROCESSING to
        // SUCCESS. The subscription is disposed in onCleared, so clearing within 200 ms suppresses
        // the SUCCESS.
        Single.just(1)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    currentFilter = filter
                    filterDTO = filter
                    filterData.postValue(ViewState(ViewState.Status.SUCCESS, filter))
                }, {
                    currentFilter = filter
                    filterDTO = filter
                    filterData.postValue(ViewState(ViewState.Status.SUCCESS, filter))
                }).addTo(disposables)

    }

    fun resetFilter() {
        // Republishes the unfiltered catalogue and keeps currentFilter. Does nothing before
        // setData.
        val ciaGoData = ciaGoData.value ?: return
        ciaGoFilterData.postValue(ciaGoData)
    }

    fun performFilter(filter: CiaGoFilter) {
        // Mutates the caller's filter object.
        filter.modalities = modalities.distinct().toMutableList()
        currentFilter = filter

        val ciaGoData = this.ciaGoData.value
        if (ciaGoData != null) {
            // Null areas are treated as empty, which gives a copy with no areas.
            ciaGoFilterData.postValue(ciaGoData.copy(areas = filterArea(filter, ciaGoData.areas ?: listOf())))
        }
    }

    /**
     * Every area is kept, even with an empty groups list. A group is kept only if at least one
     * program survives. A program survives only if filterWorkout returns workouts, and those
     * replace its workout list.
     */
    private fun filterArea(filter: CiaGoFilter, areas: List<CiaGoArea>) : List<CiaGoArea> {

        val areasFiltered = mutableListOf<CiaGoArea>()
        val areasFilteredTemp: MutableList<CiaGoArea> = mutableListOf()

        areas.forEach { area ->

            val groupsFiltered = mutableListOf<CiaGoProgramGroup>()

            area.groups?.forEach { group ->

                val programsFiltered = mutableListOf<CiaGoProgram>()

                group.programs?.forEach { program ->

                    val programTmp = program.copyData()
                    val workoutFiltered = mutableListOf<CiaGoWorkout>()

                    if (program.workouts?.isNotEmpty() == true) {
                        if (filterWorkout(filter, program.workouts ?: listOf()).apply {
                            workoutFiltered.addAll(this)
                        }.isNotEmpty()) {
                            programTmp.workouts = workoutFiltered
                            programsFiltered.add(programTmp)
                        }
                    }
                }

                if (programsFiltered.isNotEmpty()) {
                    val groupTmp = group.copy(id = group.id, name = group.name, expanded = group.expanded, showName = group.showName)
                    groupTmp.programs = programsFiltered
                    groupsFiltered.add(groupTmp)
                }
            }

            val areaTmp = area.copy(id = area.id, type = area.type, name = area.name)
            areaTmp.groups = groupsFiltered

            if (areasFiltered.add(areaTmp))
                areasFilteredTemp.add(area)
        }

        return areasFiltered
    }

    private fun filterWorkout(filter: CiaGoFilter, workouts: List<CiaGoWorkout>) : List<CiaGoWorkout> {

        val workoutsFiltered = mutableListOf<CiaGoWorkout>()

        workouts.forEach { workout ->
            val modalities = filter.modalities.distinct()
            if (modalities.isNullOrEmpty() == false) {
                modalities.let {
                    if (workout.modality?.id in it) {

                        val durationWorkout = workout.minutes()

                        // The buckets are 1–20, 21–35 and over 35 minutes. For example, 30 minutes
                        // passes only with thirty set, and 0 minutes never passes.
                        val durationFilter = (filter.twentyOrless && durationWorkout in 1..20) ||
                                (filter.thirty && durationWorkout in 21..35) ||
                                (filter.fortyOrMore && durationWorkout > 35)

                        val equipmentFilter = (filter.kettlebell && workout.useKettlebell()) ||
                                (filter.halter && workout.useHalter()) ||
                                (filter.step && workout.useStep()) ||
                                (filter.trx && workout.useTrx())

                        val intensityFilter = (filter.lowIntensity && workout.isLowIntensity()) ||
                                (filter.mediumIntensity && workout.isMediumIntensity()) ||
                                (filter.highIntensity && workout.isHighIntensity())

                        val workoutNotUseEquipment = (workout.useEquipment == YesOrNoEnum.NO)

                        // Both duration and intensity must match. If no duration or intensity
                        // option is set, nothing passes. Equal workouts are added once.
                        if (durationFilter && intensityFilter) {
                            if (!workoutsFiltered.contains(workout)) {
                                // Workouts without equipment skip the equipment filter
                                if (workoutNotUseEquipment) {
                                    workoutsFiltered.add(workout)
                                } else {
                                    if (equipmentFilter) {
                                        workoutsFiltered.add(workout)
                                    }
                                }
                            }
                        }
                    }
                }
            }


        }

        return workoutsFiltered
    }

    override fun onCleared() {
        // Cancels the pending delayed emission from init.
        disposables.clear()
        super.onCleared()
    }
}
