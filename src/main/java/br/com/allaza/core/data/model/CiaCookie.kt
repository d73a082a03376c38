/*
 * Wraps a read-only list of strings as a Parcelable.
 */
package br.com.allaza.core.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class CiaCookie(
    val value: List<String>
) : Parcelable
