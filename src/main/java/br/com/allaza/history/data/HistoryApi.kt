/*
 * Retrofit declarations for the history calls. Each fills its path placeholders from the Int
 * arguments and returns an RxJava Single that emits one APIResponse wrapper.
 */
package br.com.allaza.history.data

import br.com.allaza.core.data.model.APIResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface HistoryApi {
    @GET("v1/pessoas/historico/{codUnid}/{codPess}")
    fun requestHistory(
        @Path("codUnid") unitId: Int,
        @Path("codPess") userId: Int
    ): Single<APIResponse<HistoryData>>

    @GET("v1/pessoas/avaliacoes/{codUnid}/{codPess}")
    fun requestEvaluations(
        @Path("codUnid") unitId: Int,
        @Path("codPess") userId: Int
    ): Single<APIResponse<PhysicalEvaluationResponse>>

    /**
     * Same path as requestEvaluations plus one more segment: unitId 2, userId 15 and evaluationId
     * 4 give v1/pessoas/avaliacoes/2/15/4.
     */
    @GET("v1/pessoas/avaliacoes/{codUnid}/{codPess}/{codEvaluation}")
    fun requestEvaluation(
        @Path("codUnid") unitId: Int,
        @Path("codPess") userId: Int,
        @Path("codEvaluation") evaluationId: Int
    ): Single<APIResponse<PhysicalEvaluationResponse>>
}
