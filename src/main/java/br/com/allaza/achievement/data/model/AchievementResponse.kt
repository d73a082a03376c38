/*
 * Top-level Gson model of the achievements response, with DATAPACK mapped to AchievementData.
 */
package br.com.allaza.achievement.data.model

import com.google.gson.annotations.SerializedName

data class AchievementResponse(
  @SerializedName("DATAPACK")
  val data: AchievementData? = null
)
