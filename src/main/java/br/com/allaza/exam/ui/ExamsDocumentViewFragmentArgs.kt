/*
 * Carries the two required string arguments, documentName and documentType, for a navigation
 * destination and converts them to and from a Bundle or a SavedStateHandle under the same two
 * keys. The to- and from- methods form pairs, so a round trip through either container gives back
 * an equal instance. Both readers reject a missing key or a null value with
 * IllegalArgumentException, because neither argument has a default to fall back on.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExamsDocumentViewFragmentArgs(
        val documentName: String,
        val documentType: String
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads; renaming a key on only one side
     * makes fromBundle throw for a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentName", this.documentName)
        result.putString("documentType", this.documentType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("documentName", this.documentName)
        result.set("documentType", this.documentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExamsDocumentViewFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = ExamsDocumentViewFragmentArgs::class.java.classLoader
            val __documentName : String?
            if (bundle.containsKey("documentName")) {
                __documentName = bundle.getString("documentName")
                if (__documentName == null) {
                    throw IllegalArgumentException("Argument \"documentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentName\" is missing and does not have an android:defaultValue")
            }
            val __documentType : String?
            if (bundle.containsKey("documentType")) {
                __documentType = bundle.getString("documentType")
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both strings were found non-null, so smart casts let them pass to
            // the non-null constructor parameters.
            return ExamsDocumentViewFragmentArgs(__documentName, __documentType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExamsDocumentViewFragmentArgs {
            val __documentName : String?
            if (savedStateHandle.contains("documentName")) {
                __documentName = savedStateHandle["documentName"]
                if (__documentName == null) {
                    throw IllegalArgumentException("Argument \"documentName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentName\" is missing and does not have an android:defaultValue")
            }
            val __documentType : String?
            if (savedStateHandle.contains("documentType")) {
                __documentType = savedStateHandle["documentType"]
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            return ExamsDocumentViewFragmentArgs(__documentName, __documentType)
        }
    }
}
