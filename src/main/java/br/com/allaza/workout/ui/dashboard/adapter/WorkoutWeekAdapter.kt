/*
 * Draws one cell per day of a workout week and marks today and any day that has a history entry.
 * Each cell finds its day in history by matching date strings, labels itself with a short date and
 * the weekday, and shows either the realized parcel or the shared suggestion text.
 */
package br.com.allaza.workout.ui.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.R
import br.com.allaza.core.exts.formatSmallDate
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.workout.data.model.WorkoutHistory
import br.com.allaza.workout.data.model.WorkoutWeek
import br.com.allaza.workout.databinding.WorkoutWeekItemCellBinding
import java.util.Date

class WorkoutWeekAdapter(
    private val items: List<WorkoutWeek>,
    val history: List<WorkoutHistory>,
    private val suggestion: String?,
) : RecyclerView.Adapter<WorkoutWeekAdapter.WeekViewHolder>() {
    /**
     * Formatted once when the adapter is built and then compared as a string with each week's
     * date. A day is recognised as today only when WorkoutWeek.date uses the same format as
     * formatSmallDate.
     */
    private val today = Date().formatSmallDate()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WeekViewHolder {
        val binding = WorkoutWeekItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeekViewHolder(binding)
    }

    override fun onBindViewHolder(
        vh: WeekViewHolder,
        position: Int,
    ) {
        vh.populate(items[position])
    }

    inner class WeekViewHolder(
        private val binding: WorkoutWeekItemCellBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = itemView.context

        fun populate(week: WorkoutWeek) {
            // Takes the first history entry with the same date string, or null if there is none.
            val hs = history.find { it.date == week.date }

            // Hidden first because view holders are reused, and the branches below turn them back
            // on as needed.
            binding.ctDay.makeGone()
            binding.tvParcel.makeGone()
            binding.tvWeek.text =
                buildSpannedString {
                    // Shows the first five characters of the date, plus an asterisk when the
                    // matching history entry has a holiday id.
                    append(week.date?.take(5))
                    hs?.holidayId?.let { append(" *") }
                    appendLine()
                    append(week.day)
                }

            if (today == week.date) {
                binding.tvWeek.setBackgroundResource(R.drawable.rounded_container_white_8dp)
                binding.tvWeek.setTextColor(context.getColor(R.color.darkRed))
                binding.tvDay.makeVisible()
            }

            when {
                // A history entry takes priority over the today case. It shows the realized
                // parcel, or the suggestion when no parcel is recorded.
                hs != null -> {
                    binding.tvParcel.text = hs.realizedParcel ?: this@WorkoutWeekAdapter.suggestion
                    binding.tvParcel.makeVisible()
                    binding.ivDay.makeVisible()
                    binding.ctDay.makeVisible()
                }

                today == week.date -> {
                    binding.tvParcel.text = this@WorkoutWeekAdapter.suggestion
                    binding.tvDay.makeVisible()
                    binding.ctDay.makeVisible()
                    binding.tvParcel.makeVisible()
                }
            }
        }
    }
}
