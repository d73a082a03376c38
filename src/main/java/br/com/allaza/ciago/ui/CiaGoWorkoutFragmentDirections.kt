/*
 * Builds navigation actions from the workout screen to a detail destination and a workout-block
 * destination, each carrying a CiaGoWorkout and a CiaGoProgram. Callers use the two companion
 * factories, which return the private action classes typed as NavDirections; the navigation
 * component then reads actionId and arguments from them. The arguments getter builds a new Bundle
 * on each read, writing "ciaWorkout" and "ciaGoProgram" as Parcelable or Serializable depending on
 * the declared class, or throwing UnsupportedOperationException. The receiving screen must read
 * these same key names.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion factories are
 * used.
 */
class CiaGoWorkoutFragmentDirections private constructor() {
  /**
   * As a data class, two detail actions built from equal workout and program values compare equal.
   */
  private data class ActionToCiaGoDetailFragment(
    val ciaWorkout: CiaGoWorkout,
    val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    /**
     * NavController.navigate resolves this id against the current destination, so the action must
     * be defined in the navigation graph where this screen is used.
     */
    override val actionId: Int = R.id.action_to_ciaGoDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The workout is written before the program, so an unsupported workout type throws before
        // the program is examined.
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

  /**
   * Writes the same two keys as the detail action; the actionId is the only difference, so both
   * destinations receive arguments in the same layout.
   */
  private data class ActionToCiaGoWorkoutBlockFragment(
    val ciaWorkout: CiaGoWorkout,
    val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ciaGoWorkoutBlockFragment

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
    /**
     * The return type is NavDirections, so callers never see the private action class and only
     * pass the result to navigate.
     */
    fun actionToCiaGoDetailFragment(ciaWorkout: CiaGoWorkout, ciaGoProgram: CiaGoProgram):
        NavDirections = ActionToCiaGoDetailFragment(ciaWorkout, ciaGoProgram)

    fun actionToCiaGoWorkoutBlockFragment(ciaWorkout: CiaGoWorkout, ciaGoProgram: CiaGoProgram):
        NavDirections = ActionToCiaGoWorkoutBlockFragment(ciaWorkout, ciaGoProgram)
  }
}
