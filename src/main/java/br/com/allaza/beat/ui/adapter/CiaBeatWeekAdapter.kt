/*
 * Shows week groups as chart cards in a RecyclerView, one CiaBeatWekGroup per item.
 * onBindViewHolder passes each holder its item, its index and whether it is the final one. The
 * holder fills seven day charts and wires the previous and next buttons to onClick with the
 * neighbouring index, so the host decides how to move between weeks.
 */
package br.com.allaza.beat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.beat.data.domain.CiaBeatWekGroup
import br.com.allaza.beat.databinding.CiaBeatChartItemBinding
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrInvisible

class CiaBeatWeekAdapter(val items: List<CiaBeatWekGroup>) : RecyclerView.Adapter<CiaBeatWeekAdapter.CiaBeatWeekViewHolder>() {

    // region Listener
    var onClick: ((Int) -> Unit)? = null
    // endregion

    // region FactoryMethods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CiaBeatWeekViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CiaBeatChartItemBinding.inflate(inflater, parent, false)
        return CiaBeatWeekViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(vh: CiaBeatWeekViewHolder, position: Int) {
        // isLast is true only for the final index: with three items, index 2 gets true and indexes
        // 0 and 1 get false.
        vh.populate(items[position], position, position == itemCount - 1)
    }
    // endregion

    // region ViewHolder
    inner class CiaBeatWeekViewHolder(private val binding: CiaBeatChartItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun populate(item: CiaBeatWekGroup, position: Int, isLast: Boolean) {
            binding.apply {
                btnPrevious.makeVisibleOrInvisible(position > 0)
                btnNext.makeVisibleOrInvisible(!isLast)
                // The lambdas capture the position given at bind time, so from index 1 next
                // reports 2 and previous reports 0.
                btnNext.setOnClickListener { onClick?.invoke(position + 1) }
                btnPrevious.setOnClickListener { onClick?.invoke(position - 1) }
                tvTitle.text = item.title
                tvMedia.text = "${item.medPoint} ${item.medPointTitle}"

                // All seven day charts receive the same item.maxValue as their third argument, so
                // each day is given one week-wide maximum.
                chartSunday.bind(
                    item.sunday.day,
                    item.sunday.value,
                    item.maxValue
                )

                chartMonday.bind(
                    item.monday.day,
                    item.monday.value,
                    item.maxValue
                )

                chartTuesday.bind(
                    item.tuesday.day,
                    item.tuesday.value,
                    item.maxValue
                )

                chartWednesday.bind(
                    item.wednesday.day,
                    item.wednesday.value,
                    item.maxValue
                )

                chartThursday.bind(
                    item.thursday.day,
                    item.thursday.value,
                    item.maxValue
                )

                chartFriday.bind(
                    item.friday.day,
                    item.friday.value,
                    item.maxValue
                )

                chartSaturday.bind(
                    item.saturday.day,
                    item.saturday.value,
                    item.maxValue
                )

                // tvMedia is made visible only when medPoint is positive; this block has no branch
                // for zero or negative values.
                if (item.medPoint > 0) tvMedia.makeVisible()
            }
        }
    }
    // endregion
}
