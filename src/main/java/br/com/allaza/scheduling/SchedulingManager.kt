/*
 * Entry point that opens the scheduling screen on top of the caller's activity.
 */
package br.com.allaza.scheduling

import android.app.Activity

import br.com.allaza.scheduling.ui.SchedulingActivity

object SchedulingManager {

    fun startScheduling(activity: Activity) {

        SchedulingActivity.start(activity)

    }
}
