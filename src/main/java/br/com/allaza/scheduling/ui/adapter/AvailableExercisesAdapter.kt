/*
 * Shows Scheduled entries in a list where each run of entries sharing the same date and day of
 * week comes after a text header row. buildList flattens the input into one mixed list of String
 * headers and Scheduled items. getItemViewType picks the row kind from each element's type, and
 * onCreateViewHolder and onBindViewHolder inflate and fill the matching holder. reload rebuilds
 * the mixed list and animates the change through DiffUtil, while each item row reads onClick at
 * the moment it is tapped.
 */
package br.com.allaza.scheduling.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.databinding.CiaAvailableExerciseItemBinding
import br.com.allaza.scheduling.databinding.CiaHeaderItemBinding

internal class AvailableExercisesAdapter(items: List<Scheduled>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Row kinds returned by getItemViewType; onCreateViewHolder throws for any other value.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    /**
     * Holds only String headers and Scheduled items in display order, so every position is exactly
     * one row.
     */
    private var list: List<Any> = buildList(items)

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a Scheduled counts as a header, which matches what buildList
        // produces.
        return if (list[position] is Scheduled) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_HEADER
        }
    }

    var onClick: ((Scheduled) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                CiaHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_ITEM -> AvailableExercisesViewHolder(
                CiaAvailableExerciseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when (vh) {
            is HeaderViewHolder -> {
                // If the element does not match the holder kind, the holder is left unbound
                // instead of failing.
                val currentHeader = list[position] as? String ?: return
                vh.bind(currentHeader)
            }
            is AvailableExercisesViewHolder -> {
                vh.populate(list[position] as? Scheduled ?: return)
            }
        }
    }

    fun reload(items: List<Scheduled>) {
        val newList = buildList(items)
        // The diff runs against the list still on screen. list has to be swapped before
        // dispatching, so getItemCount reports the new size while the updates are applied.
        val callback = DiffUtilCallback(list, newList)
        val result = DiffUtil.calculateDiff(callback)
        list = newList
        result.dispatchUpdatesTo(this)
    }

    // Inserts a "date - day of week" header before each new group; items without date or day are skipped
    private fun buildList(items: List<Scheduled>): List<Any> {
        val newList = mutableListOf<Any>()

        // Only consecutive items share a header: headers H1, H1, H2 give [H1, a, b, H2, c], while
        // H1, H2, H1 give [H1, a, H2, b, H1, c].
        var lastHeader: String? = null
        for (item in items) {
            val header = item.dayOfWeek?.let { dow ->
                val d = item.date
                if (d == null) null else "$d - $dow"
            } ?: continue

            if (lastHeader != header) {
                newList.add(header)
                lastHeader = header
            }
            newList.add(item)
        }
        return newList
    }

    inner class AvailableExercisesViewHolder(
        private val binding: CiaAvailableExerciseItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun populate(scheduled: Scheduled) {
            binding.apply {
                container.setOnClickListener {
                    onClick?.invoke(scheduled)
                }
                tvValue.text = scheduled.instructor
                tvHour.text = scheduled.hour
            }
        }
    }

    private class DiffUtilCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Both checks use plain equality, so an entry with changed fields counts as a removal plus
         * an insertion, not an in-place change. For Scheduled, the result depends on its equals.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean = compare(oldItemPosition, newItemPosition)

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean = compare(oldItemPosition, newItemPosition)

        private fun compare(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    internal class HeaderViewHolder(private val binding: CiaHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.headerView.text = header
        }
    }
}
