/*
 * Keeps a single first-access flag in shared preferences, which can be read once and then reset.
 */
package br.com.allaza.fast.training.data.local

import android.content.Context
import br.com.allaza.core.data.base.BaseSharedPreferences

class FastTrainingPreferences(context: Context): BaseSharedPreferences(context) {

    /**
     * Removes only the flag, so the next consumeFirstAccess call reports a first access again.
     */
    override fun clear() {
        sharedPreferences
            .edit()
            .remove(KEY_FIRST_ACCESS_DIALOG)
            .apply()
    }

    /**
     * Returns true only on the first call after install or after clear(), because it reads with a
     * default of true and then writes false.
     */
    fun consumeFirstAccess(): Boolean {
        val isFirstAccess = sharedPreferences.getBoolean(KEY_FIRST_ACCESS_DIALOG, true)
        sharedPreferences
            .edit()
            .putBoolean(KEY_FIRST_ACCESS_DIALOG, false)
            .apply()
        return isFirstAccess
    }

    companion object {
        private const val KEY_FIRST_ACCESS_DIALOG = "ciaFastTrainingFirstAccess"
    }
}
