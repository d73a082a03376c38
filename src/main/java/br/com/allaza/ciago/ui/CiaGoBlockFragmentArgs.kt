/*
 * Carries the arguments of a block screen: a required CiaGoProgramGroup and an optional group
 * string. toBundle and toSavedStateHandle write both values under the keys "ciaGoProgramGroup" and
 * "group". fromBundle and fromSavedStateHandle read the same keys back, so the key strings must
 * match across all four methods. Reading throws when the program group is absent or null, while an
 * absent group becomes null.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.ciago.data.model.CiaGoProgramGroup
import java.io.Serializable

data class CiaGoBlockFragmentArgs(
    val ciaGoProgramGroup: CiaGoProgramGroup,
    val group: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // a Parcelable, and each cast targets the interface its check has just confirmed.
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
            result.putParcelable("ciaGoProgramGroup", this.ciaGoProgramGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
            result.putSerializable("ciaGoProgramGroup", this.ciaGoProgramGroup as Serializable)
        } else {
            // This is reached only when CiaGoProgramGroup implements neither interface, so every
            // call fails the same way, whatever the data.
            throw UnsupportedOperationException(CiaGoProgramGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The group key is written even when group is null, so fromBundle finds the key and reads
        // null back.
        result.putString("group", this.group)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The branch order matches toBundle, so both outputs store the program group under the
        // same interface.
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
            result.set("ciaGoProgramGroup", this.ciaGoProgramGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
            result.set("ciaGoProgramGroup", this.ciaGoProgramGroup as Serializable)
        } else {
            throw UnsupportedOperationException(CiaGoProgramGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("group", this.group)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CiaGoBlockFragmentArgs {
            // The class loader is set before any read, so the bundle can unparcel
            // CiaGoProgramGroup with the app's classes instead of the framework default.
            bundle.classLoader = CiaGoBlockFragmentArgs::class.java.classLoader
            val __ciaGoProgramGroup : CiaGoProgramGroup?
            if (bundle.containsKey("ciaGoProgramGroup")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
                    // The untyped get returns whatever was stored under the key. A value of
                    // another type makes this cast throw ClassCastException, while a stored null
                    // passes on to the null check below.
                    __ciaGoProgramGroup = bundle.get("ciaGoProgramGroup") as CiaGoProgramGroup?
                } else {
                    throw UnsupportedOperationException(CiaGoProgramGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ciaGoProgramGroup == null) {
                    throw IllegalArgumentException("Argument \"ciaGoProgramGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key has no fallback, because the property is non-null and has no
                // default.
                throw IllegalArgumentException("Required argument \"ciaGoProgramGroup\" is missing and does not have an android:defaultValue")
            }
            val __group : String?
            if (bundle.containsKey("group")) {
                // A key that is present but holds null also gives null, the same result as an
                // absent key.
                __group = bundle.getString("group")
            } else {
                __group = null
            }
            return CiaGoBlockFragmentArgs(__ciaGoProgramGroup, __group)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CiaGoBlockFragmentArgs {
            val __ciaGoProgramGroup : CiaGoProgramGroup?
            if (savedStateHandle.contains("ciaGoProgramGroup")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoProgramGroup::class.java)) {
                    // This uses the handle's typed get instead of an explicit cast. It keeps the
                    // same null and missing-key rules as fromBundle.
                    __ciaGoProgramGroup = savedStateHandle.get<CiaGoProgramGroup?>("ciaGoProgramGroup")
                } else {
                    throw UnsupportedOperationException(CiaGoProgramGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ciaGoProgramGroup == null) {
                    throw IllegalArgumentException("Argument \"ciaGoProgramGroup\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ciaGoProgramGroup\" is missing and does not have an android:defaultValue")
            }
            val __group : String?
            if (savedStateHandle.contains("group")) {
                __group = savedStateHandle.get<String?>("group")
            } else {
                __group = null
            }
            return CiaGoBlockFragmentArgs(__ciaGoProgramGroup, __group)
        }
    }
}
