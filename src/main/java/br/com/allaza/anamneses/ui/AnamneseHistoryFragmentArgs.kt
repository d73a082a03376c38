/*
 * Holds the single required anamnese argument for AnamneseHistoryFragment and converts it to and
 * from a Bundle or a SavedStateHandle under the key "anamnese". Each direction checks at runtime
 * whether Anamnese is Parcelable or Serializable and stores or reads it that way. A type that is
 * neither raises UnsupportedOperationException. Reading raises IllegalArgumentException when the
 * key is missing or holds null, so a built instance always has a non-null anamnese.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.anamneses.data.model.Anamnese
import java.io.Serializable

data class AnamneseHistoryFragmentArgs(
    val anamnese: Anamnese
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Anamnese::class.java)) {
            result.putParcelable("anamnese", this.anamnese as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Anamnese::class.java)) {
            result.putSerializable("anamnese", this.anamnese as Serializable)
        } else {
            throw UnsupportedOperationException(Anamnese::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle, with the same key and the same type
     * checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Anamnese::class.java)) {
            result.set("anamnese", this.anamnese as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Anamnese::class.java)) {
            result.set("anamnese", this.anamnese as Serializable)
        } else {
            throw UnsupportedOperationException(Anamnese::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnamneseHistoryFragmentArgs {
            // Sets the class loader before reading, so the Bundle can rebuild the stored Anamnese
            // from this app's classes.
            bundle.setClassLoader(AnamneseHistoryFragmentArgs::class.java.classLoader)
            val __anamnese : Anamnese?
            if (bundle.containsKey("anamnese")) {
                if (Parcelable::class.java.isAssignableFrom(Anamnese::class.java) ||
                        Serializable::class.java.isAssignableFrom(Anamnese::class.java)) {
                    // Bundle.get returns the stored value however it was written, so one cast
                    // covers both the Parcelable and the Serializable case.
                    __anamnese = bundle.get("anamnese") as Anamnese?
                } else {
                    throw UnsupportedOperationException(Anamnese::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key and
                // gets its own error message.
                if (__anamnese == null) {
                    throw IllegalArgumentException("Argument \"anamnese\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anamnese\" is missing and does not have an android:defaultValue")
            }
            return AnamneseHistoryFragmentArgs(__anamnese)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AnamneseHistoryFragmentArgs {
            val __anamnese : Anamnese?
            if (savedStateHandle.contains("anamnese")) {
                if (Parcelable::class.java.isAssignableFrom(Anamnese::class.java) ||
                        Serializable::class.java.isAssignableFrom(Anamnese::class.java)) {
                    // The indexed get is typed by the declared Anamnese? variable, and unlike
                    // fromBundle no class loader is set here.
                    __anamnese = savedStateHandle["anamnese"]
                } else {
                    throw UnsupportedOperationException(Anamnese::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__anamnese == null) {
                    throw IllegalArgumentException("Argument \"anamnese\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anamnese\" is missing and does not have an android:defaultValue")
            }
            return AnamneseHistoryFragmentArgs(__anamnese)
        }
    }
}
