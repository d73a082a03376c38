/*
 * Loads and changes scheduling data through ScheduleRepository and posts each outcome as a
 * ViewState into its own LiveData: first PROCESSING, then SUCCESS or ERROR. Unit and person ids
 * are read from CiaSessionManager on every call rather than stored. Removing a booking chains into
 * requestScheduled, and booking posts a back-navigation event. The alert timer steps through the
 * fixed scheduleTimes list and sends each new choice to the repository. All subscriptions share
 * one CompositeDisposable.
 */
package br.com.allaza.scheduling.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.scheduling.data.model.MessageSchedules
import br.com.allaza.scheduling.data.model.ScheduleTimer
import br.com.allaza.scheduling.data.model.ScheduleType
import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.data.repository.ScheduleRepository
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Booked sessions, free slots per service and the session alerts of the logged-in person. Every
 * request does nothing without a unit or a person in the session.
 */
class ScheduleViewModel(private val repository: ScheduleRepository) : ViewModel() {

    /**
     * Collects every subscription made here, so onCleared can dispose of the requests still
     * running.
     */
    private val disposables = CompositeDisposable()

    val scheduledData = MutableLiveData<ViewState<MessageSchedules>>()
    /**
     * exercisesData holds one slot per service and exercisesListData the slots of one service;
     * both come from the same repository call, filtered differently.
     */
    val exercisesData = MutableLiveData<ViewState<List<Scheduled>>>()
    val exercisesListData = MutableLiveData<ViewState<List<Scheduled>>>()
    val newScheduleData = MutableLiveData<ViewState<Any>>()
    val navigationBackData = SingleLiveEvent<Boolean>()
    /**
     * Holds the chosen alert time; it stays null until clearTimerData finds a match, a case
     * changeTimer handles by stepping from index -1.
     */
    val timerData = MutableLiveData<ScheduleTimer>()
    val timeNotificationData = MutableLiveData<ViewState<Unit>>()
    val receiveNotificationData = MutableLiveData<ViewState<Unit>>()

    /** The alert times offered, in minutes before the session; the description is what is stored. */
    val scheduleTimes: List<ScheduleTimer> = listOf(15, 30, 45, 60, 90, 120).let { minutes ->
        minutes.mapIndexed { index, value ->
            ScheduleTimer(value, value.toString(), index == 0, index == minutes.lastIndex)
        }
    }

    init {
        clearTimerData()
    }

    fun requestScheduled() {
        val unitId = CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        scheduledData.postValue(ViewState(ViewState.Status.PROCESSING))
        repository.requestScheduleds(unitId, personId)
            .io()
            .subscribe({
                // A response without a message still counts as success, with an empty
                // MessageSchedules, so observers see SUCCESS rather than an error.
                val schedules = it.ciaResponse?.message?.scheduled ?: MessageSchedules()
                scheduledData.postValue(ViewState(ViewState.Status.SUCCESS, schedules))
            }, {
                scheduledData.postValue(ViewState(ViewState.Status.ERROR, error = it))
            }).addTo(disposables)
    }

    /** The free slots, one per service: the categories to choose from. */
    fun requestAvailableExercises() {
        exercisesData.postValue(ViewState(ViewState.Status.PROCESSING))
        // distinctBy keeps the first slot of each service in response order; e.g. slots for A, B,
        // A give A's first slot and B's.
        availableExercises()?.subscribe({ exercises ->
            exercisesData.postValue(ViewState(ViewState.Status.SUCCESS, exercises.distinctBy { it.service }))
        }, {
            exercisesData.postValue(ViewState(ViewState.Status.ERROR, error = it))
        })?.addTo(disposables)
    }

    /** The free slots of one service. */
    fun requestExercises(category: String) {
        exercisesListData.postValue(ViewState(ViewState.Status.PROCESSING))
        // The category must equal a slot's service exactly; one that matches nothing gives SUCCESS
        // with an empty list.
        availableExercises()?.subscribe({ exercises ->
            exercisesListData.postValue(ViewState(ViewState.Status.SUCCESS, exercises.filter { it.service == category }))
        }, {
            exercisesListData.postValue(ViewState(ViewState.Status.ERROR, error = it))
        })?.addTo(disposables)
    }

    private fun availableExercises(): Single<List<Scheduled>>? {
        val unitId = CiaSessionManager.unit?.id ?: return null
        val personId = CiaSessionManager.session?.people?.id ?: return null
        // A response with no message or no exercises becomes an empty list, so both callers filter
        // an empty list instead of failing.
        return repository.requestAvailableExercises(unitId, personId)
            .map { it.response?.message?.exercises.orEmpty() }
            .io()
    }

