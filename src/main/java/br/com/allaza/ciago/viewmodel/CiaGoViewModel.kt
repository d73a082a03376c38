/*
 * Loads CiaGo data for the logged-in person's unit through the repository, publishes it in
 * LiveData, and derives a modality list, a filtered tree and a count string from it. Each request
 * reads the unit and person ids from CiaSessionManager and does nothing if either is missing.
 * Successful list responses go through loadData, which stores the unfiltered tree in ciaGoAreaData
 * and the shown, possibly filtered, tree in ciaGoResponseData. The lookup methods read whatever
 * those LiveData currently hold, so they return null until a posted value has been delivered.
 * Every subscription is added to disposables and cleared in onCleared.
 */
package br.com.allaza.ciago.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.allaza.ciago.data.model.CiaGoArea
import br.com.allaza.ciago.data.model.CiaGoData
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoProgramGroup
import br.com.allaza.ciago.data.model.CiaGoTeacher
import br.com.allaza.ciago.data.model.CiaGoWorkout
import br.com.allaza.ciago.data.model.CiaGoWorkoutCode
import br.com.allaza.ciago.data.model.CiaGoWorkoutModality
import br.com.allaza.ciago.data.model.MyCiaGo
import br.com.allaza.ciago.data.repository.CiaGoRepository
import br.com.allaza.core.data.model.CiaGoFilter
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CiaGoViewModel(
    private val repository: CiaGoRepository
) : ViewModel() {
    /**
     * Collects every repository subscription so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The tree the list shows with its status; it holds the filtered copy when a non-default
     * filter is active.
     */
    val ciaGoResponseData = MutableLiveData<ViewState<CiaGoData>>()
    val myCiaGoData = MutableLiveData<MyCiaGo>()
    /**
     * Result of the last favorite or completed request; getWorkout and getProgram search this, not
     * the list data.
     */
    val workoutDetailData = MutableLiveData<ViewState<CiaGoData>>()
    /**
     * Unfiltered tree, the base for reload, performFilter's default input, getProgramById,
     * getGroupById and the total in countFilter.
     */
    val ciaGoAreaData = MutableLiveData<CiaGoData>()
    val modalityData = MutableLiveData<List<CiaGoWorkoutModality>>()
    val ciaGoCodeData = SingleLiveEvent<ViewState<CiaGoWorkoutCode>>()
    /**
     * Kept private; read only through getTeacherData.
     */
    private val ciaGoTeachersData = MutableLiveData<List<CiaGoTeacher>>()
    val updateViewPager= MutableLiveData<Boolean?>()
    val updateNextCircuit = MutableLiveData<Boolean>()

    /**
     * Set to false before a favorite request and true before a completed request, so observers of
     * workoutDetailData can tell which action produced the result.
     */
    var isCompleteWorkout: Boolean = false

    var scroolPosition: Int = 0

    var currentTab = 0

    var groupPosition = 0

    var circuitId= 0

    var isExpanded: Boolean = true

    /**
     * Disposing here keeps pending callbacks from posting after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun fetchCiaGo() {
        CiaSessionManager.session?.people?.unitId()?.let { organId ->
            CiaSessionManager.session?.people?.id?.let { peopleLoggedId ->
                ciaGoResponseData.postValue(ViewState(ViewState.Status.PROCESSING))
                repository.fetchCiaGo(organId, peopleLoggedId)
                    .io()
                    .subscribe({
                        // The message may be null; loadData then posts nulls or empty lists.
                        val data = it.response?.message
                        loadData(data)
                    }, {
                        ciaGoResponseData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                    }).addTo(disposables)
            }
        }
    }

    /**
     * Fans one response out to all list observers, then publishes either the raw or the filtered
     * tree, reapplying a filter saved in the session.
     */
    private fun loadData(data: CiaGoData?) {
        getModalities(data)
        ciaGoAreaData.postValue(data)
        ciaGoTeachersData.postValue(data?.teachers ?: emptyList())
        myCiaGoData.postValue(data?.myCiaGo)
        val filter = CiaSessionManager.getCiaGoFilter() ?: CiaGoFilter.createDefault()

        if (!filter.isDefault())
            // Data is passed explicitly because ciaGoAreaData.postValue above has not yet updated
            // its value. If data is null here, performFilter falls back to the previous value, and
            // if that is also null nothing is posted and ciaGoResponseData keeps its previous
            // state.
            performFilter(filter, data)
        else
            ciaGoResponseData.postValue(ViewState(ViewState.Status.SUCCESS, data))
    }

    fun performFavorite(workout: CiaGoWorkout, program: CiaGoProgram) {
        // Toggles the mark: a workout already marked YES sends "desmarca", any other value sends
        // "marca".
        val action = if (workout.favorite == YesOrNoEnum.YES) "desmarca" else "marca"
        CiaSessionManager.session?.people?.unitId()?.let { organId ->
            CiaSessionManager.session?.people?.id?.let { peopleLoggedId ->
                workout.id?.let {
                    // Ids are narrowed from Long to Int for the repository call; a value outside
                    // Int range keeps only its low 32 bits.
                    val workoutId = it.toInt()
                    val programId = program.id.toInt()
                    isCompleteWorkout = false
                    workoutDetailData.postValue(ViewState(ViewState.Status.PROCESSING))
                    repository.requestFavorite(action, organId, peopleLoggedId, programId, workoutId)
                        .io()
                        .subscribe({
                            val data = it.response?.message
                            // The detail observer is updated first, then loadData refreshes the
                            // list, modalities and filter from the same response.
                            workoutDetailData.postValue(ViewState(ViewState.Status.SUCCESS, data))
                            loadData(data)
                        }, {
                            workoutDetailData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                        }).addTo(disposables)
                }
            }
        }
    }

    fun performCompleted(workout: CiaGoWorkout, program: CiaGoProgram) {
        CiaSessionManager.session?.people?.unitId()?.let { organId ->
            CiaSessionManager.session?.people?.id?.let { peopleLoggedId ->
                workout.id?.let {
                    val workoutId = it.toInt()
                    val programId = program.id.toInt()
                    isCompleteWorkout= true
                    workoutDetailData.postValue(ViewState(ViewState.Status.PROCESSING))
                    repository.requestCompleted(organId, peopleLoggedId, programId, workoutId)
                        .io()
                        .subscribe({
                            val data = it.response?.message
                            workoutDetailData.postValue(ViewState(ViewState.Status.SUCCESS, data))
                            loadData(data)
                        }, {
                            workoutDetailData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                        }).addTo(disposables)
                }
            }
        }
    }

    fun requestCode(workout: CiaGoWorkout, program: CiaGoProgram) {
        CiaSessionManager.session?.people?.unitId()?.let { organId ->
            CiaSessionManager.session?.people?.id?.let { peopleLoggedId ->
                workout.id?.let {
                    val workoutId = it.toInt()
                    val programId = program.id.toInt()
                    // Only the code event is updated; list and detail data are left as they are.
                    ciaGoCodeData.postValue(ViewState(ViewState.Status.PROCESSING))
                    repository.fetchWorkoutCode(organId, peopleLoggedId, programId, workoutId)
                        .io()
                        .subscribe({
                            val data = it.response?.message
                            ciaGoCodeData.postValue(ViewState(ViewState.Status.SUCCESS, data))
                        }, {
                            ciaGoCodeData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                        }).addTo(disposables)
                }
            }
        }
    }

    /**
     * Flattens areas to groups to programs to workouts and keeps each modality once, by equality,
     * in first-seen order. For workouts with modalities A, B, A the result is [A, B]. Null data or
     * null areas posts an empty list.
     */
    private fun getModalities(data: CiaGoData?) {
        val filteredList = arrayListOf<CiaGoWorkoutModality>()
        data?.let { ciaGoData ->
            ciaGoData.areas?.let { ciaGoAreas ->
                val groups = arrayListOf<CiaGoProgramGroup>()
                ciaGoAreas.forEach {
                    groups.addAll(it.groups ?: emptyList())
                }
                val programs = arrayListOf<CiaGoProgram>()
                groups.forEach {
                    programs.addAll(it.programs ?: emptyList())
                }

                val workouts = arrayListOf<CiaGoWorkout>()
                programs.forEach {
                    workouts.addAll(it.workouts ?: emptyList())
                }

                workouts.forEach {
                    val modality = it.modality
                    modality?.let { workoutModality ->
                        if (!filteredList.contains(workoutModality))
                            filteredList.add(workoutModality)
                    }
                }
            }
        }
        modalityData.postValue(filteredList)
    }

    /**
     * Null until loadData's teacher list has been delivered, or when no teacher has the id.
     */
    fun getTeacherData(id: Long) = ciaGoTeachersData.value?.find { it.id == id }

    /**
     * Reruns loadData on the unfiltered data without a network call, so modalities and the saved
     * filter are applied again.
     */
    fun reload() {
        ciaGoAreaData.value?.let { ciaGoData ->
            loadData(ciaGoData)
        }
    }

    fun reloadData(){
        reload()
    }

    /**
     * Searches every area and group and returns the workout from the first program with a matching
     * id. Returns null before any favorite or completed result and after clearSelectedData.
     */
    fun getWorkout(programID: Long, workoutID: Long): CiaGoWorkout? {
        val ciaGoData = workoutDetailData.value?.data

        return ciaGoData?.areas?.flatMap { it.groups ?: emptyList() }
            ?.flatMap { it.programs ?: emptyList() }
            ?.find { it.id == programID }?.workouts?.find { it.id == workoutID }
    }

    fun getProgram(programID: Long): CiaGoProgram? {
        val ciaGoData = workoutDetailData.value?.data

        return ciaGoData?.areas?.flatMap { it.groups ?: emptyList() }
            ?.flatMap { it.programs ?: emptyList() }
            ?.find { it.id == programID }
    }

    fun getProgramById(programID: Long):CiaGoProgram? {
        val ciaGoData = ciaGoAreaData.value

        return ciaGoData?.areas?.flatMap { it.groups ?: emptyList() }
            ?.flatMap { it.programs ?: emptyList() }
            ?.find { it.id == programID }
    }

    fun getGroupById(groupId: Long):CiaGoProgramGroup? {
        val ciaGoData = ciaGoAreaData.value

        return ciaGoData?.areas?.flatMap { it.groups ?: emptyList() }
            ?.find { it.id == groupId }
    }

    /**
     * After this is delivered, getWorkout and getProgram return null.
     */
    fun clearSelectedData() {
        workoutDetailData.postValue(null)
    }

    /**
     * Publishes a tree rebuilt with filterArea from data, or from the unfiltered tree when data is
     * null. Nothing is posted if both are null.
     */
    fun performFilter(filter: CiaGoFilter, data: CiaGoData? = null) {
        val ciaGoData = data ?: ciaGoAreaData.value
        ciaGoData?.let {
            val areas = filterArea(filter, ciaGoData.areas ?: emptyList())
            val result = ciaGoData.copy(areas = areas)
            ciaGoResponseData.postValue(ViewState(ViewState.Status.SUCCESS, result))
        }
    }

    /**
     * Rebuilds the tree bottom-up: a program stays only with at least one matching workout and a
     * group only with at least one surviving program. Every area is kept with its groups replaced,
     * even when none survive. The kept lists are assigned to the results of copyData and copy, not
     * to the objects held in ciaGoAreaData.
     */
    private fun filterArea(filter: CiaGoFilter, areas: List<CiaGoArea>): List<CiaGoArea> {
        val validAreas = arrayListOf<CiaGoArea>()

        areas.filter { area ->
            val validGroups = arrayListOf<CiaGoProgramGroup>()
            area.groups?.forEach { group ->
                val validPrograms = arrayListOf<CiaGoProgram>()
                group.programs?.forEach { program ->
                    val validWorkouts = arrayListOf<CiaGoWorkout>()
                    // only add a program if it has at least one workout
                    if (program.workouts?.isNotEmpty() == true) {
                        val programWorkout = program.copyData()
                        val workouts = filterWorkout(filter, program.workouts ?: emptyList())
                        if (workouts.isNotEmpty()) {
                            validWorkouts.addAll(workouts)
                            programWorkout.workouts = validWorkouts
                            validPrograms.add(programWorkout)
                        }
                    }
                }
                if (validPrograms.isNotEmpty()) {
                    val programGroup = group.copy()
                    programGroup.programs = validPrograms
                    validGroups.add(programGroup)
                }
            }
            var area = area.copy()
            area.groups = validGroups
            validAreas.add(area)
        }
        return validAreas
    }

    private fun filterWorkout(
        filter: CiaGoFilter,
        workouts: List<CiaGoWorkout>
    ): List<CiaGoWorkout> {

        // A workout passes only when the filter has modalities and they include the workout's
        // modality id. It must also fall in a selected minutes bucket and match a selected
        // intensity. It must also either use no equipment or match a selected equipment. With a
        // null or empty modality set nothing passes, so filterArea leaves every area without
        // groups.
        val filterdList = arrayListOf<CiaGoWorkout>()
        workouts.forEach { workout ->
            val modalities = filter.modalities
            if (modalities?.isNotEmpty() == true) {
                val workoutModality = workout.modality?.id
                if (modalities.contains(workoutModality)) {
                    val min = workout.minutes()
                    // Buckets are 1–20, 21–35 and above 35. With only thirty set, 30 minutes
                    // passes, while 0 minutes falls in no bucket and is dropped.
                    val isValidMinute = (filter.twentyOrless && min in 1..20) ||
                            (filter.thirty && min in 21..35) ||
                            (filter.fortyOrMore && min > 35)
                    val isValidEquipment = (filter.kettlebell && workout.useKettlebell()) ||
                            (filter.halter && workout.useHalter()) ||
                            (filter.step && workout.useStep()) ||
                            (filter.trx && workout.useTrx())
                    val isValidIntensity = (filter.lowIntensity && workout.isLowIntensity()) ||
                            (filter.mediumIntensity && workout.isMediumIntensity()) ||
                            (filter.highIntensity && workout.isHighIntensity())
                    val noEquipment = workout.useEquipment == YesOrNoEnum.NO
                    // A medium-intensity, 30-minute workout with useEquipment NO is kept whatever
                    // equipment flags are set. One that uses equipment needs, for example, halter
                    // selected and useHalter true.
                    if (isValidMinute && isValidIntensity) {
                        // The contains checks keep a workout listed twice in the input from
                        // appearing twice in the result.
                        if (noEquipment && !filterdList.contains(workout))
                            filterdList.add(workout)
                        else if (isValidEquipment && !filterdList.contains(workout)) {
                            filterdList.add(workout)
                        }
                    }
                }
            }
        }
        return filterdList
    }

    /**
     * Counts distinct program ids in the shown tree against the unfiltered tree, giving for
     * example "3 de 10". A program appearing in several groups counts once, and missing data
     * counts as 0.
     */
    fun countFilter(): String {
        val current = ciaGoResponseData.value?.data?.areas
            ?.flatMap { it.groups ?: emptyList() }
            ?.flatMap { it.programs ?: emptyList() }
            ?: emptyList()
        val total = ciaGoAreaData.value?.areas?.flatMap { it.groups ?: emptyList() }
            ?.flatMap { it.programs ?: emptyList() } ?: emptyList()
        var uniqueTotal = total.distinctBy { it.id }
        var uniqueCurrent = current.distinctBy { it.id }
        return "${uniqueCurrent.size} de ${uniqueTotal.size}"
    }
}
