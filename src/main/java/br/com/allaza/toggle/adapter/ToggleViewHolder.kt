/*
 * Binds one ToggleLineItem to the full toggle view, showing it with its title and value (empty
 * when null) and its selected state. A click first runs the item's own onClick with its raw value.
 * It then passes the row's position at click time to the adapter's selection callback.
 */
package br.com.allaza.toggle.adapter

import br.com.allaza.buttons.databinding.CiaToggleItemBinding
import br.com.allaza.core.exts.show
import br.com.allaza.toggle.model.ToggleLineItem

class ToggleViewHolder(
    private val binding: CiaToggleItemBinding,
    toggleSelect: (position: Int) -> Unit,
) : BaseToggleViewHolder(binding.root, toggleSelect) {

    override fun <T> bind(item: ToggleLineItem<T>) {
        with(binding) {
            toggleComponent.show()
            toggleComponent.setText(item.title ?: "", item.value ?: "" )
            toggleComponent.setToggleSelected(item.isSelected)

            toggleComponent.setToggleClickListener {
                item.onClick.invoke(item.raw)
                toggleSelect.invoke(adapterPosition)
            }
        }
    }
}
