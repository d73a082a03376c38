/*
 * Builds the navigation action that leaves the teacher screen for the workout screen, packing a
 * required CiaGoProgram and an optional group string into the action's arguments Bundle.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import java.io.Serializable

/**
 * Cannot be instantiated; callers obtain actions only through the companion factory.
 */
class CiaGoTeacherFragmentDirections private constructor() {
    private data class ActionToCiaGoWorkoutFragment(
        val ciaGoProgram: CiaGoProgram,
        val group: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_ciaGoWorkoutFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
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
                // group is written even when it is null, so the arguments Bundle always contains a
                // "group" key, with a null value when no group was given.
                result.putString("group", this.group)
                return result
            }
    }

    companion object {
        /**
         * Exposes the private data class only as NavDirections; because it is a data class, two
         * actions built from equal arguments compare equal.
         */
        fun actionToCiaGoWorkoutFragment(
            ciaGoProgram: CiaGoProgram,
            group: String? = null
        ): NavDirections = ActionToCiaGoWorkoutFragment(ciaGoProgram, group)
    }
}
