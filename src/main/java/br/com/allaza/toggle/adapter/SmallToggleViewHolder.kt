/*
 * Binds one ToggleLineItem to the small toggle view, showing it with its title (empty when null)
 * and its selected state. A click first runs the item's onClick with its raw value. It then hands
 * the row's position, read at click time, to the adapter callback.
 */
package br.com.allaza.toggle.adapter

import br.com.allaza.buttons.databinding.CiaSmallToggleItemBinding
import br.com.allaza.core.exts.show
import br.com.allaza.toggle.model.ToggleLineItem

class SmallToggleViewHolder(
    private val binding: CiaSmallToggleItemBinding,
    toggleSelect: (position: Int) -> Unit,
) : BaseToggleViewHolder(binding.root, toggleSelect) {

    override fun <T> bind(item: ToggleLineItem<T>) {
        with(binding) {
            toggleComponent.show()
            toggleComponent.setText(item.title ?: "")
            toggleComponent.setToggleSelected(item.isSelected)

            toggleComponent.setToggleClickListener {
                item.onClick.invoke(item.raw)
                toggleSelect.invoke(adapterPosition)
            }
        }
    }
}
