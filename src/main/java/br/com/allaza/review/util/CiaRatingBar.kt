/*
 * Five-star rating widget that forwards each change as a whole-star count.
 */
package br.com.allaza.review.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five whole stars, starting full; every change of the rating is passed on as a star count.
 */
class CiaRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs) {

    init {
        numStars = 5
        stepSize = 1f
        rating = 5f
    }

    fun setListener(listener: RateListener) {
        // fromUser is ignored, so ratings set in code reach the listener too; toInt truncates,
        // e.g. 4.0 gives 4. A second call replaces the earlier listener.
        setOnRatingBarChangeListener { _, rating, _ -> listener.onRate(rating.toInt()) }
    }
}
