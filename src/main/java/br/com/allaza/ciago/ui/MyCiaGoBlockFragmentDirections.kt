/*
 * Builds navigation requests from this screen to two workout destinations, each carrying its
 * arguments in a Bundle. Callers only use the companion factories, which wrap the arguments in
 * private NavDirections data classes. The Bundle is rebuilt on every read of arguments. Each model
 * is stored as Parcelable or Serializable, chosen by checking its class at runtime.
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
 * The private constructor means no instances are made; only the companion factories are used.
 */
class MyCiaGoBlockFragmentDirections private constructor() {
  private data class ActionToCiaGoWorkoutFragment(
    val ciaGoProgram: CiaGoProgram,
    val group: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ciaGoWorkoutFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException("${CiaGoProgram::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null group is still written, leaving the "group" key present with a null value.
        result.putString("group", this.group)
        return result
      }
  }

  /**
   * Being a data class, two directions built from equal workout and program compare equal.
   */
  private data class ActionToCiaGoWorkoutBlockFragment(
    val ciaWorkout: CiaGoWorkout,
    val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ciaGoWorkoutBlockFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          result.putParcelable("ciaWorkout", this.ciaWorkout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          result.putSerializable("ciaWorkout", this.ciaWorkout as Serializable)
        } else {
          throw UnsupportedOperationException("${CiaGoWorkout::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The program follows the same Parcelable-first rule as the workout above.
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
        } else {
          throw UnsupportedOperationException("${CiaGoProgram::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * group defaults to null, so callers may pass only the program.
     */
    fun actionToCiaGoWorkoutFragment(ciaGoProgram: CiaGoProgram, group: String? = null): NavDirections =
        ActionToCiaGoWorkoutFragment(ciaGoProgram, group)

    fun actionToCiaGoWorkoutBlockFragment(ciaWorkout: CiaGoWorkout, ciaGoProgram: CiaGoProgram):
        NavDirections = ActionToCiaGoWorkoutBlockFragment(ciaWorkout, ciaGoProgram)
  }
}
