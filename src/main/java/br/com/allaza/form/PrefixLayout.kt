/*
 * Vertical container that inflates a title header from prefix_layout and fills it from the
 * title_prefix_layout attribute. Every child added through the three-argument addView then has its
 * margins overridden based on the marker interface it implements, Marginable or Spinner.
 */
package br.com.allaza.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

class PrefixLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var title: String = ""

    /**
     * Empty marker interfaces: a child view implementing one gets the matching margins in
     * adjustMargins.
     */
    interface Marginable
    interface Spinner

    init {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.prefix_layout, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrefixLayout)
        val tempTitle = typedArray.getString(R.styleable.PrefixLayout_title_prefix_layout)
        // With no attribute the title is set to an empty string, so the header text is always
        // written.
        tempTitle?.let {
            setTitle(tempTitle)
        } ?: setTitle("")
        typedArray.recycle()
    }

    private fun setTitle(value: String) {
        title = value
        findViewById<AppCompatTextView>(R.id.textViewTitle).text = title
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        adjustMargins(child, params)
    }

    /**
     * Only MarginLayoutParams are changed, and other params types are left as they are. Marginable
     * is checked first, so a view implementing both gets only the left and right margins, with no
     * top margin.
     */
    private fun adjustMargins(child: View?, params: ViewGroup.LayoutParams?) {
        when (child) {
            is Marginable -> {
                val marginLayoutParams = params as? MarginLayoutParams
                marginLayoutParams?.leftMargin = resources.getDimensionPixelSize(R.dimen.minus_prefix_margin)
                marginLayoutParams?.rightMargin = resources.getDimensionPixelSize(R.dimen.minus_prefix_margin)
            }
            is Spinner -> {
                val marginLayoutParams = params as? MarginLayoutParams
                marginLayoutParams?.leftMargin = resources.getDimensionPixelSize(R.dimen.minus_spinner_margin)
                marginLayoutParams?.rightMargin = resources.getDimensionPixelSize(R.dimen.minus_spinner_margin)
                marginLayoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.minus_spinner_top_margin)

            }
        }

    }
}
