/*
 * Result of the notification and alert-time settings calls, wrapping an optional response.
 */
package br.com.allaza.scheduling.data.model

data class CiaNotification(val response: NotificationResponse? = null)
