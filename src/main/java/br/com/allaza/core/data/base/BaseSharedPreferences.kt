/*
 * Base for preference stores: every subclass shares one private "AllaZaPrefs" file and must
 * implement clear().
 */
package br.com.allaza.core.data.base

import android.content.Context
import android.content.SharedPreferences

abstract class BaseSharedPreferences(protected val context: Context) {
    private val sharedPrefsName: String = "AllaZaPrefs"
    protected val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)

    abstract fun clear()
}
