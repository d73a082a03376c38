/*
 * Shows one row per teacher schedule with the teacher's name. The row also holds a nested
 * HourDayAdapter built from the item's days and durations and its all-day flag, with the orange
 * color resource. It shares its row layout with the room list.
 */
package br.com.allaza.timetable.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TeacherScheduleDTO
import br.com.allaza.timetable.databinding.TeacherScheduleItemBinding

class TeacherScheduleAdapter(
    private val items: List<TeacherScheduleDTO>
) : RecyclerView.Adapter<TeacherScheduleAdapter.TeacherScheduleViewHolder>() {
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherScheduleViewHolder {
        val binding = TeacherScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeacherScheduleViewHolder(binding)
    }
    override fun onBindViewHolder(holder: TeacherScheduleViewHolder, position: Int) {
        holder.populate(items[position])
    }
    inner class TeacherScheduleViewHolder(private val binding: TeacherScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(item: TeacherScheduleDTO) {
            binding.apply {
                tvName.text = item.teacherData.name
                // Replacing the adapter on every bind means a recycled row never keeps the hours
                // of the teacher it showed before.
                val adapter = HourDayAdapter(item.days, item.durations, R.color.orange, item.isAllDay)
                rvHours.adapter = adapter
            }
        }
    }
}
