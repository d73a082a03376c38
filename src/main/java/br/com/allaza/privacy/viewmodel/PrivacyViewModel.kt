/*
 * Loads the terms-of-use or privacy text and sends a data-privacy contact message, publishing each
 * request's progress as a ViewState through two LiveData fields. Each call posts PROCESSING,
 * subscribes to a repository stream, then posts SUCCESS with the result or ERROR with the
 * throwable. All subscriptions share one CompositeDisposable that is cleared with the view model.
 */
package br.com.allaza.privacy.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.privacy.data.model.ContactLGPD
import br.com.allaza.privacy.data.model.ContactLGPDReponse
import br.com.allaza.privacy.data.model.ContactLGPDRequest
import br.com.allaza.privacy.data.model.TermResponse
import br.com.allaza.privacy.data.repository.PrivacyRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PrivacyViewModel(private val repository: PrivacyRepository) : ViewModel() {

    /**
     * Holds every subscription so onCleared can drop them all at once.
     */
    private val disposables = CompositeDisposable()

    val termData = MutableLiveData<ViewState<TermResponse>>()
    val contactData = MutableLiveData<ViewState<ContactLGPDReponse>>()

    /**
     * isTerms only picks the repository source; both answers land in the same termData, so
     * observers can't tell them apart from the state alone.
     */
    fun requestTermsOrPrivacy(isTerms: Boolean) {
        termData.postValue(ViewState(ViewState.Status.PROCESSING))
        val observable = if (isTerms) {
            repository.requestTerms()
        } else {
            repository.requestPrivacy()
        }

        observable.io()
            .subscribe({
                termData.postValue(ViewState(ViewState.Status.SUCCESS, it))
            }, { e ->
                termData.postValue(ViewState(ViewState.Status.ERROR, error = e))
            }).addTo(disposables)
    }

    fun requestSentLGPDContact(message: String) {
        // With no session, no people or no unit the method returns before posting anything, so
        // contactData keeps its previous state and no request is sent.
        CiaSessionManager.session?.let { session ->
            val people = session.people ?: return
            val gymLocality = CiaSessionManager.unit ?: return
            // The body carries the typed message plus the session person's name, email and phone
            // as text.
            val field = ContactLGPD(
                message,
                name = people.name,
                email = people.email,
                phone = people.phone.toString()
            )

            val request = ContactLGPDRequest(contactLGPD = field)
            contactData.postValue(ViewState(ViewState.Status.PROCESSING))
            // The unit id and the person id from the session pick the target of the request.
            repository.requestSendContact(gymLocality.id, people.id, request)
                .io()
                .subscribe({
                    contactData.postValue(ViewState(ViewState.Status.SUCCESS, it))
                }, { e ->
                    contactData.postValue(ViewState(ViewState.Status.ERROR, error = e))
                }).addTo(disposables)
        }
    }

    override fun onCleared() {
        // Clearing here stops pending callbacks from posting to LiveData once the view model is
        // gone.
        disposables.clear()
        super.onCleared()
    }
}
