package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The person's notifications: how many are unread, and the notifications themselves.
 */
data class NotificationState(
    @SerializedName("naolidas")
    val unread: Int = 0,
    @SerializedName("itens")
    val items: List<NotificationData>? = null
)
