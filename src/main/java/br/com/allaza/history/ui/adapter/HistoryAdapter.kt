/*
 * Binds a fixed list of history entries to rows, filling the text fields and, for monitored
 * entries only, five progress charts fed by the per-color percentages. Any exception while filling
 * the charts hides the chart section instead of failing the bind.
 */
package br.com.allaza.history.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.history.data.History
import br.com.allaza.history.databinding.HistoryItemCellBinding

class HistoryAdapter(private val items: List<History>) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = HistoryItemCellBinding.inflate(layoutInflater, parent, false)
        return HistoryViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class HistoryViewHolder(private val binding: HistoryItemCellBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: History) {
            binding.tvModality.text = item.description()
            // For example, calories of 250 render as "250 kCal".
            binding.tvCalories.text = "${item.calories} kCal"
            binding.tvTimer.text = item.duration()
            binding.tvDate.text = item.date
            binding.tvHour.text = item.hour
            binding.tvDay.text = item.day

            try {
                // Only entries marked YES show the charts. Every other value, null included, takes
                // the else branch.
                if (item.monitored == YesOrNoEnum.YES) {
                    binding.lnProgress.makeVisible()
                    // Each chart gets an empty label, the adjusted percentage as its value and 100
                    // as the maximum.
                    binding.blueChart.bind("", parseValue(item.bluePercentage), 100)
                    binding.greenChart.setProgress("", parseValue(item.greenPercentage), 100)
                    binding.yellowChart.setProgress("", parseValue(item.yellowPercentage), 100)
                    binding.orangeChart.setProgress("", parseValue(item.orangePercentage), 100)
                    binding.redChart.setProgress("", parseValue(item.redPercentage), 100)
                } else {
                    // Rows are recycled, so without this a reused monitored row would keep its
                    // charts.
                    binding.lnProgress.makeGone()
                }
            }catch (e: Exception) {
                binding.lnProgress.makeGone()
            }
        }

        /**
         * Truncates toward zero and replaces any result at or below zero with 4. For example, 37.9
         * gives 37, while 0.6 gives 0 and so 4, and -2.0 also gives 4.
         */
        private fun parseValue(value: Double): Int {
            return if (value.toInt() <= 0) 4 else value.toInt()
        }
    }
}
