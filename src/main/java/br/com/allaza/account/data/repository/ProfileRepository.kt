/*
 * Wraps ProfileApi so that a successful profile edit also updates the shared CiaSessionManager
 * session. Each method runs the network call and then, inside map, mutates or rebuilds the session
 * and persists it with registerSession(context, session, true). The map step runs only after a
 * successful response, so a failed call leaves the cache untouched. The password and delete calls
 * pass the API result straight through.
 */
package br.com.allaza.account.data.repository

import android.content.Context

import br.com.allaza.account.data.network.ProfileApi
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.PassData
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session
import br.com.allaza.core.data.store.SessionOrigin

import io.reactivex.Single

import okhttp3.RequestBody

/**
 * The context is used only to persist the session through registerSession.
 */
class ProfileRepository(private val api: ProfileApi, val context: Context) {

    fun requestChangeName(codPerson: Int, codUnit: Int, name: String): Single<Unit> {
        // When the name is empty, the request uses the route without a nickname segment, and the
        // cached session still stores that empty name.
        val request = if (name.isEmpty())
            api.requestEmptyChangeName(codPerson, codUnit)
        else
            api.requestChangeName(codPerson, codUnit, name)

        return request.map {
            // Both the app config and the person short name are set, so either copy reads the new
            // value. With no active session, the server change stands but nothing is cached.
            CiaSessionManager.session?.let {
                it.people?.appConfig?.shortName = name
                it.people?.shortName = name
                CiaSessionManager.registerSession(context, it, true)
            }
            Unit
        }
    }

    fun requestChangeHeight(codPerson: Int, codUnit: Int, height: String): Single<Unit> {
        return api.requestChangeHeight(codPerson, codUnit, height).map {
            val session = CiaSessionManager.session
            // Dots are dropped and the comma becomes the decimal point, so "1.234,5" becomes
            // 1234.5 and "1,75" becomes 1.75. A value that still fails to parse throws inside map,
            // so the Single errors even after the server accepted it.
            val value = height.replace(".", "").replace(",", ".").toDouble()
            session?.people?.height = value
            session?.let { CiaSessionManager.registerSession(context, session, true) }
            Unit
        }
    }

    fun requestChangeWeight(codPerson: Int, codUnit: Int, weight: String): Single<Unit> {
        return api.requestChangeWeight(codPerson, codUnit, weight).map {
            val session = CiaSessionManager.session
            // The weight is parsed as given: "72.5" gives 72.5, while "72,5" throws inside map and
            // fails the Single.
            session?.people?.weight = weight.toDouble()
            session?.let { CiaSessionManager.registerSession(context, session, true) }
            Unit
        }
    }

    fun requestChangePass(codUnit: Int, codPerson: Int, current: String, newPass: String): Single<PassData> {
        return api.requestChangePass(codUnit, codPerson, current, newPass)
    }

    fun requestRemoveAvatar(codPerson: Int, codUnit: Int, json: RequestBody): Single<Unit> {
        return api.requestRemoveAvatar(codPerson, codUnit, json).map {
            CiaSessionManager.session?.let {
                it.people?.let {
                    // The session origin is reset before a new Session is built from the same
                    // people object with its photo cleared.
                    CiaSessionManager.sessionOrigin = SessionOrigin.UNKNOW
                    it.photoUrl = null
                    it.showWorkoutVideo = CiaSessionManager.session?.people?.showWorkoutVideo ?: true
                    it.showWorkoutDetail = CiaSessionManager.session?.people?.showWorkoutDetail ?: false
                    val newSession = Session(it)
                    CiaSessionManager.registerSession(context, newSession, true)
                }
            }
            Unit
        }
    }

    fun requestChangeAvatar(codPerson: Int, codUnit: Int, json: RequestBody): Single<Unit> {
        return api.requestChangeAvatar(codPerson, codUnit, json).map {
            // Here the server's people object replaces the cached one, keeping the current workout
            // flags (true and false when absent). If the response has no people, nothing is
            // stored, but Unit is still emitted.
            it.response?.message?.people?.let {
                CiaSessionManager.sessionOrigin = SessionOrigin.UNKNOW
                it.showWorkoutVideo = CiaSessionManager.session?.people?.showWorkoutVideo ?: true
                it.showWorkoutDetail = CiaSessionManager.session?.people?.showWorkoutDetail ?: false
                val newSession = Session(it)
                CiaSessionManager.registerSession(context, newSession, true)
            }
            Unit
        }
    }

    /**
     * Passed through unchanged, so the caller handles the response and any session cleanup.
     */
    fun requestDeleteAccount(codUnit: Int, codPerson: Int): Single<APIResponse<String>> {
        return api.requestDeleteAccount(codUnit, codPerson)
    }

}
