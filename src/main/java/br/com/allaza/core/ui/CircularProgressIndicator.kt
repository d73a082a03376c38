/*
 * Builds a loading overlay that inflates a fixed layout and styles it from XML attributes. Every
 * constructor calls init, which looks up the title, subtitle and three progress bars. It then
 * picks one of three looks: light, translucent, or a default opaque background. The chosen look
 * decides which progress bar and which texts are made visible; the rest keep the visibility the
 * layout gives them.
 */
package br.com.allaza.core.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.allaza.core.R
import br.com.allaza.core.exts.hide
import br.com.allaza.core.exts.makeVisible

class CircularProgressIndicator : ConstraintLayout {

    /**
     * All five views are assigned once in init; reading one before init finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView
        private set
    lateinit var subtitleView: TextView
        private set
    lateinit var progressBar: ProgressBar
        private set
    lateinit var progressBarBig: ProgressBar
        private set
    lateinit var darkProgressBarBig: ProgressBar
        private set

    /**
     * This constructor runs init without XML attributes, so the theme and defaults apply.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
       init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Because inflate attaches to this view, it returns this view itself, which is why the
        // cast to ConstraintLayout holds.
        val rootView = inflate(context, R.layout.cia_circular_progress_indicator, this) as ConstraintLayout

        titleView = rootView.findViewById(R.id.titleView)
        subtitleView = rootView.findViewById(R.id.subtitleView)
        progressBar = rootView.findViewById(R.id.progressBar)
        progressBarBig = rootView.findViewById(R.id.progressBarBig)
        darkProgressBarBig = rootView.findViewById(R.id.darkProgressBarBig)

        // Default style attribute and resource are both 0, so the defStyleAttr given to the
        // three-argument constructor does not feed these values.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CircularProgressIndicator,
            0,
            0
        )

        try {
            if (ta.hasValue(R.styleable.CircularProgressIndicator_pvTitle)) {
                titleView.text = ta.getString(R.styleable.CircularProgressIndicator_pvTitle)
            }

            if (ta.hasValue(R.styleable.CircularProgressIndicator_pvSubtitle)) {
                subtitleView.text = ta.getString(R.styleable.CircularProgressIndicator_pvSubtitle)
            }

            // When both pvLight and pvTranslucent are true, pvLight wins: dark red texts over a
            // partly transparent white background with the dark big bar.
            if (ta.getBoolean(R.styleable.CircularProgressIndicator_pvLight, false)) {
                titleView.makeVisible()
                subtitleView.makeVisible()
                rootView.setBackgroundColor(Color.parseColor("#90FFFFFF"))
                titleView.setTextColor(ContextCompat.getColor(context, R.color.darkRed))
                subtitleView.setTextColor(ContextCompat.getColor(context, R.color.darkRed))
                darkProgressBarBig.makeVisible()
            } else if (ta.getBoolean(R.styleable.CircularProgressIndicator_pvTranslucent, false)) {
                titleView.hide()
                subtitleView.hide()
                rootView.setBackgroundColor(Color.parseColor("#90670217"))
                progressBarBig.makeVisible()
            } else {
                rootView.setBackgroundColor(Color.parseColor("#670217"))
                progressBar.makeVisible()
            }

            // Defaults to true, so the overlay fits system windows unless pvFitWindow is set to
            // false.
            rootView.fitsSystemWindows =
                ta.getBoolean(R.styleable.CircularProgressIndicator_pvFitWindow, true)
        } finally {
            // Runs even when reading an attribute throws, so the TypedArray is always released.
            ta.recycle()
        }
    }
}
