/*
 * Lists weight options, shows each as its weight followed by the metric label given to the
 * constructor, and passes the tapped item to onClick.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.workout.data.model.WorkoutWeightItem
import br.com.allaza.workout.databinding.WorkoutWeightDialogItemBinding

class WorkoutWeightAdapter(private val items: List<WorkoutWeightItem>, private val metric: String) : RecyclerView.Adapter<WorkoutWeightAdapter.WorkoutWeightViewHolder>() {

    /**
     * Set by the caller; while it is null, taps are ignored.
     */
    var onClick: ((WorkoutWeightItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutWeightViewHolder {
        val binding = WorkoutWeightDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The position is read when the row is tapped, so a recycled holder reports whichever item
        // it currently shows.
        return WorkoutWeightViewHolder(binding).also { holder ->
            holder.itemView.setOnClickListener {
                onClick?.invoke(items[holder.bindingAdapterPosition])
            }
        }
    }

    override fun onBindViewHolder(vh: WorkoutWeightViewHolder, position: Int) {
        vh.populate(items[position])
    }

    inner class WorkoutWeightViewHolder(private val binding: WorkoutWeightDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: WorkoutWeightItem) {
            with(binding) {
                tvName.setText(buildSpannedString {
                    // A weight of 12.5 with metric "kg" gives "12.5 kg", while a null weight
                    // leaves only the space and the metric, " kg".
                    append(item.weight?.toString().orEmpty())
                    append(" ")
                    append(metric)
                })
            }
        }
    }
}
