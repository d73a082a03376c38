/*
 * Converts the contact screen's single reasonId argument between a typed value and a Bundle or
 * SavedStateHandle, always under the key "reasonId" with 0 as the default. Each to-method pairs
 * with the matching from-method for a round trip.
 */
package br.com.allaza.contact.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ContactFragmentArgs(
    public val reasonId: Int = 0,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("reasonId", this.reasonId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reasonId", this.reasonId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ContactFragmentArgs {
            bundle.setClassLoader(ContactFragmentArgs::class.java.classLoader)
            val __reasonId : Int
            // An absent key yields 0, so callers that pass no reason still get a valid argument.
            if (bundle.containsKey("reasonId")) {
                __reasonId = bundle.getInt("reasonId")
            } else {
                __reasonId = 0
            }
            return ContactFragmentArgs(__reasonId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactFragmentArgs {
            val __reasonId : Int?
            if (savedStateHandle.contains("reasonId")) {
                __reasonId = savedStateHandle["reasonId"]
                // A present key holding null is rejected with an exception, unlike an absent key,
                // which falls back to 0.
                if (__reasonId == null) {
                    throw IllegalArgumentException("Argument \"reasonId\" of type integer does not support null values")
                }
            } else {
                __reasonId = 0
            }
            return ContactFragmentArgs(__reasonId)
        }
    }
}
