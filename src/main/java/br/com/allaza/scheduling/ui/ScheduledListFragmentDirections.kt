/*
 * Exposes the navigation action to the exercise screen, which takes no arguments, through a
 * companion factory because the class cannot be constructed.
 */
package br.com.allaza.scheduling.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.scheduling.R

class ScheduledListFragmentDirections private constructor() {
  companion object {
    fun actionToExerciseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_exerciseFragment)
  }
}
