/*
 * Holds one plan installment row as Gson reads it from JSON, and is Parcelable so Android
 * components can pass it along.
 */
package br.com.allaza.plan.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanParcel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("parcela") val parcel: String? = null,
    @SerializedName("vencimento") val dueDate: String? = null,
    @SerializedName("valor") val amount: String? = null,
    @SerializedName("modopagamento") val paymentType: String? = null
): Parcelable
