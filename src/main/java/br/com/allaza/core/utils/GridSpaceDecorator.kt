package br.com.allaza.core.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceDecorator(
    private val columns: Int,
    private val horizontalSpaceAtEdges: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val bottomSpaceAtLastRow: Int? = null
) : RecyclerView.ItemDecoration() {
    constructor(columns: Int, horizontalSpace: Int, verticalSpace: Int) : this(columns, horizontalSpace, horizontalSpace, verticalSpace)
    constructor(columns: Int, horizontalSpace: Int, verticalSpace: Int, bottomSpaceAtLastRow: Int?) : this(columns, horizontalSpace, horizontalSpace, verticalSpace, bottomSpaceAtLastRow)

    /**
     * Retrieve any offsets for the given item. Each field of [outRect] specifies
     * the number of pixels that the item view should be inset by, similar to padding or margin.
     * The default implementation sets the bounds of outRect to 0 and returns.
     *
     *
     * If this ItemDecoration does not affect the positioning of item views, it should set
     * all four fields of [outRect] (left, top, right, bottom) to zero
     * before returning.
     *
     *
     * If you need to access Adapter for additional data, you can call
     * [RecyclerView.getChildAdapterPosition] to get the adapter position of the View.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // True for the last `columns` items, e.g. 10 items in 3 columns marks positions 7 to 9; an
        // empty or missing adapter makes every position count.
        val isLastRow = itemPosition >= (parent.adapter?.itemCount ?: 0) - columns
        // Without bottomSpaceAtLastRow every row, the last included, gets half the vertical space
        // at the bottom.
        val bottomSpace = if (bottomSpaceAtLastRow != null && isLastRow) bottomSpaceAtLastRow else verticalSpace / 2

        if (columns == 3) {
            val left = when (itemPosition % columns) {
                0 -> horizontalSpaceAtEdges
                // The middle column gets half the excess of the edge space over the inner space
                // plus half the inner space on each side; e.g. edges 32, inner 16 gives 8 + 8 =
                // 16.
                1 -> ((horizontalSpaceAtEdges - horizontalSpace) / 2) + (horizontalSpace / 2)
                else -> horizontalSpace / 2
            }

            val right = when (itemPosition % columns) {
                0 -> horizontalSpace / 2
                1 -> ((horizontalSpaceAtEdges - horizontalSpace) / 2) + (horizontalSpace / 2)
                else -> horizontalSpaceAtEdges
            }

            outRect.set(
                left,
                verticalSpace / 2,
                right,
                bottomSpace
            )
        } else {
            // Other column counts use the edge space on the outer sides and half the inner space
            // between cells.
            outRect.set(
                if (itemPosition % columns == 0) horizontalSpaceAtEdges else horizontalSpace / 2,
                verticalSpace / 2,
                if (itemPosition % columns == columns - 1) horizontalSpaceAtEdges else horizontalSpace / 2,
                bottomSpace
            )
        }
    }
}
