/*
 * Repository that implements CiaGoApi itself by forwarding each call unchanged to a wrapped
 * CiaGoApi. It adds no caching, threading or mapping, and it passes arguments in the order it
 * receives them.
 */
package br.com.allaza.ciago.data.repository

import br.com.allaza.ciago.data.model.CiaGoData
import br.com.allaza.ciago.data.model.CiaGoWorkoutCode
import br.com.allaza.ciago.data.network.CiaGoApi
import br.com.allaza.core.data.model.APIResponse

import io.reactivex.Single

class CiaGoRepository (private val api: CiaGoApi) : CiaGoApi
{
    override fun fetchCiaGo(codunid: Int, codpess: Int): Single<APIResponse<CiaGoData>>
    {
        return api.fetchCiaGo(codunid, codpess)
    }

    override fun requestFavorite(status: String, codunid: Int, codpess: Int, codprog: Int, codaula: Int): Single<APIResponse<CiaGoData>>
    {
        return api.requestFavorite(status, codunid, codpess, codprog, codaula)
    }

    override fun requestCompleted(codunid: Int, codpess: Int, codprog: Int, codaula: Int): Single<APIResponse<CiaGoData>>
    {
        return api.requestCompleted(codunid, codpess, codprog, codaula)
    }

    // These parameter names differ from CiaGoApi's, which matters only to callers that use named
    // arguments.
    override fun fetchWorkoutCode(codunid: Int, codpess: Int, idprog: Int, idaula: Int): Single<APIResponse<CiaGoWorkoutCode>>
    {
        return api.fetchWorkoutCode(codunid, codpess, idprog, idaula)
    }

}
