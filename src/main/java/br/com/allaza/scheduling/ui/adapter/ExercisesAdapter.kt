/*
 * Shows a fixed list of Scheduled entries, one row per entry labelled with its service, and passes
 * the tapped entry to onClick. The list is taken at construction and never replaced, so showing a
 * different list needs a new adapter.
 */
package br.com.allaza.scheduling.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.databinding.CiaExerciseItemBinding

internal class ExercisesAdapter(private val schedulers: List<Scheduled>) : RecyclerView.Adapter<ExercisesAdapter.ExerciseViewHolder>() {

    override fun getItemCount(): Int = schedulers.size

    var onClick: ((Scheduled) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        return ExerciseViewHolder(
            binding = CiaExerciseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(vh: ExerciseViewHolder, position: Int) {
        vh.populate(schedulers[position])
    }

    internal inner class ExerciseViewHolder(private val binding: CiaExerciseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(scheduled: Scheduled) {
            binding.apply {
                // onClick is read when the row is tapped, so it can be set or changed after rows
                // are bound; while it is null, taps do nothing.
                container.setOnClickListener {
                    onClick?.invoke(scheduled)
                }
                tvExercise.text = scheduled.service
            }
        }
    }
}
