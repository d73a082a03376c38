/*
 * Fills the drawer's RecyclerView with DrawerItem rows and reports taps on them. The caller
 * assigns items, which keeps only the visible rows and redraws the list, and sets onClick to
 * receive the tapped item. Each row shows a name and an icon, with a white name and an orange icon
 * when enabled and grey for both when disabled; it can also show the new-item icon and a count.
 */
package br.com.allaza.ciaon.ui.dashboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.databinding.CiaDrawerItemBinding
import br.com.allaza.ciaon.ui.dashboard.domain.model.DrawerItem
import br.com.allaza.core.exts.makeVisible

class DrawerAdapter: RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>() {
    var items: List<DrawerItem> = emptyList()
        set(value) {
            // Positions in getItemCount and onBindViewHolder refer to this filtered list; five
            // items with two invisible give three rows.
            field = value.filter { it.isVisible }
            // Redraws every row, since no diff between the old and new lists is computed.
            notifyDataSetChanged()
        }
    var onClick: ((DrawerItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {
        val binding = CiaDrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DrawerViewHolder(binding)
    }

    override fun onBindViewHolder(vh: DrawerViewHolder, position: Int) {
        val item = items[position]
        vh.populate(item)
    }

    inner class DrawerViewHolder(private val binding: CiaDrawerItemBinding): RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context

        fun populate(item: DrawerItem) {
            binding.tvName.text = item.name
            binding.ivIcon.setImageResource(item.icon)
            if (item.enabled) {
                // A tap anywhere on the row passes the bound item to onClick; if onClick is null,
                // nothing happens.
                binding.container.setOnClickListener { onClick?.invoke(item) }
                DrawableCompat.setTint(DrawableCompat.wrap(binding.ivIcon.drawable), ContextCompat.getColor(context, R.color.orange))
                binding.tvName.setTextColor(context.getColor(R.color.white))
            } else {
                // Clears the listener, so a recycled holder that last showed an enabled row stops
                // reporting taps.
                binding.container.setOnClickListener(null)
                binding.tvName.setTextColor(context.getColor(R.color.disabled_color))
                DrawableCompat.setTint(DrawableCompat.wrap(binding.ivIcon.drawable), ContextCompat.getColor(context, R.color.disabled_color))
            }
            if (item.showLetIcon) binding.ivNew.makeVisible()
            // A null counter counts as zero, so counter 3 writes "3" while null, 0 or -2 write
            // nothing.
            if ((item.counter ?: 0) > 0) {
                binding.tvCounter.text = item.counter.toString()
            }
        }
    }
}
