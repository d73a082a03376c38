/*
 * Custom ConstraintLayout that inflates its own binding and shows a locality, a last-update line,
 * a styled two-line caption and a total that alternates with a progress indicator. Every
 * constructor inflates the layout, so initData, setLoading and setTotal can be called once the
 * view exists. setLoading hides the total, and setTotal shows it with the given number.
 */
package br.com.allaza.flow

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.allaza.flow.databinding.CiaFlowComponentBinding

class CiaFlowComponent : ConstraintLayout {

    private lateinit var binding: CiaFlowComponentBinding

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
        context ?: return

        // With attachToParent set to true, the inflated views become direct children of this
        // layout.
        binding = CiaFlowComponentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Hides the progress and shows the total view but leaves its text as it was; the date is
     * placed into the flow_last_update string.
     */
    fun initData(locality: String, date: String) {
        binding.progress.visibility = View.GONE

        binding.tvTotal.visibility = View.VISIBLE
        binding.tvLocality.text = locality
        binding.tvLastUpdate.text = context.getString(R.string.flow_last_update, date)

        // Builds a bold first line and a second line at 90% size in orange, then wraps the builder
        // in an immutable SpannedString.
        binding.allAgainst.text = SpannableStringBuilder().apply {
            // Arguments are evaluated left to right, so the start is the length before the append
            // and the span covers exactly the appended text.
            setSpan(
                StyleSpan(Typeface.BOLD),
                this.length,
                this.append(ContextCompat.getString(context, R.string.flow_all_against)).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            this.append("\n")

            // The start is taken after the newline, so the size and colour spans cover only the
            // second string.
            val start = this.length
            this.append(ContextCompat.getString(context, R.string.flow_charts_help_yoy))

            setSpan(
                RelativeSizeSpan(0.9f),
                start,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)),
                start,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let {
            SpannedString(it)
        }
    }

    fun setLoading() {
        binding.progress.visibility = View.VISIBLE

        binding.tvTotal.visibility = View.GONE
    }

    fun setTotal(totalPeople: Int) {
        binding.progress.visibility = View.GONE

        binding.tvTotal.visibility = View.VISIBLE
        binding.tvTotal.text = totalPeople.toString()
    }
}
