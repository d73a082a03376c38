/*
 * A view model that loads a person's class reserves for a gym unit and lets the screen make or
 * cancel reserves and check-ins. Each request reports its progress through its own single-shot
 * event, first PROCESSING and then SUCCESS or ERROR. Every successful response replaces the full
 * cached list in allReservesData. It then republishes both the home list and a today or tomorrow
 * list through setSelectedItem. Requests need a session person id and a session unit id and
 * quietly return when either is missing, while a unit chosen through setUnit replaces the session
 * unit as the last repository argument.
 */
package br.com.allaza.checkin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.checkin.data.model.CheckInData
import br.com.allaza.checkin.data.model.CheckInactionType
import br.com.allaza.checkin.data.model.ClassesReserve
import br.com.allaza.checkin.data.model.ReserveDay
import br.com.allaza.checkin.data.repository.CheckInRepository
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.core.viewmodel.ViewState.Status
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CheckInViewModel(private val repository: CheckInRepository) : ViewModel() {
    /**
     * Holds every repository subscription so that onCleared can drop all of them at once.
     */
    private val disposables : CompositeDisposable = CompositeDisposable()

    val reservesData : SingleLiveEvent<ViewState<List<ClassesReserve>>> = SingleLiveEvent()

    val nextCheckInData : SingleLiveEvent<ClassesReserve?> = SingleLiveEvent()
    val cancelActionData : SingleLiveEvent<ViewState<String>> = SingleLiveEvent()
    val checkInActionData : SingleLiveEvent<ViewState<CheckInData>> = SingleLiveEvent()
    val reserveActionData : SingleLiveEvent<ViewState<CheckInData>> = SingleLiveEvent()

    /**
     * The unfiltered list from the latest successful response, which is what setSelectedItem
     * filters; reservesData only ever gets the showInHome subset.
     */
    private val allReservesData : MutableList<ClassesReserve> = mutableListOf()
    val filteredData : SingleLiveEvent<ViewState<List<ClassesReserve>>> = SingleLiveEvent()
    val unitsData  : SingleLiveEvent<List<GymLocality>> = SingleLiveEvent()
    val unitData  : SingleLiveEvent<GymLocality?> = SingleLiveEvent()

    /**
     * Read once at construction; it is null when there is no session or no people, and init acts
     * only when it is exactly true.
     */
    val isFtu: Boolean?

    val selectedItem : MutableLiveData<String?> = MutableLiveData(TODAY)
    var checkInPerformed: Boolean = false
    /**
     * The schedule id of the latest make-reserve or check-in request, set before the call starts
     * and reset to null by clearData.
     */
    var currentReserveData: Long? = null

    companion object {
        private const val TODAY = "HOJE"
    }

    init {
        isFtu = CiaSessionManager.session?.people?.isFtu()
    }

    fun init() {
        if (isFtu == true) {
            val units = CiaSessionManager.units ?: listOf()
            val unitList: MutableList<GymLocality> = units.toMutableList()
            if (unitList.isNotEmpty()) {
                val unit = CiaSessionManager.unit
                // A unit is applied only when none has been chosen yet, so calling init again
                // neither overrides the user's pick nor fires a second fetch through setUnit.
                if (unit != null && unitData.getValue() == null) {
                    setUnit(unit)
                }
            }
            // The list is posted even when empty, so the screen always receives a units event in
            // the isFtu case.
            unitsData.postValue(unitList)
        }
    }

    fun requestReserves() {
        val peopleId = CiaSessionManager.session?.people?.id ?: return
        val defaultUnitId = CiaSessionManager.unit?.id ?: return
        // A unit picked on screen takes precedence over the session's unit
        val unitId = unitData.value?.id ?: defaultUnitId

        reservesData.postValue(ViewState(ViewState.Status.PROCESSING))

        repository.requestReserve(defaultUnitId, peopleId, unitId)
            .io()
            .subscribe({
                // Classes failing showInHome are dropped here but kept in the cache below, so the
                // day filter can still show them.
                val classesReserve : List<ClassesReserve> = it.response?.message?.reserveClasses?.filter { it.showInHome() } ?: listOf()
                reservesData.postValue(ViewState(Status.SUCCESS, classesReserve))
                allReservesData.clear()
                allReservesData.addAll(it.response?.message?.reserveClasses ?: listOf())
                // A fresh load always resets the day selection to today, whatever was selected
                // before.
                setSelectedItem(TODAY)
            }, {
                reservesData.postValue(ViewState(Status.ERROR, error = it))
            })
            .addTo(disposables)
    }

    fun requestCancel(item: ClassesReserve, action: CheckInactionType) {
        val peopleId = CiaSessionManager.session?.people?.id ?: return
        val defaultUnitId = CiaSessionManager.unit?.id ?: return
        val unitId = unitData.value?.id ?: defaultUnitId
        val reserveScheduleId = item.id ?: return

        cancelActionData.postValue(ViewState(ViewState.Status.PROCESSING))

        // Any action other than CANCEL_RESERVE is sent as a check-in cancellation.
        val disposable = if (action == CheckInactionType.CANCEL_RESERVE) {
            repository.requestCancelReserve(defaultUnitId, peopleId, reserveScheduleId, unitId)
        } else {
            repository.requestCancelCheckIn(defaultUnitId, peopleId, reserveScheduleId, unitId)
        }
        disposable
            .io()
            .subscribe({
                // The server's message text becomes the success payload of cancelActionData, even
                // though it is named as an error.
                val errorMessage = it.response?.message?.message

                val classesReserve : List<ClassesReserve> = it.response?.message?.reserveClasses?.filter { it.showInHome() } ?: listOf()
                reservesData.postValue(ViewState(Status.SUCCESS, classesReserve))
                allReservesData.clear()
                allReservesData.addAll(it.response?.message?.reserveClasses ?: listOf())
                // This re-applies the current selection. The filter is today only when the label
                // equals "HOJE", and any other label, including null, filters for tomorrow while
                // the label is reset to "HOJE".
                setSelectedItem(selectedItem.value, TODAY == selectedItem.value)

                cancelActionData.postValue(ViewState(Status.SUCCESS, errorMessage))
            }, {
                cancelActionData.postValue(ViewState(Status.ERROR, error = it))
            })
            .addTo(disposables)
    }

    fun requestReserveCheckIn(item: ClassesReserve, action: CheckInactionType) {
        val peopleId = CiaSessionManager.session?.people?.id ?: return
        val defaultUnitId = CiaSessionManager.unit?.id ?: return
        val unitId = unitData.value?.id ?: defaultUnitId
        val reserveScheduleId = item.id ?: return
        currentReserveData = reserveScheduleId
        reserveActionData.postValue(ViewState(ViewState.Status.PROCESSING))

        // Any action other than MAKE_RESERVE is sent as a check-in request.
        val disposable = if (action == CheckInactionType.MAKE_RESERVE) {
            repository.requestMakeReserve(defaultUnitId, peopleId, reserveScheduleId, unitId)
        } else {
            repository.requestMakeCheckIn(defaultUnitId, peopleId, reserveScheduleId, unitId)
        }
        disposable
            .io()
            .subscribe({
                val reserveMessage = it.response?.message
                val classesReserve : List<ClassesReserve> = it.response?.message?.reserveClasses?.filter { it.showInHome() } ?: listOf()
                reservesData.postValue(ViewState(Status.SUCCESS, classesReserve))
                allReservesData.clear()
                allReservesData.addAll(it.response?.message?.reserveClasses ?: listOf())

                setSelectedItem(selectedItem.value, TODAY == selectedItem.value)

                reserveActionData.postValue(ViewState(Status.SUCCESS, reserveMessage))
            }, {
                reserveActionData.postValue(ViewState(Status.ERROR, error = it))
            })
            .addTo(disposables)
    }

    fun requestCheckIn(item: ClassesReserve) {
        val peopleId = CiaSessionManager.session?.people?.id ?: return
        val defaultUnitId = CiaSessionManager.unit?.id ?: return
        val unitId = unitData.value?.id ?: defaultUnitId
        val reserveScheduleId = item.id ?: return

        checkInActionData.postValue(ViewState(Status.PROCESSING))

        repository.requestMakeCheckIn(defaultUnitId, peopleId, reserveScheduleId, unitId)
            .io()
            .subscribe({
                val reserveMessage = it.response?.message
                val reserveClasses : List<ClassesReserve> = it.response?.message?.reserveClasses?.filter { it.showInHome() } ?: listOf()
                reservesData.postValue(ViewState(Status.SUCCESS, reserveClasses))

                // Picks the class whose id matches the response's nextCheckIn; null is posted when
                // no class matches or the message is missing.
                val nextCheckIn = reserveMessage?.reserveClasses?.firstOrNull { it.id == reserveMessage.nextCheckIn }
                nextCheckInData.postValue(nextCheckIn)
                allReservesData.clear()
                allReservesData.addAll(reserveMessage?.reserveClasses ?: listOf())

                setSelectedItem(selectedItem.value, TODAY == selectedItem.value)

                val reserveErrorMessage = reserveMessage?.errorMessage
                // A response with a non-empty errorMessage is reported as ERROR wrapped in a
                // Throwable, although the lists above have already been updated from it.
                if (reserveMessage != null && !reserveErrorMessage.isNullOrEmpty()) {
                    checkInActionData.postValue(ViewState(Status.ERROR, error = Throwable(reserveErrorMessage)))
                } else {
                    checkInActionData.postValue(ViewState(Status.SUCCESS, reserveMessage))
                }
            }, {
                checkInActionData.postValue(ViewState(Status.ERROR, error = it))
            })
            .addTo(disposables)
    }

    /**
     * The label and the filter are independent: item only sets the posted label, while isToday
     * alone chooses between TODAY and TOMORROW, defaulting to today.
     */
    fun setSelectedItem(item: String?, isToday: Boolean = true) {
        selectedItem.postValue(item ?: TODAY)
        filteredData.postValue(ViewState(Status.PROCESSING))

        val data = allReservesData.filter { reserve ->
            if (reserve.today == null) return@filter false

            val daySelected = if (isToday) ReserveDay.TODAY else ReserveDay.TOMORROW
            return@filter reserve.today == daySelected
        }
        filteredData.postValue(ViewState(status = Status.SUCCESS, data = data))
    }

    /**
     * Returns the three action events to IDDLE so the screen stops acting on an old result, and
     * leaves the reserve lists and selection untouched.
     */
    fun clearData() {
        reserveActionData.postValue(ViewState(Status.IDDLE))
        cancelActionData.postValue(ViewState(Status.IDDLE))
        checkInActionData.postValue(ViewState(Status.IDDLE))
        currentReserveData = null
    }

    fun setUnit(unit: GymLocality) {
        // The unit must be stored before requestReserves runs, because that call reads
        // unitData.value to pick the unit id.
        unitData.setValue(unit)
        requestReserves()
    }

    override fun onCleared() {
        // Disposing pending subscriptions keeps their callbacks from posting results after the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
