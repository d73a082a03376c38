/*
 * Gives the view layer the same four remote calls as CiaBeatApi and passes the person and unit ids
 * through unchanged. Only the weight change adds work: once the server has answered, it writes the
 * new weight into the stored session.
 */
package br.com.allaza.beat.data.repository

import android.app.Application

import br.com.allaza.beat.data.domain.CiaBeatTrainingRequest
import br.com.allaza.beat.data.domain.WeightResponse
import br.com.allaza.beat.data.model.CiaBeatDataResponse
import br.com.allaza.beat.data.model.CiaBeatworkoutResponse
import br.com.allaza.beat.data.network.CiaBeatApi
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.store.CiaSessionManager

import io.reactivex.Single

class CiaBeatRepository(private val api: CiaBeatApi, private val application: Application) {

    /**
     * On success the session keeps the new weight, so the screens that read it from the session
     * show it.
     */
    fun requestChangeWeight(peopleId: Int, gymId: Int, weight: String): Single<WeightResponse> {
        return api.requestChangeWeight(peopleId, gymId, weight).map {
            val session = CiaSessionManager.session
            session?.people?.weight = weight.toDouble()
            // With no current session nothing is written, and the server response still passes
            // through unchanged.
            session?.let { CiaSessionManager.registerSession(application, session, true) }
            it
        }
    }

    fun findCiaBeatClass(peopleId: Int, gymId: Int, code: Int): Single<APIResponse<CiaBeatDataResponse>> {
        return api.findCiaBeatClass(peopleId, gymId, code)
    }

    fun getDashboard(peopleId: Int, gymId: Int): Single<APIResponse<CiaBeatDataResponse>> {
        return api.getDashboard(peopleId, gymId)
    }

    fun sendTraining(peopleId: Int, gymId: Int, request: CiaBeatTrainingRequest): Single<APIResponse<CiaBeatworkoutResponse>> {
        return api.sendTraining(peopleId, gymId, request)
    }
}
