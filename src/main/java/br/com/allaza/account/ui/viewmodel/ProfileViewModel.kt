/*
 * Drives a profile screen. It reads the signed-in People record from CiaSessionManager into
 * people, then sends name, weight, height, password, avatar and account-deletion requests through
 * ProfileRepository. Each request method reads people.id and people.gymLocality.id, does nothing
 * when either is null, posts PROCESSING to its own SingleLiveEvent, then posts SUCCESS or ERROR
 * from the Rx subscription. After every successful edit except deletion, loadUser re-reads the
 * session and republishes userData. All subscriptions go into one CompositeDisposable, which
 * onCleared clears.
 */
package br.com.allaza.account.ui.viewmodel

import androidx.lifecycle.ViewModel

import br.com.allaza.account.data.repository.ProfileRepository
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.network.response.ResponseLogin
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class ProfileViewModel (
    private val repository: ProfileRepository
) : ViewModel(){

    /**
     * This is a cached snapshot of the session. Every request method takes its ids from here, and
     * only loadUser refreshes it.
     */
    var people: People? = null

    /**
     * Each operation has its own event stream. Avatar change and avatar removal share avatarData,
     * so an observer cannot tell which of the two finished.
     */
    val deleteAccountData = SingleLiveEvent<ViewState<String>>()
    val weightData = SingleLiveEvent<ViewState<String>>()
    val changePassData = SingleLiveEvent<ViewState<String>>()
    val heightData = SingleLiveEvent<ViewState<String>>()
    val nameData = SingleLiveEvent<ViewState<String>>()
    val avatarData = SingleLiveEvent<ViewState<ResponseLogin>>()
    val userData = SingleLiveEvent<ViewState<People>>()

    private val disposables = CompositeDisposable()

    init {
        // This runs at construction, so people is filled before any request method reads the ids.
        loadUser()
    }

    private fun loadUser() {
        // When there is no session, people becomes null. userData still posts SUCCESS with null
        // data, and every request method then returns without doing anything.
        people = CiaSessionManager.getSession()?.people
        userData.postValue(ViewState(ViewState.Status.SUCCESS, people))
    }

    fun requestChangeName(shortName: String?) {
        val uid = people?.id
        // Despite its name, token holds the gym locality id, not a session token. It is passed as
        // the second argument.
        val token = people?.gymLocality?.id

        if (uid != null && token != null) {

            nameData.postValue(ViewState(ViewState.Status.PROCESSING))

            // A null shortName is sent as an empty string, but the SUCCESS event still carries the
            // original value, which may be null.
            val disposable = repository.requestChangeName(uid, token, shortName ?: "").io().subscribe(
                {
                    nameData.postValue(ViewState(ViewState.Status.SUCCESS, shortName))
                    // Re-reading the session republishes people and userData after the server
                    // accepts the change.
                    loadUser()
                },
                {
                    nameData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                }
            )

            disposable.addTo(disposables)
        }
    }

    fun requestChangeWeight(weight: String) {
        val uid = people?.id
        val token = people?.gymLocality?.id

        if (uid != null && token != null) {
            weightData.postValue(ViewState(ViewState.Status.PROCESSING))

            val disposable = repository.requestChangeWeight(uid, token, weight).io().subscribe(
                {
                    weightData.postValue(ViewState(ViewState.Status.SUCCESS, weight))
                    loadUser()
                },
                {
                    weightData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                }
            )

            disposable.addTo(disposables)
        }
    }
    fun requestChangePass(current: String, newValue: String) {
        val uid = people?.id
        val token = people?.gymLocality?.id

        if (uid != null && token != null) {
            changePassData.postValue(ViewState(ViewState.Status.PROCESSING))
            // Unlike the other repository calls, this one takes the gym id first and the user id
            // second.
            val disposable = repository.requestChangePass(token, uid, current, newValue).io().subscribe(
                {
                    // The success payload is the server's message. It falls back to an empty
                    // string when either response or message is null.
                    changePassData.postValue(ViewState(ViewState.Status.SUCCESS, it.response?.message ?: ""))
                    loadUser()
                },
                {
                    changePassData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                }
            )

            disposable.addTo(disposables)
        }
    }

    fun requestChangeHeight(height: String) {
        val uid = people?.id
        val token = people?.gymLocality?.id

        if (uid != null && token != null) {
            heightData.postValue(ViewState(ViewState.Status.PROCESSING))

            val disposable = repository.requestChangeHeight(uid, token, height).io().subscribe(
                {
                    heightData.postValue(ViewState(ViewState.Status.SUCCESS, height))
                    loadUser()
                },
                {
                    heightData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                }
            )

            disposable.addTo(disposables)
        }
    }

    override fun onCleared() {
        // Disposing the pending subscriptions stops their callbacks from posting after the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun requestRemoveAvatar() {
        val uid = people?.id
        val token = people?.gymLocality?.id

        if (uid != null && token != null) {

            avatarData.postValue(ViewState(ViewState.Status.PROCESSING))

            // Removal sends the same JSON shape as a change, but with an empty image:
            // {"AVATAR":{"base64":""}}.
            val string = createJsonString("")
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                string
            )

            val disposable = repository.requestRemoveAvatar(uid, token, body).io().subscribe(
                {
                    // Here loadUser runs before SUCCESS is posted, the reverse of the order in
                    // requestChangeAvatar.
                    loadUser()
                    avatarData.postValue(ViewState(ViewState.Status.SUCCESS))
                },
                { avatarData.postValue(ViewState(ViewState.Status.ERROR, error = it)) }
            )

            disposable.addTo(disposables)
        }
    }

    fun requestChangeAvatar(base64: String) {
        val uid = people?.id
        val token = people?.gymLocality?.id

        if (uid != null && token != null) {

            avatarData.postValue(ViewState(ViewState.Status.PROCESSING))

            // The raw Base64 is wrapped as a data URI. For example, "abc" becomes
            // "data:image/jpeg;base64,abc" before it is put in the JSON body.
            val stringBase64 = "data:image/jpeg;base64,$base64"
            val string = createJsonString(stringBase64)

            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                string
            )

            val disposable = repository.requestChangeAvatar(uid, token, body).io().subscribe(
                {
                    avatarData.postValue(ViewState(ViewState.Status.SUCCESS))
                    loadUser()
                },
                { avatarData.postValue(ViewState(ViewState.Status.ERROR, error = it)) }
            )

            disposable.addTo(disposables)
        }
    }

    fun requestDeleteAccount() {
        val idUser = people?.id
        val idGym = people?.gymLocality?.id

        if (idUser != null && idGym != null) {
            deleteAccountData.postValue(ViewState(ViewState.Status.PROCESSING))

            // This call takes the gym id first and the user id second.
            val disposable = repository.requestDeleteAccount(idGym, idUser).io().subscribe(
                {
                    // The success message is fixed text. loadUser is not called, so people still
                    // holds the deleted account.
                    deleteAccountData.postValue(ViewState(ViewState.Status.SUCCESS, "Cadastro excluído com sucesso."))
                },
                {
                    deleteAccountData.postValue(ViewState(ViewState.Status.ERROR, error = it))
                }
            )

            disposable.addTo(disposables)
        }
    }

    // Builds {"AVATAR": {"base64": ...}} with newlines and backslashes stripped from the image data
    private fun createJsonString(stringBase64: String) : String {
        val jsonObject = JSONObject()

        try {
            val imgObj = JSONObject()
            val newString = stringBase64.replace("\n", "").replace("\\", "")
            imgObj.put("base64", newString)
            jsonObject.put("AVATAR",imgObj)

        }catch (e: JSONException){ e.printStackTrace() }

        // If a put throws, the exception is printed and whatever was added before the failure is
        // returned. At worst this is "{}".
        return jsonObject.toString()
    }
}
