/*
 * Lets callers reach banner cards by position; getCardViewAt may return null, so each caller must
 * handle a missing card.
 */
package br.com.allaza.banners.utils

import androidx.cardview.widget.CardView

/**
 * What ShadowTransformer needs from the banner pager adapter: the card shown at a position, the
 * cards' base elevation and the page count.
 */
interface IBannerAdapter {
    fun getCardViewAt(position: Int): CardView?
    fun getBaseElevation(): Float
    fun getCount(): Int
}
