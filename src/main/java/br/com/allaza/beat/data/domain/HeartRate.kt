/*
 * Wraps a bpm count; of is a shorthand for the constructor.
 */
package br.com.allaza.beat.data.domain

/**
 * One heart-rate reading from the belt, in beats per minute.
 */
data class HeartRate(val bpm: Int) {
    companion object {
        fun of(bpm: Int) = HeartRate(bpm)
    }
}
