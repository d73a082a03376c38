/*
 * Gson wrapper whose ROW key holds the object carrying the achievement list.
 */
package br.com.allaza.achievement.data.model

import com.google.gson.annotations.SerializedName

data class AchievementData(
  @SerializedName("ROW")
  val row: AchievementRow? = null
)
