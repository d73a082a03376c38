/*
 * Gson target that maps the "notificacoes" JSON field to a NotificationState; it is not
 * Parcelable.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

class BaseNotification(
    @SerializedName("notificacoes")
    val notifications: NotificationState
)
