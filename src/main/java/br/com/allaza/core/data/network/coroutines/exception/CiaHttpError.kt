/*
 * Holds the error fields that CiaHttpException.fromThrowable parses from a JSON error body; it can
 * be parcelled, and title is its only mutable field.
 */
package br.com.allaza.core.data.network.coroutines.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CiaHttpError(val status: String? = null,
                        val error: String? = null,
                        internal val internalServerErrorCode: Int? = null,
                        var title: String? = null,
                        val message: String? = null,
                        val alertUI: CiaHttpErrorAlert?
) : Parcelable
