/*
 * Gson response model for a check-in request: user-facing messages, an optional id for a second
 * check-in, and the list of classes. Every field may be null.
 */
package br.com.allaza.checkin.data.model

import com.google.gson.annotations.SerializedName

class CheckInData(
    @SerializedName("mensagem")
    val message: String? = null,
    @SerializedName("mensagem_adicional")
    val aditionalMessage: String? = null,
    @SerializedName("mensagem_erro")
    val errorMessage: String? = null,
    @SerializedName("id_checkin_duplo")
    val nextCheckIn: Long? = null,
    @SerializedName("aulas")
    val reserveClasses: List<ClassesReserve>? = null
)
