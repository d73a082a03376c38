/*
 * Shows one row per adjustment item and lets the user edit its value in a dialog. The click
 * listener is attached once per view holder in onCreateViewHolder and finds its item at tap time,
 * while onBindViewHolder only fills the texts. An accepted edit updates the row's text and is
 * reported through the callback set with setOnClick. The items list itself is never changed.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutAdjustmentItem
import br.com.allaza.workout.databinding.WorkoutAdjustmentItemBinding

/**
 * The machine settings of an exercise, each row editable: a tap asks for the new value and hands
 * it on with the row's setting; the row then shows it.
 */
class WorkoutRegulationAdapter(
    private val items: List<WorkoutAdjustmentItem>,
) : RecyclerView.Adapter<WorkoutRegulationAdapter.RegulationViewHolder>() {

    /**
     * Stays null until setOnClick is called; an edit made before that still changes the row's text
     * but is passed to nobody.
     */
    private var onClick: ((WorkoutAdjustmentItem, String) -> Unit)? = null

    fun setOnClick(listener: (WorkoutAdjustmentItem, String) -> Unit) {
        onClick = listener
    }

    inner class RegulationViewHolder(val binding: WorkoutAdjustmentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegulationViewHolder {
        val binding = WorkoutAdjustmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = RegulationViewHolder(binding)
        binding.root.setOnClickListener {
            // Looked up at click time through bindingAdapterPosition, so a recycled holder edits
            // the row it currently shows rather than the row it was created for.
            val item = items[holder.bindingAdapterPosition]
            // Prefilled with the text the row shows, which is item.value, or the last accepted
            // edit.
            val input = EditText(parent.context).apply { setText(binding.tvAdjustment.text) }
            AlertDialog.Builder(parent.context)
                .setTitle(item.description)
                .setView(input)
                .setNegativeButton(R.string.action_text_back, null)
                .setPositiveButton(R.string.button_ok) { _, _ ->
                    val newValue = input.text.toString()
                    // Only the view changes; items keeps the old value, so a later rebind, for
                    // example after scrolling away and back, shows item.value again.
                    binding.tvAdjustment.text = newValue
                    onClick?.invoke(item, newValue)
                }
                .show()
        }
        return holder
    }

    override fun onBindViewHolder(vh: RegulationViewHolder, position: Int) {
        val item = items[position]
        // True only for the last row: with 3 items, only position 2 passes true to
        // makeVisibleOrGone.
        vh.binding.divider.makeVisibleOrGone(position == items.size - 1)
        // A null description shows "-". A null value shows empty, so that row's dialog then opens
        // empty.
        vh.binding.tvDescription.text = item.description ?: "-"
        vh.binding.tvAdjustment.text = item.value ?: ""
    }

    override fun getItemCount() = items.size
}
