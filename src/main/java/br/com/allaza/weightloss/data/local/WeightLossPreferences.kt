/*
 * Keeps one boolean in shared preferences that stays true until it is first consumed.
 */
package br.com.allaza.weightloss.data.local

import android.content.Context
import br.com.allaza.core.data.base.BaseSharedPreferences

class WeightLossPreferences(context: Context) : BaseSharedPreferences(context) {

    companion object {
        private const val KEY_FIRST_ACCESS_DIALOG = "ciaWeightLossProgramFirstAccess"
    }

    /**
     * The flag defaults to true when unset and is then set to false, so only the first call on a
     * fresh store or after clear() returns true.
     */
    fun consumeFirstAccess(): Boolean {
        val firstAccess = sharedPreferences.getBoolean(KEY_FIRST_ACCESS_DIALOG, true)
        sharedPreferences.edit().putBoolean(KEY_FIRST_ACCESS_DIALOG, false).apply()
        return firstAccess
    }

    override fun clear() {
        sharedPreferences.edit().remove(KEY_FIRST_ACCESS_DIALOG).apply()
    }

}
