// Stand-in for lt.neworld's Spanner library (lt.neworld.spanner), which is served at no version.
// Written from the app's callers: Spans.foreground(color), Spans.bullet(gap, color) and
// Spans.sizeSP(sp), each giving a builder of the matching android.text.style span.
package lt.neworld.spanner

import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan

object Spans {

    /** Text colour [color] (an ARGB int). */
    @JvmStatic
    fun foreground(color: Int): SpanBuilder = SpanBuilder { ForegroundColorSpan(color) }

    /** A bullet of colour [color], with [gapWidth] pixels between bullet and text. */
    @JvmStatic
    fun bullet(gapWidth: Int, color: Int): SpanBuilder = SpanBuilder { BulletSpan(gapWidth, color) }

    /** Text size of [sizeSp] scaled pixels. */
    @JvmStatic
    fun sizeSP(sizeSp: Int): SpanBuilder = SpanBuilder { AbsoluteSizeSpan(sizeSp, true) }
}
