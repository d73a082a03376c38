/*
 * Puts the scheduling network calls behind one class. Most methods return the SchedulingAPI's Rx
 * type unchanged. The two notification-setting methods map each response into a session update.
 * They follow the nested response down to its settings object, then copy one value into the
 * current CiaSessionManager session's app config and store that session again. If any level is
 * missing, the update is skipped and the Single still emits Unit.
 */
package br.com.allaza.scheduling.data.repository

import android.content.Context
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.scheduling.data.SchedulingAPI
import br.com.allaza.scheduling.data.model.ExercisesResponse
import br.com.allaza.scheduling.data.model.ScheduleResponse
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single

class ScheduleRepository(private val api: SchedulingAPI, private val context: Context) {

    fun requestScheduleds(unitId: Int, personId: Int): Single<ScheduleResponse> {
        return api.requestScheduleds(unitId, personId)
    }

    fun requestAvailableExercises(unitId: Int, personId: Int): Single<ExercisesResponse> {
        return api.requestAvailableExercises(unitId, personId)
    }

    /**
     * The status string goes to the API unchanged, as it also does in requestScheduleActivity.
     */
    fun requestRemoveSchedule(unitId: Int, personId: Int, scheduleId: Long, status: String): Single<JsonObject> {
        return api.requestRemoveSchedule(unitId, personId, scheduleId, status)
    }

    fun requestScheduleActivity(unitId: Int, personId: Int, scheduleId: Long, status: String): Single<JsonObject> {
        return api.requestScheduleActivity(unitId, personId, scheduleId, status)
    }

    fun requestRegisterNotifications(idUnit: Int, idPerson: Int, notificationBool: String): Single<Unit> {
        // The map runs once the request succeeds. A null response, session, person or app config
        // skips the session write without any error.
        return api.requestRegisterNotifications(idUnit, idPerson, notificationBool).map {
            // Store the returned notification setting in the current session
            it.response?.message?.datapack?.row?.notificatioSettings?.settings?.let { settings ->
                CiaSessionManager.session?.let { session ->
                    session.people?.appConfig?.let { appConfig ->
                        appConfig.notification = settings.notification

                        // Stores the changed session so the new notification value lasts beyond
                        // this object in memory.
                        CiaSessionManager.registerSession(context, session, true)
                    }
                }

            }
        }
    }

    fun requestTimerNotification(idUnit: Int, idPerson: Int, value: String): Single<Unit> {
        // Follows the same path as requestRegisterNotifications, but copies settings.timer into
        // alertTime.
        return api.requestTimerNotification(idUnit, idPerson, value).map {
            // Store the returned alert time in the current session
            it.response?.message?.datapack?.row?.notificatioSettings?.settings?.let { settings ->
                CiaSessionManager.session?.let { session ->
                    session.people?.appConfig?.let { appConfig ->
                        appConfig.alertTime = settings.timer

                        CiaSessionManager.registerSession(context, session, true)
                    }
                }

            }
        }
    }

    /**
     * Completable reports only success or failure and passes no response body on.
     */
    fun sendPushToken(idUnit: Int, idPerson: Int, token: String): Completable {
        return api.sendPushToken(idUnit, idPerson, token)
    }
}
