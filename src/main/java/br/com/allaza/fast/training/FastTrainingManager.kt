/*
 * Entry point that opens the fast workout flow by starting FastWorkoutActivity from the given
 * activity.
 */
package br.com.allaza.fast.training

import androidx.fragment.app.FragmentActivity
import br.com.allaza.fast.training.ui.FastWorkoutActivity

object FastTrainingManager {
    fun start(activity: FragmentActivity) {
        FastWorkoutActivity.start(activity)
    }
}
