/*
 * Carries the single required teacher argument for a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "teacher". The writing methods choose
 * Parcelable or Serializable storage by inspecting the CiaGoTeacher class, and the reading methods
 * look up that same key, so the key string must match on both sides. Reading fails with
 * IllegalArgumentException when the key is absent or holds null, and every method throws
 * UnsupportedOperationException if CiaGoTeacher implements neither interface.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.ciago.data.model.CiaGoTeacher
import java.io.Serializable

data class CiaGoTeacherFragmentArgs(
    val teacher: CiaGoTeacher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is written with
        // putParcelable; the branch depends only on the declared class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
            result.putParcelable("teacher", this.teacher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
            result.putSerializable("teacher", this.teacher as Serializable)
        } else {
            throw UnsupportedOperationException(CiaGoTeacher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
            result.set("teacher", this.teacher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
            result.set("teacher", this.teacher as Serializable)
        } else {
            throw UnsupportedOperationException(CiaGoTeacher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CiaGoTeacherFragmentArgs {
            // Sets the loader so a parceled CiaGoTeacher stored in this Bundle can be rebuilt from
            // the app's own classes when the value is read.
            bundle.setClassLoader(CiaGoTeacherFragmentArgs::class.java.classLoader)
            val __teacher : CiaGoTeacher?
            if (bundle.containsKey("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoTeacher::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
                    // Reads with the untyped get and then casts, so a value of some other type
                    // under "teacher" fails here with ClassCastException rather than with one of
                    // the IllegalArgumentExceptions below.
                    __teacher = bundle.get("teacher") as CiaGoTeacher?
                } else {
                    throw UnsupportedOperationException(CiaGoTeacher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected like a missing key, because
                // the teacher property is non-null.
                if (__teacher == null) {
                    throw IllegalArgumentException("Argument \"teacher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
            }
            return CiaGoTeacherFragmentArgs(__teacher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CiaGoTeacherFragmentArgs {
            val __teacher : CiaGoTeacher?
            if (savedStateHandle.contains("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoTeacher::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoTeacher::class.java)) {
                    // Mirrors fromBundle but has no class-loader step, because the typed get reads
                    // the value from the handle itself.
                    __teacher = savedStateHandle.get<CiaGoTeacher?>("teacher")
                } else {
                    throw UnsupportedOperationException(CiaGoTeacher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__teacher == null) {
                    throw IllegalArgumentException("Argument \"teacher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
            }
            return CiaGoTeacherFragmentArgs(__teacher)
        }
    }
}
