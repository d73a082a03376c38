/*
 * Starts the weight-loss flow by handing the caller's activity to MainActivity.start.
 */
package br.com.allaza.weightloss

import androidx.fragment.app.FragmentActivity
import br.com.allaza.weightloss.ui.main.MainActivity

object WeightLossManager {

    fun start(activity: FragmentActivity) {
        MainActivity.start(activity = activity)
    }
}
