/*
 * Gives the argument-free navigation action to the selfie fragment; the class itself cannot be
 * instantiated.
 */
package br.com.allaza.account.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.account.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionToSelfieFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_selfieFragment)
    }
}
