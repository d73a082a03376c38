/*
 * Shows ToggleLineItem rows with title and value through ToggleViewHolder. A click leaves only
 * that row selected. The holder calls onToggleSelected with the clicked position. That method
 * marks the matching item and unmarks the rest, then refreshes the whole list. Because isSelected
 * is stored on the items, the caller's list objects carry the selection.
 */
package br.com.allaza.toggle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.buttons.databinding.CiaToggleItemBinding
import br.com.allaza.toggle.model.ToggleLineItem
import br.com.allaza.toggle.model.ToggleType

class ToggleAdapter : RecyclerView.Adapter<BaseToggleViewHolder>() {

    /**
     * Replacing the list triggers a full redraw, with no diffing against the old items.
     */
    var items: List<ToggleLineItem<*>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The same type value is returned for every position, so the list never mixes holder kinds.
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
         val binding = CiaToggleItemBinding.inflate(from, parent, false)

        // ONE and TWO currently create identical ToggleViewHolder instances, and an unmatched type
        // throws IllegalStateException.
        return when (viewType) {
            ToggleType.ONE.value -> ToggleViewHolder(binding) { position ->
               onToggleSelected(position)
            }

            ToggleType.TWO.value -> ToggleViewHolder(binding) { position ->
                onToggleSelected(position)
            }

            else -> throw IllegalStateException("Please provide a valid type")
        }
    }



    /**
     * Example: clicking position 0 in a three-item list sets item 0 true and items 1 and 2 false.
     * An empty list makes this a no-op apart from the redraw.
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
     * Deselects every item without firing item callbacks.
     */
    fun resetSelected(){
        items.forEach { item ->
            item.isSelected = false
        }
        notifyDataSetChanged()
    }

}
