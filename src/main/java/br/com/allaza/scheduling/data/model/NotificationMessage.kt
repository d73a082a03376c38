/*
 * Gson wrapper that maps the "DATAPACK" key to a nullable NotificationPack.
 */
package br.com.allaza.scheduling.data.model

import com.google.gson.annotations.SerializedName

data class NotificationMessage(
    @SerializedName("DATAPACK")
    val datapack: NotificationPack? = null,
)
