/*
 * Opens the plan screen by passing the activity to PlanActivity.start.
 */
package br.com.allaza.plan

import androidx.fragment.app.FragmentActivity
import br.com.allaza.plan.ui.PlanActivity

object PlanManager {

    fun start(activity: FragmentActivity) {
        PlanActivity.start(activity)
    }
}
