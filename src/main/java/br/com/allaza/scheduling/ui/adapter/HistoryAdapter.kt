/*
 * Shows past Scheduled entries as read-only rows with date and day of week, service, hour and
 * instructor. Assigning schedulers replaces the whole list and redraws every row, and rows have no
 * click handling.
 */
package br.com.allaza.scheduling.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.databinding.CiaScheduledHistoryItemBinding

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    var schedulers: List<Scheduled> = emptyList()
        set(value) {
            field = value
            // This is a full refresh with no diffing, so rows get no per-item animations. The
            // setter is what notifies the view, so the rows refresh only when schedulers is
            // assigned.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = schedulers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            binding = CiaScheduledHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(vh: HistoryViewHolder, position: Int) {
        vh.populate(schedulers[position])
    }

    inner class HistoryViewHolder(private val binding: CiaScheduledHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(scheduled: Scheduled) {
            binding.apply {
                // Joins the date and day of week into one label: a date D and day W show as "D -
                // W", the same format as the headers in AvailableExercisesAdapter.
                tvDayOfWeek.text = buildSpannedString {
                    append(scheduled.date.toString())
                    append(" - ")
                    append(scheduled.dayOfWeek.toString())
                }
                tvExercise.text = scheduled.service
                tvHour.text = scheduled.hour
                tvInstructor.text = scheduled.instructor
            }
        }
    }
}
