/*
 * Keeps a one-time first-access flag in shared preferences.
 */
package br.com.allaza.core.ui.preferences

import android.content.Context
import androidx.core.content.edit
import br.com.allaza.core.data.base.BaseSharedPreferences

class ChangeUnitPreferences(context: Context) : BaseSharedPreferences(context) {
    /**
     * Returns true on the first call and false afterwards, since each call writes false. After
     * clear(), the next call returns true again.
     */
    fun consumeFirstAccess(): Boolean {
        val previousValue =
            sharedPreferences.getBoolean(KEY_FIRST_ACCESS_DIALOG, true)

        sharedPreferences.edit {
            putBoolean(KEY_FIRST_ACCESS_DIALOG, false)
        }

        return previousValue
    }

    override fun clear() {
        sharedPreferences.edit {
            remove(KEY_FIRST_ACCESS_DIALOG)
        }
    }

    companion object {
        private const val KEY_FIRST_ACCESS_DIALOG = "ciaChangeUnitFirstAccess"
    }
}
