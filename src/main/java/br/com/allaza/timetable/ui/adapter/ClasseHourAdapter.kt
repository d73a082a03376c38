/*
 * Shows a day's classes grouped by class profile. buildList flattens the input into alternating
 * entries: a profile description String for a header row, then a TimeTableClassDTO holding that
 * profile's classes. getItemViewType picks the row type from the entry's runtime type, and
 * onBindViewHolder casts the entry back. A group row is a container that bind refills with hour
 * rows: a single opening-hours row when isAllDay is set, otherwise one row per class. Tapping a
 * group row reports its first class through onClick.
 */
package br.com.allaza.timetable.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.parseToInt
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimeTableClass
import br.com.allaza.timetable.data.model.TimeTableClassDTO
import br.com.allaza.timetable.data.model.TimetableUnit
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.HeaderGroupBinding
import br.com.allaza.timetable.databinding.ModalityHourGroupCellBinding
import br.com.allaza.timetable.databinding.ModalityHourItemCellBinding

internal class ClasseHourAdapter(
    classes: List<TimeTableClass>,
    private val isAllDay: Boolean,
    private val currentHour: Int,
    private val isCurrentDay: Boolean,
    private val week: TimetableWeek,
    private val timetableUnit: TimetableUnit?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onClick: ((classItem: TimeTableClass) -> Unit)? = null

    /**
     * Built once from the constructor's classes, and each entry is either a String header or a
     * TimeTableClassDTO.
     */
    private var list: List<Any?> = buildList(classes)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> HeaderViewHolder(HeaderGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        )

        VIEW_TYPE_ITEM -> {
            GroupHourViewMolder(
                ModalityHourGroupCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ).apply {
                // The listener is set once per holder and reads the list at click time through
                // adapterPosition, so it follows whichever group the holder is bound to.
                itemView.setOnClickListener {
                    (list[adapterPosition] as? TimeTableClassDTO)?.items?.firstOrNull()?.let {
                        this@ClasseHourAdapter.onClick?.invoke(it)
                    }
                }
            }
        }

        else -> throw IllegalArgumentException("Invalid viewType")
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when (vh) {
            is HeaderViewHolder -> {
                // An entry of the wrong type returns early and leaves the holder showing its
                // previous content.
                val title = list[position] as? String ?: return
                vh.bind(title)
            }

            is GroupHourViewMolder -> {
                val group = list[position] as? TimeTableClassDTO ?: return
                vh.bind(group)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a DTO, null included, is treated as a header.
        return when(list[position] is TimeTableClassDTO) {
            true -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_HEADER
        }
    }

    // One header (profile description) per class profile, followed by its classes sorted by hour
    private fun buildList(items: List<TimeTableClass>): List<Any?> {
        val itemsCopy = mutableListOf<Any>()
        val profiles = items.map {
            it.classProfile
        }

        // toSet keeps the order of first appearance. For profiles A, B, A the list becomes [A's
        // description, A's classes, B's description, B's classes].
        profiles.toSet()
            .forEach { profile ->
                val filtered =
                    items.filter { it.classProfile.id == profile.id }
                itemsCopy.add(profile.description)
                // hour is compared as a String, so the order is lexicographic. For example,
                // "07:00" sorts before "18:00".
                itemsCopy.add(TimeTableClassDTO(items = filtered.sortedBy { it.hour }))
            }

        return itemsCopy
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    inner class GroupHourViewMolder(private val binding: ModalityHourGroupCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dto: TimeTableClassDTO) {
            val context = itemView.context
            val roundedOrange = ContextCompat.getDrawable(context, R.drawable.rounded_orange_courners_8dp)
            val roundedGray = ContextCompat.getDrawable(context, R.drawable.rounded_gray_courners_8dp)

            // Rows from a previous bind are cleared before the group's rows are appended.
            binding.root.removeAllViews()
            when(isAllDay) {
                true -> {
                    dto.items.let { items ->
                        val itemFild = items.firstOrNull()
                        val hourFinal = items.lastOrNull()?.hour?.parseToInt()

                        ModalityHourItemCellBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                            tvHour.text = itemFild?.concatHour(lastHour = items.lastOrNull()?.hour ?: "") ?: ""

                            // A null holidayId never equals an Int, so no holiday is found. A null
                            // timetableUnit also yields no holiday.
                            val holiday = timetableUnit?.holidays?.find {
                                week.holidayId?.toInt() == it.id.toInt()
                            }

                            // Checks run in order: holiday first, then Saturday ("SAB") and Sunday
                            // ("DOM") matched case-insensitively, then normal hours. Each branch
                            // sets the text to "start - end", or to null when its start hour is
                            // missing.
                            if (holiday != null) {
                                val hourStart = timetableUnit?.holidayHourStart
                                val hourEnd = timetableUnit?.holidayHourEnd

                                tvHour.text = hourStart?.let {
                                    "$it - $hourEnd"
                                }

                            } else if(week.day.equals("SAB", true)) {
                                val hourStart = timetableUnit?.saturdayHourStart
                                val hourEnd = timetableUnit?.saturdayHourEnd

                                tvHour.text = hourStart?.let {
                                    "$it - $hourEnd"
                                }

                            } else if (week.day.equals("DOM", true)) {
                                val hourStart = timetableUnit?.sundayHourStart
                                val hourEnd = timetableUnit?.sundayHourEnd

                                tvHour.text = hourStart?.let {
                                    "$it - $hourEnd"
                                }

                            } else {
                                val hourStart = timetableUnit?.normalHourStart
                                val hourEnd = timetableUnit?.normalHourEnd

                                tvHour.text = hourStart?.let {
                                    "$it - $hourEnd"
                                }
                            }

                            // The row is inflated without a parent, so its layout params are set
                            // here before it is added.
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                            if (isCurrentDay) {
                                // Elvis binds tighter than >=, so a missing hour counts as 0. For
                                // example, with a last hour of 20 and currentHour 18, the row is
                                // orange; with a last hour of 17, it is gray. On other days no
                                // background is set.
                                if (hourFinal ?:0 >= currentHour) {
                                    tvHour.setBackground(roundedOrange)
                                } else {
                                    tvHour.setBackground(roundedGray)
                                }
                            }

                            root.layoutParams = layoutParams

                            // The row goes into the group cell's own container, which was emptied
                            // at the start of bind.
                            this@GroupHourViewMolder.binding.root.addView(root)
                        }
                    }
                }
                false -> {
                    // Builds one row per class in the group's sorted order.
                    dto.items.forEach { item ->
                        ModalityHourItemCellBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                            tvHour.text = item.hour

                            val hour = item.hour.parseToInt()

                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                            if (isCurrentDay) {
                                // Same rule as the all-day row, but per class: a class at hour 9
                                // with currentHour 10 gets gray with disabled text.
                                if (hour ?: 0 >= currentHour) {

                                    tvHour.setBackground(roundedOrange)
                                } else {
                                    tvHour.setBackground(roundedGray)

                                    tvHour.setTextColor(
                                        ContextCompat.getColor(context, R.color.disabled_color)
                                    )
                                }
                            }

                            // Rows are freshly inflated on every bind, so the icons only need to
                            // be shown on YES, never hidden.
                            if (item.reserveControl == YesOrNoEnum.YES) {
                                ivCheckIn.makeVisible()
                            }

                            if (item.reminder == YesOrNoEnum.YES) {
                                ivReminder.makeVisible()
                            }

                            root.layoutParams = layoutParams

                            this@GroupHourViewMolder.binding.root.addView(root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the adapter.
     */
    class HeaderViewHolder(private val binding: HeaderGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: String) {
            binding.textView.text = header
        }
    }
}
