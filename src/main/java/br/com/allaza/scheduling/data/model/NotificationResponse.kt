/*
 * Top-level notification result; with no SerializedName, Gson matches the "message" and
 * "debugmessage" names as written.
 */
package br.com.allaza.scheduling.data.model

data class NotificationResponse (
    val message: NotificationMessage? = null,
    val debugmessage: String,
)
