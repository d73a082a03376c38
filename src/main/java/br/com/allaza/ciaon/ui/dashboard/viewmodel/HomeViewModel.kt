/*
 * Backs the dashboard home screen by loading data for the logged-in person stored in
 * CiaSessionManager through CiaRepository. Each request reads its ids from the session, returns
 * silently if any are missing, then posts LOADING, SUCCESS, ERROR or UNAUTHORIZED into its own
 * LiveData. Results are delivered with postValue, so they can arrive from any thread. Every
 * subscription except the push-token one goes into a single CompositeDisposable, which is cleared
 * when the view model is cleared.
 */
package br.com.allaza.ciaon.ui.dashboard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.allaza.ciaon.ui.dashboard.data.repository.CiaRepository
import br.com.allaza.core.data.model.Banner
import br.com.allaza.core.data.model.GymAcesses
import br.com.allaza.core.data.model.Modality
import br.com.allaza.core.data.model.NotificationState
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.model.SafeReturn
import br.com.allaza.core.data.network.exception.HttpErrorType
import br.com.allaza.core.data.network.exception.HttpExceptionData
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class HomeViewModel(
    application: Application,
    private val repository: CiaRepository
) : AndroidViewModel(application) {

    /**
     * Taken from the session at construction and replaced with the session person each time
     * requestUserInfo succeeds.
     */
    var customer: People? = null

    val gymAcessesData = MutableLiveData<ViewState<GymAcesses>>()
    val bannersData = MutableLiveData<ViewState<List<Banner>>>()
    val safeReturnData = MutableLiveData<ViewState<SafeReturn>>()
    val nextModalityData = MutableLiveData<ViewState<Modality>>()
    val notificationData = MutableLiveData<ViewState<NotificationState>>()
    val logoutData = MutableLiveData<ViewState<String>>()
    /**
     * Holds a bare People value with no ViewState, so observers never get loading or error states
     * for it.
     */
    val userData = MutableLiveData<People>()

    init {
        // Property initializers and init blocks run in declaration order, and disposables is
        // declared below this block, so this block must only read state and never subscribe.
        customer = CiaSessionManager.getSession()?.people
    }

    private val disposables = CompositeDisposable()

    /**
     * Sets userData with setValue, which LiveData allows only on the main thread. It then starts
     * the notification, user-info and push-token requests, each of which does nothing when the
     * session lacks the ids it needs.
     */
    fun init(people: People?) {
        this.userData.value = people
        requestNotificationState()
        requestUserInfo()

        sendPushToken()
    }

    fun requestBanner() {
        // With no session or no gym locality the locality falls back to an empty string, and
        // banners are still requested with it.
        val locality = CiaSessionManager.getSession()?.people?.gymLocality?.shortName ?: ""
        requestBanners(locality)
    }


    fun loadUserInfo(people: People) {
        userData.value = people
    }

    /**
     * Refreshes the stored units from the server and posts no LiveData state; errors are ignored.
     */
    fun requestUnits() {

        val flowAccess = repository.requestUnits()
                .io()
                .subscribe({data ->
                    val data = data.response
                    val gyms = data?.message?.gyms
                    // The currently registered unit is replaced only when the new list has a gym
                    // with the same id; otherwise the old entry stays as it is.
                    CiaSessionManager.getUnit()?.let {unit ->
                        val gym = gyms?.firstOrNull { it.id == unit.id }
                        gym?.let { newGym ->
                            CiaSessionManager.registerUnit(getApplication<Application>(), newGym, true)
                        }
                    }
                    // The whole list is stored even when the response has none, in which case an
                    // empty list is registered.
                    CiaSessionManager.registerUnits(getApplication<Application>(), data?.message?.gyms ?: emptyList(), true)
                }, { throwable ->
                })
        flowAccess.addTo(disposables)
    }

    fun requestAccess() {
        // Uses the preferred unit rather than the unit id of the session person, and does nothing
        // if no preferred unit is set.
        val unitId = CiaSessionManager.getPreferredUnit()?.id ?: return
        gymAcessesData.postValue(ViewState(ViewState.Status.LOADING))
        val flowAccess = repository.requestAcess(unitId)
            .io()
            .subscribe({data ->
                val data = data.response
                val gymAcesses = data?.message
                gymAcessesData.postValue(ViewState(ViewState.Status.SUCCESS, gymAcesses))
            }, { throwable ->
                if (isUnAuthorized(throwable) == HttpErrorType.SERVER_ERROR_UNAUTHORIZED) {
                    gymAcessesData.postValue(ViewState(ViewState.Status.UNAUTHORIZED, null, throwable))
                }else {
                    gymAcessesData.postValue(ViewState(ViewState.Status.ERROR, null, throwable))
                }
            })
        flowAccess.addTo(disposables)
    }

    fun requestUserInfo() {
        // Both ids are required before the request is made; if either is missing, nothing is
        // posted.
        val unitId = CiaSessionManager.getSession()?.people?.unitId() ?: return
        val studentId = CiaSessionManager.getSession()?.people?.id ?: return


        val flowAccess = repository.requestUserInfo(unitId, studentId)
            .io()
            .subscribe({data ->
                val people = CiaSessionManager.getSession()?.people
                people?.let {people ->
                    this.customer = people
                    this.userData.postValue(people)
                }
            }, { throwable ->
            })
        flowAccess.addTo(disposables)
    }


    private fun requestBanners(locality: String) {
        bannersData.postValue(ViewState(ViewState.Status.LOADING))
        val flowBanner = repository.requestBanners(locality)
                .io()
                .subscribe({data ->
                    val data = data.response
                    val banners = data?.message
                    // SUCCESS may carry null when the response has no message or the message has
                    // no banner list.
                    bannersData.postValue(ViewState(ViewState.Status.SUCCESS, banners?.banners))
                }, { throwable ->
                    if (isUnAuthorized(throwable) == HttpErrorType.SERVER_ERROR_UNAUTHORIZED) {
                        bannersData.postValue(ViewState(ViewState.Status.UNAUTHORIZED, null, throwable))
                    }else {
                        bannersData.postValue(ViewState(ViewState.Status.ERROR, null, throwable))
                    }
                })
        flowBanner.addTo(disposables)
    }


    fun requestSafeReturn() {
        // The person id is sent as the access code.
        val accessCode = CiaSessionManager.getSession()?.people?.id ?: return
        val unitId = CiaSessionManager.getSession()?.people?.unitId() ?: return

        safeReturnData.postValue(ViewState(ViewState.Status.LOADING))
        val flowAccess = repository.requestSafeReturn(unitId, accessCode)
            .io()
            .subscribe({data ->
                val data = data.response
                val people = data?.message?.people
                val url = people?.reservationUrl
                val code = people?.gymLocality?.controlAccessReservation
                // Either field can be null, for example when the response person has no gym
                // locality, and SUCCESS is still posted with that partial SafeReturn.
                val safeReturn = SafeReturn(url, code)
                safeReturnData.postValue(ViewState(ViewState.Status.SUCCESS, safeReturn))
            }, { throwable ->
                if (isUnAuthorized(throwable) == HttpErrorType.SERVER_ERROR_UNAUTHORIZED) {
                    safeReturnData.postValue(ViewState(ViewState.Status.UNAUTHORIZED, null, throwable))
                }else {
                    safeReturnData.postValue(ViewState(ViewState.Status.ERROR, null, throwable))
                }
            })
        flowAccess.addTo(disposables)
    }

    fun requestNotificationState() {
        val accessCode = CiaSessionManager.getSession()?.people?.id ?: return
        val unitId = CiaSessionManager.getSession()?.people?.unitId() ?: return

        notificationData.postValue(ViewState(ViewState.Status.LOADING))
        val flowNotification = repository.requestNotifications(unitId, accessCode)
            .io()
            .subscribe({data ->
                val data = data.response
                val notification = data?.message?.notifications
                // SUCCESS may carry a null notification state when the message is missing.
                notificationData.postValue(ViewState(ViewState.Status.SUCCESS, notification))
            }, { throwable ->
                if (isUnAuthorized(throwable) == HttpErrorType.SERVER_ERROR_UNAUTHORIZED) {
                    notificationData.postValue(ViewState(ViewState.Status.UNAUTHORIZED, null, throwable))
                }else {
                    notificationData.postValue(ViewState(ViewState.Status.ERROR, null, throwable))
                }

            })
        flowNotification.addTo(disposables)
    }

    fun requestNextModalities() {
        // The person id is converted to Int here, as it is for logout, while the other requests
        // pass it unchanged.
        val accessCode = CiaSessionManager.getSession()?.people?.id?.toInt() ?: return
        val unitId = CiaSessionManager.getSession()?.people?.unitId() ?: return

        nextModalityData.postValue(ViewState(ViewState.Status.LOADING))
        val flowModality = repository.requestNextModalities(unitId, accessCode)
            .io()
            .subscribe({data ->
                val data = data.response
                val modality = data?.message
                // Only the first lesson is published: lessons [a, b] post SUCCESS with a, while a
                // null or empty list posts ERROR with no throwable.
                if (modality?.lessons?.isNotEmpty() == true) {
                    nextModalityData.postValue(ViewState(ViewState.Status.SUCCESS, modality?.lessons?.first()))
                }else {
                    nextModalityData.postValue(ViewState(ViewState.Status.ERROR))
                }
            }, { throwable ->
                if (isUnAuthorized(throwable) == HttpErrorType.SERVER_ERROR_UNAUTHORIZED) {
                    nextModalityData.postValue(ViewState(ViewState.Status.UNAUTHORIZED, null, throwable))
                }else {
                    nextModalityData.postValue(ViewState(ViewState.Status.ERROR, null, throwable))
                }
            })
        flowModality.addTo(disposables)
    }

    fun requestLogout() {
        val accessCode = CiaSessionManager.getSession()?.people?.id?.toInt() ?: return
        val unitId = CiaSessionManager.getSession()?.people?.unitId() ?: return

        logoutData.postValue(ViewState(ViewState.Status.LOADING))
        // Logout counts as done on the client even when the request fails
        val flowLogout = repository.requestLogout(unitId, accessCode)
            .io()
            .subscribe( {
                // Observers see LOADING followed by SUCCESS with "1" in both branches, so they
                // cannot tell whether the server call worked.
                logoutData.postValue(ViewState(ViewState.Status.SUCCESS, "1"))
            }, {
                logoutData.postValue(ViewState(ViewState.Status.SUCCESS, "1"))
            })
        flowLogout.addTo(disposables)
    }


    /**
     * Despite its name, this returns the error type rather than a Boolean; any throwable that is
     * not HttpExceptionData, or has no type, maps to NO_CONTENT.
     */
    private fun isUnAuthorized(throwable: Throwable): HttpErrorType {
        return (throwable as? HttpExceptionData)?.type ?: HttpErrorType.NO_CONTENT
    }


    fun sendPushToken() {
        val user = CiaSessionManager.getSession()?.people ?: return
        // Uses the registered unit from getUnit, not the unit id of the session person, so the
        // token is not sent until a unit has been registered.
        val unit = CiaSessionManager.getUnit() ?: return
        val unitId = unit.id
        val studentId = user.id
        // Wraps Firebase's asynchronous token Task in a Single, bridging its success and failure
        // listeners to onSuccess and onError.
        Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener {
                    emitter.onSuccess(it)
                }
                .addOnFailureListener {  throwable ->
                    emitter.onError(throwable)
                }
        }
            .io()
            .flatMapCompletable { token ->
                repository.sendPushToken(unitId, studentId, token)
            }
            .io()
            .subscribe({

            }, {

            })

    }

    /**
     * Returns null when there is no session or no session person.
     */
    fun getUnitCode(): Int? {
        return CiaSessionManager.getSession()?.people?.unitId()
    }




    override fun onCleared() {
        // Disposing the tracked subscriptions stops their callbacks from posting into LiveData
        // after the view model has been cleared.
        disposables.clear()
        super.onCleared()
    }

}
