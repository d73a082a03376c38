/*
 * Builds the navigation action from the workout block screen to the training screen, packaging the
 * current workout and program as its arguments. Callers get it only through the companion factory,
 * which returns the private action type as a plain NavDirections. A navigation call then reads its
 * actionId and arguments.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

class CiaGoWorkoutBlockFragmentDirections private constructor() {
  /**
   * Equality comes from the two arguments, so two actions built from an equal workout and program
   * compare equal.
   */
  private data class ActionToCiaGoTrainingFragment(
    val ciaWorkout: CiaGoWorkout,
    val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ciaGoTrainingFragment

    /**
     * Computed into a new Bundle on each access, using the same keys and the same Parcelable-first
     * order as CiaGoWorkoutBlockFragmentArgs.toBundle. It throws UnsupportedOperationException if
     * a model class is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          result.putParcelable("ciaWorkout", this.ciaWorkout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          result.putSerializable("ciaWorkout", this.ciaWorkout as Serializable)
        } else {
          throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
        } else {
          throw UnsupportedOperationException(CiaGoProgram::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToCiaGoTrainingFragment(ciaWorkout: CiaGoWorkout, ciaGoProgram: CiaGoProgram):
        NavDirections = ActionToCiaGoTrainingFragment(ciaWorkout, ciaGoProgram)
  }
}
