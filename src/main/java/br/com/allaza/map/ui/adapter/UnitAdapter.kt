package br.com.allaza.map.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.data.base.ItemFilter
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.map.databinding.FilterDialogItemCellBinding

/**
 * The rows come from the constructor's items list and are not submitted through the ListAdapter,
 * so the diff callback never runs for them.
 */
internal class UnitAdapter(private val items : List<GymLocality>, private val current: GymLocality? ) : ListAdapter<ItemFilter, UnitAdapter.UnitViewHolder>(FilterDiffCallback()) {

    var onClick: ((GymLocality) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        val binding =
            FilterDialogItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = UnitViewHolder(binding)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, not at bind time, so the callback gets the
            // row's current item; it is -1 while the row is detached.
            onClick?.invoke(items[holder.adapterPosition])
        }
        return holder
    }

    override fun onBindViewHolder(vh : UnitViewHolder, position: Int) {
        vh.populate(items[position])
    }

    inner class UnitViewHolder(private val binding: FilterDialogItemCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(item : GymLocality){
            binding.tvName.text = item.name

            // When current is null, no row shows the bullet unless an item id is also null.
            if (current?.id == item.id) {
                binding.ivBullet.makeVisible()
            }else{
                binding.ivBullet.makeGone()

            }
        }
    }

    class FilterDiffCallback : DiffUtil.ItemCallback<ItemFilter>() {
        override fun areItemsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: ItemFilter, newItem: ItemFilter): Boolean {
            // Only the identifier is compared, so a change to any other field is not treated as a
            // content change.
            return oldItem.identifier == newItem.identifier
        }

    }
}
