/*
 * Stores in shared preferences a one-time flag that decides whether the exercise alert is shown.
 */
package br.com.allaza.workout.data.local

import android.content.Context
import br.com.allaza.core.data.base.BaseSharedPreferences

class ExerciseOccurrencePreferences(context: Context) : BaseSharedPreferences(context) {

    /**
     * Reads with a default of true and always writes false, so only the first call, or the first
     * after clearData, returns true.
     */
    fun consumeFirstAccess(): Boolean {
        val shouldShowAlert = sharedPreferences.getBoolean(KEY_EXERCISE_ALERT_ID, true)
        sharedPreferences.edit().putBoolean(KEY_EXERCISE_ALERT_ID, false).apply()
        return shouldShowAlert
    }

    override fun clear() {
        clearData()
    }

    fun clearData() {
        sharedPreferences.edit().remove(KEY_EXERCISE_ALERT_ID).apply()
    }

    companion object {
        private const val KEY_EXERCISE_ALERT_ID = "keyExerciseAlertId"
    }
}
