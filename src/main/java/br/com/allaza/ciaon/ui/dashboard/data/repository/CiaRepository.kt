/*
 * Wraps CiaApi for the view models, and most methods pass their arguments straight through and
 * return the API's Single or Completable unchanged. requestAuth and requestUserInfo instead map
 * the AuthResponse to Unit. As a side effect of that mapping, they replace the global
 * CiaSessionManager session. Login also stores the raw response and identifiers through
 * SessionManager. These side effects run only when the returned Single is subscribed and the call
 * succeeds.
 */
package br.com.allaza.ciaon.ui.dashboard.data.repository

import android.content.Context

import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.ciaon.ui.dashboard.data.network.CiaApi
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.BannerResponse
import br.com.allaza.core.data.model.BaseNotification
import br.com.allaza.core.data.model.BasePeople
import br.com.allaza.core.data.model.GymAcesses
import br.com.allaza.core.data.model.GymResponse
import br.com.allaza.core.data.model.ModalityResponse
import br.com.allaza.core.data.model.RegisterResponse
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.data.store.Session
import br.com.allaza.core.data.store.SessionOrigin

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

class CiaRepository(
    private val api: CiaApi,
    val context: Context
) {

    fun requestAcess(
        codUnit: Int
    ): Single<APIResponse<GymAcesses>> =
        api.requestAcess(codUnit)

    fun requestBanners(
        locality: String
    ): Single<APIResponse<BannerResponse>> =
        api.requestBanners(locality)

    fun requestSafeReturn(
        codunit: Int,
        codPess: Int
    ): Single<APIResponse<BasePeople>> =
        api.requestSafeReturn(codunit = codunit, codpess = codPess)

    fun requestUnits(): Single<APIResponse<GymResponse>> =
        api.requestUnits()

    fun requestTips(
        codunit: Int
    ): Single<APIResponse<List<MessageTips>>> =
        api.requestTips(codUnit = codunit)

    fun requestNotifications(
        codunid: Int,
        codpess: Int
    ): Single<APIResponse<BaseNotification>> =
        api.requestNotifications(codUnit = codunid, codPeople = codpess)

    fun requestNextModalities(
        codunid: Int,
        codpess: Int
    ): Single<APIResponse<ModalityResponse>> =
        api.requestNextModalities(codunid, codpess)

    fun requestLogout(
        codunid: Int,
        codpess: Int
    ): Completable =
        api.requestLogout(codunit = codunid, codpess = codpess)

    /**
     * Emits Unit once the response is handled, and callers see failures only as the Single's
     * error. A response whose people is null still emits Unit, but no session is created and
     * nothing is saved.
     */
    fun requestAuth(
        idUnit: Int,
        email: String,
        password: String,
        pushtoken: String,
        versionSO: Int,
        deviceModel: String,
        sessionOrigin: SessionOrigin
    ): Single<Unit> =

        api.requestAuth(
            idUnid = idUnit,
            email = email,
            password = password,
            pushtoken = pushtoken,
            versionSO = versionSO,
            deviceModel = deviceModel
        ).map { user ->

            val people = user.response?.message?.people

            // apply makes people the receiver, so unqualified names below, such as
            // showWorkoutVideo and id, resolve against it first. The whole block is skipped when
            // people is null.
            people?.apply {

                // A fresh login always resets these flags to video on and detail off.
                // requestUserInfo later carries over whatever the live session holds.
                showWorkoutVideo = true
                showWorkoutDetail = false

                // Seta a origem da sessão
                CiaSessionManager.sessionOrigin = sessionOrigin

                // Registra a sessão na lib
                val session = Session(people)
                CiaSessionManager.registerSession(context, session, true)

                // Persiste o usuário atualizado retornado do servidor
                val jsonUser = Gson().toJson(user)
                SessionManager.saveToPrefs(context, "JSON_USER", jsonUser)
                SessionManager.saveToPrefs(context, "PREFS_LOGIN_EMAIL", email)
                // The numbers are stored as strings, so unit 12 becomes "12" and readers must
                // parse it back.
                SessionManager.saveToPrefs(context, "COD_UNIT", idUnit.toString())
                SessionManager.saveToPrefs(context, "COD_USER", id.toString())
            }
            Unit
        }


    fun requestUserInfo(
        codunid: Int,
        codpess: Int
    ): Single<Unit> =
        api.requestUserInfo(codUnit = codunid, codPes = codpess)
            .map {
                val people = it.response?.message?.people

                people?.apply {

                    // These carry the flags over from the current session. With no session, the
                    // defaults match a fresh login, and a session holding showWorkoutVideo false
                    // keeps false after the refresh.
                    showWorkoutVideo =
                        CiaSessionManager.session?.people?.showWorkoutVideo ?: true

                    showWorkoutDetail =
                        CiaSessionManager.session?.people?.showWorkoutDetail ?: false

                    // Persiste o usuário atualizado retornado do servidor
                    val session = Session(people)
                    // Unlike login, this writes nothing to SessionManager and leaves the session
                    // origin untouched, so JSON_USER still holds the copy saved at login.
                    CiaSessionManager.registerSession(context, session, true)
                }
                Unit
            }

    fun requestRecoverPWD(
        idUnit: Int,
        cpf: String
    ): Single<RegisterResponse> =
        api.requestRecoverPWD(idUnit, cpf)

    fun requestRegister(
        idUnit: Int,
        cpf: String,
        pwd: String,
        name: String,
        email: String,
        birthDate: String,
        gender: String,
        phone: Long
    ): Single<RegisterResponse> =
        api.requestRegister(
            idUnit,
            cpf,
            pwd,
            name,
            email,
            birthDate,
            gender,
            phone
        )

    fun requestRegisterValidateToken(code: String): Single<Any> =
        api.requestRegisterValidateToken(code)

    fun sendPushToken(
        idUnit: Int,
        idPerson: Int,
        pushtoken: String
    ): Completable {
        return api.sendPushToken(idUnit, idPerson, pushtoken)
    }
}
