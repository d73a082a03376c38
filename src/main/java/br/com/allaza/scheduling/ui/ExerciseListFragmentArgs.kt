/*
 * Carries the one navigation argument, a service category string, in and out of a Bundle under the
 * key "category".
 */
package br.com.allaza.scheduling.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * category has no default: the action to availableExerciseFragment always passes it.
 */
data class ExerciseListFragmentArgs(
    val category: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("category", this.category)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExerciseListFragmentArgs {
            // Sets the loader from this class before reading, so values the Bundle unparcels
            // resolve with the app's classes.
            bundle.setClassLoader(ExerciseListFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null each throw IllegalArgumentException, with
            // different messages, so the result never holds null.
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return ExerciseListFragmentArgs(__category)
        }
    }
}
