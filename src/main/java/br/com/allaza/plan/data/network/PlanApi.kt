/*
 * Declares the Retrofit endpoints for a person's plans and additional plans; each returns a Single
 * that emits one wrapped response or an error.
 */
package br.com.allaza.plan.data.network

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.plan.data.model.AdditionalPlanResponse
import br.com.allaza.plan.data.model.PlanResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface PlanApi {

    /**
     * Both codes go into the URL path, so both must be supplied.
     */
    @GET("v1/pessoas/planos/{codunid}/{codpess}")
    fun requestPlans(@Path("codunid") codUnit: Int, @Path("codpess") codPerson: Int): Single<APIResponse<PlanResponse>>

    @GET("v1/pessoas/adicionais/{codunid}/{codpess}")
    fun requestAdditionalPlans(@Path("codunid") codUnit: Int, @Path("codpess") codPerson: Int): Single<APIResponse<AdditionalPlanResponse>>
}
