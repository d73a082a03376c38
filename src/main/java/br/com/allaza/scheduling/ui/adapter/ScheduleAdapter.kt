/*
 * Shows booked Scheduled entries, one row each with day of week, date, hour, service and
 * instructor, plus a delete button. Setting schedulers replaces the whole list and redraws it. A
 * tap on a row's delete button passes that row's entry to onClick, and the adapter itself removes
 * nothing.
 */
package br.com.allaza.scheduling.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.databinding.CiaScheduledItemBinding

class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    var schedulers: List<Scheduled> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = schedulers.size

    var onClick: ((Scheduled) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        return ScheduleViewHolder(
            binding = CiaScheduledItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(vh: ScheduleViewHolder, position: Int) {
        vh.populate(schedulers[position])
    }

    inner class ScheduleViewHolder(private val binding: CiaScheduledItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(scheduled: Scheduled) {
            binding.apply {
                // Only the delete button is wired, not the whole row. The captured entry is the
                // one bound at that moment, and a recycled holder replaces it on the next
                // populate.
                btnDelete.setOnClickListener {
                    onClick?.invoke(scheduled)
                }
                tvDayOfWeek.text = scheduled.dayOfWeek
                tvDate.text = scheduled.date
                tvHour.text = scheduled.hour
                tvService.text = scheduled.service
                tvInstructor.text = scheduled.instructor
            }
        }
    }
}
