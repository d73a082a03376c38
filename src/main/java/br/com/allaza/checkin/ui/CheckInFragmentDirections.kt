package br.com.allaza.checkin.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.checkin.R

/**
 * The private constructor leaves the companion's factory, which leads to the reserve fragment, as
 * the only entry point.
 */
class CheckInFragmentDirections private constructor() {
    companion object {
        fun actionToReserveFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_reserveFragment)
    }
}
