/*
 * Opens CiaGoActivity from the given activity.
 */
package br.com.allaza.ciago

import androidx.fragment.app.FragmentActivity
import br.com.allaza.ciago.ui.CiaGoActivity

object CiaGoManager {
    fun start(activity: FragmentActivity) {
        CiaGoActivity.start(activity)
    }
}
