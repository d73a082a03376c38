/*
 * Parcelable alert content carried in CiaHttpError.alertUI, with a support-button flag and an
 * optional action URL.
 */
package br.com.allaza.core.data.network.coroutines.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CiaHttpErrorAlert(
        val errorTitle: String?,
        val errorMessage: String?,
        val dismissTitle: String?,
        val showSupportButton: Boolean = false,
        val actionUrl: String? = null
) : Parcelable
