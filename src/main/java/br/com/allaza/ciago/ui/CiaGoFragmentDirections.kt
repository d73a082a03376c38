/*
 * Builds the navigation requests for the app's screen transitions. Each private data class pairs
 * one action id from R with an arguments Bundle that is rebuilt every time the property is read.
 * Callers reach these classes only through the companion factories, which return the plain
 * NavDirections type. The destination must read each argument back under the same string key.
 * Model objects are stored as Parcelable or Serializable, whichever their class implements; a
 * class implementing neither makes reading the arguments throw.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoProgramGroup
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion factories are
 * used.
 */
public class CiaGoFragmentDirections private constructor() {
  private data class ActionToCiaGoFilterFragment(
    public val isCircuit: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoFilterFragment

    /**
     * Each read creates a new Bundle, so later changes to a returned Bundle do not affect this
     * object. For example, isCircuit = true yields a Bundle mapping "isCircuit" to true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCircuit", this.isCircuit)
        return result
      }
  }

  /**
   * The group argument is optional and defaults to null when the caller omits it.
   */
  private data class ActionToCiaGoWorkoutFragment(
    public val ciaGoProgram: CiaGoProgram,
    public val group: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoWorkoutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class CiaGoProgram, not the runtime object, so every
        // instance takes the same branch. Parcelable is tested first, so a class that implements
        // both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
        } else {
          // The exception is raised from the getter, so it surfaces when the arguments are read,
          // not when this object is created.
          throw UnsupportedOperationException(CiaGoProgram::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null group is still written, so the "group" key is present with a null value.
        result.putString("group", this.group)
        return result
      }
  }

  private data class ActionToCiaGoDetailFragment(
    public val ciaWorkout: CiaGoWorkout,
    public val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoDetailFragment

    /**
     * The workout is written before the program, so if the workout's class fails the check, the
     * program check is never reached.
     */
    public override val arguments: Bundle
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

  /**
   * This action carries the same two keys, "ciaWorkout" and "ciaGoProgram", as the detail action;
   * only the action id differs.
   */
  private data class ActionToCiaGoWorkoutBlockFragment(
    public val ciaWorkout: CiaGoWorkout,
    public val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoWorkoutBlockFragment

    /**
     * The argument layout matches ActionToCiaGoDetailFragment, so any change to those keys must be
     * made in both classes.
     */
    public override val arguments: Bundle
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

  /**
   * This action reuses the key name "group" from the workout action, with the same null default.
   */
  private data class ActionToCiaGoBlockFragment(
    public val ciaGoProgramGroup: CiaGoProgramGroup,
    public val group: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoBlockFragment

    /**
     * The program group is stored with the same Parcelable-then-Serializable check before the
     * optional group string is added.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
          result.putParcelable("ciaGoProgramGroup", this.ciaGoProgramGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
          result.putSerializable("ciaGoProgramGroup", this.ciaGoProgramGroup as Serializable)
        } else {
          throw UnsupportedOperationException(CiaGoProgramGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("group", this.group)
        return result
      }
  }

  /**
   * The title is non-null, so the destination always receives a string under "title".
   */
  private data class ActionToMyCiaGoBlockFragment(
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_myCiaGoBlockFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Only the program is passed, under the same "ciaGoProgram" key the other program-carrying
   * actions use.
   */
  private data class ActionToCiaGoProgramFragment(
    public val ciaGoProgram: CiaGoProgram
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ciaGoProgramFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
   * The factories hide the concrete classes. Because those classes are data classes, two
   * directions built with equal arguments compare as equal.
   */
  public companion object {
    public fun actionToCiaGoFilterFragment(isCircuit: Boolean): NavDirections =
        ActionToCiaGoFilterFragment(isCircuit)

    /**
     * Omitting group passes null, which the arguments getter still writes under "group".
     */
    public fun actionToCiaGoWorkoutFragment(ciaGoProgram: CiaGoProgram, group: String? = null):
        NavDirections = ActionToCiaGoWorkoutFragment(ciaGoProgram, group)

    public fun actionToCiaGoDetailFragment(ciaWorkout: CiaGoWorkout, ciaGoProgram: CiaGoProgram):
        NavDirections = ActionToCiaGoDetailFragment(ciaWorkout, ciaGoProgram)

    public fun actionToCiaGoWorkoutBlockFragment(ciaWorkout: CiaGoWorkout,
        ciaGoProgram: CiaGoProgram): NavDirections = ActionToCiaGoWorkoutBlockFragment(ciaWorkout,
        ciaGoProgram)

    /**
     * As with the workout factory, leaving out group passes null through to the Bundle.
     */
    public fun actionToCiaGoBlockFragment(ciaGoProgramGroup: CiaGoProgramGroup, group: String? =
        null): NavDirections = ActionToCiaGoBlockFragment(ciaGoProgramGroup, group)

    public fun actionToMyCiaGoBlockFragment(title: String): NavDirections =
        ActionToMyCiaGoBlockFragment(title)

    /**
     * The program's class must implement Parcelable or Serializable, or the returned directions
     * will throw when their arguments are read.
     */
    public fun actionToCiaGoProgramFragment(ciaGoProgram: CiaGoProgram): NavDirections =
        ActionToCiaGoProgramFragment(ciaGoProgram)
  }
}
