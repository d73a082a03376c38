/*
 * Gson wrapper that maps the "CONFIGURACOESAPP" key to a nullable NotificatioSettings.
 */
package br.com.allaza.scheduling.data.model

import com.google.gson.annotations.SerializedName

data class NotificatioRow(
    @SerializedName("CONFIGURACOESAPP")
    val notificatioSettings: NotificatioSettings? = null,
)
