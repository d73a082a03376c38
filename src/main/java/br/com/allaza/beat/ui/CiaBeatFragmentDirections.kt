/*
 * Builds the navigation directions used when leaving the CiaBeat screen. Three of the actions
 * carry no arguments. The resume action wraps an optional CiaBeatHistory and writes it into a
 * Bundle under the key "workout" whenever its arguments are read.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.beat.R
import br.com.allaza.beat.data.model.CiaBeatHistory
import java.io.Serializable

/**
 * The private constructor means directions can only be obtained through the companion functions.
 */
class CiaBeatFragmentDirections private constructor() {
  private data class ActionCiaBeatResumeFragment(
    public val workout: CiaBeatHistory? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ciaBeatResumeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable. If CiaBeatHistory implements neither, the Bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
          result.putParcelable("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
          result.putSerializable("workout", this.workout as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionCiaBeatFragmentToCiaBeatFreeTrainingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ciaBeatFragment_to_ciaBeatFreeTrainingFragment)

    public fun actionCiaBeatFragmentToCiaBeatClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ciaBeatFragment_to_ciaBeatClassFragment)

    public fun actionCiaBeatFragmentToCiaBeatHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ciaBeatFragment_to_ciaBeatHistoryFragment)

    /**
     * The workout defaults to null, so callers may open the resume screen without a history entry.
     */
    public fun actionCiaBeatResumeFragment(workout: CiaBeatHistory? = null): NavDirections =
        ActionCiaBeatResumeFragment(workout)
  }
}
