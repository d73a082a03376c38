/*
 * Holds one boolean argument, "isCircuit", and moves it between this data class and a Bundle or
 * SavedStateHandle. The key is required and has no default, so an absent key, or a null value in
 * the handle, throws IllegalArgumentException.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CiaGoFilterFragmentArgs(
  public val isCircuit: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCircuit", this.isCircuit)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isCircuit", this.isCircuit)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CiaGoFilterFragmentArgs {
      bundle.setClassLoader(CiaGoFilterFragmentArgs::class.java.getClassLoader())
      val __isCircuit : Boolean
      // Checked first because getBoolean returns false for an absent key, which would look the
      // same as a real false.
      if (bundle.containsKey("isCircuit")) {
        __isCircuit = bundle.getBoolean("isCircuit")
      } else {
        throw IllegalArgumentException("Required argument \"isCircuit\" is missing and does not have an android:defaultValue")
      }
      return CiaGoFilterFragmentArgs(__isCircuit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CiaGoFilterFragmentArgs {
      val __isCircuit : Boolean?
      if (savedStateHandle.contains("isCircuit")) {
        // The handle can hold null under a present key, so the value is read as Boolean? and
        // checked before use.
        __isCircuit = savedStateHandle["isCircuit"]
        if (__isCircuit == null) {
          throw IllegalArgumentException("Argument \"isCircuit\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isCircuit\" is missing and does not have an android:defaultValue")
      }
      return CiaGoFilterFragmentArgs(__isCircuit)
    }
  }
}
