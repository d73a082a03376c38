/*
 * Entry point that opens the workout screen from a caller activity.
 */
package br.com.allaza.workout

import android.app.Activity
import br.com.allaza.workout.ui.WorkoutActivity

object WorkoutManager {
    fun start(activity: Activity) {
        WorkoutActivity.start(activity)
    }
}
