/*
 * Holds a zone's integer bpm bounds, converted once to floats when the zone is built.
 */
package br.com.allaza.beat.data.model

/**
 * The bpm bounds of one intensity zone, as floats for the arrow that points at the heart rate.
 */
class ZoneRate(min: Int, max: Int) {
    val minValue: Float = min.toFloat()
    val maxValue: Float = max.toFloat()
}
