/*
 * Renders the days of a week as selectable cells and tracks the chosen one. A click listener is
 * wired once per holder in onCreateViewHolder. A click stores the new position and reports the day
 * and position to onClick. It then rebinds every row, so the old and new selection restyle
 * together. Each cell shows a date prefix, the day, a reminder or holiday icon and selection
 * colors.
 */
package br.com.allaza.timetable.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.TimetableItemWeekBinding

class WeekAdapter(
    private val items: List<TimetableWeek>,
    private var selectedPosition: Int
) : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    var onClick: ((week: TimetableWeek, position: Int) -> Unit?)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val binding = TimetableItemWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = WeekViewHolder(binding)
        holder.itemView.setOnClickListener {
            selectedPosition = holder.adapterPosition
            onClick?.invoke(items[holder.adapterPosition], selectedPosition)
            notifyDataSetChanged()
        }

        return holder
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val item = items[position]
        // Selection is matched by date, not position, so any row sharing the selected item's date
        // is also styled as selected.
        val isSelected = items[selectedPosition].date == item.date

        holder.populate(item, isSelected)
    }

    inner class WeekViewHolder(
        private val binding: TimetableItemWeekBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept from the layout so the reminder image can be restored after a holiday bind replaced
         * it with the holiday icon.
         */
        private val reminderDrawable = binding.ivReminder.drawable

        fun populate(week: TimetableWeek, isSelected: Boolean) {
            binding.apply {
                val context = itemView.context

                // take(5) keeps at most the first five characters of the date; shorter dates stay
                // whole.
                tvWeek.text = "${week.date.take(5)}\n${week.day}"

                val hasReminder = week.reminder == YesOrNoEnum.YES
                val hasHoliday = !week.holidayId.isNullOrEmpty()
                ivReminder.makeVisibleOrGone(!hasReminder)
                // A holiday forces the icon visible whatever the reminder flag set above.
                if(hasHoliday) {
                    ivReminder.makeVisible()
                    ivReminder.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_holiday))
                } else {
                    ivReminder.setImageDrawable(reminderDrawable)
                }

                if(!isSelected) {
                    helperView.setBackgroundResource(R.drawable.rounded_corner_transparent)
                    tvWeek.setTextColor(context.getColor(R.color.darkRed))
                } else {
                    helperView.setBackgroundResource(R.drawable.rounded_dark_red_8dp)
                    tvWeek.setTextColor(context.getColor(R.color.orange))
                }
            }
        }
    }
}
