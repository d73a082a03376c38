/*
 * Forwards every timetable, favorite and reminder call directly to the injected TimeTableApi. It
 * adds no caching, threading or error handling, so callers pick schedulers and handle failures on
 * the returned Singles.
 */
package br.com.allaza.timetable.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.timetable.data.model.TimeTableResponse
import br.com.allaza.timetable.data.network.TimeTableApi

import com.google.gson.JsonObject

import io.reactivex.Single

class TimeTableRepository(private val api: TimeTableApi) {

    /**
     * Passing a userId selects the person-specific endpoint, while the single-argument overload
     * below fetches the unit-wide timetable.
     */
    fun fetchTimeTable(unitId: Int, userId: Int): Single<APIResponse<TimeTableResponse>> =
        api.fetchTimeTable(unitId, userId)

    fun fetchTimeTable(unitId: Int): Single<APIResponse<TimeTableResponse>> =
        api.fetchTimeTable(unitId)

    fun requestFavorite(
        favType: String,
        idUnit: Int,
        idPerson: Int,
        idmod: Int
    ): Single<JsonObject> =
        api.requestFavorite(favType, idUnit, idPerson, idmod)

    fun requestReminder(
        reminderType: String,
        idUnit: Int,
        idPerson: Int,
        idClass: Int
    ): Single<JsonObject> =
        api.requestReminder(reminderType, idUnit, idPerson, idClass)
}
