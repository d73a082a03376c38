// Stand-in for Fotoapparat's selector functions in io.fotoapparat.selector (Fotoapparat is served
// at no version). Written from the app's callers: back(), front(), external() and firstAvailable().
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

/** Picks the back lens if the camera has one. */
fun back(): Iterable<LensPosition>.() -> LensPosition? = lens(LensPosition.Back)

/** Picks the front lens if the camera has one. */
fun front(): Iterable<LensPosition>.() -> LensPosition? = lens(LensPosition.Front)

/** Picks an external lens if the camera has one. */
fun external(): Iterable<LensPosition>.() -> LensPosition? = lens(LensPosition.External)

private fun lens(wanted: LensPosition): Iterable<LensPosition>.() -> LensPosition? = {
    firstOrNull { it == wanted }
}

/** Tries each selector in order and keeps the first non-null answer. */
fun <T> firstAvailable(vararg selectors: Iterable<T>.() -> T?): Iterable<T>.() -> T? = {
    var found: T? = null
    for (selector in selectors) {
        found = selector(this)
        if (found != null) break
    }
    found
}
