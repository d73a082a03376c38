/*
 * Lists WorkoutMedicalOccurrences as rows that show only each occurrence's title. Rows have no
 * click handling, and populate hides the item layout's close button so the alert cannot be
 * dismissed from this list.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeGone
import br.com.allaza.workout.data.model.WorkoutMedicalOccurrences
import br.com.allaza.workout.databinding.WorkoutOccurenceItemBinding

class ExerciseOcorrenceAdapter(
    private val items: List<WorkoutMedicalOccurrences>
) : RecyclerView.Adapter<ExerciseOcorrenceAdapter.WorkoutRegulationViewHolder>(){

    inner class WorkoutRegulationViewHolder(
        private val binding: WorkoutOccurenceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, so a recycled row keeps its close button gone.
         */
        fun populate(item: WorkoutMedicalOccurrences) {
            binding.tvTitle.text = item.title
            binding.btnCloseAlert.makeGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutRegulationViewHolder {
        val binding = WorkoutOccurenceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return WorkoutRegulationViewHolder(binding)
    }

    /**
     * Binds by position with no extra state; the item count follows the list passed in.
     */
    override fun onBindViewHolder(vh: WorkoutRegulationViewHolder, position: Int) {
        vh.populate(
            item = items[position],
        )
    }

    override fun getItemCount() = items.count()
}
