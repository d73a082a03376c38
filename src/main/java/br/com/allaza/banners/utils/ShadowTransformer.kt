/*
 * Sets card scale and elevation for a ViewPager banner carousel. As a page is dragged,
 * onPageScrolled works out which adapter card is leaving and which is arriving, then adjusts each
 * one by the drag fraction. mLastOffset is the only state kept between callbacks. The other
 * listener and transformer methods do nothing.
 */
package br.com.allaza.banners.utils

import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

class ShadowTransformer(

    private val bannerAdapter: IBannerAdapter,
    private var mLastOffset: Float = 0f,
    private val mScalingEnabled: Boolean = false

): ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        val realCurrentPosition: Int
        val nextPosition: Int
        val baseElevation = bannerAdapter.getBaseElevation()
        val realOffset: Float

        // The drag direction comes from comparing offsets: if the last offset was 0.6 and it is
        // now 0.4, the card at position + 1 is the current card, and realOffset = 1 - 0.4 = 0.6.
        var goingRight = mLastOffset > positionOffset
        if (goingRight) {
            realCurrentPosition = position + 1
            nextPosition = position
            realOffset = 1 - positionOffset
        } else {
            nextPosition = position + 1
            realCurrentPosition = position
            realOffset = positionOffset
        }

        // Stops when either position is past the last adapter item, such as position + 1 on the
        // final page, and leaves mLastOffset unchanged.
        if (nextPosition > bannerAdapter.getCount() - 1
                || realCurrentPosition > bannerAdapter.getCount() - 1) {
            return
        }

        val currentCard: CardView? = bannerAdapter.getCardViewAt(realCurrentPosition)
        currentCard?.let {
            if (mScalingEnabled) {
                // The current card's scale runs from 0.9 at realOffset 0 to 1.0 at 1; for example,
                // realOffset 0.25 gives 0.925.
                it.scaleX = (1 - 0.1 * (1 - realOffset)).toFloat()
                it.scaleY = (1 - 0.1 * (1 - realOffset)).toFloat()
            }
            // The zero factor makes this baseElevation for any offset.
            it.cardElevation = (baseElevation + baseElevation *
                    0 * (1 - realOffset))
        }

        val nextCard: CardView? = bannerAdapter.getCardViewAt(nextPosition)
        nextCard?.let {
            if (mScalingEnabled) {
                // The next card's scale grows from 1.0 to 1.1 as realOffset goes from 0 to 1.
                it.scaleX = (1 + 0.1 * realOffset).toFloat()
                it.scaleY = (1 + 0.1 * realOffset).toFloat()
            }
            it.cardElevation = (baseElevation + baseElevation * 0 * realOffset)
        }

        mLastOffset = positionOffset
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun transformPage(page: View, position: Float) {

    }
}
