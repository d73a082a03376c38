/*
 * Shows a single-choice list of selectable items, narrowed by a search term. The full list lives
 * in items, and filteredItems is the visible part. Both reload overloads funnel into filter, which
 * diffs the old visible list against the new one. Rows read their selection from each item's
 * checked flag. A click or setChecked rewrites that flag across the full list, and a click then
 * notifies the delegate.
 */
package br.com.allaza.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.data.model.SelectableItem
import br.com.allaza.core.exts.makeVisibleOrInvisible
import br.com.allaza.core.exts.normalize
import br.com.allaza.search.contract.SearchDelegate
import br.com.allaza.search.databinding.CiaCellSearchItemBinding

/**
 * Lists items filtered by a normalized term, and marks a row as selected by its item's checked
 * flag.
 */
class CheckAdapter<T : SelectableItem>(
    private val delegate: SearchDelegate<T>,
    private var items: List<T>
) : RecyclerView.Adapter<CheckAdapter.SearchItemViewHolder>() {

    /**
     * Kept already normalized, so filter only has to normalize the item titles.
     */
    private var term: String = ""
    /**
     * Adapter positions index into this list, not into items.
     */
    private var filteredItems: List<T> = items

    /**
     * Sets the checked flag on all items, matching by identifier, including items hidden by the
     * filter.
     */
    fun setChecked(term: T) {
        items.forEach { it.checked = (it.identifier == term.identifier) }
        notifyDataSetChanged()
    }

    /**
     * The current term is kept, so the new list shows up already filtered.
     */
    fun reload(items: List<T>) {
        this.items = items
        filter()
    }

    fun reload(term: String) {
        this.term = term.normalize()
        filter()
    }

    private fun filter() {
        // A blank term, including the initial empty one, shows every item. Otherwise a title
        // matches when its normalized form contains the term, ignoring case, so the term "ab"
        // matches the title "Cab".
        val filtered = if (this.term.isBlank()) items else items.filter { it.title.normalize().contains(this.term, ignoreCase = true) }
        // The diff is computed before filteredItems is replaced because it needs the old list.
        // Dispatching after the swap keeps getItemCount in step with the updates.
        val result = DiffUtil.calculateDiff(DiffCallback(this.filteredItems, filtered))
        this.filteredItems = filtered
        result.dispatchUpdatesTo(this)
    }

    private class DiffCallback(private val oldList: List<SelectableItem>, private val newList: List<SelectableItem>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].areItemsTheSame(newList[newItemPosition])
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].areContentsTheSame(newList[newItemPosition])
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
    }

    class SearchItemViewHolder(val binding: CiaCellSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: SelectableItem, isSelected: Boolean, isLastIndex: Boolean) {
            binding.apply {
                textView.text = product.title.normalize()
                radioButton.isSelected = isSelected
                divider.makeVisibleOrInvisible(isLastIndex)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        return SearchItemViewHolder(CiaCellSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { holder ->
            listOf(holder.itemView, holder.binding.radioButton).forEach {
                it.setOnClickListener { _ ->
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val selected = filteredItems[position]
                    // Clears every other item in the full list, including filtered-out ones, so
                    // only the clicked identifier stays checked.
                    items.forEach { item -> item.checked = (item.identifier == selected.identifier) }
                    // Rebinds every visible row so that the previously selected row also loses its
                    // mark.
                    notifyItemRangeChanged(0, itemCount)
                    // Uses the position read before the notify call.
                    delegate.itemClick(selected)
                }
            }
        }
    }

    override fun getItemCount() = filteredItems.size

    override fun onBindViewHolder(vh: SearchItemViewHolder, position: Int) {
        val item = filteredItems[position]
        // The third argument is true for every row except the last one.
        vh.bind(item, item.checked, position != filteredItems.lastIndex)
    }
}
