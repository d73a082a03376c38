/*
 * Passes each history or physical-evaluation request unchanged to the given HistoryApi and returns
 * its Single. Nothing is cached or transformed, so callers subscribe and handle errors themselves.
 */
package br.com.allaza.history.data

import br.com.allaza.core.data.model.APIResponse

import io.reactivex.Single

class HistoryRepository(private val api: HistoryApi) {

    fun requestHistory(unitId: Int, userId: Int): Single<APIResponse<HistoryData>> {
        return api.requestHistory(unitId, userId)
    }

    fun requestEvaluations(unitId: Int, userId: Int): Single<APIResponse<PhysicalEvaluationResponse>> {
        return api.requestEvaluations(unitId, userId)
    }

    /**
     * Fetches a single evaluation by evaluationId, using the same response type as the list
     * request.
     */
    fun requestEvaluation(unitId: Int, userId: Int, evaluationId: Int): Single<APIResponse<PhysicalEvaluationResponse>> {
        return api.requestEvaluation(unitId, userId, evaluationId)
    }
}
