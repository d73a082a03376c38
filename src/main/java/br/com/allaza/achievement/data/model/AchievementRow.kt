/*
 * Innermost wrapper, where the ASITCONQUISTAS key maps to the list of Achievement entries.
 */
package br.com.allaza.achievement.data.model

import com.google.gson.annotations.SerializedName

data class AchievementRow(
  @SerializedName("ASITCONQUISTAS")
  val achievements: List<Achievement>? = null
)
