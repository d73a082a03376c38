/*
 * Retrofit contract for fetching achievements; each call yields one response or error through an
 * RxJava Single.
 */
package br.com.allaza.achievement.data.network

import br.com.allaza.achievement.data.model.AchievementResponse
import br.com.allaza.core.data.model.APIResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AchievementApi {
    /**
     * unitId fills the codUnid path segment.
     */
    @GET("v1/pessoas/conquistas/{codUnid}/{userId}")
    fun requestAchievements(
        @Path("codUnid") unitId: Int,
        @Path("userId") userId: Int
    ): Single<APIResponse<AchievementResponse>>
}
