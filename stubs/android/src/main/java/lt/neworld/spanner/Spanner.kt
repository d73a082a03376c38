// Stand-in for lt.neworld's Spanner library (lt.neworld.spanner), which is served at no version.
// Written from the app's callers (scheduling, check-in, beat onboarding, privacy screens): the
// two constructors, append(text) and append(text, spans...) chained on a Spanner. It is a real
// SpannableStringBuilder: each append adds the text and puts a fresh span from every builder on it.
package lt.neworld.spanner

import android.text.SpannableStringBuilder
import android.text.Spanned

class Spanner : SpannableStringBuilder {

    constructor() : super()

    constructor(text: CharSequence) : super(text)

    /** Appends [text]; null appends "null", as [Appendable] specifies. */
    override fun append(text: CharSequence?): Spanner {
        super.append(text ?: "null")
        return this
    }

    /** Appends [text] and covers exactly that text with one new span from each of [spans]. */
    fun append(text: CharSequence?, vararg spans: SpanBuilder): Spanner {
        val start = length
        super.append(text ?: "null")
        val end = length
        for (span in spans) {
            setSpan(span.build(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }
}
