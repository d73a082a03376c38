/*
 * Creates AchievementApi instances by delegating to the shared buildService of BaseApiBuilder with
 * the given context.
 */
package br.com.allaza.achievement.data.network

import android.content.Context
import br.com.allaza.core.data.network.BaseApiBuilder

object AchievementApiBuilder : BaseApiBuilder {
    fun buildApi(context: Context): AchievementApi {
        return buildService(context, AchievementApi::class.java)
    }
}
