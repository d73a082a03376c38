/*
 * Shows one row per program group, with the group name and a nested horizontal list of that
 * group's programs. Each bind creates a new ProgramGroupItemAdapter for the row's inner
 * RecyclerView and limits it to the first five programs. Clicks on the name or inside the nested
 * list go through this adapter's onGroupClick and onProgramClick, with the bound group attached.
 */
package br.com.allaza.ciago.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoProgramGroup
import br.com.allaza.ciago.databinding.CiagoProgramItemBinding

class ProgramGroupAdapter(private val items: List<CiaGoProgramGroup>) : RecyclerView.Adapter<ProgramGroupAdapter.ProgramGroupViewHolder>() {

    var onGroupClick: ((item: CiaGoProgramGroup) -> Unit)? = null
    var onProgramClick: ((item: CiaGoProgram, group: CiaGoProgramGroup) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramGroupViewHolder {
        val binding = CiagoProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramGroupViewHolder(binding)
    }

    override fun onBindViewHolder(vh: ProgramGroupViewHolder, position: Int) {
        vh.populate(items[position])
    }

    inner class ProgramGroupViewHolder(private val binding: CiagoProgramItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populate(item: CiaGoProgramGroup) { binding.apply {
            tvProgram.text = item.name
            // The listener is reassigned on every bind, so it captures the group currently shown
            // by this recycled row.
            tvProgram.setOnClickListener { onGroupClick?.invoke(item) }
            // Null programs become an empty list, and any group with more than five programs is
            // cut down. For example, 8 programs show 5.
            ProgramGroupItemAdapter(item.programs.orEmpty().take(5))
                .also { rvPrograms.adapter = it }
                .apply {
                    // These forwarders read the outer callbacks at click time. As a result,
                    // callbacks assigned after binding still take effect, and each program click
                    // is paired with its group.
                    onGroupClick = { this@ProgramGroupAdapter.onGroupClick?.invoke(item) }
                    onProgramClick = { program ->
                        this@ProgramGroupAdapter.onProgramClick?.invoke(program, item)
                    }
                }
        } }
    }
}
