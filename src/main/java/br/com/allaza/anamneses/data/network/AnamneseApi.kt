/*
 * Declares the HTTP endpoints for one user's anamneses in one unit. codeUnit and userId fill the
 * codUnid and userId path segments. GET fetches the anamneses, and POST sends an AnamneseRequest
 * body to the same path.
 */
package br.com.allaza.anamneses.data.network

import br.com.allaza.anamneses.data.model.AnamneseRequest
import br.com.allaza.anamneses.data.model.AnamneseResponse
import br.com.allaza.core.data.model.APIResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AnamneseApi {

    @GET("v1/pessoas/anamneses/{codUnid}/{userId}")
    fun fetchAnamneses(
        @Path("codUnid") codeUnit: Int,
        @Path("userId") userId: Int
    ): Single<APIResponse<AnamneseResponse>>

    @POST("v1/pessoas/anamneses/{codUnid}/{userId}")
    fun sendAnamnese(
        @Path("codUnid") codeUnit: Int,
        @Path("userId") userId: Int,
        @Body anamnese: AnamneseRequest
    ): Single<APIResponse<Any>>
}
