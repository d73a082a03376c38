/*
 * Passes plan requests straight to PlanApi with no caching or mapping, so callers get the raw
 * Single and handle threading and errors themselves.
 */
package br.com.allaza.plan.data.repository

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.plan.data.model.AdditionalPlanResponse
import br.com.allaza.plan.data.model.PlanResponse
import br.com.allaza.plan.data.network.PlanApi

import io.reactivex.Single

class PlanRepository(private val api: PlanApi) {

    /**
     * Each call returns a new Single; no request is sent until it is subscribed.
     */
    fun requestPlans(codUnit: Int, codPerson: Int): Single<APIResponse<PlanResponse>> = api.requestPlans(codUnit, codPerson)

    fun requestAdditionalPlans(codUnit: Int, codPerson: Int): Single<APIResponse<AdditionalPlanResponse>>
            = api.requestAdditionalPlans(codUnit, codPerson)
}
