/*
 * Declares the Retrofit service for this feature: two suspending POST calls, each sending a
 * request body for one person in one unit, with both ids filling the URL path.
 */
package br.com.allaza.fast.training.data.network

import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.fast.training.data.model.FastTraining
import br.com.allaza.fast.training.data.model.FastTrainingHealth
import br.com.allaza.fast.training.data.model.FastTrainingHealthResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FastTrainingApi {

	/**
	 * For codUnit 3 and codPerson 42 this posts to v1/pessoas/treino/rapido/musculacao/3/42,
	 * relative to the base URL.
	 */
	@POST("v1/pessoas/treino/rapido/musculacao/{codUnit}/{codPerson}")
	suspend fun createFastTraining(
		@Path("codUnit") codUnit: Int,
		@Path("codPerson") codPerson: Int,
		@Body body: FastTraining,
	): APIResponse<Any>

	@POST("v1/pessoas/anamneses/{codUnit}/{codPerson}")
	suspend fun sendAnamnese(
		@Path("codUnit") codUnit: Int,
		@Path("codPerson") codPerson: Int,
		@Body body: FastTrainingHealth,
	): APIResponse<FastTrainingHealthResponse>
}
