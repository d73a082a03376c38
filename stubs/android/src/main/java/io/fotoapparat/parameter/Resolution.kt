// Stand-in for Fotoapparat's io.fotoapparat.parameter.Resolution (Fotoapparat is served at no
// version). Written from the app's callers, which read only `area` when choosing a picture size.
package io.fotoapparat.parameter

/** A picture size in pixels. */
data class Resolution(val width: Int, val height: Int) {
    /** Number of pixels, width times height. */
    val area: Int get() = width * height
}
