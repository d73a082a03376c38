/*
 * Puts the check-in endpoints behind one class. Each method passes its arguments to CheckInApi
 * unchanged and in the same order, and returns the API's Single untouched. Unlike the interface,
 * secondUnitId has no default here, so every caller must pass it, even as null.
 */
package br.com.allaza.checkin.data.repository

import br.com.allaza.checkin.data.model.CheckInData
import br.com.allaza.checkin.data.network.CheckInApi
import br.com.allaza.core.data.model.APIResponse
import io.reactivex.Single

/**
 * The api comes in through the constructor, so a test can supply any CheckInApi implementation.
 */
class CheckInRepository(private val api: CheckInApi) {

    fun requestReserve(unitId: Int, userId: Int, secondUnitId: Int?): Single<APIResponse<CheckInData>> {
        return api.requestReserve(unitId, userId, secondUnitId)
    }

    fun requestMakeReserve(unitId: Int, userId: Int, classId: Long, secondUnitId: Int?): Single<APIResponse<CheckInData>> {
        return api.requestMakeReserve(unitId, userId, classId, secondUnitId)
    }

    fun requestCancelReserve(unitId: Int, userId: Int, classId: Long, secondUnitId: Int?): Single<APIResponse<CheckInData>> {
        return api.requestCancelReserve(unitId, userId, classId, secondUnitId)
    }

    fun requestMakeCheckIn(unitId: Int, userId: Int, classId: Long, secondUnitId: Int?): Single<APIResponse<CheckInData>> {
        return api.requestMakeCheckIn(unitId, userId, classId, secondUnitId)
    }

    fun requestCancelCheckIn(unitId: Int, userId: Int, classId: Long, secondUnitId: Int?): Single<APIResponse<CheckInData>> {
        return api.requestCancelCheckIn(unitId, userId, classId, secondUnitId)
    }
}
