// Stand-in for Fotoapparat's io.fotoapparat.characteristic.LensPosition (Fotoapparat is served at
// no version). Written from the app's callers: they only name the type in lens selectors.
package io.fotoapparat.characteristic

/** Which way a camera lens faces. */
sealed class LensPosition {
    object Front : LensPosition() {
        override fun toString() = "LensPosition.Front"
    }

    object Back : LensPosition() {
        override fun toString() = "LensPosition.Back"
    }

    object External : LensPosition() {
        override fun toString() = "LensPosition.External"
    }
}
