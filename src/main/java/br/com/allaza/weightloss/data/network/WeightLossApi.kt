/*
 * Retrofit endpoints that list, calculate parameters for, create and delete a person's programs
 * within a unit, each a suspend call wrapped in APIResponse.
 */
package br.com.allaza.weightloss.data.network

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.weightloss.data.model.WeightLossData
import br.com.allaza.weightloss.data.model.WeightLossItem
import br.com.allaza.weightloss.data.model.WeightLossResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WeightLossApi {

    /**
     * Shares its path with createProgram; only the HTTP verb differs.
     */
    @GET("v1/pessoas/ppp/{codUnit}/{codPerson}")
    suspend fun getPrograms(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int
    ): APIResponse<WeightLossResponse>

    /**
     * Posts the item to the parametros path and returns WeightLossData.
     */
    @POST("v1/pessoas/ppp/parametros/{codUnit}/{codPerson}")
    suspend fun calculeIMC(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int, @Body body: WeightLossItem
    ): APIResponse<WeightLossData>

    /**
     * Posts to the path getPrograms reads and returns the same response type.
     */
    @POST("v1/pessoas/ppp/{codUnit}/{codPerson}")
    suspend fun createProgram(
        @Path("codUnit") codUnit: Int,
        @Path("codPerson") codPerson: Int, @Body body: WeightLossItem
    ): APIResponse<WeightLossResponse>

    /**
     * Deletion is keyed by unit and program id only; programId fills the slot where other calls
     * put codPerson.
     */
    @DELETE("v1/pessoas/ppp/{codUnit}/{programId}")
    suspend fun deleteProgram(
        @Path("codUnit") codUnit: Int,
        @Path("programId") programId: Int
    ): APIResponse<WeightLossData>
}
