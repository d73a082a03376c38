// Stand-in for Fotoapparat's io.fotoapparat.view.CameraView (Fotoapparat is served at no
// version). A device camera is not rebuilt: this preview is a plain FrameLayout that shows a dark
// background while the stand-in camera runs. Layouts inflate it, so it has the usual constructors.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CameraRenderer {

    /** True while a started Fotoapparat renders into this view. */
    var isPreviewRunning: Boolean = false
        private set

    override fun onPreviewStateChanged(running: Boolean) {
        isPreviewRunning = running
        setBackgroundColor(if (running) Color.DKGRAY else Color.BLACK)
    }
}
