/*
 * Spaces RecyclerView items sideways by one margin, read once from a dimension resource and
 * converted to pixels.
 */
package br.com.allaza.workout.ui.dashboard

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Gives every page the same margin left and right, so the neighbouring parcels peek in. */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMargin: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension returns pixels as a float, and toInt truncates it, so 12.75 px becomes 12.
     */
    private val marginPx = context.resources.getDimension(horizontalMargin).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only left and right are set; top and bottom keep whatever outRect already holds.
        outRect.left = marginPx
        outRect.right = marginPx
    }
}
