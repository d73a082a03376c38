/*
 * Lists WorkoutAdjustmentItem entries as description and value rows, and reports the tapped item
 * through onClick after asking every row to rebind. Each bind tells populate whether the row is
 * the last one, which drives the divider's visibility.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.workout.data.model.WorkoutAdjustmentItem
import br.com.allaza.workout.databinding.WorkoutAdjustmentItemBinding

class WorkoutAdjustmentAdapter(
    private val items: List<WorkoutAdjustmentItem>,
) : RecyclerView.Adapter<WorkoutAdjustmentAdapter.WorkoutAdjustmentViewHolder>() {

    inner class WorkoutAdjustmentViewHolder(
        private val binding: WorkoutAdjustmentItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun populate(
            item: WorkoutAdjustmentItem,
            isLast: Boolean,
        ) {
            // isLast goes straight to makeVisibleOrGone, so the last row differs from all the
            // others in divider visibility.
            binding.divider.makeVisibleOrGone(isLast)
            // A missing description shows -, while a missing value leaves the text empty.
            binding.tvDescription.text = item.description ?: "-"
            binding.tvAdjustment.text = item.value ?: ""
        }
    }

    var onClick: ((WorkoutAdjustmentItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutAdjustmentViewHolder {
        val binding = WorkoutAdjustmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        val holder = WorkoutAdjustmentViewHolder(binding)

        listOf(holder.itemView, binding.root).forEach {
            it.setOnClickListener {

                notifyItemRangeChanged(0, itemCount)

                onClick?.invoke(
                    items[holder.bindingAdapterPosition],
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(vh: WorkoutAdjustmentViewHolder, position: Int) {
        // With three items only position 2 gets isLast true; an empty list binds nothing.
        vh.populate(
            item = items[position],
            isLast = position == items.size - 1,
        )
    }

    override fun getItemCount() = items.count()

}
