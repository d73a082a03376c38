package br.com.allaza.core.data.network.exception

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The server's own words on an error: a code (shown as the title) and a message.
 */
@Parcelize
data class HttpErrorResponseData(
    val code: String? = null,
    val message: String? = null
) : Parcelable
