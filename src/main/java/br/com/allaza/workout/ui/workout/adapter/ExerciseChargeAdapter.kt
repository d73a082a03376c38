/*
 * Shows one row per WorkoutExerciseMethod with its series, repetitions and weight, and offers an
 * edit button when the equipment has weight items. onCreateViewHolder wires the edit button to
 * onClick, and onBindViewHolder gives each row its zebra colour and label flag for populate.
 * Weight text takes its unit from the equipment's metric and becomes a dash for body-weight
 * exercises.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.workout.data.model.WorkoutEquipement
import br.com.allaza.workout.data.model.WorkoutExerciseMethod
import br.com.allaza.workout.databinding.ExerciseChargeSerieItemBinding

class ExerciseChargeAdapter(
    private val items: List<WorkoutExerciseMethod>,
    private val equipement: WorkoutEquipement?,
    private val bodyWeight: Boolean = false,
) : RecyclerView.Adapter<ExerciseChargeAdapter.ChargeSeriesViewHolder>() {

    inner class ChargeSeriesViewHolder(
        internal val binding: ExerciseChargeSerieItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        /**
         * Captured once at construction, before any row is painted white, so a recycled holder can
         * get back the layout's own background; newDrawable gives each restore its own drawable
         * instance.
         */
        private val defaultBackground = binding.ctSerie.background?.constantState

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
            // Weight 20 with metric kg reads 20kg; a missing metric adds nothing, and a null
            // weight or a body-weight exercise reads -.
            binding.tvWeight.text =if (!bodyWeight) item.weight?.let{"$it${equipement?.weights?.metric ?: ""}"} ?: "-" else "-"

            binding.btnEdit.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            if (changeColor) binding.ctSerie.setBackgroundColor(Color.WHITE)
            else binding.ctSerie.background = defaultBackground?.newDrawable()

            // Made visible when the equipment lists at least one weight item and the exercise is
            // not body weight.
            if ( (equipement?.weights?.items?.isNotEmpty() == true)  && !bodyWeight) {
                binding.btnEdit.makeVisible()
            }

        }
    }

    /**
     * Set by the caller; receives the row's item and its current adapter position when the edit
     * button is tapped.
     */
    var onClick: ((WorkoutExerciseMethod, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeSeriesViewHolder {
        val binding = ExerciseChargeSerieItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        val holder = ChargeSeriesViewHolder(binding)
        with(binding) {
            btnEdit.setOnClickListener {
                onClick?.invoke(
                    items[holder.bindingAdapterPosition],
                    holder.bindingAdapterPosition,
                )
            }
        }

        return holder
    }

    override fun onBindViewHolder(vh: ChargeSeriesViewHolder, position: Int) {
        // Odd positions get a white background and only position 0 shows the column labels, so row
        // 1 is white and unlabeled.
        vh.populate(
            item = items[position],
            changeColor = position % 2 == 1,
            showLabel = position == 0,
        )
    }

    override fun getItemCount() = items.count()

    /**
     * The payload does not reach populate, since only the two-argument onBindViewHolder is
     * overridden; the row rebinds from items[index].
     */
    fun updateItem(index: Int, item: WorkoutExerciseMethod) {
        notifyItemChanged(index, item)
    }
}
