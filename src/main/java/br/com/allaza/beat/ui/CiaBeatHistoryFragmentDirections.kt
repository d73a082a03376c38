/*
 * Builds the navigation request from the history screen to the resume screen. It carries one
 * optional workout entry under the key "workout", packed into a new Bundle on each read.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.beat.R
import br.com.allaza.beat.data.model.CiaBeatHistory
import java.io.Serializable

class CiaBeatHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * With no argument, the workout is null but the direction is still valid.
         */
        fun actionCiaBeatResumeFragment(workout: CiaBeatHistory? = null): NavDirections = ActionCiaBeatResumeFragment(workout)
    }

    private data class ActionCiaBeatResumeFragment(
        val workout: CiaBeatHistory? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_ciaBeatResumeFragment
        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() = Bundle().apply {
                // Parcelable is checked before Serializable. If CiaBeatHistory implements neither,
                // the "workout" key is omitted.
                if (Parcelable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
                    putParcelable("workout", this@ActionCiaBeatResumeFragment.workout as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
                    putSerializable("workout", this@ActionCiaBeatResumeFragment.workout as Serializable?)
                }
            }
    }
}
