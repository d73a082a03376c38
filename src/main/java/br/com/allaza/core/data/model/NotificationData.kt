/*
 * Gson fills it from one notification. dateHour reformats sentOn for display and returns null when
 * sentOn is null.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One notification sent to the person. readOn is null while it is unread.
 */
data class NotificationData(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("assunto")
    val subject: String? = null,
    @SerializedName("mensagem")
    val message: String? = null,
    @SerializedName("lidaem")
    val readOn: String? = null,
    @SerializedName("datahoramens")
    val sentOn: String? = null
) {

    /**
     * The sending date and time as dd/MM/yyyy HH:mm, or as received when it is not an ISO date.
     */
    fun dateHour(): String? = sentOn?.let {
        try {
            // parse reads from the start and ignores anything after the seconds, such as a
            // fraction or zone. Both formats use the device zone, so the hour is shown as written.
            // Text that doesn't start in this pattern throws and comes back unchanged.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it)
            SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(date!!)
        } catch (e: Exception) {
            it
        }
    }
}
