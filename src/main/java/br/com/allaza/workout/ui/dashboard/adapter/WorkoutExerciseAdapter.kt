/*
 * Shows a fixed list of workout exercises in a RecyclerView, inflating one item layout per row and
 * filling it with the exercise's description and a name line. The list is set at construction and
 * never replaced, so the item count is always its size.
 */
package br.com.allaza.workout.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.databinding.WorkoutExerciseItemBinding

class WorkoutExerciseAdapter(
    private val items: List<WorkoutExercise>,
) : RecyclerView.Adapter<WorkoutExerciseAdapter.WorkoutExerciseViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WorkoutExerciseViewHolder {
        val binding = WorkoutExerciseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkoutExerciseViewHolder(binding)
    }

    override fun onBindViewHolder(
        vh: WorkoutExerciseViewHolder,
        position: Int,
    ) {
        vh.populate(items[position])
    }

    inner class WorkoutExerciseViewHolder(
        private val binding: WorkoutExerciseItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun populate(exercise: WorkoutExercise) {
            binding.tvCategory.text = exercise.description
            // Uses identification, falls back to execution, and shows "-" when both are null.
            binding.tvExercise.text = exercise.identification ?: exercise.execution ?: "-"
        }
    }
}
