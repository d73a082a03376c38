/*
 * A ConstraintLayout view that inflates a bound layout with a bar (chartOne) and a text label. The
 * bar's drawable is styled once from an XML attribute, and callers can later set the text,
 * progress and maximum. Every constructor goes through init, which fills the nullable binding. All
 * later setters run through binding?.apply, so they do nothing if init returned before inflating.
 * setColor swaps the bar style at runtime.
 */
package br.com.allaza.chart

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.allaza.chart.databinding.VerticalChartOneComponentBinding

class VerticalChartOneComponent: ConstraintLayout {

    private var binding: VerticalChartOneComponentBinding? = null

    /**
     * With no AttributeSet, the attribute lookup finds nothing and the bar gets the gray drawable.
     */
    constructor(context: Context) : super(context) {
        init(context)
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

    private fun init(context: Context?, attrs: AttributeSet? = null) {
        context ?: return
        binding = VerticalChartOneComponentBinding.inflate(LayoutInflater.from(context), this, true)
        context.theme.obtainStyledAttributes(attrs, R.styleable.chartStyle, 0, 0).run {
            try {
                // Yields -1 when the attribute is absent, which the Int mapping sends to gray.
                val progressStyle = getInt(R.styleable.chartStyle_chartStyleNum, -1)
                binding?.chartOne?.progressDrawable = getProgressStyle(progressStyle)
            } finally {
                // Recycling in finally releases the typed array even if the style lookup throws.
                recycle()
            }
        }
    }

    fun bind(text: String, progressOne: Int, max: Int) {
        binding?.apply {
            // Max is assigned before progress, so the new progress is applied against the new max.
            chartOne.max = max
            tvText.text = text
            chartOne.progress = progressOne
        }
    }

    /**
     * Keeps the bar's current max and changes only progress and text.
     */
    fun update(text: String, progress: Int) {
        binding?.apply {
            chartOne.progress = progress
            tvText.text = text
        }
    }

    fun setProgress(text: String, progress: Int, max: Int) {
        binding?.apply {
            chartOne.max = max
            chartOne.progress = progress
            tvText.text = text
        }
    }

    // define o estilo da barra
    fun setColor(
        firstStyle: ChartStyle
    ) {
        binding?.apply {
            chartOne.progressDrawable = getProgressStyle(firstStyle)
        }
    }

    /**
     * Any ChartStyle value not listed falls back to the gray drawable.
     */
    private fun getProgressStyle(style: ChartStyle): Drawable? {
        val idDrawable = when (style) {
            ChartStyle.GREEN -> R.drawable.green_progress
            ChartStyle.ORANGE -> R.drawable.orange_progress
            ChartStyle.RED -> R.drawable.red_progress
            ChartStyle.YELLOW -> R.drawable.yellow_progress
            ChartStyle.BLUE -> R.drawable.blue_progress
            else -> R.drawable.gray_progress
        }
        return ContextCompat.getDrawable(context, idDrawable)
    }

    /**
     * Maps the attribute code 1 to blue, 2 to green, 3 to cia_yellow_progress, 4 to orange and 5
     * to red. Any other number, including the -1 default, gives gray.
     */
    private fun getProgressStyle(style: Int): Drawable? {
        val idDrawable = when (style) {
            2 -> R.drawable.green_progress
            4 -> R.drawable.orange_progress
            5 -> R.drawable.red_progress
            3 -> R.drawable.cia_yellow_progress
            1 -> R.drawable.blue_progress
            else -> R.drawable.gray_progress
        }
        return ContextCompat.getDrawable(context, idDrawable)
    }
}
