/*
 * Thin data layer over AchievementApi: it passes the unit and user ids straight through and
 * returns the Single unchanged, with no caching or mapping.
 */
package br.com.allaza.achievement.data.repository

import br.com.allaza.achievement.data.model.AchievementResponse
import br.com.allaza.achievement.data.network.AchievementApi
import br.com.allaza.core.data.model.APIResponse
import io.reactivex.Single

class AchievementRepository(private val api: AchievementApi) {
    fun requestAchievements(
        unitId: Int,
        userId: Int
    ): Single<APIResponse<AchievementResponse>> {
        return api.requestAchievements(unitId, userId)
    }
}
