// Stand-in for Fotoapparat's io.fotoapparat.view.FocusView (Fotoapparat is served at no version).
// The app only holds it as a view binding field, so it is a plain FrameLayout.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
