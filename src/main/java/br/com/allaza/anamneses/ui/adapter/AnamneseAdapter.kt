/*
 * Lists CiaAnamnese entries in a RecyclerView, showing each entry's description and information. A
 * tap on a row's new button is passed to onClick. Assigning items redraws every row, and the row
 * at the last position hides its divider.
 */
package br.com.allaza.anamneses.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.anamneses.databinding.CiaAnamneseItemBinding
import br.com.allaza.core.data.model.CiaAnamnese
import br.com.allaza.core.exts.makeGone

class AnamneseAdapter : RecyclerView.Adapter<AnamneseAdapter.AnamneseViewHolder>() {

    var onClick: ((CiaAnamnese) -> Unit)? = null
    var items: List<CiaAnamnese> = listOf()
        set(value) {
            field = value
            // Each assignment refreshes the whole list, with no per-item diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnamneseViewHolder {
        val binding = CiaAnamneseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AnamneseViewHolder(binding)
    }

    override fun onBindViewHolder(vh: AnamneseViewHolder, position: Int) {
        // With 3 items only position 2 counts as last; an empty list never binds, so the -1 result
        // is never compared.
        val isLast = position == (items.size - 1)
        vh.populate(items[position], isLast)
    }

    inner class AnamneseViewHolder(private val binding: CiaAnamneseItemBinding)
        : RecyclerView.ViewHolder(binding.root)  {

        fun populate(item: CiaAnamnese, isLast: Boolean) {
            if (isLast) {
                binding.divider.makeGone()
            }
            // The listener is set on every bind and captures that bind's item, so a recycled
            // holder reports the entry it currently shows.
            binding.btnNew.setOnClickListener {
                onClick?.invoke(item)
            }
            binding.tvName.text = item.description
            binding.tvDescription.text = item.information
        }
    }
}
