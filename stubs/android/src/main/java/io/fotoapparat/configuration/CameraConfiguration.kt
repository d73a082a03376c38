// Stand-in for Fotoapparat's io.fotoapparat.configuration.CameraConfiguration (Fotoapparat is
// served at no version). The app only passes `pictureResolution`, by name.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Resolution

/**
 * Settings for the stand-in camera. [pictureResolution] picks the picture size among the sizes
 * the camera offers; null means none fits.
 */
class CameraConfiguration(
    val pictureResolution: Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
)
