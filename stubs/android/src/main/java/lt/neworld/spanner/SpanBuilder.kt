// Stand-in for lt.neworld's Spanner library (lt.neworld.spanner), which is served at no version.
// The app never names this type: it is what Spans.* return and Spanner.append takes.
package lt.neworld.spanner

/** Makes a new span object each time, since one span object can mark only one range. */
fun interface SpanBuilder {
    fun build(): Any
}
