/*
 * One achievement, mapped by Gson from upper-case JSON keys. formatedText picks the description
 * while it is not yet reached and the message once it is.
 */
package br.com.allaza.achievement.data.model

import com.google.gson.annotations.SerializedName

data class Achievement(
  @SerializedName("ICONE")
  val icon: String? = null,
  @SerializedName("NOME")
  val name: String? = null,
  @SerializedName("DESCRICAO")
  val description: String? = null,
  @SerializedName("MENSAGEM")
  val message: String? = null,
  @SerializedName("ALCANCADA")
  val completed: String? = "N"
) {
  /**
   * Any completed value other than "N", null included, returns message.
   */
  fun formatedText(): String? {
    return if (completed == "N") {
      description
    } else {
      message
    }
  }
}
