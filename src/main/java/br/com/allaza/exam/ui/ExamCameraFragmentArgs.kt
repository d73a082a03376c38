/*
 * Holds the navigation arguments for the camera screen: two required document strings, plus sufix
 * (default 1) and isParent (default false). toBundle/fromBundle and
 * toSavedStateHandle/fromSavedStateHandle convert both ways with the same four string keys, so
 * writers and readers must keep those keys matched. The readers fill absent optional values with
 * their defaults. They throw IllegalArgumentException when a required string is missing or null.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The camera fragment reads documentName, documentType and isParent from these values.
 */
data class ExamCameraFragmentArgs(
    val documentName: String,
    val documentType: String,
    val sufix: Int = 1,
    val isParent: Boolean = false
) : NavArgs {
    /**
     * Writes all four values, including defaults, so a round trip through fromBundle yields an
     * equal object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("sufix", this.sufix)
        result.putBoolean("isParent", this.isParent)
        result.putString("documentName", this.documentName)
        result.putString("documentType", this.documentType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sufix", this.sufix)
        result.set("isParent", this.isParent)
        result.set("documentName", this.documentName)
        result.set("documentType", this.documentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExamCameraFragmentArgs {
            // Sets the class loader used if the bundle has to unparcel its contents before the
            // reads below.
            bundle.setClassLoader(ExamCameraFragmentArgs::class.java.classLoader)
            val __sufix : Int
            // getInt would return 0 for a missing key, so the containsKey check is what lets the
            // default of 1 apply.
            if (bundle.containsKey("sufix")) {
                __sufix = bundle.getInt("sufix")
            } else {
                __sufix = 1
            }
            val __isParent : Boolean
            // The explicit check keeps the default visibly tied to the constructor's false, rather
            // than relying on getBoolean's fallback.
            if (bundle.containsKey("isParent")) {
                __isParent = bundle.getBoolean("isParent")
            } else {
                __isParent = false
            }
            val documentName : String?
            if (bundle.containsKey("documentName")) {
                // A key that is present but holds null is rejected the same way as a missing key.
                documentName = bundle.getString("documentName")
                if (documentName == null) {
                    throw IllegalArgumentException("Argument \"documentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentName\" is missing and does not have an android:defaultValue")
            }
            val documentType : String?
            if (bundle.containsKey("documentType")) {
                documentType = bundle.getString("documentType")
                if (documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            return ExamCameraFragmentArgs(documentName, documentType, __sufix, __isParent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExamCameraFragmentArgs {
            // Unlike the bundle reader, a present sufix or isParent key holding null is rejected
            // here, since get can return null where getInt and getBoolean cannot.
            val __sufix : Int?
            if (savedStateHandle.contains("sufix")) {
                __sufix = savedStateHandle.get<Int>("sufix")
                if (__sufix == null) {
                    throw IllegalArgumentException("Argument \"sufix\" of type integer does not support null values")
                }
            } else {
                // Matches the constructor default, so both readers agree when the key is absent.
                __sufix = 1
            }
            val isParent : Boolean?
            if (savedStateHandle.contains("isParent")) {
                isParent = savedStateHandle.get<Boolean>("isParent")
                if (isParent == null) {
                    throw IllegalArgumentException("Argument \"isParent\" of type boolean does not support null values")
                }
            } else {
                isParent = false
            }
            val documentName : String?
            if (savedStateHandle.contains("documentName")) {
                documentName = savedStateHandle.get<String>("documentName")
                if (documentName == null) {
                    throw IllegalArgumentException("Argument \"documentName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentName\" is missing and does not have an android:defaultValue")
            }
            val documentType : String?
            if (savedStateHandle.contains("documentType")) {
                documentType = savedStateHandle.get<String>("documentType")
                if (documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            // Values go in by position, in constructor order: name, type, sufix, isParent.
            return ExamCameraFragmentArgs(documentName, documentType, __sufix, isParent)
        }
    }
}
