/*
 * Forwards contact and notification requests to ContactApi and returns its Singles unchanged,
 * except in the two notification-setting calls. Those map the AuthData response into Unit and, on
 * the way, copy the returned app config into the session kept by CiaSessionManager. Nothing
 * happens until a caller subscribes.
 */
package br.com.allaza.contact.data.repository

import android.content.Context

import br.com.allaza.contact.data.model.ContactResponse
import br.com.allaza.contact.data.network.ContactApi
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.BaseNotification
import br.com.allaza.core.data.store.CiaSessionManager

import io.reactivex.Single

class ContactRepository(private val api: ContactApi, private val context: Context) {

    fun requestSalesContact(unitId: Int, userId: Int, type: String,
                     message: String): Single<ContactResponse> =
        api.requestSalesContact(unitId, userId, type, message)

    fun requestSendMessage(unitId: Int, userId: Int, type: String,
                           message: String, category: String): Single<ContactResponse> =
        api.requestSendMessage(unitId, userId, type, message, category)

    fun requestSendROMessage(
        unitId: Int,
        userId: Int,
        message: String,
        category: String): Single<ContactResponse> =
        api.requestSendROMessage(unitId, userId, message, category)

    fun requestNotifications(codUnit: Int, codPerson: Int): Single<APIResponse<BaseNotification>> =
        api.requestNotifications(codUnit, codPerson)

    fun makeReceived(codUnit: Int, codPerson: Int): Single<Any> =
        api.makeReceived(codUnit, codPerson)

    /**
     * The Single emits Unit whether or not the config was copied, so callers can't tell a skipped
     * copy from a saved one.
     */
    fun requestRegisterNotifications(idUnit: Int,
                                     idPerson: Int,
                                     notificationBool: String): Single<Unit> =
        api.requestRegisterNotifications(idUnit, idPerson, notificationBool).map {
            // Copy the returned app config into the stored session
            val people = it.response?.message?.people ?: return@map
            // If no session is stored, the returned config is dropped and the call still succeeds.
            val session = CiaSessionManager.getSession() ?: return@map
            // If the session has no people object, the safe call skips this assignment, but the
            // session is still saved below.
            session.people?.appConfig = people.appConfig
            // This runs inside map, on whatever scheduler the Single uses, so the session write
            // happens on that thread.
            CiaSessionManager.registerSession(context, session, true)
        }

    fun requestRegisterNotifices(idUnit: Int,
                                 idPerson: Int,
                                 notificationBool: String): Single<Unit> =
        api.requestRegisterNotifices(idUnit, idPerson, notificationBool).map {
            // Copy the returned app config into the stored session
            val people = it.response?.message?.people ?: return@map
            // Same steps as requestRegisterNotifications: a missing session drops the returned
            // config.
            val session = CiaSessionManager.getSession() ?: return@map
            session.people?.appConfig = people.appConfig
            CiaSessionManager.registerSession(context, session, true)
        }


}
