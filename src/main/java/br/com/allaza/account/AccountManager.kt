/*
 * Exposes one entry point that opens the profile screen from a fragment activity.
 */
package br.com.allaza.account

import androidx.fragment.app.FragmentActivity

import br.com.allaza.account.ui.ProfileActivity

object AccountManager {

    fun startProfile(activity: FragmentActivity) {
        ProfileActivity.start(activity)
    }

}
