/*
 * Lays out toggle items in a grid RecyclerView whose column count comes from the spans attribute,
 * read once during construction. Items arrive through setItems, and select and resetSelected
 * change selection, all acting on the one adapter.
 */
package br.com.allaza.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import br.com.allaza.buttons.R
import br.com.allaza.buttons.databinding.CiaToggleBinding
import br.com.allaza.toggle.adapter.ToggleButtonAdapter
import br.com.allaza.toggle.model.ToggleLineItem

class ButtonToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = CiaToggleBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ToggleButtonAdapter()
    private var spans = 2

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ButtonToggleGroup, 0, 0
        ).apply {
            try {
                // Falls back to 2 columns when the attribute is missing; changing spans after init
                // has no effect because the grid is built once below.
                spans = getInt(
                    R.styleable.ButtonToggleGroup_spans, 2
                )
            } finally {
                recycle()
            }
        }

        val manager = GridLayoutManager(context, spans)
        binding.toggleRecycler.layoutManager = manager
        binding.toggleRecycler.adapter = adapter
    }

    fun <T> setItems(items: List<ToggleLineItem<T>>) {
        adapter.items = items
    }

    /**
     * Marks the item at pos as selected; a pos outside the list throws.
     */
    fun select(pos: Int) =
        adapter.items[pos].run { isSelected = true }

    fun resetSelected() =
        adapter.resetSelected()
}
