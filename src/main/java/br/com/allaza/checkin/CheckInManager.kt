/*
 * Single entry point that opens the check-in screen from a host activity.
 */
package br.com.allaza.checkin

import androidx.fragment.app.FragmentActivity
import br.com.allaza.checkin.ui.CheckInActivity

object CheckInManager {
	fun start(activity: FragmentActivity) {
		CheckInActivity.start(activity)
	}
}
