/*
 * Loads one unit's timetable through TimeTableRepository and spreads it over LiveData: weekData
 * for the days and request state, timeTableItemsData for all modalities, selectedWeekData for the
 * chosen day. The unit is the filter's when filterData has one, else the session's. The day lists
 * are derived from the loaded items without new requests, while favourite and reminder changes go
 * to the server and then patch the items or reload. Requests run on io(), are observed on the main
 * thread, and are cancelled in onCleared.
 */
package br.com.allaza.timetable.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.exts.parseToInt
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.TimetableUnit
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.data.repository.TimeTableRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The week's timetable of the filtered unit (or the session's), the selected day, tab and
 * modality, and the favourite and reminder requests.
 */
class TimeTableViewModel(private val repository: TimeTableRepository) : ViewModel() {

    /**
     * Holds every request's subscription. onCleared clears it, so no callback writes LiveData
     * after the view model is gone.
     */
    private val disposables = CompositeDisposable()

    val weekData = MutableLiveData<ViewState<List<TimetableWeek>>>()
    val selectedWeekData = MutableLiveData<TimetableWeek?>()
    val timeTableItemsData = MutableLiveData<List<TimeTableModalities>>()
    val filterData = MutableLiveData<FilterDTO?>()
    val favoriteData = MutableLiveData<ViewState<TimeTableModalities>>()

    /**
     * Replaced on each successful load; getHoliday reads its holidays.
     */
    var currentTimetableUnit: TimetableUnit? = null
    var reload = false
    var selectedItem: TimeTableModalities? = null
    var tabIndex = 0
    /**
     * Reset to 0 when past the loaded days, for example 6 with five days loaded.
     */
    var weekIndex = 0

    /** The name of the unit whose timetable is shown. */
    val unitName: String
        get() = (filterData.value?.unit ?: CiaSessionManager.unit)?.name.orEmpty()

    fun setFilter(filter: FilterDTO?) {
        filterData.value = filter
    }

    fun setItem(week: TimetableWeek) {
        selectedWeekData.value = week
    }

    fun requestTimetable() {
        // Without a filter unit or a session unit, nothing is requested and weekData keeps its
        // value.
        val unitId = filterData.value?.unit?.id ?: CiaSessionManager.unit?.id ?: return
        requestTimetable(unitId)
    }

