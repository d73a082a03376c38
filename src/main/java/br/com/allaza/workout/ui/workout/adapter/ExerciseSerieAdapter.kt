/*
 * Shows a read-only table of series, repetitions and weight, one row per WorkoutExerciseMethod,
 * with labels on the first row and a grey fill on odd rows. A tap on a row rebinds all rows and
 * then hands the tapped item to onClick. The unit comes from the metric string passed in, and
 * body-weight exercises show a dash for weight.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutExerciseMethod
import br.com.allaza.workout.databinding.ExerciseSerieItemBinding

class ExerciseSerieAdapter(
    private val items: List<WorkoutExerciseMethod>,
    private val metric: String?,
    private val bodyWeight: Boolean = false,
) : RecyclerView.Adapter<ExerciseSerieAdapter.ExerciseSeriesViewHolder>() {

    inner class ExerciseSeriesViewHolder(
        internal val binding: ExerciseSerieItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun populate(
            item: WorkoutExerciseMethod,
            changeColor: Boolean,
            showLabel: Boolean,
        ) {
            if (showLabel) {
                binding.lbSeries.makeVisible()
                binding.lbReps.makeVisible()
                binding.lbWeight.makeVisible()
            } else {
                binding.lbSeries.makeGone()
                binding.lbReps.makeGone()
                binding.lbWeight.makeGone()
            }

            binding.tvSeries.text = item.series?.toString() ?: "-"
            binding.tvReps.text = item.repetition?.toString() ?: "-"
            // Weight 12 with metric kg gives 12kg; a null metric gives 12, and a null weight or
            // bodyWeight gives -.
            binding.tvWeight.text =if (!bodyWeight) item.weight?.let{"$it${metric ?: ""}"} ?: "-" else "-"

            if (changeColor) {
                binding.ctSerie.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.lbReps.context,
                        R.color.lightGreyCiaOn2,
                    ),
                )
            } else {
                // Clearing the background resets a recycled row that was grey at an odd position.
                binding.ctSerie.background = null
            }
        }
    }

    /**
     * Called with the tapped row's item after the full rebind requested in the click listener.
     */
    var onClick: ((WorkoutExerciseMethod) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseSeriesViewHolder {
        val binding = ExerciseSerieItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        val holder = ExerciseSeriesViewHolder(binding)

        listOf(holder.itemView, binding.root).forEach {
            it.setOnClickListener {

                // Rebinds every row before the callback runs, using the same items list.
                notifyItemRangeChanged(0, itemCount)

                onClick?.invoke(
                    items[holder.bindingAdapterPosition],
                )
            }
        }

        return holder
    }

    override fun onBindViewHolder(vh: ExerciseSeriesViewHolder, position: Int) {
        // Position 3 is odd, so its row is grey and unlabeled; position 0 is the only labeled row.
        val method = items[position] as? WorkoutExerciseMethod ?: return
        vh.populate(
            item = method,
            changeColor = position % 2 == 1,
            showLabel = position == 0,
        )
    }

    override fun getItemCount() = items.count()
}
