/*
 * Holds a mutable list of strings as a Parcelable; the list starts empty.
 */
package br.com.allaza.core.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class CiaCookies(
    val values: MutableList<String> = mutableListOf()
) : Parcelable
