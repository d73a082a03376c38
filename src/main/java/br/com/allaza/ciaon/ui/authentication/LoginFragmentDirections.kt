/*
 * Offers navigation directions without arguments from the login destination to the register and
 * forgot screens.
 */
package br.com.allaza.ciaon.ui.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.allaza.ciaon.R

/**
 * Never instantiated; callers use the companion factories.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionNavLoginToNavRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_login_to_nav_register)

        fun actionNavLoginToNavForgot(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_login_to_nav_forgot)
    }
}
