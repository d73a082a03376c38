/*
 * Shows a fixed list of workout history entries in a RecyclerView, one row per entry, with the
 * modality title and a two-line summary. One click listener is attached per holder when it is
 * created. It finds the entry from the holder's current position and forwards it to onClick, which
 * the owner sets after construction.
 */
package br.com.allaza.beat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.beat.data.model.CiaBeatHistory
import br.com.allaza.beat.databinding.CiaBeatHistoryItemBinding
import br.com.allaza.core.exts.makeGone

class CiaBeatHistoryAdapter(val items: List<CiaBeatHistory>) :
    RecyclerView.Adapter<CiaBeatHistoryAdapter.HistoryViewHolder>() {

    /**
     * While null, taps on rows do nothing.
     */
    var onClick: ((CiaBeatHistory) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = CiaBeatHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = HistoryViewHolder(binding)

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, so the listener
            // follows the holder when it is rebound to another row.
            val history = items[holder.bindingAdapterPosition]
            onClick?.invoke(history)
        }

        return holder
    }

    override fun onBindViewHolder(vh: HistoryViewHolder, position: Int) {
        // Only the final index counts as last, for example position 2 of 3 items.
        val isLast = position == (items.size - 1)
        vh.populate(items[position], isLast)
    }

    inner class HistoryViewHolder(private val binding: CiaBeatHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: CiaBeatHistory, isLast: Boolean) {
            if (isLast)
                binding.divider.makeGone()

            // A null modality sets null text, which shows as an empty name.
            binding.tvName.text = item.modality?.title
            // For example, 120 points and 300 calories give a second line ending in "08:30 - 120
            // pts - 300 kCal", after the hour.
            binding.tvDescription.text = buildSpannedString {
                append(item.date)
                appendLine()
                append(item.hour)
                append(" - ")
                append("${item.points} pts")
                append(" - ")
                append("${item.calories} kCal")
            }
        }
    }
}
