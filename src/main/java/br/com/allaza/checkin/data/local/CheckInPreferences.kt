/*
 * Keeps a one-time flag that tells whether the first-access dialog should still appear.
 */
package br.com.allaza.checkin.data.local

import android.content.Context
import br.com.allaza.core.data.base.BaseSharedPreferences

class CheckInPreferences(context: Context) : BaseSharedPreferences(context) {

    /**
     * Returns true on the first call, since an absent key defaults to true, and false afterwards
     * because it writes false at once; merely checking the flag consumes it.
     */
    fun consumeFirstAccessDialog(): Boolean {
        val firstAccess = sharedPreferences.getBoolean(KEY_FIRST_ACCESS_DIALOG, true)
        sharedPreferences.edit().putBoolean(KEY_FIRST_ACCESS_DIALOG, false).apply()
        return firstAccess
    }

    /**
     * Removing the key makes the next consume call return true again.
     */
    override fun clear() {
        sharedPreferences.edit()
            .remove(KEY_FIRST_ACCESS_DIALOG)
            .apply()
    }

    companion object {
        private const val KEY_FIRST_ACCESS_DIALOG = "firstAccessDialog"
    }
}
