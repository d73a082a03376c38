/*
 * Presents a fixed list of CiaAnamneseOption objects as toggle buttons for a multiple-choice
 * question. Selection state is kept twice: as isSelected on each option object and as
 * selectedItems in tap order. The click handler and clearData update both together so they stay in
 * agreement. getResponse turns the current selection into one comma-separated string.
 */
package br.com.allaza.anamneses.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.anamneses.databinding.CiaResponseItemBinding
import br.com.allaza.core.data.model.CiaAnamneseOption
import br.com.allaza.core.exts.makeVisibleOrInvisible

class MultipleChoiceAdapter(private val items: List<CiaAnamneseOption>)
    : RecyclerView.Adapter<MultipleChoiceAdapter.MultipleChoiceViewHolder>() {

    var onClick: ((CiaAnamneseOption) -> Unit)? = null
    /**
     * Holds the selected options in the order they were chosen; getResponse reads this list, not
     * the isSelected flags.
     */
    private val selectedItems: MutableList<CiaAnamneseOption> = mutableListOf()

    fun getResponse(): String {
        // For example, selecting "A" then "B" gives the list text "[A, B]", and stripping brackets
        // leaves "A, B". An empty selection gives "".
        val responses = selectedItems.map { it.option }.toString()
        return responses.replace("[", "")
            .replace("]", "")
    }

    fun clearData() {
        selectedItems.clear()
        // The flags are reset on the shared option objects themselves; map is used only for its
        // side effect, and its result is discarded.
        items.map { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleChoiceViewHolder {
        val binding = CiaResponseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MultipleChoiceViewHolder(binding).also { holder ->
            binding.btnResponse.setOnClickListener {
                // The option is looked up at tap time through adapterPosition, so one listener per
                // holder serves whatever row it is bound to.
                val item = items[holder.adapterPosition]
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    selectedItems.add(item)
                } else {
                    // remove drops the first element equal to item, which keeps the list in step
                    // with the flag just cleared.
                    selectedItems.remove(item)
                }
                // The callback runs after the toggle, so it sees the option's new isSelected
                // value.
                onClick?.invoke(item)
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(vh: MultipleChoiceViewHolder, position: Int) {
        vh.populate(items[position])
    }

    inner class MultipleChoiceViewHolder(private val binding: CiaResponseItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun populate(item: CiaAnamneseOption) {
            binding.btnResponse.text = item.option
            // Invisible rather than gone keeps the check mark's space reserved, so button layout
            // does not shift when selection changes.
            binding.ivCheck.makeVisibleOrInvisible(item.isSelected)
            binding.btnResponse.isSelected = item.isSelected
        }
    }
}
