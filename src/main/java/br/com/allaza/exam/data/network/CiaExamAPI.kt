/*
 * Declares the Retrofit endpoints for a person's documents within a unit. Each call returns an
 * RxJava Single that emits one parsed response or an error.
 */
package br.com.allaza.exam.data.network

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.exam.data.CiaExam
import br.com.allaza.exam.data.model.CiaDocumentData

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CiaExamAPI {

    @GET("v1/pessoas/documentos/{codUnid}/{userId}")
    fun getExams(
        @Path("codUnid") unitId: Int,
        @Path("userId") userId: Int): Single<APIResponse<CiaDocumentData>>

    /**
     * Same path as getExams; only the type the response body is parsed into differs.
     */
    @GET("v1/pessoas/documentos/{codUnid}/{userId}")
    fun getExamsHistory(
        @Path("codUnid") unitId: Int,
        @Path("userId") userId: Int): Single<APIResponse<CiaExam>>

    /**
     * The body is sent exactly as the caller built it, media type included, and the type string
     * fills the last path segment unchanged.
     */
    @POST("v1/pessoas/documentos/{codunit}/{codPerson}/{type}")
    fun createExamRegister(
        @Path("codunit") codunit: Int,
        @Path("codPerson") codPerson: Int,
        @Path("type") type: String,
        @Body json: RequestBody): Single<APIResponse<String>>
}
