/*
 * Grid of toggle items backed by ToggleAdapter, with the column count and a ToggleType read from
 * XML once during construction and passed to the layout manager and adapter. Callers supply items
 * through setItems; select and resetSelected change selection through the same adapter.
 */
package br.com.allaza.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import br.com.allaza.buttons.R
import br.com.allaza.buttons.databinding.CiaToggleBinding
import br.com.allaza.toggle.adapter.ToggleAdapter
import br.com.allaza.toggle.model.ToggleLineItem
import br.com.allaza.toggle.model.ToggleType

class ToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = CiaToggleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created before init, so setType can assign its type while the attributes are still being
     * read.
     */
    private val adapter = ToggleAdapter()
    private var type: ToggleType = ToggleType.ONE
    private var spans = 4

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ToggleComponent, 0, 0
        ).apply {
            try {
                spans = getInt(
                    R.styleable.ToggleComponent_gbSpans, 4
                )

                // The type attribute defaults to 1; a value for which fromInt returns null throws
                // IllegalStateException while the view is inflated.
                setType(
                    ToggleType.fromInt(
                        getInt(
                            R.styleable.ToggleComponent_type,
                            1
                        )
                    ) ?: throw IllegalStateException("Please provide a valid list type")
                )
            } finally {
                recycle()
            }
        }

        val manager = GridLayoutManager(context, spans)
        binding.toggleRecycler.layoutManager = manager
        binding.toggleRecycler.adapter = adapter
    }

    private fun setType(value: ToggleType) {
        type = value
        setupType()
    }

    private fun setupType() {
        adapter.type = type
    }

    fun <T> setItems(items: List<ToggleLineItem<T>>) {
        adapter.items = items
    }

    /**
     * Looks up the item first, so an out-of-range pos throws before anything is reset;
     * notifyDataSetChanged then rebinds every row to show the change.
     */
    fun select(pos: Int) =
        adapter.items[pos].let { item ->
            adapter.resetSelected()
            item.isSelected = true
            adapter.notifyDataSetChanged()
        }

    fun resetSelected() =
        adapter.resetSelected()
}
