/*
 * Supplies the navigation action to the call-us screen; the private constructor leaves the
 * companion factory as its only entry point.
 */
package br.com.allaza.privacy.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.privacy.R

class PrivacyFragmentDirections private constructor() {
    companion object {
        fun actionToCallUsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_callUsFragment)
    }
}