    /** Books the slot; on success the category screen goes back to the booked list too. */
    fun requestScheduleActivity(scheduled: Scheduled) {
        val unitId = CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        val scheduleId = scheduled.id ?: return
        newScheduleData.postValue(ViewState(ViewState.Status.PROCESSING))
        repository.requestScheduleActivity(unitId, personId, scheduleId, ScheduleType.MARK.value)
            .io()
            .subscribe({
                newScheduleData.postValue(ViewState(ViewState.Status.SUCCESS, it))
                // Sent only on success; a failed booking leaves the screen where it is.
                navigationBackData.postValue(true)
            }, {
                newScheduleData.postValue(ViewState(ViewState.Status.ERROR, error = it))
            }).addTo(disposables)
    }

    /** Cancels the booking, then reloads the booked list. */
    fun requestRemoveSchedule(scheduled: Scheduled) {
        val unitId = CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        val scheduleId = scheduled.id ?: return
        scheduledData.postValue(ViewState(ViewState.Status.PROCESSING))
        repository.requestRemoveSchedule(unitId, personId, scheduleId, ScheduleType.UNMARK.value)
            .io()
            .subscribe({
                // requestScheduled posts PROCESSING again and then the refreshed list, so
                // scheduledData ends with the current bookings.
                requestScheduled()
            }, {
                scheduledData.postValue(ViewState(ViewState.Status.ERROR, error = it))
            }).addTo(disposables)
    }

    /** notification is "S" (on) or "N" (off). */
    fun requestRegisterNotifications(notification: String) {
        val unitId = CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        receiveNotificationData.postValue(ViewState(ViewState.Status.PROCESSING))
        // The result goes to receiveNotificationData, kept apart from timeNotificationData, so the
        // switch and the timer each follow their own request.
        repository.requestRegisterNotifications(unitId, personId, notification)
            .io()
            .subscribe({
                receiveNotificationData.postValue(ViewState(ViewState.Status.SUCCESS, it))
            }, {
                receiveNotificationData.postValue(ViewState(ViewState.Status.ERROR, error = it))
            }).addTo(disposables)
    }

    /** One step later in scheduleTimes; nothing past the last. */
    fun increase() {
        changeTimer(1)
    }

    /** One step earlier in scheduleTimes; nothing before the first. */
    fun decrease() {
        changeTimer(-1)
    }

    private fun changeTimer(step: Int) {
        // indexOf gives -1 when the timer is null or not in the list. At 30 (index 1), increase
        // gives 45. At 120 (index 5), increase gets null from getOrNull and nothing changes. With
        // no timer, increase gives 15 and decrease does nothing.
        val index = scheduleTimes.indexOf(timerData.value) + step
        val timer = scheduleTimes.getOrNull(index) ?: return
        // Set with value, not postValue, so the next step reads the new timer at once; this needs
        // the main thread.
        timerData.value = timer
        requestTimerNotification(timer)
    }

    private fun requestTimerNotification(timer: ScheduleTimer) {
        val unitId = CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        timeNotificationData.postValue(ViewState(ViewState.Status.PROCESSING))
        // Sends the description, e.g. "45", the same text that clearTimerData matches against the
        // stored alert time.
        repository.requestTimerNotification(unitId, personId, timer.description)
            .io()
            .subscribe({
                timeNotificationData.postValue(ViewState(ViewState.Status.SUCCESS, it))
            }, {
                timeNotificationData.postValue(ViewState(ViewState.Status.ERROR, error = it))
            }).addTo(disposables)
    }

    /** Puts the timer back to the alert time stored in the session, when it is one of scheduleTimes. */
    fun clearTimerData() {
        val alertTime = CiaSessionManager.session?.people?.appConfig?.alertTime
        // Compared as text: a stored "60" selects the fourth entry, while null or a value outside
        // the list leaves timerData as it was.
        scheduleTimes.firstOrNull { it.description == alertTime }?.let { timerData.value = it }
    }

    fun clearExercisesListData() {
        // Reset to IDDLE so an observer attaching later is not handed the last list again.
        exercisesListData.value = ViewState(ViewState.Status.IDDLE)
    }

    fun clearNewScheduleData() {
        newScheduleData.value = ViewState(ViewState.Status.IDDLE)
    }

    /** Sends this device's push token; the result is not shown. */
    fun sendPushToken() {
        val unitId = CiaSessionManager.unit?.id ?: return
        val personId = CiaSessionManager.session?.people?.id ?: return
        // Wraps the token Task in a Single so its success or failure feeds the Rx chain. The empty
        // error handler at the end keeps a failed fetch or upload from reaching RxJava's global
        // error handler.
        Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
        }
            .flatMapCompletable { token -> repository.sendPushToken(unitId, personId, token) }
            .io()
            .subscribe({}, {})
            .addTo(disposables)
    }

    override fun onCleared() {
        // clear disposes every pending request and leaves the container usable, before the
        // superclass cleanup runs.
        disposables.clear()
        super.onCleared()
    }
}
