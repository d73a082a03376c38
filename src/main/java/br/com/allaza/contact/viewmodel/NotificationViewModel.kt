/*
 * Loads a person's notifications and sends three kinds of notification updates through
 * ContactRepository, each keyed by the unit id and person id read from CiaSessionManager. If the
 * session, the person or the unit is missing, every method returns without posting. Results arrive
 * as ViewState values. The loaded list goes to notificationData. Both registration calls post to
 * the same receiveNotificationData, so an observer cannot tell which request a state belongs to.
 * All subscriptions share one CompositeDisposable that onCleared clears.
 */
package br.com.allaza.contact.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.contact.data.repository.ContactRepository
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.NotificationData
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class NotificationViewModel(
    val repository: ContactRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Holds PROCESSING, then SUCCESS with the list or ERROR with the throwable.
     */
    val notificationData = MutableLiveData<ViewState<List<NotificationData>>>()
    /**
     * Shared by requestRegisterNotifications and requestRegisterNotifices; when both run at once,
     * the last posted state wins.
     */
    val receiveNotificationData = MutableLiveData<ViewState<Any>>()

    private val receivedData = MutableLiveData<ViewState<Any>>()

    fun requestNotifications() {
        val session: Session = CiaSessionManager.getSession() ?: return
        val people: People = session.people ?: return
        val peopleId = people.id
        val gym: GymLocality = CiaSessionManager.getUnit() ?: return
        val gymId = gym.id
        notificationData.postValue(ViewState(status = ViewState.Status.PROCESSING))

        disposables += repository.requestNotifications(gymId, peopleId)
            .io()
            .subscribe(
                {
                    // A null at any step of the response chain gives an empty list, so the
                    // observer sees SUCCESS with no items rather than an error.
                    val list = it.response?.message?.notifications?.items ?: emptyList()
                    notificationData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = list))
                },
                {
                    notificationData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                }
            )
    }

    /**
     * Unlike the other calls, this one posts no PROCESSING state before the request.
     */
    fun makeReceived() {
        val session: Session = CiaSessionManager.getSession() ?: return
        val people: People = session.people ?: return
        val peopleId = people.id
        val gym: GymLocality = CiaSessionManager.getUnit() ?: return
        val gymId = gym.id
        disposables += repository.makeReceived(gymId, peopleId)
            .io()
            .subscribe(
                {
                    receivedData.postValue(ViewState(status = ViewState.Status.SUCCESS))
                },
                {
                    receivedData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                }
            )
    }

    /**
     * aceppt is passed to the repository unchanged; SUCCESS carries no data.
     */
    fun requestRegisterNotifications(aceppt: String) {
        val session: Session = CiaSessionManager.getSession() ?: return
        val people: People = session.people ?: return
        val gym: GymLocality = CiaSessionManager.getUnit() ?: return
        val gymId = gym.id
        val peopleId = people.id

        receiveNotificationData.postValue(ViewState(status = ViewState.Status.PROCESSING))

        disposables += repository.requestRegisterNotifications(gymId, peopleId, aceppt)
            .io()
            .subscribe(
                {
                    receiveNotificationData.postValue(ViewState(status = ViewState.Status.SUCCESS))
                },
                {
                    receiveNotificationData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                }
            )
    }

    /**
     * Same flow as requestRegisterNotifications but with a different repository call, posting to
     * the same LiveData.
     */
    fun requestRegisterNotifices(aceppt: String) {
        val session: Session = CiaSessionManager.getSession() ?: return
        val people: People = session.people ?: return
        val gym: GymLocality = CiaSessionManager.getUnit() ?: return
        val gymId = gym.id
        val peopleId = people.id

        receiveNotificationData.postValue(ViewState(status = ViewState.Status.PROCESSING))

        disposables += repository.requestRegisterNotifices(gymId, peopleId, aceppt)
            .io()
            .subscribe(
                {
                    receiveNotificationData.postValue(ViewState(status = ViewState.Status.SUCCESS))
                },
                {
                    receiveNotificationData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                }
            )
    }

    override fun onCleared() {
        // Clearing disposes any request still running, so no result is posted after the ViewModel
        // is cleared.
        disposables.clear()
        super.onCleared()
    }
}
