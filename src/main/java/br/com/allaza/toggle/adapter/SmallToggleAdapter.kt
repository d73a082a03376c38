/*
 * Shows ToggleLineItem rows as small toggles, where a click leaves only the clicked row selected.
 * A click in SmallToggleViewHolder calls back into onToggleSelected with the row's position. That
 * method rewrites isSelected on every item and redraws the list, and resetSelected clears all
 * flags. Selection state lives in the items themselves, so the adapter writes into the objects the
 * caller passed in.
 */
package br.com.allaza.toggle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.buttons.databinding.CiaSmallToggleItemBinding
import br.com.allaza.toggle.model.ToggleLineItem
import br.com.allaza.toggle.model.ToggleType

class SmallToggleAdapter : RecyclerView.Adapter<BaseToggleViewHolder>() {

    /**
     * Assigning a new list redraws every row, with selection taken from each item's own isSelected
     * as given.
     */
    var items: List<ToggleLineItem<*>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Every row reports this value as its view type, so changing it rebinds all rows and it must
     * match ONE or TWO.
     */
    var type: ToggleType = ToggleType.TWO
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return type.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseToggleViewHolder {
        val from = LayoutInflater.from(parent.context)
         val binding = CiaSmallToggleItemBinding.inflate(from, parent, false)

        // Both known types build the same holder, and any other view type throws.
        return when (viewType) {
            ToggleType.ONE.value -> SmallToggleViewHolder(binding) { position ->
                onToggleSelected(position)
            }

            ToggleType.TWO.value -> SmallToggleViewHolder(binding) { position ->
                onToggleSelected(position)
            }

            else -> throw IllegalStateException("Please provide a valid type")
        }
    }


    /**
     * Example: with four items and position 2, items 0, 1 and 3 get false and item 2 gets true. A
     * position outside the list, such as RecyclerView.NO_POSITION, leaves no item selected.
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
     * Clears every flag without calling any item's onClick, then redraws.
     */
    fun resetSelected(){
        items.forEach { item ->
            item.isSelected = false
        }
        notifyDataSetChanged()
    }


}