    /** Loads the week of unitId, marked for the session's person when there is one. */
    fun requestTimetable(unitId: Int) {
        val personId = CiaSessionManager.session?.people?.id
        weekData.value = ViewState(ViewState.Status.PROCESSING)
        (if (personId != null) repository.fetchTimeTable(unitId, personId) else repository.fetchTimeTable(unitId))
            .io()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A missing response or message yields an empty item list and an empty week.
                val response = it.response?.message
                currentTimetableUnit = response?.unit
                timeTableItemsData.value = response?.modalities.orEmpty()
                val weeks = response?.week.orEmpty()
                if (weekIndex !in weeks.indices) weekIndex = 0
                // With no days, weekData still gets SUCCESS with an empty list, and
                // selectedWeekData stays as it was.
                weekData.value = ViewState(ViewState.Status.SUCCESS, weeks)
                // The selected day is kept when it is still in the week, else the indexed one.
                (weeks.firstOrNull { week -> week.date == selectedWeekData.value?.date } ?: weeks.getOrNull(weekIndex))
                    ?.let { week -> selectedWeekData.value = week }
            }, {
                // On failure, the loaded items and the selected day are kept.
                weekData.value = ViewState(ViewState.Status.ERROR, error = it)
            }).addTo(disposables)
    }

    /** Shows the loaded items again (after another screen changed them). */
    fun reloadItems() {
        // Setting the same list again makes the observers run once more.
        timeTableItemsData.value = timeTableItemsData.value.orEmpty()
    }

    /**
     * The day's modalities: those with a class on its date, or running all day; each with its
     * first class of the day in firstClass, sorted by it (all-day ones first), then by name. An
     * ArrayList, as the tab pages read their items from a Bundle.
     */
    fun getSortedItemsForDay(day: TimetableWeek): List<TimeTableModalities> =
        timeTableItemsData.value.orEmpty()
            .filter { it.allDay == YesOrNoEnum.YES || it.classes.orEmpty().any { c -> c.date == day.date } }
            .onEach { it.firstClass = it.classes.orEmpty().filter { c -> c.date == day.date }.minOfOrNull { c -> c.hour.parseToInt() } }
            .sortedWith(compareBy({ it.firstClass ?: -1 }, { it.description }))
            .toMutableList()

    /**
     * The day's modalities that pass the filter (prescribed only, with an active reminder only,
     * modality groups, profiles), each keeping only its classes in the filter's periods; sorted by
     * name when the filter asks for it, else by hour. Returns them and the favourites among them.
     */
    fun filterTimetableItems(filter: FilterDTO, day: TimetableWeek): Pair<List<TimeTableModalities>, List<TimeTableModalities>> {
        // Groups are compared by id against each item's modalityGroup id.
        val groups = filter.modalitites.orEmpty().map { it.id }
        val profiles = filter.profiles.orEmpty()
        // Trace: an item whose only class today is in the morning, with periods [EVENING], becomes
        // a copy with no classes and is then dropped unless it runs all day. firstClass is carried
        // over to each copy, so the hour order from getSortedItemsForDay survives. The reminder
        // check sees only the classes left after the period filter.
        val items = getSortedItemsForDay(day)
            .filter { filter.prescribed != true || it.prescribed == YesOrNoEnum.YES }
            .filter { filter.allModalitites == true || it.modalityGroup?.id in groups }
            .filter { filter.allProfiles == true || it.profiles.orEmpty().any { p -> p.group in profiles } }
            .map { it.copy(classes = it.classes?.filter { c -> c.periodEnum in filter.periods }).apply { firstClass = it.firstClass } }
            .filter { it.allDay == YesOrNoEnum.YES || it.classes.orEmpty().any { c -> c.date == day.date } }
            .filter { filter.activeNotification != true || it.classes.orEmpty().any { c -> c.date == day.date && c.reminder == YesOrNoEnum.YES } }
            .let { list -> if (filter.name == true && filter.nextClass != true) list.sortedBy { it.description }.toMutableList() else list }
        // The favourites form a sub-list in the same order.
        return items to items.filter { it.favorite == YesOrNoEnum.YES }
    }

    /** Favourites the modality, or unfavourites it when it is one already. */
    fun requestFavorite(modality: TimeTableModalities) {
        val unitId = filterData.value?.unit?.id ?: CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        val favorite = if (modality.favorite == YesOrNoEnum.YES) YesOrNoEnum.NO else YesOrNoEnum.YES
        favoriteData.value = ViewState(ViewState.Status.PROCESSING)
        // YES is sent as S and NO as N. Nothing changes locally until the server answers.
        repository.requestFavorite(if (favorite == YesOrNoEnum.YES) "S" else "N", unitId, personId, modality.id)
            .io()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The given modality may be a copy from filterTimetableItems, so the loaded items
                // with the same id are updated as well as it.
                timeTableItemsData.value.orEmpty().filter { it.id == modality.id }.forEach { it.favorite = favorite }
                modality.favorite = favorite
                favoriteData.value = ViewState(ViewState.Status.SUCCESS, modality)
            }, {
                favoriteData.value = ViewState(ViewState.Status.ERROR, error = it)
            }).addTo(disposables)
    }

    /** Turns the reminder of the modality's first class on the selected day on or off, then reloads. */
    fun requestReminder(modality: TimeTableModalities) {
        // Uses the same unit rule as requestTimetable, and also needs a session person; without
        // either, nothing is sent.
        val unitId = filterData.value?.unit?.id ?: CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        val date = selectedWeekData.value?.date
        // Takes the earliest class on the selected date by parsed hour; no such class means no
        // request.
        val timeTableClass = modality.classes.orEmpty().filter { it.date == date }.minByOrNull { it.hour.parseToInt() } ?: return
        // The flag flips from the class's current reminder: YES sends N, anything else sends S.
        val reminder = if (timeTableClass.reminder == YesOrNoEnum.YES) "N" else "S"
        // On success, the whole timetable is fetched again to show the new reminder. A failure is
        // posted to weekData as ERROR, not to favoriteData.
        repository.requestReminder(reminder, unitId, personId, timeTableClass.id)
            .io()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requestTimetable() }, { weekData.value = ViewState(ViewState.Status.ERROR, error = it) })
            .addTo(disposables)
    }

    /** TimeTableApi has no history endpoint: nothing is requested. */
    fun requestHistory(modality: TimeTableModalities) {
    }

    /** The name of the unit's holiday with this id, if any. */
    fun getHoliday(id: Int): String? = currentTimetableUnit?.holidays?.firstOrNull { it.id == id.toLong() }?.name

    /**
     * Cancels pending requests before the base cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
