/*
 * Shows a fixed list of workout info entries in a RecyclerView, one row per entry with its title
 * and text. The bottom sheet passes an empty list when no category is given, and an empty list
 * yields no rows.
 */
package br.com.allaza.workout.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.workout.data.model.WorkoutInfo
import br.com.allaza.workout.databinding.WorkoutInfoItemBinding

class WorkoutInfoAdapter(
    private val items: List<WorkoutInfo>,
) : RecyclerView.Adapter<WorkoutInfoAdapter.WorkoutInfoViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WorkoutInfoViewHolder {
        val binding = WorkoutInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkoutInfoViewHolder(binding)
    }

    override fun onBindViewHolder(
        vh: WorkoutInfoViewHolder,
        position: Int,
    ) {
        vh.populate(items[position])
    }

    inner class WorkoutInfoViewHolder(
        private val binding: WorkoutInfoItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Copies both fields straight to the row's two text views, with no fallback for null
         * values.
         */
        fun populate(exercise: WorkoutInfo) {
            binding.tvTitle.text = exercise.title
            binding.tvDescription.text = exercise.text
        }
    }
}
