/*
 * Gson wrapper that maps the "ROW" key to a nullable NotificatioRow.
 */
package br.com.allaza.scheduling.data.model

import com.google.gson.annotations.SerializedName

data class NotificationPack(
    @SerializedName("ROW")
    val row: NotificatioRow? = null,
)
