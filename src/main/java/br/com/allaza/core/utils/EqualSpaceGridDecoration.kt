/*
 * Spaces fixed-width grid cells with a gap worked out from the layout manager's width, setting
 * only left and vertical offsets.
 */
package br.com.allaza.core.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class EqualSpaceGridDecoration(
    val spanCount: Int, val cellWidth: Int, val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewPosition = (view.layoutParams as GridLayoutManager.LayoutParams).viewPosition

        if (viewPosition == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val horizontalSpace: Int = if (parent.layoutManager != null) {
            val totalCellWidth = cellWidth * spanCount
            // Example: width 1080, cellWidth 300 and spanCount 3 give ceil(180 / 4) = 45. Without
            // a layout manager the gap is 24.
            ceil((parent.layoutManager!!.width - totalCellWidth) / (spanCount + 1).toDouble()).toInt()
        } else 24

        // The first and last left / right
        val childCount = parent.getChildAdapterPosition(view)
        outRect.left = 0
        outRect.right = 0

        // The adapter position modulo spanCount gives the column. With a gap of 45, left is 45, 31
        // and 15 for the first, middle and last columns, and right stays 0.
        if (childCount % spanCount == 0) {
            outRect.left = horizontalSpace
        } else if (childCount % spanCount == spanCount - 1) {
            outRect.left = (horizontalSpace * 0.695).toInt() / 2
        } else {
            outRect.left = (horizontalSpace * 1.4).toInt() / 2
        }

        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        // First-row items have spanIndex equal to their position and get no top offset.
        outRect.top = if (layoutParams.spanIndex != viewPosition) verticalSpace / 2 else 0
        outRect.bottom = verticalSpace / 2
    }
}
