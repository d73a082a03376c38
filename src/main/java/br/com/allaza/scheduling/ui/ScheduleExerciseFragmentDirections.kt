/*
 * Builds the navigation action from this screen to the available-exercise screen, carrying one
 * string argument.
 */
package br.com.allaza.scheduling.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.allaza.scheduling.R

class ScheduleExerciseFragmentDirections private constructor() {
  private data class ActionToAvailableExerciseFragment(
    val category: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_availableExerciseFragment

    /**
     * Builds a new Bundle on every read and stores the category under the key "category".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }
  }

  companion object {
    fun actionToAvailableExerciseFragment(category: String): NavDirections =
        ActionToAvailableExerciseFragment(category)
  }
}
