/*
 * Carries the timetable start destination's single required modalityId and converts it to and from
 * Bundle and SavedStateHandle under the key modalityId. TimeTableActivity builds it and passes
 * toBundle() to setGraph.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeTableFragmentArgs(
    val modalityId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("modalityId", this.modalityId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("modalityId", this.modalityId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeTableFragmentArgs {
            bundle.setClassLoader(TimeTableFragmentArgs::class.java.classLoader)
            val __modalityId : Int
            // The key must be present; there is no default, so only a bundle from toBundle or an
            // equivalent one succeeds.
            if (bundle.containsKey("modalityId")) {
                // Reads the stored int, so the 0 that TimeTableActivity substitutes for a missing
                // id arrives here as 0.
                __modalityId = bundle.getInt("modalityId")
            } else {
                throw IllegalArgumentException("Required argument \"modalityId\" is missing and does not have an android:defaultValue")
            }
            return TimeTableFragmentArgs(__modalityId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeTableFragmentArgs {
            val __modalityId : Int?
            if (savedStateHandle.contains("modalityId")) {
                __modalityId = savedStateHandle["modalityId"]
                // A stored null is rejected, since an Int argument cannot be null.
                if (__modalityId == null) {
                    throw IllegalArgumentException("Argument \"modalityId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"modalityId\" is missing and does not have an android:defaultValue")
            }
            return TimeTableFragmentArgs(__modalityId)
        }
    }
}
