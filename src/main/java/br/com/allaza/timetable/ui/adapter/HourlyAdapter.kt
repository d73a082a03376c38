/*
 * Flattens a list of ModalityHour into one list that mixes String section headers with
 * ModalityHour rows, and shows it in a RecyclerView with three view types. buildList makes that
 * flat list at construction and again on each reload. On reload, DiffUtil compares the old and new
 * lists by plain equality before the new list goes live. Hourly rows are coloured by comparing the
 * parsed hour with currentHour on the current day. All-day rows host a nested horizontal list. The
 * click callbacks are nullable lambdas that are read only when a click happens, so they can be
 * assigned after the adapter is built.
 */
package br.com.allaza.timetable.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.parseToInt
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.ModalityHour
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.AllDayCellItemsBinding
import br.com.allaza.timetable.databinding.ExerciseHourItemCellBinding
import br.com.allaza.timetable.databinding.HourlyItemBinding

class HourlyAdapter(
    items: List<ModalityHour>,
    private val currentHour: Int,
    private val isCurrentDay: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only String headers and ModalityHour rows; getItemViewType throws for any other type.
     */
    private var list: List<Any> = buildList(items)

    /**
     * Null means a favourite tap does nothing. Because listeners read this property at click time,
     * setting it later still takes effect.
     */
    var onFavoriteClick: ((modalityId: Int) -> Unit)? = null
    var onClick: ((modalityId: Int) -> Unit)? = null

    fun reload(items: List<ModalityHour>) {
        val newList = this.buildList(items)
        val diffUtil = DiffUtil.calculateDiff(
            DiffUtilCallback(
                oldList = this.list,
                newList = newList
            )
        )
        // The list is replaced before dispatching, because the dispatched notifications make
        // RecyclerView read getItemCount and bind positions against the new list.
        this.list = newList
        diffUtil.dispatchUpdatesTo(this)
    }

    /**
     * For example, [A(allDay YES), B, C] gives ["AULAS…", A, "POR HORÁRIO", B, C]. A is placed
     * first and skipped inside the loop. B opens the hourly header. C shares that header, so no
     * new header is added.
     */
    private fun buildList(items: List<ModalityHour>): List<Any> {
        val finalList = mutableListOf<Any>()
        var modifyGroup: String? = null
        val allDay =
            items.firstOrNull { it.allDay == YesOrNoEnum.YES }

        // The first all-day item goes on top under its own header
        allDay?.let { finalList += getHeader(true); finalList += it }
        items.forEach {
            val group = getHeader(it.allDay == YesOrNoEnum.YES)
            if (group != modifyGroup) {
                // The all-day header may already have been inserted before the loop, and this
                // check stops it appearing twice. A group that comes back after another group also
                // gets no second header.
                if (!finalList.contains(group)) {
                    finalList += group
                }
                modifyGroup = group
            }
            // Equality decides the skip, so only entries equal to the first all-day item are left
            // out here. Later all-day items are appended where they stand in the input.
            if (it != allDay) finalList += it
        }
        return finalList
    }

    /**
     * The header text also serves as the header's identity in the contains check and in the diff.
     */
    private fun getHeader(isAllDay: Boolean): String {
        return when (isAllDay) {
            true -> "AULAS DISPON\u00cdVEIS O DIA TODO"
            false -> "POR HOR\u00c1RIO"
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                binding = HourlyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_ALL_DAY -> AllDayViewHolder(
                binding = AllDayCellItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_HOUR -> ExerciceHourViewHolder(
                binding = ExerciseHourItemCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid viewType")
        }


    override fun getItemCount(): Int = list.count()

    override fun getItemViewType(position: Int): Int {
        return when (val data = list[position]) {
            is String -> VIEW_TYPE_HEADER
            is ModalityHour -> if (data.allDay == YesOrNoEnum.YES) VIEW_TYPE_ALL_DAY else VIEW_TYPE_HOUR
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * A position whose item does not match the holder's expected type is left unbound, because the
     * cast yields null.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when (vh) {
            is HeaderViewHolder -> (list[position] as? String)?.let { hour ->
                vh.bind(hour)
            }

            is AllDayViewHolder -> (list[position] as? ModalityHour)?.let { hours ->
                vh.populate(hours)
            }

            is ExerciceHourViewHolder -> (list[position] as? ModalityHour)?.let { hours ->
                vh.populate(hours)
            }
        }
    }

    private class DiffUtilCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * Items and contents both use plain equality, so a changed ModalityHour is reported as a
         * removal plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            compare(oldItemPosition, newItemPosition)

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            compare(oldItemPosition, newItemPosition)

        private fun compare(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]


    }

    class HeaderViewHolder(private val binding: HourlyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.tvHour.text = header
        }
    }

    /**
     * Declared inner so it can read currentHour, isCurrentDay and the outer callbacks.
     */
    inner class ExerciceHourViewHolder(private val binding: ExerciseHourItemCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: ModalityHour) {
            binding.apply {
                tvName.text = item.description
                tvModality.text = item.modality
                tvLocal.text = item.local
                tvHour.text = item.hour
                tvInfo.text = item.info
                tvTeacher.text = item.teacher

                val context = binding.root.context
                val rightContainerHour = ContextCompat.getDrawable(context, R.drawable.rounded_orange_courners_8dp)
                val hourContainerBackground =
                    ContextCompat.getDrawable(context, R.drawable.rounded_gray_courners_8dp)

                // When hour is null, 0 is used instead. With currentHour 9, such a row counts as
                // passed because 0 < 9.
                val rowHasPassed =
                    (item.hour?.parseToInt() ?: 0) < currentHour

                container.background = if (item.favorite == YesOrNoEnum.YES) {
                    ContextCompat.getDrawable(context, R.drawable.rounded_container_dark_orange_50)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.rounded_container_dark_red_50)
                }
                val drawable =
                    if (item.favorite == YesOrNoEnum.YES) R.drawable.ic_heart_fill else R.drawable.ic_heart_outline

                btnFavorite.setImageResource(drawable)

                // The hour background is switched only on the current day: grey when the hour has
                // passed, orange otherwise.
                if (isCurrentDay) {
                    tvHour.background =
                        if (rowHasPassed) hourContainerBackground else rightContainerHour
                }

                // Each indicator is driven by the negated flag, prescribed or reserveControl
                // respectively.
                ivPrescribe.makeVisibleOrGone(item.prescribed != YesOrNoEnum.YES)
                ivCheckIn.makeVisibleOrGone(item.reserveControl != YesOrNoEnum.YES)

                // Listeners are set again on every bind, so a recycled holder reports the
                // modalityId of the item it currently shows.
                btnFavorite.setOnClickListener { onFavoriteClick?.invoke(item.modalityId) }
                btnDetail.setOnClickListener { onClick?.invoke(item.modalityId) }
            }
        }
    }

    inner class AllDayViewHolder(private val binding: AllDayCellItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A new nested adapter and layout manager are built on every bind.
         */
        fun populate(item: ModalityHour) {
            binding.apply {
                val allDayList = item.allDayItems.toList()
                val adapter = AllDayAdapter(allDayList)
                // In a horizontal staggered grid the span count is the number of rows. Two or
                // fewer items fit in one row, and three or more are split across two.
                val spanCount = if (allDayList.count() <= 2) 1 else 2
                rvAllDay.layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.HORIZONTAL)
                rvAllDay.adapter = adapter
                // Taps in the nested list are forwarded to the outer onClick, which is read at
                // click time.
                adapter.onClick = { onClick?.invoke(it) }
            }
        }
    }

    /**
     * These values only need to be distinct, and onCreateViewHolder rejects any other viewType.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ALL_DAY = 2
        private const val VIEW_TYPE_HOUR = 3
    }
}
