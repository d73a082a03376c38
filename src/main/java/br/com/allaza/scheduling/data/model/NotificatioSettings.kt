/*
 * Gson wrapper that maps the "CONFIGURACOESAPP_ROW" key to a nullable DataSettings value.
 */
package br.com.allaza.scheduling.data.model

import com.google.gson.annotations.SerializedName

data class NotificatioSettings(
    @SerializedName("CONFIGURACOESAPP_ROW")
    val settings: DataSettings? = null,
)
