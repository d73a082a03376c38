/*
 * Builds the navigation action from the workout screen to the resume screen, carrying an optional
 * CiaBeatHistory. The companion function is the only way in, because both constructors are
 * private.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.beat.R
import br.com.allaza.beat.data.model.CiaBeatHistory
import java.io.Serializable

class CIaBeatWorkoutFragmentDirections private constructor() {
  private data class ActionCiaBeatResumeFragment(
    val workout: CiaBeatHistory? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ciaBeatResumeFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
          result.putParcelable("workout", this.workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
          result.putSerializable("workout", this.workout as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionCiaBeatResumeFragment(workout: CiaBeatHistory? = null): NavDirections =
        ActionCiaBeatResumeFragment(workout)
  }
}
