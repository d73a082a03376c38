/*
 * Binds modalities into cards for one selected week day. Each card shows text fields, prescription
 * and check-in icons, and a favorite state, and embeds a ClasseHourAdapter fed only with that
 * day's classes. Clicks are forwarded to the nullable callback properties. The CiaSessionManager
 * filter is read on every bind to decide whether the favorite button is hidden.
 */
package br.com.allaza.timetable.ui.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.toDayOfWeek
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.TimetableUnit
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.CiaModalityItemCellBinding
import java.util.Date

/**
 * currentHour and timetableUnit are not used here directly; they are passed unchanged to every
 * nested hour adapter.
 */
class ModalityAdapter(
    private val items: List<TimeTableModalities>,
    private val dayOfWeek: TimetableWeek,
    private val currentHour: Int,
    private val timetableUnit: TimetableUnit?,
) : RecyclerView.Adapter<ModalityAdapter.ModalityViewHolder>() {

    /**
     * Callbacks are called with safe calls, so any left null makes the matching click do nothing,
     * and the nullable Unit result is ignored.
     */
    var onFavoriteClick: ((TimeTableModalities) -> Unit?)? = null
    var onReminderClick: ((TimeTableModalities) -> Unit?)? = null
    var onClick: ((TimeTableModalities) -> Unit?)? = null
    var onHistoryClick: ((TimeTableModalities) -> Unit?)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModalityViewHolder {
        val binding = CiaModalityItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModalityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ModalityViewHolder, position: Int) {
        holder.populate(items[position])
    }

    inner class ModalityViewHolder(
        private val binding: CiaModalityItemCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder, before any bind changes it, so a recycled row that showed a
         * favorite can be reset to the layout's own background.
         */
        private val defaultContainerBackground = binding.container.background

        fun populate(item: TimeTableModalities) {
            binding.apply {
                tvName.text = item.description
                tvModality.text = item.modalityGroup?.name
                tvInfo.text = item.getInfo()

                // Check-in is available when some class does not require a reservation
                val hasCheckIn = item.classes?.firstOrNull { it.reserveControl != YesOrNoEnum.YES } != null

                ivPrescribe.makeVisibleOrGone(item.prescribed != YesOrNoEnum.YES)
                // A null classes list yields false above, so the check-in flag is false for it.
                ivCheckIn.makeVisibleOrGone(hasCheckIn)

                val heartBtn = if(item.favorite == YesOrNoEnum.YES) R.drawable.ic_heart_fill else R.drawable.ic_heart_outline
                btnFavorite.setImageResource(heartBtn)
                // Both branches must set the background: holders are reused, and without the else
                // a non-favorite row could keep the orange background of an earlier item.
                if(item.favorite == YesOrNoEnum.YES) {
                    container.background = ContextCompat.getDrawable(itemView.context, R.drawable.rounded_container_dark_orange_50)
                } else {
                    container.background = defaultContainerBackground
                }

                btnFavorite.setOnClickListener { onFavoriteClick?.invoke(item) }

                val filteredUnitId = CiaSessionManager.filter?.unit?.id
                // A null session unit or a null result counts as not filtered and leaves the
                // button as it was.
                if(CiaSessionManager.unit?.isUnitOrSubsidiaryFiltered(filteredUnitId) == true) {
                    btnFavorite.makeGone()
                }

                btnAdd.makeGone()

                btnAdd.setOnClickListener { view ->
                    val wrapper = ContextThemeWrapper(itemView.context, R.style.BasePopupMenu)
                    val popUp = PopupMenu(wrapper, binding.btnAdd)
                    popUp.menuInflater.inflate(R.menu.timetable_menu, popUp.menu)
                    popUp.setOnMenuItemClickListener {
                        // Returning true marks the selection as handled; unknown menu ids return
                        // false so the event is not consumed.
                        when (it.itemId) {
                            R.id.action_reminder -> {
                                onReminderClick?.invoke(item)
                                true
                            }
                            R.id.action_history -> {
                                onHistoryClick?.invoke(item)
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }

                    popUp.show()
                }

                // Dots are stripped from today's weekday text before a case-insensitive compare
                // with the selected day, which tells the nested adapter whether the shown day is
                // today.
                val todayWeek = Date().toDayOfWeek().replace("." , "")
                // Keeps only classes whose date string equals the selected day's date; null
                // classes give an empty list.
                val listFiltered = item.classes?.filter { it.date == dayOfWeek.date } ?: listOf()
                val adapter = ClasseHourAdapter(
                    listFiltered,
                    item.allDay == YesOrNoEnum.YES,
                    currentHour,
                    dayOfWeek.day.equals(todayWeek, true),
                    dayOfWeek,
                    timetableUnit
                )
                rvHours.adapter = adapter

                tvName.setOnClickListener { onClick?.invoke(item) }
                btnDetail.setOnClickListener { onClick?.invoke(item) }
            }
        }
    }
}
