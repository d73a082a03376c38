// Stand-in for Fotoapparat's io.fotoapparat.parameter.ScaleType (Fotoapparat is served at no
// version). The app only passes ScaleType.CenterCrop.
package io.fotoapparat.parameter

/** How the preview fills its view. The stand-in preview is a plain view, so this is only kept. */
sealed class ScaleType {
    object CenterCrop : ScaleType()
    object CenterInside : ScaleType()
}
