/*
 * A callback interface that reports a chosen star rating as an Int.
 */
package br.com.allaza.review.util

interface RateListener {
    fun onRate(stars: Int)
}
