/*
 * Lists gym units as rows with a radio button and passes the tapped unit to onClick. Before any
 * tap, the selected row is the one that matches CiaSessionManager.preferredUnit by id. After a
 * tap, selectedPosition decides, and each tap marks all rows changed so their radio state is
 * redrawn.
 */
package br.com.allaza.core.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.databinding.ChangeUnitItemBinding

class ChangeUnitAdapter(private val items: List<GymLocality>) :
    RecyclerView.Adapter<ChangeUnitAdapter.ChangeUnitViewHolder>() {
    var onClick: ((GymLocality) -> Unit)? = null
    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeUnitViewHolder {
        val binding = ChangeUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val vh = ChangeUnitViewHolder(binding)

        listOf(vh.itemView, vh.binding.radioButton).forEach {
            it.setOnClickListener {
                // Rebinding happens on a later layout pass, so it already sees the
                // selectedPosition stored two lines below.
                notifyItemRangeChanged(0, itemCount)
                onClick?.invoke(items[vh.bindingAdapterPosition])
                selectedPosition = vh.bindingAdapterPosition
            }
        }

        return vh
    }

    override fun onBindViewHolder(vh: ChangeUnitViewHolder, position: Int) {
        val item = items[position]
        // Example: if preferredUnit has the same id as items[2], only row 2 is selected before any
        // tap. If no item matches, indexOfFirst gives -1 and no row is selected.
        val isSelected = if (selectedPosition == null) {
            items.indexOfFirst { it.id == CiaSessionManager.preferredUnit?.id } == position
        } else selectedPosition == position
        vh.populate(item, isSelected)
    }

    override fun getItemCount() = items.size

    inner class ChangeUnitViewHolder(internal val binding: ChangeUnitItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun populate(item: GymLocality, isSelected: Boolean) {
            binding.tvName.text = item.name
            binding.radioButton.isSelected = isSelected
        }
    }
}
