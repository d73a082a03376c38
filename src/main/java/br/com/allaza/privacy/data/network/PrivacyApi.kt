/*
 * Declares the privacy feature's HTTP endpoints as Retrofit annotations. Two GETs fetch the
 * terms-of-use and privacy texts, and a POST sends an LGPD contact body. Each call returns a
 * Single that emits one response or an error.
 */
package br.com.allaza.privacy.data.network

import br.com.allaza.privacy.data.model.ContactLGPDReponse
import br.com.allaza.privacy.data.model.ContactLGPDRequest
import br.com.allaza.privacy.data.model.TermResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PrivacyApi {
    @GET("v1/politicas/termodeuso/text")
    fun requestTerms(): Single<TermResponse>

    @GET("v1/politicas/privacidade/text")
    fun requestPrivacy(): Single<TermResponse>

    /**
     * idUnit fills {codunid} and personId fills {personId}, so swapping the two Int arguments
     * targets a different path without any type error.
     */
    @POST("v1/unidades/contato/lgpd/{codunid}/{personId}")
    fun requestSendContact(
        @Path("codunid") idUnit: Int,
        @Path("personId") personId: Int,
        @Body contact: ContactLGPDRequest
    ): Single<ContactLGPDReponse>
}
