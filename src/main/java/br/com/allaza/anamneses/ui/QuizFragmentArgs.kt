/*
 * Carries the quiz screen's one required argument, a CiaAnamnese, and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "anamnese". Each write direction checks CiaAnamnese's
 * class at runtime and stores it as Parcelable or Serializable. It throws
 * UnsupportedOperationException when the class is neither. Each read direction applies the same
 * type check. It also throws IllegalArgumentException when the key is absent or holds null, so a
 * built QuizFragmentArgs always has a non-null anamnese.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.core.data.model.CiaAnamnese
import java.io.Serializable

data class QuizFragmentArgs(
    val anamnese: CiaAnamnese
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
            result.putParcelable("anamnese", this.anamnese as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
            result.putSerializable("anamnese", this.anamnese as Serializable)
        } else {
            throw UnsupportedOperationException(CiaAnamnese::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold
        // the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
            result.set("anamnese", this.anamnese as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
            result.set("anamnese", this.anamnese as Serializable)
        } else {
            throw UnsupportedOperationException(CiaAnamnese::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            // Unparcelling needs a class loader that can resolve CiaAnamnese. Without it, reading
            // a Parcelable from a bundle that came through the framework can fail to find the
            // class.
            bundle.setClassLoader(QuizFragmentArgs::class.java.classLoader)
            val __anamnese : CiaAnamnese?
            if (bundle.containsKey("anamnese")) {
                if (Parcelable::class.java.isAssignableFrom(CiaAnamnese::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
                    // A stored value of another type fails here with ClassCastException rather
                    // than becoming null.
                    __anamnese = bundle.get("anamnese") as CiaAnamnese?
                } else {
                    throw UnsupportedOperationException(CiaAnamnese::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with an explicit null value; that case is rejected
                // separately from a missing key.
                if (__anamnese == null) {
                    throw IllegalArgumentException("Argument \"anamnese\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anamnese\" is missing and does not have an android:defaultValue")
            }
            return QuizFragmentArgs(__anamnese)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizFragmentArgs {
            val __anamnese : CiaAnamnese?
            if (savedStateHandle.contains("anamnese")) {
                if (Parcelable::class.java.isAssignableFrom(CiaAnamnese::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaAnamnese::class.java)) {
                    // The type argument of the generic get is inferred from __anamnese's declared
                    // type.
                    __anamnese = savedStateHandle.get("anamnese")
                } else {
                    throw UnsupportedOperationException(CiaAnamnese::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__anamnese == null) {
                    throw IllegalArgumentException("Argument \"anamnese\" is marked as non-null but was passed a null value")
                }
            } else {
                // No default exists for this argument, so a handle without the key cannot produce
                // an args object.
                throw IllegalArgumentException("Required argument \"anamnese\" is missing and does not have an android:defaultValue")
            }
            return QuizFragmentArgs(__anamnese)
        }
    }
}
