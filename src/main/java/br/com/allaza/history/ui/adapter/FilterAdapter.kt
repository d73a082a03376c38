/*
 * Shows filter options as rows, each with a title and a bullet on the option whose identifier
 * matches the one passed at construction, and reports taps through onClick. Row count and binding
 * both come from the constructor list rather than from the ListAdapter's submitted list.
 */
package br.com.allaza.history.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.data.base.ItemFilter
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.history.databinding.ModalityItemCellBinding

class FilterAdapter(private val items: List<ItemFilter>, private val modality: ItemFilter?) :
        ListAdapter<ItemFilter, FilterAdapter.FilterViewHolder>(FilterDiffCallback()) {

    /**
     * Null by default, so taps do nothing until a caller assigns it.
     */
    var onClick: ((ItemFilter) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ModalityItemCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

        return FilterViewHolder(binding).apply {
            // Set once per holder. Each tap looks up the item at the holder's current position, so
            // recycled holders report the right item.
            itemView.setOnClickListener {
                onClick?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onBindViewHolder(vh: FilterViewHolder, position: Int) {
        vh.populate(items[position])
    }

    inner class FilterViewHolder(private val binding: ModalityItemCellBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun populate(item: ItemFilter) {
            binding.tvModality.text = item.title

            if (modality != null && modality.identifier == item.identifier) {
                binding.ivBullet.makeVisible()
            } else {
                // Holders are recycled, so without this a row reused from the selected option
                // would keep its bullet.
                binding.ivBullet.makeGone()
            }
        }
    }

    class FilterDiffCallback : DiffUtil.ItemCallback<ItemFilter>() {
        override fun areItemsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            // Contents are compared by identifier only, so an item whose title changes but keeps
            // its identifier counts as unchanged.
            return oldItem.identifier == newItem.identifier
        }

    }
}
