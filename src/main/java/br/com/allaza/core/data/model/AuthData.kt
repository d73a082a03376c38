/*
 * Gson-mapped holder for an optional Response, null by default.
 */
package br.com.allaza.core.data.model

import androidx.annotation.Keep

@Keep
data class AuthData(
    val response: Response? = null
)
