// Stand-in for Fotoapparat's io.fotoapparat.view.CameraRenderer (Fotoapparat is served at no
// version). The app casts its camera view to this type and hands it to Fotoapparat.
package io.fotoapparat.view

/** Something that shows the camera preview. */
interface CameraRenderer {
    /** Called by [io.fotoapparat.Fotoapparat] when the preview starts (true) or stops (false). */
    fun onPreviewStateChanged(running: Boolean)
}
