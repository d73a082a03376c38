/*
 * Builds the navigation directions that lead out of the training screen. One direction carries no
 * arguments and goes toward cancelling the workout. The other packs a workout, a program and a
 * minute count into a Bundle for the completed-training screen. The constructor is private, so
 * callers get both only through the companion factories, and the Bundle is rebuilt on every read
 * of arguments.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

public class CiaGoTrainingFragmentDirections private constructor() {
  /**
   * Holds the three values until navigation reads them back through the arguments getter.
   */
  private data class ActionToCiaGoCompletedTrainingFragment(
    public val workout: CiaGoWorkout,
    public val ciaGoProgram: CiaGoProgram,
    public val minutes: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoCompletedTrainingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared CiaGoWorkout class, not the runtime object, so the branch
        // is fixed by how the model is declared. If the model is neither Parcelable nor
        // Serializable, reading arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          result.putParcelable("workout", this.workout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          result.putSerializable("workout", this.workout as Serializable)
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
        // Minutes is stored as a plain Int with no range check, so zero or negative values pass
        // through unchanged.
        result.putInt("minutes", this.minutes)
        return result
      }
  }

  public companion object {
    public fun actionToCiaGoCancelWorkout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ciaGoCancelWorkout)

    public fun actionToCiaGoCompletedTrainingFragment(
      workout: CiaGoWorkout,
      ciaGoProgram: CiaGoProgram,
      minutes: Int,
    ): NavDirections = ActionToCiaGoCompletedTrainingFragment(workout, ciaGoProgram, minutes)
  }
}
