/*
 * Lists Anamnese history entries, each with its description and expiration. A tap anywhere on a
 * row is passed to onClick. Assigning items redraws every row, and the last row hides its divider.
 */
package br.com.allaza.anamneses.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.anamneses.data.model.Anamnese
import br.com.allaza.anamneses.databinding.CiaAnamneseHistoryItemBinding
import br.com.allaza.core.exts.makeGone

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    var onClick: ((Anamnese) -> Unit)? = null
    var items: List<Anamnese> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = CiaAnamneseHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // One listener is attached per holder at creation. It looks up the item at tap time
        // through adapterPosition instead of capturing an item, so it stays correct as the holder
        // is rebound.
        return HistoryViewHolder(binding).also { holder ->
            holder.itemView.setOnClickListener {
                val anamnese = items[holder.adapterPosition]
                onClick?.invoke(anamnese)
            }
        }
    }

    override fun onBindViewHolder(vh: HistoryViewHolder, position: Int) {
        // For example, with 4 items only position 3 is treated as last.
        val isLast = position == (items.size - 1)
        vh.populate(items[position], isLast)
    }

    inner class HistoryViewHolder(private val binding: CiaAnamneseHistoryItemBinding)
        : RecyclerView.ViewHolder(binding.root)  {

        fun populate(item: Anamnese, isLast: Boolean) {
            if (isLast) {
                binding.divider.makeGone()
            }

            binding.tvName.text = item.description
            // The label means "valid until"; expiration is inserted through its string form.
            binding.tvDate.text = "Válido até ${item.expiration}"
        }
    }
}
