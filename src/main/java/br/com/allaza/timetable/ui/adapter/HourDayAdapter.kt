/*
 * Shows one group per HourDayDTO, each a weekday header followed by hour chips. A bind clears the
 * group's container and rebuilds it. It adds a header with the weekday, tinted when textColor is
 * given. In all-day mode it then adds one chip spanning the first to the last hour. Otherwise it
 * adds one chip per hour, with the background taken from the HourColor whose duration matches.
 */
package br.com.allaza.timetable.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.timetable.data.model.HourColor
import br.com.allaza.timetable.data.model.HourDayDTO
import br.com.allaza.timetable.data.model.ModalityDuration
import br.com.allaza.timetable.databinding.DayHourGroupCellBinding
import br.com.allaza.timetable.databinding.HourHeaderGroupBinding
import br.com.allaza.timetable.databinding.ModalityHourItemCellBinding

class HourDayAdapter constructor(
    private val items: List<HourDayDTO>,
    private val modalityDuration: List<ModalityDuration>,
    private val textColor: Int? = null,
    private val isAllDay: Boolean,
    private val hours: List<HourColor>? = null
) :
    RecyclerView.Adapter<HourDayAdapter.HourDayViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourDayViewHolder {
        val itemBinding = DayHourGroupCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HourDayViewHolder(itemBinding)
    }

    override fun onBindViewHolder(vh: HourDayViewHolder, position: Int) {
        vh.populate(items[position])
    }

    inner class HourDayViewHolder constructor(private val binding: DayHourGroupCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun populate(item: HourDayDTO) {
            val inflater = LayoutInflater.from(itemView.context)
            // Holders are recycled, so the old header and chips must be removed first. Without
            // this, views from earlier binds would pile up.
            binding.container.removeAllViews()
            HourHeaderGroupBinding.inflate(inflater).let { b ->
                b.tvDay.text = item.weekDay
                // textColor is a color resource id resolved through ContextCompat.getColor. When
                // it is null, the header keeps its layout color.
                textColor?.let { b.tvDay.setTextColor(ContextCompat.getColor(itemView.context, it)) }
                binding.container.addView(b.root)
            }

            if (isAllDay) {
                // An empty hours list returns after the header, with no chip. Because both ends
                // come from the same list, the last is never null once the first is, and a single
                // entry yields "X - X".
                val firstDescription = item.hours.firstOrNull() ?: return
                val secondDescription = item.hours.lastOrNull() ?: return

                val view = ModalityHourItemCellBinding.inflate(inflater).apply {
                    tvHour.text = "$firstDescription - $secondDescription"
                }

                // WRAP_CONTENT on both axes makes each chip size to its text instead of stretching
                // across the container.
                val param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                view.root.layoutParams = param
                binding.container.addView(view.root)

            } else {
                item.hours.forEach { hour ->
                    val view = ModalityHourItemCellBinding.inflate(inflater).apply {
                        tvHour.text = hour.hour
                    }

                    // This takes the first HourColor with an equal duration, and its color is a
                    // drawable id. If hours is null or nothing matches, the chip keeps its layout
                    // background. For example, a 60-minute hour with HourColor(60, drawable) shows
                    // that drawable.
                    val duration = hours?.find { it.duration == hour.duration }
                    duration?.let {
                        view.tvHour.background = ContextCompat.getDrawable(itemView.context, it.color)
                    }

                    val param = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    view.root.layoutParams = param
                    binding.container.addView(view.root)
                }
            }
        }
    }
}
