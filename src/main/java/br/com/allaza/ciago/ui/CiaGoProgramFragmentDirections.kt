/*
 * Builds the navigation action from the program screen to the detail screen, carrying one workout
 * and its program. The private ActionToCiaGoDetailFragment pairs
 * R.id.action_to_ciaGoDetailFragment with a Bundle that is built fresh on each read of arguments.
 * The keys "ciaWorkout" and "ciaGoProgram" must match the names the destination reads.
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
 * The private constructor means callers reach the action only through the companion's factory.
 */
public class CiaGoProgramFragmentDirections private constructor() {
  private data class ActionToCiaGoDetailFragment(
    val ciaWorkout: CiaGoWorkout,
    val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each value is checked on its own, Parcelable first and then Serializable. If either type
        // supports neither, reading arguments throws instead of returning a bundle with only part
        // of the data.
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

  public companion object {
    public fun actionToCiaGoDetailFragment(ciaWorkout: CiaGoWorkout, ciaGoProgram: CiaGoProgram):
        NavDirections = ActionToCiaGoDetailFragment(ciaWorkout, ciaGoProgram)
  }
}
