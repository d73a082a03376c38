/*
 * Shows ToggleLineItem rows as toggle buttons with title and value, and a click leaves only that
 * row selected. ToggleButtonViewHolder binds each row and, when clicked, runs the item's onClick
 * and then reports its position to onToggleSelected. That method rewrites isSelected across all
 * items and redraws. It has no type switch, so every row uses the same button layout regardless of
 * view type.
 */
package br.com.allaza.toggle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.buttons.databinding.CiaToggleButtonItemBinding
import br.com.allaza.core.exts.show
import br.com.allaza.toggle.model.ToggleLineItem

class ToggleButtonAdapter : RecyclerView.Adapter<BaseToggleViewHolder>() {

    /**
     * Each assignment redraws all rows, and selection comes from the flags already set on the
     * items.
     */
    var items: List<ToggleLineItem<*>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * viewType is ignored, since a single layout serves every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseToggleViewHolder {
        val from = LayoutInflater.from(parent.context)
         val binding = CiaToggleButtonItemBinding.inflate(from, parent, false)

        return  ToggleButtonViewHolder(binding) { position ->
            onToggleSelected(position)
        }

    }


    /**
     * Example: position 1 of three items yields false, true, false. An out-of-range position such
     * as RecyclerView.NO_POSITION clears all selection.
     */
    private fun onToggleSelected(position: Int) {
        items.forEachIndexed { index, toggleLineItem ->
            toggleLineItem.isSelected = position == index
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseToggleViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Unselects every item, leaving item onClick handlers uncalled.
     */
    fun resetSelected(){
        items.forEach { item ->
            item.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Declared inner, so each holder keeps a reference to this adapter.
     */
    inner class ToggleButtonViewHolder(
        private val binding: CiaToggleButtonItemBinding,
        toggleSelect: (position: Int) -> Unit,
    ) : BaseToggleViewHolder(binding.root, toggleSelect) {

        override fun <T> bind(item: ToggleLineItem<T>) {
            with(binding) {
                toggleComponent.show()
                // Null title or value is shown as an empty string.
                toggleComponent.setText(item.title ?: "", item.value ?: "")
                toggleComponent.setToggleSelected(item.isSelected)

                // The item's onClick runs with its raw value before the selection is updated.
                // adapterPosition is read when clicked, not when bound.
                toggleComponent.setToggleClickListener {
                    item.onClick.invoke(item.raw)
                    toggleSelect.invoke(adapterPosition)
                }
            }
        }
    }
}
