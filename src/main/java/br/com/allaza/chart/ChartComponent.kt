/*
 * A horizontal progress chart with a text label. The views are inflated through view binding when
 * the component is constructed. bind then sets a colored progress drawable chosen from ChartStyle,
 * along with the max, the progress and the label.
 */
package br.com.allaza.chart

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.allaza.chart.databinding.ChartComponentBinding

class ChartComponent : ConstraintLayout {
    /**
     * This stays null until init inflates the layout, and bind does nothing while it is null.
     */
    private var binding: ChartComponentBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context?) {
        if (context == null) return
        // With attachToParent set to true, the inflated root is added as a child of this layout.
        binding = ChartComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Max is set before progress, so a progress above the old max is not clamped to it.
     */
    fun bind(text: String, progressOne: Int, max: Int, firstStyle: ChartStyle? = null) {
        binding?.let { bind ->
            bind.chart.progressDrawable = getProgressStyle(firstStyle ?: ChartStyle.ORANGE)
            bind.chart.max = max
            bind.chart.progress = progressOne
            bind.chart.animate()
            bind.tvText.text = progressOne.toString()
            bind.tvText.text = text
        }
    }

    private fun getProgressStyle(style: ChartStyle): Drawable? {
        // GRAY, GREEN and DEFAULT have no branch of their own, so each of them takes the else
        // branch and gets gray_progress.
        val drawableRes = when (style) {
            ChartStyle.RED -> R.drawable.red_progress
            ChartStyle.ORANGE -> R.drawable.orange_progress
            ChartStyle.BLUE -> R.drawable.blue_progress
            ChartStyle.YELLOW -> R.drawable.yellow_progress
            else -> R.drawable.gray_progress
        }
        // The view's own context resolves the drawable, and a null result is passed on as is.
        return ContextCompat.getDrawable(context, drawableRes)
    }
}
