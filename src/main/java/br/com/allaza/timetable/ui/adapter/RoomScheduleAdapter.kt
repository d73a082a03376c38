/*
 * Shows one row per room schedule. Each row gets the room description and a nested HourDayAdapter
 * built from the item's days, durations and all-day flag, with the orange color resource. It
 * inflates the teacher schedule item layout, so both lists share one row design.
 */
package br.com.allaza.timetable.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.RoomScheduleDTO
import br.com.allaza.timetable.databinding.TeacherScheduleItemBinding

class RoomScheduleAdapter(
    private val items: List<RoomScheduleDTO>
) : RecyclerView.Adapter<RoomScheduleAdapter.RoomScheduleViewHolder>() {
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomScheduleViewHolder {
        val binding = TeacherScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomScheduleViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RoomScheduleViewHolder, position: Int) {
        holder.populate(items[position])
    }
    inner class RoomScheduleViewHolder(private val binding: TeacherScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(item: RoomScheduleDTO) {
            binding.apply {
                tvName.text = item.room.description
                // A new nested adapter per bind keeps a recycled row from showing another room's
                // hours.
                val adapter = HourDayAdapter(item.days, item.durations, R.color.orange, item.isAllDay)
                rvHours.adapter = adapter
            }
        }
    }
}
