package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoTeacher
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

/**
 * The private constructor means callers only reach the actions through the companion factory
 * functions.
 */
class CiaGoWorkoutDetailFragmentDirections private constructor() {
  /**
   * Each action pairs a destination action id with the arguments it carries.
   */
  private data class ActionToCiaGoVideoFragment(
    val ciaWorkout: CiaGoWorkout
  ) : NavDirections {
    /**
     * The id must name an action that the current destination defines in the navigation graph, or
     * navigating with it fails.
     */
    override val actionId: Int = R.id.action_to_ciaGoVideoFragment

    /**
     * Builds a new Bundle on every read, keyed "ciaWorkout" as the Args class does. It throws if
     * CiaGoWorkout is neither Parcelable nor Serializable.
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
        return result
      }
  }

  private data class ActionToCiaGoTeacherFragment(
    val teacher: CiaGoTeacher
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ciaGoTeacherFragment

    /**
     * Stores the teacher under "teacher", preferring Parcelable over Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
          result.putParcelable("teacher", this.teacher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
          result.putSerializable("teacher", this.teacher as Serializable)
        } else {
          throw UnsupportedOperationException(CiaGoTeacher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never depend on the private data classes.
     */
    fun actionToCiaGoVideoFragment(ciaWorkout: CiaGoWorkout): NavDirections =
        ActionToCiaGoVideoFragment(ciaWorkout)

    fun actionToCiaGoTeacherFragment(teacher: CiaGoTeacher): NavDirections =
        ActionToCiaGoTeacherFragment(teacher)
  }
}
