/*
 * Builds navigation directions to the timetable detail screen. The companion factory wraps a
 * modality and a back flag in a private NavDirections, whose arguments getter packs them into a
 * new Bundle under fixed keys each time it is read.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimeTableModalities
import java.io.Serializable

public class TimeTableFragmentDirections private constructor() {
  private data class ActionToTimeTableDetailFragment(
    val timeTableModality: TimeTableModalities,
    val backToOrigin: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_timeTableDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither throws only when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
          result.putParcelable("timeTableModality", timeTableModality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
          result.putSerializable("timeTableModality", timeTableModality as Serializable)
        } else {
          throw UnsupportedOperationException(TimeTableModalities::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key holds false when the factory caller omits backToOrigin.
        result.putBoolean("backToOrigin", backToOrigin)
        return result
      }
  }

  companion object {
    public fun actionToTimeTableDetailFragment(timeTableModality: TimeTableModalities,
        backToOrigin: Boolean = false): NavDirections = ActionToTimeTableDetailFragment(timeTableModality,
        backToOrigin)
  }
}
