/*
 * Changes and removes the signed-in person's avatar through two use cases and reports the results
 * on two shared flows. Each request reads the current session and collects the use case's result
 * flow in viewModelScope on the injected dispatcher. On success it emits Loading, registers a new
 * Session built from the updated person, then emits the success result. Failures pass straight
 * through and leave the session untouched.
 */
package br.com.allaza.core.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.allaza.core.data.model.AuthData
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.network.response.AuthResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session
import br.com.allaza.core.data.usecase.AvatarUseCase
import br.com.allaza.core.data.usecase.RemoveAvatarUseCase
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.core.foundation.data.response.data
import br.com.allaza.core.foundation.data.response.isSuccess

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class AccountViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val application: Application,
    private val avatarUseCase: AvatarUseCase,
    private val removeAvatarUseCase: RemoveAvatarUseCase,
) : ViewModel() {

    /**
     * There is no replay, so results emitted while nothing collects are dropped; a screen must
     * subscribe before it calls a request method.
     */
    private val _avatarFlow = MutableSharedFlow<CiaResult<AuthData>>()
    val avatarFlow: SharedFlow<CiaResult<AuthData>> = _avatarFlow

    private val _removeAvatarFlow = MutableSharedFlow<CiaResult<AuthResponse>>()
    val removeAvatarFlow: SharedFlow<CiaResult<AuthResponse>> = _removeAvatarFlow

    fun requestRemoveAvatar() {
        // A missing session, person or unit id ends the call silently, and nothing is emitted on
        // the flow.
        val session = CiaSessionManager.getSession() ?: return
        val people = session.people ?: return
        val codUnit = people.unitId() ?: return
        val userId = people.id
        // launchIn(this) ties collection to this child coroutine, so it is cancelled with
        // viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(dispatcher) {
            removeAvatarUseCase(
                RemoveAvatarUseCase.Params(
                    codUnit = codUnit,
                    codPerson = userId,
                    body = "",
                )
            ).onEach {
                if (!it.isSuccess()) {
                    _removeAvatarFlow.emit(it)
                } else {
                    _removeAvatarFlow.emit(CiaResult.Loading)
                    // Clears the photo on the person read from the session before wrapping that
                    // person in a new Session.
                    people.photoUrl = null
                    val newSession = Session(people)
                    CiaSessionManager.registerSession(application, newSession, true)
                    _removeAvatarFlow.emit(it)
                }
            }.launchIn(this)
        }
    }

    fun requestChangeAvatar(base64: String) {
        val session = CiaSessionManager.getSession() ?: return
        val people = session.people ?: return
        val codUnit = people.unitId() ?: return
        val userId = people.id
        viewModelScope.launch(dispatcher) {
            avatarUseCase(
                AvatarUseCase.Params(
                    codUnit = codUnit,
                    codPerson = userId,
                    body = base64,
                )
            ).onEach { it ->
                if (!it.isSuccess()) {
                    _avatarFlow.emit(it)
                } else {
                    _avatarFlow.emit(CiaResult.Loading)
                    // Without a person in the response, the block returns after Loading, so
                    // collectors never see the success result and the session is kept.
                    val updatedPeople = it.data()?.response?.message?.people ?: return@onEach
                    // carry the workout preferences over from the current session
                    updatedPeople.showWorkoutVideo = people.showWorkoutVideo ?: true
                    // Unset preferences default to showing workout videos and hiding workout
                    // details.
                    updatedPeople.showWorkoutDetail = people.showWorkoutDetail ?: false
                    val newSession = Session(updatedPeople)
                    CiaSessionManager.registerSession(application, newSession, true)
                    _avatarFlow.emit(it)
                }
            }.launchIn(this)
        }
    }

    /**
     * Builds an object whose AVATAR key holds an object with a base64 key, after stripping
     * newlines and backslashes from the input; for example, ab, newline, cd becomes abcd.
     */
    private fun createJsonString(stringBase64: String): String {
        val json = JSONObject()
        try {
            val innerJson = JSONObject()
            innerJson.put(
                "base64",
                stringBase64.replace("\n", "").replace("\\", "")
            )
            json.put("AVATAR", innerJson)

        } catch (e: JSONException) {
            // The error is only printed, and the method still returns the JSON built so far, which
            // may be an empty object.
            e.printStackTrace()
        }

        return json.toString()
    }
}
