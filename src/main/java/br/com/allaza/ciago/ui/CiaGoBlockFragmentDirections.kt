/*
 * Builds the navigation action from a block screen to the workout screen. The action pairs its
 * action id with a bundle holding a CiaGoProgram under "ciaGoProgram" and an optional group under
 * "group". The private constructor leaves the companion factory as the only entry point, and
 * callers see only the NavDirections interface.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import java.io.Serializable

class CiaGoBlockFragmentDirections private constructor() {
    private data class ActionToCiaGoWorkoutFragment(
        val ciaGoProgram: CiaGoProgram,
        val group: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_ciaGoWorkoutFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The bundle is rebuilt on every read of arguments. Parcelable is chosen when both
                // interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
                    result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
                    result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
                } else {
                    throw UnsupportedOperationException(CiaGoProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The group key is written even when group is null, so it is always present in the
                // bundle.
                result.putString("group", this.group)
                return result
            }
    }

    companion object {
        fun actionToCiaGoWorkoutFragment(ciaGoProgram: CiaGoProgram, group: String? = null):
                NavDirections = ActionToCiaGoWorkoutFragment(ciaGoProgram, group)
    }
}
