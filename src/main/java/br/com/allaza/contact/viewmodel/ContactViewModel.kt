/*
 * Sends a contact message for the reason the screen has selected and reports progress through
 * contactData as PROCESSING, then SUCCESS or ERROR. requestSentMessage picks the sales path when
 * the reason's isSales is true; otherwise the general path splits again on the reason id and may
 * prefix the message with the department name. Every path first reads the person and the unit from
 * CiaSessionManager and returns without posting anything if either is missing. Set selectedReason,
 * and selectedDepartment where needed, before calling requestSentMessage. All subscriptions share
 * one CompositeDisposable that onCleared clears.
 */
package br.com.allaza.contact.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.contact.data.model.ContactResponse
import br.com.allaza.contact.data.model.Reason
import br.com.allaza.contact.data.repository.ContactRepository
import br.com.allaza.core.data.model.Department
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ContactViewModel(
    val repository: ContactRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val contactData = MutableLiveData<ViewState<ContactResponse>>()

    /**
     * Must be set before requestSentMessage; while it is null that call does nothing.
     */
    var selectedReason: Reason? = null
    /**
     * Read only when the reason id is between 4 and 6.
     */
    var selectedDepartment: Department? = null

    fun requestSentMessage(message: String) {
        val reason = selectedReason ?: return
        // isSales is nullable, so both null and false take the general message path.
        if (reason.isSales == true) {
            requestSalesContact(message)
        } else {
            requestSendMessage(message)
        }
    }


    private fun requestSendMessage(message: String) {
        val session: Session = CiaSessionManager.getSession() ?: return
        val people: People = session.people ?: return
        val peopleId = people.id
        val gym: GymLocality = CiaSessionManager.getUnit() ?: return
        val gymId = gym.id

        val currentReason = selectedReason ?: return
        // Reasons with ids 4 to 6 are sent together with the selected department
        val needsDepartment = currentReason.id?.let { it in 4L..6L } == true
        // Returning before PROCESSING is posted keeps an observer from waiting on a request that
        // was never sent.
        if (needsDepartment && selectedDepartment == null) return
        contactData.postValue(ViewState(status = ViewState.Status.PROCESSING))
        if (needsDepartment) {
            // The department was checked before PROCESSING was posted.
            val selectedDepartment = selectedDepartment ?: return
            // Department "Sales" and message "hi" give "departamento:Sales;mensagem:hi"; the
            // reason type is not sent on this path.
            val mensagem = "departamento:${selectedDepartment.name};mensagem:$message"
            disposables += repository.requestSendROMessage(gymId, peopleId, mensagem, currentReason.category ?: "")
                .io()
                .subscribe(
                    {
                        contactData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = it))
                    },
                    {
                        contactData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                    }
                )
        } else {
            // A missing type or category is sent as an empty string rather than stopping the
            // request.
            disposables += repository.requestSendMessage(gymId, peopleId, currentReason.type ?: "", message, currentReason.category ?: "")
                .io()
                .subscribe(
                    {
                        contactData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = it))
                    },
                    {
                        contactData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                    }
                )
        }
    }

    private fun requestSalesContact(message: String) {
        val session: Session = CiaSessionManager.getSession() ?: return
        val people: People = session.people ?: return
        val peopleId = people.id
        val gym: GymLocality = CiaSessionManager.getUnit() ?: return
        val gymId = gym.id
        val currentReason = selectedReason ?: return

        contactData.postValue(ViewState(status = ViewState.Status.PROCESSING))

        // The sales call takes the reason type but no category or department.
        disposables += repository.requestSalesContact(gymId, peopleId, currentReason.type ?: "", message)
            .io()
            .subscribe(
                {
                    contactData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = it))
                },
                {
                    contactData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
                }
            )
    }

    /**
     * selectedDepartment is left as it is, so a later reason with id 4 to 6 reuses it.
     */
    fun clearSelectedReason() {
        selectedReason = null
    }

    override fun onCleared() {
        // Disposing pending requests stops their callbacks from posting after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }
}
