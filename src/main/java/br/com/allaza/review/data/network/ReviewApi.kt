/*
 * Declares the Retrofit POST endpoints that send a usage review for a unit and a person. Each
 * returns an Rx Single of the API response.
 */
package br.com.allaza.review.data.network

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.review.data.domain.ReviewRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReviewApi {

    @POST("v1/pessoas/avaliacaouso/{codunid}/{codpess}")
    fun sendReview(@Path("codunid") unitId: Int,
                   @Path("codpess") userId: Int,
                   @Body review: ReviewRequest): Single<APIResponse<String?>>

    /**
     * Same path as sendReview with the fixed segments N and S added. The review body is still
     * sent.
     */
    @POST("v1/pessoas/avaliacaouso/{codunid}/{codpess}/N/S")
    fun sendNoReview(@Path("codunid") unitId: Int,
                     @Path("codpess") userId: Int,
                     @Body review: ReviewRequest): Single<APIResponse<String?>>

    /**
     * Differs from sendReview only by the trailing S segment. The two ids fill codunid and codpess
     * in that order.
     */
    @POST("v1/pessoas/avaliacaouso/{codunid}/{codpess}/S")
    fun sendLaterReview(@Path("codunid") unitId: Int,
                        @Path("codpess") userId: Int,
                        @Body review: ReviewRequest): Single<APIResponse<String?>>
}
